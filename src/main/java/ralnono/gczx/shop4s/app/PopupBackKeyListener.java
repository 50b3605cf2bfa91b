package ralnono.gczx.shop4s.app;

import android.view.KeyEvent;
import android.view.View;

class PopupBackKeyListener implements View.OnKeyListener {
    final PopupMenuWindow owner;

    PopupBackKeyListener(PopupMenuWindow popupMenuWindow) {
        owner = popupMenuWindow;
    }

    public boolean onKey(View view, int i, KeyEvent keyevent) {
        boolean flag = false;

        // 菜单键在弹出窗口显示时关闭它
        if (i == KeyEvent.KEYCODE_MENU && owner.isShowing()) {
            owner.dismiss();
            flag = true;
        }
        return flag;
    }
}
