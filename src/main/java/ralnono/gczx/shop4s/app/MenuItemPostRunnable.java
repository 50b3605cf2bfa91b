/*
 * Runnable that keeps a reference to its MenuItemClickListener; its run body is empty.
 */
package ralnono.gczx.shop4s.app;

class MenuItemPostRunnable implements Runnable {
    final MenuItemClickListener owner;

    MenuItemPostRunnable(MenuItemClickListener menuItemClickListener) {
        owner = menuItemClickListener;
    }

    public void run() {
    }
}
