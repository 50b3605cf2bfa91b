/*
 * Writes the date chosen in a DatePickerDialog into a TextView as yyyy-MM-dd text.
 */
package ralnono.gczx.tool;

import java.util.Locale;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

/**
 * 日期选择对话框的设置监听
 * 
 */
class DateSetListener implements DatePickerDialog.OnDateSetListener {

	final TextView textView;

	DateSetListener(TextView textView) {
		this.textView = textView;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// The picker's month is zero-based, hence +1; Locale.US keeps ASCII digits, e.g. (2013, 0,
		// 5) gives "2013-01-05".
		textView.setText(String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
	}
}
