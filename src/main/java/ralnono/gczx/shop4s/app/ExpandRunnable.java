/*
 * Marks the listener owner's row expanded with menu state 1, and re-enables its menu button.
 */
package ralnono.gczx.shop4s.app;

class ExpandRunnable implements Runnable {
    final ContactClickListener owner;

    ExpandRunnable(ContactClickListener contactClickListener) {
        owner = contactClickListener;
    }

    public void run() {
        owner.owner.expanded = true;
        owner.owner.menuState = 1;
        owner.owner.menuButton.setEnabled(true);
    }
}
