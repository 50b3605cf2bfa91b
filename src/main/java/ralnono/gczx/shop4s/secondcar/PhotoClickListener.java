/*
 * Shared click handler for the six-slot car photo screen, branching on the clicked view's id.
 * Tapping a slot's picture or camera icon stores the slot in the activity's currentIndex and opens
 * dialog 0. Tapping a delete icon, which exists only for slots 2 to 5, resets that slot's views,
 * path and bitmap. The confirm button checks the two required photos, copies all six bitmaps and
 * descriptions into SecondHandCarUpdateActivity's static lists and finishes. The activity's
 * per-slot lists are all addressed by the same zero-based index.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class PhotoClickListener implements android.view.View.OnClickListener {

	final SecondHandCarPhotoActivity activity;

    PhotoClickListener(final SecondHandCarPhotoActivity activity) {
        this.activity = activity;
    }
 
	@Override
	public void onClick(View v) {
		// Slot indexes are zero-based: views numbered 1 to 6 map to 0 to 5, so cam4 and imageData4
		// both give 3. Slots 0 and 1 react only to their picture views.
		switch(v.getId()){
		case R.id.secondhandcarphoto_imgv_imageData1 :
			activity.currentIndex = 0;
			activity.showDialog(0);
			break;
		case R.id.secondhandcarphoto_imgv_cam3 :
		case R.id.secondhandcarphoto_imgv_imageData3:
			activity.currentIndex = 2;
			activity.showDialog(0);
			break;
		case R.id.secondhandcarphoto_imgv_cam4 :
		case R.id.secondhandcarphoto_imgv_imageData4 :
			activity.currentIndex = 3;
			activity.showDialog(0);
			break;
		case R.id.secondhandcarphoto_imgv_cam5 :
		case R.id.secondhandcarphoto_imgv_imageData5:
			activity.currentIndex = 4;
			activity.showDialog(0);
			break;
		case R.id.secondhandcarphoto_imgv_cam6 :
		case R.id.secondhandcarphoto_imgv_imageData6 :
			activity.currentIndex = 5;
			activity.showDialog(0);
			break;
		case R.id.secondhandcarphoto_imgv_imageData2:
			activity.currentIndex = 1;
			activity.showDialog(0);
			break;
		// Empties the slot: the camera icon shows again, the picture and delete icon are hidden,
		// and both the stored path and the bitmap are cleared, so the confirm check and copy see
		// the slot as empty.
		case R.id.secondhandcarphoto_imgv_del3:
			activity.currentIndex=2;
			activity.cameraIcons.get(activity.currentIndex).setVisibility(View.VISIBLE);
			activity.cameraImages.get(activity.currentIndex).setVisibility(View.GONE);
			activity.deleteButtons.get(activity.currentIndex).setVisibility(View.GONE);
			activity.imagePaths.set(activity.currentIndex, null);
			activity.bitmaps.set(2, null);
			break;
		case R.id.secondhandcarphoto_imgv_del4:
			activity.currentIndex=3;	
			activity.cameraIcons.get(activity.currentIndex).setVisibility(View.VISIBLE);
			activity.cameraImages.get(activity.currentIndex).setVisibility(View.GONE);
			activity.deleteButtons.get(activity.currentIndex).setVisibility(View.GONE);
			activity.imagePaths.set(activity.currentIndex, null);
			activity.bitmaps.set(3, null);
			break;
		case R.id.secondhandcarphoto_imgv_del5:
			activity.currentIndex=4;	
			activity.cameraIcons.get(activity.currentIndex).setVisibility(View.VISIBLE);
			activity.cameraImages.get(activity.currentIndex).setVisibility(View.GONE);
			activity.deleteButtons.get(activity.currentIndex).setVisibility(View.GONE);
			activity.imagePaths.set(activity.currentIndex, null);
			activity.bitmaps.set(4, null);
			break;
		case R.id.secondhandcarphoto_imgv_del6:
			activity.currentIndex=5;	
			activity.cameraIcons.get(activity.currentIndex).setVisibility(View.VISIBLE);
			activity.cameraImages.get(activity.currentIndex).setVisibility(View.GONE);
			activity.deleteButtons.get(activity.currentIndex).setVisibility(View.GONE);
			activity.imagePaths.set(activity.currentIndex, null);
			activity.bitmaps.set(5, null);
			break;
		case R.id.secondhandcarphoto_btn_sure:
			int i;
			// The first two slots are required; the checks run in order and only the first missing
			// photo is reported.
			if (activity.bitmaps.get(0) == null) {
				activity.showMessage("请上传[前方45度车图]");
			} else if (activity.bitmaps.get(1) == null) {
				activity.showMessage("请上传[内饰正图]");
			} else {
				// Results go back through static lists, not intent extras; set() needs each target
				// list to already hold six entries.
				for (i = 0; i < 6; i++) {
					SecondHandCarUpdateActivity.bitmaps.set(i, activity.bitmaps.get(i));
				}
				SecondHandCarUpdateActivity.imageDescs.set(0, activity.descText1.getText().toString());
				SecondHandCarUpdateActivity.imageDescs.set(1, activity.descText2.getText().toString());
				SecondHandCarUpdateActivity.imageDescs.set(2, activity.editDesc3.getText().toString());
				SecondHandCarUpdateActivity.imageDescs.set(3, activity.editDesc4.getText().toString());
				SecondHandCarUpdateActivity.imageDescs.set(4, activity.editDesc5.getText().toString());
				SecondHandCarUpdateActivity.imageDescs.set(5, activity.editDesc6.getText().toString());
				//回传更新页面
				Intent info = new Intent(activity, SecondHandCarUpdateActivity.class);
				// The result code is the activity's operateType, and the intent carries no data.
				activity.setResult(activity.operateType, info);
				activity.finish();
			}
			break;
		}
		
	}

}
