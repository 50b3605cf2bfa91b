/*
 * Starts screens straight by class, with no menu in between, and checks what each does on its own.
 * The car picker is walked through its three list levels, with a helper that waits for each new
 * level and clicks its first row, and must then finish with the chosen spec as its result. The
 * share page, the menu prototype and the template are only checked to open and respond.
 */
package ralnono.gczx.shop4s.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.model.AutoSpecPrice;
import ralnono.gczx.shop4s.jnidnqc.R;

/** S11: the screens only the manifest reaches: the one-screen car picker, the app share page, the prototypes. */
public class UnstartedScreensTest extends JobTestCase {

	/**
	 * Waits until the list shows an adapter other than `before`, which marks the next level as
	 * loaded, reads "name" from row 0's map item and clicks that row. Passing the current adapter
	 * as `before` keeps the call from reading the level already shown; with null the first adapter
	 * set counts.
	 */
	private static String pick(final ListView list, final ListAdapter before) {
		waitFor(() -> list.getAdapter() != null && list.getAdapter() != before);
		String name = (String) ((Map<?, ?>) list.getAdapter().getItem(0)).get("name");
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		return name;
	}

	@Test
	public void carPickerReturnsTheChosenSpecAndTheOthersOpen() {
		AutoCarChoiceActivity picker = start(AutoCarChoiceActivity.class, null);
		ListView list = (ListView) picker.findViewById(R.id.autoselect_lv_list);
		String type = pick(list, null);
		String year = pick(list, list.getAdapter());
		// After two picks the title joins type, a space, year and 款, e.g. type "A" and year "2014"
		// give "A 2014款".
		assertEquals(type + " " + year + "款", ((TextView) picker.findViewById(R.id.autoselect_tv_title)).getText().toString());
		String spec = pick(list, list.getAdapter());
		// The third pick ends the picker with RESULT_OK; its result intent carries the full name
		// with the spec appended and the spec object under "VAutoSpecInfo".
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		Intent result = shadowOf(picker).getResultIntent();
		assertEquals(type + " " + year + "款" + spec, result.getStringExtra("AutoName"));
		assertEquals(spec, ((AutoSpecPrice) result.getSerializableExtra("VAutoSpecInfo")).getSpecName());

		AppShareActivity share = start(AppShareActivity.class, null);
		share.findViewById(R.id.sharetofriend_btn_back).performClick();
		assertTrue(share.isFinishing());

		MainActivity prototype = start(MainActivity.class, null);
		ListView menu = (ListView) prototype.findViewById(R.id.mainleftmenu_lv);
		// The prototype's menu has five rows, the first named 测试1.
		assertEquals(5, menu.getAdapter().getCount());
		assertEquals("测试1", ((Map<?, ?>) menu.getAdapter().getItem(0)).get("name"));

		// TemplateActivity is only required to start without finishing.
		assertTrue(!start(TemplateActivity.class, null).isFinishing());
	}
}
