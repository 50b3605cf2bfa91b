/*
 * Click listener that finishes the given BasicActivity on any click, whichever view fired it.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

/**
 * 返回
 *
 */
class BasicBackClickListener implements View.OnClickListener {

    final BasicActivity activity;

    BasicBackClickListener(BasicActivity basicActivity) {
        this.activity = basicActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
