/*
 * Runnable posted by ImageClickListener that leaves the welcome screen for the main frame.
 */
package ralnono.gczx.shop4s.welcome;

import android.content.Intent;

import ralnono.gczx.shop4s.app.MainFrameActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

class DelayedMainStarter implements Runnable {

	final ImageClickListener clickListener;

	DelayedMainStarter(ImageClickListener clickListener) {
		super();
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		Intent intent = new Intent(clickListener.activity,
				MainFrameActivity.class);
		clickListener.activity.startActivity(intent);
		clickListener.activity.finish();
		// Applying the transition right after startActivity and finish gives this switch the enter
		// and slide-out animations instead of the default ones.
		clickListener.activity.overridePendingTransition(R.anim.anim_enter,
				R.anim.slide_top_out);
	}
}
