/*
 * Fetches the version 1.0 function list straight from ServiceClient as the expected data, then
 * waits until FunctionListActivity's adapter holds as many rows. Tapping the second row gives the
 * intent for the detail pager. The pager must open on the tapped item, with one navigation dot per
 * function and the matching dot selected. Paging back to the first item must move the selection
 * and show that function's name.
 */
package ralnono.gczx.shop4s.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.ServiceClient;
import ralnono.gczx.model.FunctionInfo;
import ralnono.gczx.shop4s.jnidnqc.R;

/** S8: the function list of this version, and the paged details with their dots. */
public class FunctionIntroTest extends JobTestCase {

	@Test
	public void listsTheFunctionsAndPagesThroughTheirDetails() {
		// The static network flag follows the real connectivity state, so the screen takes the
		// same path as the direct fetch.
		LingApplication.setHavNetWork(BasicActivity.isNetworkAvailable(RuntimeEnvironment.getApplication()));
		// Page 1 of size 12. The test needs at least two functions, since it opens the second.
		final List<?> functions = new ServiceClient().getFunctionListNew(1, 12, "1.0");
		FunctionListActivity list = start(FunctionListActivity.class, null);
		final ListView rows = (ListView) list.findViewById(R.id.functionlist_lv_data);
		waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == functions.size());
		FunctionInfo second = (FunctionInfo) functions.get(1);
		View row = rows.getAdapter().getView(1, null, rows);
		assertEquals(second.getFunctionName(), ((TextView) row.findViewById(R.id.itemfunction_tv_name)).getText().toString());
		rows.performItemClick(row, 1, 1);
		Intent detail = nextScreen(list);
		assertEquals(FunctionDetailActivity.class.getName(), detail.getComponent().getClassName());

		FunctionDetailActivity pages = start(FunctionDetailActivity.class, detail);
		LinearLayout dots = (LinearLayout) pages.findViewById(R.id.functiondetail_layout_navbar);
		assertEquals(functions.size(), dots.getChildCount());
		// getCreatedFromResId tells which drawable built the dot; dot 1 is selected because item 1
		// was tapped.
		assertEquals(R.drawable.img_dot_selected, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
		ViewPager pager = (ViewPager) pages.findViewById(R.id.functiondetail_vpager_function);
		assertEquals(1, pager.getCurrentItem());
		final TextView name = (TextView) pager.getChildAt(1).findViewById(R.id.itemfunctionddetail_tv_name);
		// The page's name is filled asynchronously, hence the wait.
		waitFor(() -> second.getFunctionName().equals(name.getText().toString()));

		pager.setCurrentItem(0);
		final TextView first = (TextView) pager.getChildAt(0).findViewById(R.id.itemfunctionddetail_tv_name);
		waitFor(() -> ((FunctionInfo) functions.get(0)).getFunctionName().equals(first.getText().toString()));
		assertEquals(R.drawable.img_dot_selected, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
	}
}
