/*
 * Handles two messages from the signup worker threads on the thread that created this handler.
 * Message 3 turns the loaded vehicle types into the choices strings and dismisses the loading
 * dialog. Message 4 closes the signup screen.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;

class ActivitySignupHandler extends Handler {
	
	final ActivitySignupActivity activity;
	
	ActivitySignupHandler(ActivitySignupActivity activity){
		super();
		this.activity=activity;
	}
	
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 3:
			// When the type fetch produced null, choices keeps whatever it held before, but the
			// loading dialog is still dismissed.
			if (activity.items != null) {
				activity.choices = new String[activity.items.size()];
				for (int i = 0; i < activity.items.size(); i++) {
					// Each label joins the factory name and the type name with a hyphen, in the
					// same order as items, so a dialog index maps straight back to items.
					activity.choices[i] = new StringBuilder()
							.append(activity.items.get(
									i).getAutoFactoryChineseName())
							.append("-").append(
									activity.items.get(i)
											.getTypeChineseName()).toString();
				}
			}
			activity.loadingDialog.dismiss();
			break;
		case 4:
			activity.finish();
			break;
		}
	}
}
