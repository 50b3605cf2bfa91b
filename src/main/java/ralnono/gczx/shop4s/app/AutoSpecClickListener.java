/*
 * Click handler for the spec choice activity that finishes it when its back button is tapped.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class AutoSpecClickListener implements View.OnClickListener {
    final AutoSpecChoiceActivity activity;

    AutoSpecClickListener(AutoSpecChoiceActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.autoselectnew_btn_back:
                activity.finish();
                return;
            // Every other view id falls through here, leaving the activity open.
            default:
                return;
        }
    }
}
