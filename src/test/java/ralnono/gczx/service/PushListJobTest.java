package ralnono.gczx.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.model.EnterpriseRecInfo;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.presale.HotSaleDetailActivity;
import ralnono.gczx.shop4s.presale.ShakeDetailActivity;

/** M1 push message list: pages of 8; a tap opens the hot-sale detail or the shake detail. */
public class PushListJobTest extends JobTestCase {

	/** Taps the first row of the given message type and returns the screen it opens. */
	private static Intent open(PushListActivity list, int type) {
		for (int i = 0; i < PushListActivity.items.size(); i++) {
			if (((EnterpriseRecInfo) PushListActivity.items.get(i)).getPushMsgTypeID() == type) {
				list.listView.performItemClick(null, i, i);
				waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
				return nextScreen(list);
			}
		}
		throw new AssertionError("no message of type " + type);
	}

	@Test
	public void listShowsAPageAndOpensEachKind() {
		PushListActivity list = start(PushListActivity.class, null);
		waitFor(() -> list.loader != null);
		assertEquals(8, PushListActivity.items.size());
		assertEquals(1, list.listView.getFooterViewsCount());
		View row = list.loader.getView(0, null, list.listView);
		assertEquals(((EnterpriseRecInfo) PushListActivity.items.get(0)).getMessageTitle(),
				((TextView) row.findViewById(R.id.itempush_tv_title)).getText().toString());

		Intent hotSale = open(list, 1);
		assertEquals(HotSaleDetailActivity.class.getName(), hotSale.getComponent().getClassName());
		assertNotNull(hotSale.getSerializableExtra("HotSale"));
		Intent shake = open(list, 2);
		assertEquals(ShakeDetailActivity.class.getName(), shake.getComponent().getClassName());
		assertNotNull(shake.getSerializableExtra("VLotteryActivity"));
	}
}
