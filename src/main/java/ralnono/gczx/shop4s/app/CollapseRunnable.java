/*
 * Collapses an expanded row. It hides the top, phone and detail layouts of the object reached
 * through its ContactClickListener's owner field, restores the row background, clears the expanded
 * flag and menu state, and makes the menu button focusable and enabled again.
 */
package ralnono.gczx.shop4s.app;

import ralnono.gczx.shop4s.jnidnqc.R;

class CollapseRunnable implements Runnable {
    final ContactClickListener owner;

    CollapseRunnable(ContactClickListener contactClickListener) {
        owner = contactClickListener;
    }

    public void run() {
        owner.owner.topLayout.setVisibility(android.view.View.INVISIBLE);
        owner.owner.buyPhoneLayout.setVisibility(android.view.View.INVISIBLE);
        owner.owner.maintainPhoneLayout.setVisibility(android.view.View.INVISIBLE);
        owner.owner.helpPhoneLayout.setVisibility(android.view.View.INVISIBLE);
        owner.owner.detailLayout.setVisibility(android.view.View.INVISIBLE);
        owner.owner.itemView.setBackgroundResource(R.drawable.draw_bg_itemview_listview);
        // These are the values that ExpandRunnable sets to true and 1.
        owner.owner.expanded = false;
        owner.owner.menuState = 0;
        owner.owner.menuButton.setFocusable(true);
        owner.owner.menuButton.setEnabled(true);
    }
}
