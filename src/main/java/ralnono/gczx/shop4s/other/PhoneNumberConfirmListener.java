/*
 * Validates the phone number typed into the help dialog. When it passes, the number and the SMS
 * choice are stored on the activity's help info before the help message is sent.
 */
package ralnono.gczx.shop4s.other;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import ralnono.gczx.tool.MobileValidator;

class PhoneNumberConfirmListener implements DialogInterface.OnClickListener {

	final TabHelpActivity activity;

	private final EditText phoneInput;
	private final CheckBox sendCheckBox;

	PhoneNumberConfirmListener(TabHelpActivity activity,
			EditText phoneInput, CheckBox sendCheckBox) {
		this.activity = activity;
		this.phoneInput = phoneInput;
		this.sendCheckBox = sendCheckBox;
	}

	public void onClick(DialogInterface dialog, int which) {
		String sSendPhone = phoneInput.getText().toString().trim();
		// Length is checked after trimming, so a 10- or 12-character entry is rejected here before
		// the format check runs.
		if (TextUtils.isEmpty(sSendPhone) || (sSendPhone.length() != 11)) {
			Toast.makeText(activity, "请填写11位手机号码!", Toast.LENGTH_SHORT).show();
		} else if (MobileValidator.isMobileNO(sSendPhone)) {
			// 是否发送短信给用户
			activity.helpInfo.setIsSendMessage(-1);
			if (sendCheckBox.isChecked()) {
				activity.helpInfo.setIsSendMessage(1);
			}
			// 手机号
			activity.helpInfo.setPhoneNum(sSendPhone);
			// This runs only after both fields are set, so the send sees the new number and flag.
			activity.sendHelpMessage();
		} else {
			Toast.makeText(activity, "此手机号码不正确!", Toast.LENGTH_SHORT).show();
		}
	}

}
