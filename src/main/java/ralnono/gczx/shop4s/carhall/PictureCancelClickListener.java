/*
 * Negative button of the exit dialog: it cancels the dialog and leaves the viewer open. The
 * activity field is unused.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.DialogInterface;

class PictureCancelClickListener implements DialogInterface.OnClickListener {
	final CarHallPictureViewActivity activity;

	PictureCancelClickListener(CarHallPictureViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();				
	}
}
