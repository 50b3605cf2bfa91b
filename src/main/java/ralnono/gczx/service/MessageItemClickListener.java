/*
 * Click handler for one message list row: it opens MessageActivity with that row's HotSale record
 * attached as an extra.
 */
package ralnono.gczx.service;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.model.HotSale;

class MessageItemClickListener implements View.OnClickListener {

	final MessageListActivity activity;
	private final HotSale msg;

	MessageItemClickListener(final MessageListActivity a, final HotSale msg) {
		activity = a;
		this.msg = msg;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MessageActivity.class);
		// This compiles only because HotSale is Serializable or Parcelable; MessageActivity must
		// read it back under this same key.
		intent.putExtra("VEnterpriseRecInfo", msg);
		activity.startActivity(intent);
	}

}
