/*
 * Dialog button handler on the main frame that clears the internal and WebView caches with the
 * application context, then reports completion through the activity's showMessage.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

import ralnono.gczx.tool.CacheCleaner;

class ClearCacheListener implements android.content.DialogInterface.OnClickListener {
    final MainFrameActivity owner;

    ClearCacheListener(MainFrameActivity mainFrameActivity) {
        owner = mainFrameActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        CacheCleaner.cleanInternalCache(owner.getApplicationContext());
        CacheCleaner.clearWebviewCache(owner.getApplicationContext());
        owner.showMessage("清理完毕~");
    }
}
