/*
 * Fetches the pictures of one user car on a background thread, stores them in the activity's list
 * field and signals the UI handler.
 */
package ralnono.gczx.shop4s.secondcar;

import ralnono.gczx.api.SecondhandSellClient;

class PictureLoadThread extends Thread {
	final SecondHandCarUpdateActivity activity;
	private final int userCarId;

	PictureLoadThread(SecondHandCarUpdateActivity activity, int userCarId) {
		super();
		this.activity = activity;
		this.userCarId = userCarId;
	}

	public void run() {
		super.run();
		activity.list = new SecondhandSellClient()
				.getUserCarPicture(userCarId);
		// Message 10 is sent only for a non-null, non-empty list; otherwise the field keeps the
		// null or empty result.
		if (activity.list != null && activity.list.size() > 0)
			activity.uiHandler.sendEmptyMessage(10);
		// The progress dialog is dismissed in every case.
		activity.progressDialog.dismiss();
	}
}
