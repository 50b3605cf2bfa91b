/*
 * Full-screen preview of one picture, whose URL arrives as the "imgurl" intent extra. The image
 * starts hidden while a waiting layout is shown. loadPreviewImage asks AsyncImageLoader for the
 * bitmap. If a cached copy comes back at once it is shown immediately; otherwise the swap is left
 * to PreviewImageLoadListener, which receives this activity.
 */
package ralnono.gczx.shop4s.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;

public class PicturePreviewDialog extends BasicActivity {
	ImageView previewImage;
	LinearLayout waitLayout;
	private View.OnClickListener clickListener = new PreviewCloseListener(this);
	
	private void initViews(){
		previewImage = (ImageView)findViewById(R.id.preview_imgv_pic);
		previewImage.setVisibility(View.GONE);
		waitLayout = (LinearLayout)findViewById(R.id.preview_layout_wait);
		waitLayout.setVisibility(View.VISIBLE);
	}
	
	private void loadPreviewImage(){
		Intent intent = getIntent();
		String path = intent.getStringExtra("imgurl");
		System.out.println(path);
		Bitmap cacheBitmap = new AsyncImageLoader(getApplicationContext()).loadBitmap(0, previewImage, path, new PreviewImageLoadListener(this));
		// A null result means no cached copy, so the waiting layout stays visible until the
		// asynchronous load calls back.
		if (cacheBitmap != null){
			previewImage.setImageBitmap(cacheBitmap);
			previewImage.setVisibility(View.VISIBLE);
			waitLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires this call before setContentView and throws if content was already
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ui_dialog_picturepriview);
		// Views must be found before loading, because both the loader and the cache branch use
		// previewImage and waitLayout.
		initViews();
		loadPreviewImage();
	}
}
