/*
 * Positive-button handler of MenuAdapter's clear-cache confirmation. It clears the internal and
 * WebView caches with the application context, reaching the activity through the adapter's owner
 * chain, and then shows a short toast.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;
import android.widget.Toast;

import ralnono.gczx.tool.CacheCleaner;

class ClearCacheConfirmListener implements android.content.DialogInterface.OnClickListener {
    final MenuAdapter owner;

    ClearCacheConfirmListener(MenuAdapter menuAdapter) {
        owner = menuAdapter;
    }

    public void onClick(DialogInterface dialog, int which) {
        CacheCleaner.cleanInternalCache(owner.owner.activity.getApplicationContext());
        CacheCleaner.clearWebviewCache(owner.owner.activity.getApplicationContext());
        // The toast is raised only after both clear calls have returned.
        Toast.makeText(owner.owner.activity, "清理完毕~", Toast.LENGTH_SHORT).show();
    }
}
