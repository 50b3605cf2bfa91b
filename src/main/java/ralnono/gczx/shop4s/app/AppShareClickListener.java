/*
 * Click handler for the share activity's views that closes the activity when its back button is
 * pressed.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class AppShareClickListener implements View.OnClickListener {
    final AppShareActivity activity;

    AppShareClickListener(AppShareActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sharetofriend_btn_back:
                activity.finish();
                return;
            // Any other view id is ignored, so other views sharing this listener cause no action.
            default:
                return;
        }
    }
}
