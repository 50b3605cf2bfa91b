/*
 * Handles a tap in the factory dialog: it saves the factory ID, then starts loading that factory's
 * models and drops dialog 3.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class FactorySelectListener implements DialogInterface.OnClickListener {
        
        final SecondHandCarUpdateActivity activity;

        FactorySelectListener(final SecondHandCarUpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
        	activity.sellInfo.setAutoFactoryId(activity.factoryList.get(which).getAutoFactoryId());
            //发车型请求
            activity.loadAutoTypesByFactory(
            		activity.factoryList.get(which).getAutoFactoryId());
            // removeDialog discards the managed dialog 3, so the next showDialog(3), sent for
            // message 5, builds it again.
            activity.removeDialog(3);
        }
        
    }
