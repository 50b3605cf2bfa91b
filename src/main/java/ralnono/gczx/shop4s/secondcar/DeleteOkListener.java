/*
 * Confirms a delete: on tap it passes the list activity, reached through the confirm listener's
 * owner, and the position fixed at construction to startDeleteCar.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class DeleteOkListener implements android.content.DialogInterface.OnClickListener {
	
	final DeleteConfirmListener owner;
	private final int position;

	DeleteOkListener(final DeleteConfirmListener listener, final int position) {
        owner = listener;
        this.position = position;
    }
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 删除信息
		SecondHandCarListActivity.startDeleteCar(owner.owner.activity, position);
	}
}
