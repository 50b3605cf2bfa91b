/*
 * Deletes everything under the app's internal cache directory and removes the two WebView cache
 * databases by name. Entries are walked depth-first, so each directory is emptied before its own
 * delete.
 */
package ralnono.gczx.tool;

import java.io.File;

import android.content.Context;

/**
 * 清除程序缓存
 * 
 */
public class CacheCleaner {

	/** 清除缓存目录 (/data/data/包名/cache) 下的文件及子目录 */
	public static void cleanInternalCache(Context context) {
		File[] files = context.getCacheDir().listFiles();
		if (files != null) {
			for (File file : files) {
				deleteFile(file);
			}
		}
	}

	/** 删除文件，目录则连同其中的内容 */
	private static void deleteFile(File file) {
		// listFiles returns null for a plain file, which ends the recursion.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFile(child);
			}
		}
		file.delete();
	}

	/** 清除WebView缓存数据库 */
	public static void clearWebviewCache(Context context) {
		context.deleteDatabase("webview.db");
		context.deleteDatabase("webviewCache.db");
	}
}
