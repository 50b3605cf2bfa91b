/*
 * Opens the menu-key popup on the function list and taps its grid items by position. Item 0 must
 * start About and dismiss the popup. Item 1 must ask for confirmation and, once it is accepted,
 * finish the screen.
 */
package ralnono.gczx.shop4s.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ralnono.gczx.JobTestCase;

/** S5: the menu key's popup on a screen: "关于" opens About, "退出" closes every screen after a confirmation. */
public class OptionsPopupTest extends JobTestCase {

	@Test
	public void menuKeyPopupOpensAboutAndExits() {
		final FunctionListActivity screen = start(FunctionListActivity.class, null);
		screen.openOptionsMenu();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// The grid is the first child of the popup's content view.
		GridView grid = (GridView) ((ViewGroup) popup.getContentView()).getChildAt(0);
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		assertEquals(AboutActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
		assertTrue(!popup.isShowing());

		// The grid found on the first opening is tapped again, so this relies on the same popup
		// being shown.
		screen.openOptionsMenu();
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定要退出吗?", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> screen.isFinishing());
	}
}
