/*
 * Fills the three contact phone fields of the side menu once the phone list has been loaded into
 * the owner.
 */
package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.os.Message;

import ralnono.gczx.model.RescuePhone;

/**
 * 4S店电话加载完成后填入联系栏（TypeId 1：购车，2：保养维修，3：救援）
 */
class EnterprisePhoneHandler extends Handler {
	final HomeActivity owner;

	EnterprisePhoneHandler(HomeActivity homeActivity) {
		owner = homeActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The list is read from the owner, not from the message, so enterprisePhones must be
		// assigned before code 2 is sent.
		if (msg.what != 2) {
			return;
		}
		for (Object item : owner.enterprisePhones) {
			RescuePhone phone = (RescuePhone) item;
			// Entries with any other type id are skipped, and if two entries share a type the
			// later one wins.
			switch (phone.getTypeId()) {
			case 1:
				owner.buyPhoneText.setText(phone.getPhoneNum());
				break;
			case 2:
				owner.maintainPhoneText.setText(phone.getPhoneNum());
				break;
			case 3:
				owner.helpPhoneText.setText(phone.getPhoneNum());
				break;
			}
		}
	}
}
