/*
 * Closes the share screen when the attached view is clicked.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

class ShareInfoCloseListener implements View.OnClickListener {
    final ShareInfoActivity activity;

    ShareInfoCloseListener(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        activity.finish();
    }
}
