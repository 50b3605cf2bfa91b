/*
 * Click listener bound to MainActivity; onClick reads the clicked view's id without acting on it.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {
    final MainActivity owner;

    MainActivityClickListener(MainActivity mainActivity) {
        owner = mainActivity;
    }

    public void onClick(View view) {
        view.getId();
    }
}
