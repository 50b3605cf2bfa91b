/*
 * Click listener that keeps a reference to the picture preview dialog passed at construction.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

class PreviewCloseListener implements View.OnClickListener {
    /**
     * Final, so it is set once in the constructor.
     */
    final PicturePreviewDialog dialog;

    PreviewCloseListener(PicturePreviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
