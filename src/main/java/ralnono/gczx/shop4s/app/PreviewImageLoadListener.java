/*
 * Image load callback for the picture preview dialog that shows the loaded bitmap and swaps the
 * waiting layout for the image.
 */
package ralnono.gczx.shop4s.app;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class PreviewImageLoadListener implements ImageLoadCallback {
    final PicturePreviewDialog dialog;

    PreviewImageLoadListener(PicturePreviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override // ralnono.gczx.tool.ImageLoadCallback
    public void imageLoad(int position, ImageView view, Bitmap bm) {
        // The bitmap goes into the view passed by the loader; the position argument is not used.
        view.setImageBitmap(bm);
        this.dialog.previewImage.setVisibility(View.VISIBLE);
        this.dialog.waitLayout.setVisibility(View.GONE);
    }
}
