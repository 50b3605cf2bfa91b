/*
 * Handles a tap in the city dialog: the city at the tapped index becomes the trading city when
 * pickingTradeArea is true, otherwise the plate registration city.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class CitySelectListener implements DialogInterface.OnClickListener {
        
        final SecondHandCarUpdateActivity activity;

        CitySelectListener(final SecondHandCarUpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 记录选中的城市
            if(activity.pickingTradeArea) {
            	// cityList and cityNames are read at the same index, so they must stay in step;
            	// tapping entry 2 sets both the code and the label from entry 2.
            	activity.sellInfo.setAutoCityCode(activity.cityList.get(which).getCityCode());
            	activity.tvTradeArea.setText(activity.cityNames[which]); 
            } else {
            	// With the flag false, the same index fills the registration city and tvRegArea
            	// instead.
            	activity.sellInfo.setLicensePlateCityCode(activity.cityList.get(which).getCityCode());
            	activity.tvRegArea.setText(activity.cityNames[which]);            
            }
        	
            }
        
    }
