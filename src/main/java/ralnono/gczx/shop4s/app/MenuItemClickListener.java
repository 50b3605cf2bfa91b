/*
 * Row click handler that MenuAdapter.getView attaches with the row's position. It marks that row
 * selected, opens its screen through openMenuItem, invalidates the list and then posts
 * MenuItemPostRunnable.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener {
    final MenuAdapter owner;
    private final int position;

    MenuItemClickListener(MenuAdapter menuAdapter, int position) {
        owner = menuAdapter;
        this.position = position;
    }

    public void onClick(View view) {
        owner.selectItem(position);
        owner.openMenuItem(position, owner.items);
        owner.notifyDataSetInvalidated();
        new android.os.Handler().post(new MenuItemPostRunnable(this));
    }
}
