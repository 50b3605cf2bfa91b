/*
 * Sets the listing's validity text from the picked option: items 0, 1 and 2 map to 15, 30 and 90
 * days through formatDateOffset, and any other index leaves the text unchanged.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class ValidityDaysListener implements DialogInterface.OnClickListener {
        
        final SecondHandCarUpdateActivity activity;

        ValidityDaysListener(final SecondHandCarUpdateActivity activity) {
            this.activity = activity;
        }
        
		@Override
		public void onClick(DialogInterface dialog, int which) {
            switch(which) {
            case 0:
                activity.tvCarInfoValidity.setText(activity.formatDateOffset(15));
                break;
            case 1:
                // For example, tapping the second option (which 1) shows the text formatDateOffset
                // returns for 30 days.
                activity.tvCarInfoValidity.setText(activity.formatDateOffset(30));
                break;
            case 2:
                activity.tvCarInfoValidity.setText(activity.formatDateOffset(90));
                break;
            }
		}
    }
