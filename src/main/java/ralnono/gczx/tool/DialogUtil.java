/*
 * Shows two pickers: a list dialog that hands the tapped item to AreaSetClickListener with the
 * text view, items and selector, and a date dialog that starts at the date in a TextView and
 * writes the choice back to it through DateSetListener.
 */
package ralnono.gczx.tool;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.TextView;

/**
 * 选择对话框：列表选择、日期选择
 * 
 */
public class DialogUtil {

	/** 列表选择，选中项写入textView，序号写入selector (可为null) */
	public static void areaSetDialog(Activity activity, String title, TextView textView, String[] items,
			OptionSelector selector) {
		new AlertDialog.Builder(activity).setTitle(title)
				.setItems(items, new AreaSetClickListener(textView, items, selector)).show();
	}

	/** 日期选择，按 yyyy-MM-dd 写入textView；mode<0 不晚于今天，mode>0 不早于今天 */
	public static void dateSetDialog(Activity activity, TextView textView, int mode) {
		Calendar calendar = Calendar.getInstance();
		// Taken before the calendar is overwritten below, so the min or max bound is the current
		// moment, not the date shown in the text view.
		long today = calendar.getTimeInMillis();
		try {
			// Starts the picker at the date already in the text view; on empty or unparseable text
			// the exception is swallowed and the calendar keeps the current date.
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(textView.getText().toString()));
		} catch (Exception e) {
		}
		DatePickerDialog dialog = new DatePickerDialog(activity, new DateSetListener(textView),
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		// mode 0 sets neither bound, so any date can be picked.
		if (mode < 0) {
			dialog.getDatePicker().setMaxDate(today);
		} else if (mode > 0) {
			dialog.getDatePicker().setMinDate(today);
		}
		dialog.show();
	}
}
