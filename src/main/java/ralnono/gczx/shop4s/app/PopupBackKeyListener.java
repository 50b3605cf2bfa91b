/*
 * Key listener on PopupMenuWindow's content that closes the popup when the menu key is pressed
 * while it shows, consuming that event. Other keys are passed through.
 */
package ralnono.gczx.shop4s.app;

import android.view.KeyEvent;
import android.view.View;

class PopupBackKeyListener implements View.OnKeyListener {
    final PopupMenuWindow owner;

    PopupBackKeyListener(PopupMenuWindow popupMenuWindow) {
        owner = popupMenuWindow;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;

        // 菜单键在弹出窗口显示时关闭它
        if (keyCode == KeyEvent.KEYCODE_MENU && owner.isShowing()) {
            owner.dismiss();
            handled = true;
        }
        return handled;
    }
}
