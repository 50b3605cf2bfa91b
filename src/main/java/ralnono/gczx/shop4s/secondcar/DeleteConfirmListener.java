/*
 * Per-row click handler that asks the user to confirm a delete before anything is removed; the row
 * position is passed on to the confirm button's handler, while the cancel button only closes the
 * dialog.
 */
package ralnono.gczx.shop4s.secondcar;

import android.app.AlertDialog;
import android.view.View;

/**
 * 弹出对话框，提示用户确认是否删除信息
 */
class DeleteConfirmListener implements android.view.View.OnClickListener {

	final CarListAdapter owner;
	private final int position;

	DeleteConfirmListener(final CarListAdapter adapter, final int position) {
        owner = adapter;
        this.position = position;
    }
	
	@Override
	public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
        // Not cancelable, so the back key or an outside tap cannot dismiss it; only the two
        // buttons close it.
        builder.setTitle("友情提示").setMessage("确认删除?").setCancelable(false)
               .setPositiveButton("确定", new DeleteOkListener(this, position))
               .setNegativeButton("取消", new DeleteCancelListener(this));
        AlertDialog dlg = builder.create();
        dlg.show();
	}

}
