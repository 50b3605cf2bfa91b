/*
 * Starts the preview with an image URL made of the ImagePathWeb config entry plus gift/1.png. It
 * waits until the picture is visible with a drawable, then expects the wait layout gone.
 */
package ralnono.gczx.shop4s.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.NetConfig;

/** S9: the picture preview shows the downloaded picture in place of its wait sign. */
public class PicturePreviewTest extends JobTestCase {

	@Test
	public void showsTheDownloadedPicture() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicturePreviewDialog.class);
		intent.putExtra("imgurl", NetConfig.getNetConfigProperties("ImagePathWeb") + "gift/1.png");
		PicturePreviewDialog preview = start(PicturePreviewDialog.class, intent);
		final ImageView picture = (ImageView) preview.findViewById(R.id.preview_imgv_pic);
		// Both conditions are needed: the view can turn visible before the download sets its
		// drawable.
		waitFor(() -> picture.getVisibility() == View.VISIBLE && picture.getDrawable() != null);
		assertEquals(View.GONE, preview.findViewById(R.id.preview_layout_wait).getVisibility());
	}
}
