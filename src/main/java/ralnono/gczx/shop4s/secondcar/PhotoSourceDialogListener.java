/*
 * Handles the choice made in the photo source dialog. Item 1 opens a content picker for images
 * with request code 2. Item 0 launches the camera with request code 3, writing to a new file whose
 * location is kept in the activity's photoFile.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import ralnono.gczx.shop4s.jnidnqc.R;

class PhotoSourceDialogListener implements DialogInterface.OnClickListener {

	final SecondHandCarPhotoActivity activity;
    PhotoSourceDialogListener(final SecondHandCarPhotoActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		final String[] items = activity.getResources().getStringArray(R.array.array_uploadimg_from);
		if (which == 1)  // 照片来源于相册
		{
        		Intent intentPic = new Intent(Intent.ACTION_GET_CONTENT);
	            intentPic.setType("image/*");
	            activity.startActivityForResult(intentPic, 2);
        }
        else if (which == 0)   // 照片来源于摄像头
        {
        	// The camera path needs mounted external storage; otherwise, and for any other item,
        	// nothing is started.
        	String status = Environment.getExternalStorageState();
			if ( status.equals(Environment.MEDIA_MOUNTED) )
			{
				String sdRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HandGolden/";
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
				// The name is fourteen timestamp digits, to the second, plus .jpg, so two shots
				// within the same second get the same name.
				String fileName = sdf.format(new Date()) + ".jpg";
				activity.photoFile = new File(sdRoot);
				if( !activity.photoFile.exists() ) 
					activity.photoFile.mkdirs();                
				// 照片文件的路径
				activity.photoFile = new File(sdRoot, fileName); 
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	            // With EXTRA_OUTPUT the camera writes the image to this file, not into the
	            // returned intent.
	            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.photoFile));
	            activity.startActivityForResult(intent, 3);
			}    		    		
        }
	}

}
