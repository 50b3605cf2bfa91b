/*
 * Click handler for the car choice activity that closes it when the return button is clicked.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class AutoCarChoiceClickListener implements View.OnClickListener {
    final AutoCarChoiceActivity activity;

    AutoCarChoiceClickListener(AutoCarChoiceActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.autoselect_btn_return:
                activity.finish();
                return;
            // Clicks from views with any other id are ignored without side effects.
            default:
                return;
        }
    }
}
