/*
 * Handler bound to the looper of the thread that builds it; on message 0, sent once the spec data
 * has loaded, it fills the parameter list or hides that list's container, starts image loading or
 * hides the gallery, then closes the loading dialog.
 */
package ralnono.gczx.shop4s.carhall;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

class BasicParamHandler extends Handler {

	final CarHallAutoBasicParamActivity activity;

	BasicParamHandler(CarHallAutoBasicParamActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		super.handleMessage(msg);

		switch (msg.what) {
		case 0:
			if (activity.basicParams != null && activity.basicParams.size() > 0) {
				BasicParamAdapter adapter = new BasicParamAdapter(activity,
						activity, activity.basicParams);
				activity.paramList.setAdapter(adapter);
			} else {

				((LinearLayout) activity.moreParamText.getParent())
						.setVisibility(View.GONE);
			}

			if (activity.imageNames != null && activity.imageNames.length > 0) {
				activity.loadImages();
			} else {
				activity.gallery.setVisibility(View.INVISIBLE);
			}

			// Reached in both branches, so the dialog closes even when no parameters or images
			// came back.
			activity.loadingDialog.dismiss();
			break;
		}
	}

}
