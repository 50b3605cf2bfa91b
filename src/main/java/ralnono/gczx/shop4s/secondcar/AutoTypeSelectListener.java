/*
 * Handles a tap in the model dialog: the tapped index picks the model whose ID is saved on the
 * activity's sell info and whose name is shown.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class AutoTypeSelectListener implements DialogInterface.OnClickListener {
        
        final SecondHandCarUpdateActivity activity;

        AutoTypeSelectListener(final SecondHandCarUpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 记录选中的型号
        	activity.sellInfo.setAutoTypeID(activity.autoTypeList.get(which).getAutoTypeId());
        	// modelNames and autoTypeList are read at the same index, so both must list the models
        	// in the same order.
        	activity.tvAutoTypeName.setText(activity.modelNames[which]);          
        }
        
    }
