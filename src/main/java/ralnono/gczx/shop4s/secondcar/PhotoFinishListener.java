/*
 * Click handler that closes the photo screen by finishing the activity, without setting a result
 * or copying any photos.
 */
package ralnono.gczx.shop4s.secondcar;

import android.view.View;

class PhotoFinishListener implements android.view.View.OnClickListener {

	final SecondHandCarPhotoActivity activity;
    PhotoFinishListener(final SecondHandCarPhotoActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
