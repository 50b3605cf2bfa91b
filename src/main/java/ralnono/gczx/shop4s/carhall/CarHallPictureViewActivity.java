/*
 * Full-screen viewer for a car model's pictures. onStart reads AutoYearID and the starting index
 * from the intent and starts SpecImageFetchThread, which fills imageUrls and sends message 1 to
 * handler. showImages builds one PictureItem per URL, prefixed with the ImagePathWeb base path,
 * and binds the items to the gallery through PictureAdapter. It then jumps to the chosen index and
 * starts PictureLoadTask. Dialog id 0 is an exit confirmation.
 */
package ralnono.gczx.shop4s.carhall;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Gallery;

import java.util.ArrayList;

import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.NetConfig;

public class CarHallPictureViewActivity extends BasicActivity {

	Handler handler = new SpecImageHandler(this);
	private Gallery gallery;
	private int selectedIndex;
	/**
	 * imageUrls and autoYearId are package-visible because SpecImageFetchThread reads autoYearId
	 * and writes imageUrls from its own thread.
	 */
	String imageUrls[];
	int autoYearId;
	private ArrayList imageItems;

	/**
	 * load spec images
	 */
	private void loadSpecImages() {
		new SpecImageFetchThread(this).start();
	}

	final void showImages() {

		String basicImagePath = NetConfig.getNetConfigProperties("ImagePathWeb");

		imageItems = new ArrayList();

		for (int i = 0; i < imageUrls.length; i++) {
			imageItems
					.add(new PictureItem(this, basicImagePath + imageUrls[i]));
		}

		PictureAdapter adapter = new PictureAdapter(this, this, imageItems);
		gallery.setAdapter(adapter);
		gallery.setSelection(this.selectedIndex);

		new PictureLoadTask(this, this, adapter).execute(new Void[0]);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ui_carhall_pictureview);

		gallery = (Gallery) findViewById(R.id.carhallpictureview_glry_img);


	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0: {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("友情提示").setMessage("您真的要退出吗？")
					.setCancelable(false)
					.setPositiveButton("确定", new PictureExitClickListener(this))
					.setNegativeButton("取消", new PictureCancelClickListener(this));
			dialog = builder.create();
		}
			break;
		}

		return dialog;
	}

	@Override
	protected void onStart() {
		super.onStart();
		Intent intent = this.getIntent();
		this.selectedIndex = intent.getIntExtra("SelectedPictureIndex", 0);
		this.autoYearId = intent.getIntExtra("AutoYearID", 0);
		// This runs on every start, so each time the activity returns to the foreground it fetches
		// the URLs again.
		this.loadSpecImages();
	}
}
