/*
 * Handles a tap in the province dialog: it starts loading the tapped province's cities and drops
 * dialog 1, which UpdateHandler shows for message 7.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class ProvinceSelectListener implements DialogInterface.OnClickListener {
        
        final SecondHandCarUpdateActivity activity;

        ProvinceSelectListener(final SecondHandCarUpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            //发交易地区请求
        	activity.loadCitiesByProvince(
        			activity.provinceList.get(which).getProvinceCode());
            activity.removeDialog(1);
        }
        
    }
