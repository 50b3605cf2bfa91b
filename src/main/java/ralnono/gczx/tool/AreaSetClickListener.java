/*
 * Selection handler for a list dialog. It shows the chosen item's text in a TextView, reports the
 * index to an optional OptionSelector, and then dismisses the dialog.
 */
package ralnono.gczx.tool;

import android.content.DialogInterface;
import android.widget.TextView;

/**
 * 列表选择对话框的选中监听
 * 
 */
class AreaSetClickListener implements DialogInterface.OnClickListener {

	final TextView textView;
	final String[] items;
	final OptionSelector selector;

	AreaSetClickListener(TextView textView, String[] items, OptionSelector selector) {
		this.textView = textView;
		this.items = items;
		this.selector = selector;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes items, so this array must match the entries the dialog shows.
		textView.setText(items[which]);
		if (selector != null) {
			selector.setIndexOfArray(which);
		}
		dialog.dismiss();
	}
}
