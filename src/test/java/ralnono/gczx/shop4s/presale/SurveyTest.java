/*
 * Drives the survey-gift list, the gift detail and the question pages, comparing them with the
 * lottery survey client. Backend state is prepared through the client before a screen opens, and
 * the client is read back afterwards to confirm what the screen did. The list has a not-taken tab
 * and a taken tab, each loaded on its own thread class. Their new rows appear on the UI thread, so
 * each test joins the thread and then waits for the count to change.
 */
package ralnono.gczx.shop4s.presale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.api.LotterySurveyClient;
import ralnono.gczx.model.SurveyGift;
import ralnono.gczx.model.UserGift;
import ralnono.gczx.shop4s.jnidnqc.R;

/** P13 survey gifts (not taken / taken tabs), P14 taking a gift and P15 the questions. */
public class SurveyTest extends PresaleTestCase {

	/**
	 * A single client both prepares backend state before a screen opens and reads it back for the
	 * asserts.
	 */
	private final LotterySurveyClient client = new LotterySurveyClient();

	/**
	 * Opens the list and waits until the not-taken adapter exists and the progress dialog has
	 * closed, the point at which row counts can be checked.
	 */
	private static SurveyListActivity openList() {
		SurveyListActivity list = start(SurveyListActivity.class, null);
		waitFor(() -> list.notTakeAdapter != null && !list.progressDialog.isShowing());
		return list;
	}

	@Test
	public void listShowsSurveysBesideTakenGiftsAndOpensTheQuestions() throws InterruptedException {
		String guid = login();
		SurveyListActivity fresh = openList();
		// The first not-taken page holds 8 rows.
		assertEquals(8, fresh.notTakeAdapter.getCount());
		// Passing true asks for one more page; with the survey loader joined, the ninth row
		// appears only once the UI thread has run.
		fresh.refreshGiftList(true);
		joinThreads(LoadSurveyThread.class);
		assertEquals(8, fresh.notTakeAdapter.getCount()); // the page is added on the UI thread
		waitFor(() -> fresh.notTakeAdapter.getCount() == 9);
		// The user-gift loader is joined before switching to the taken tab; with nothing taken
		// yet, that tab shows the empty layout.
		joinThreads(LoadUserGiftThread.class);
		((RadioGroup) fresh.findViewById(R.id.surveylist_rgrp_giftstate)).check(R.id.surveylist_rbtn_gifttaken);
		waitFor(() -> fresh.emptyLayout.getVisibility() == View.VISIBLE);

		// Gifts 1 and 2 are given and then taken through the client, and the freshly opened list
		// then shows 7 not-taken rows instead of 8.
		for (int id = 1; id <= 2; id++) {
			client.getSurveyGift(guid, id);
			client.takeGift(guid, id, 2);
		}
		SurveyListActivity list = openList();
		assertEquals(View.VISIBLE, list.notTakeListView.getVisibility());
		assertEquals(7, list.notTakeAdapter.getCount());
		// The first row's take button leads to the question screen for survey 9, passed in the
		// data extra.
		list.notTakeAdapter.getView(0, null, list.notTakeListView).findViewById(R.id.itemsurvey_btn_takegift).performClick();
		Intent[] next = new Intent[1];
		// The started screen is polled for, because the button's work is not finished when the
		// click returns.
		waitFor(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
		assertEquals(SurveyQuestionActivity.class.getName(), next[0].getComponent().getClassName());
		assertEquals(9, ((SurveyGift) next[0].getSerializableExtra("data")).getSurveyGiftID());
		assertEquals(1, client.getUserGift(guid, false, 1, 8).size());
	}

	@Test
	public void takingAGiftIsStoredByTheBackend() throws InterruptedException {
		String guid = login();
		// Two gifts are given to the user through the client before the list opens.
		client.getSurveyGift(guid, 1);
		client.getSurveyGift(guid, 2);
		SurveyListActivity list = openList();
		assertEquals(8, list.notTakeAdapter.getCount());
		// The cached gift at index 0 is the same object as adapter item 7, so the last row of the
		// first page is taken from the cache.
		assertSame(list.cachedGifts.get(0), list.notTakeAdapter.getItem(7));
		// Loading page 2 runs on a user-gift thread, and the ninth row appears only after the UI
		// thread adds it.
		list.loadGiftPage(2, 9);
		joinThreads(LoadUserGiftThread.class);
		assertEquals(8, list.notTakeAdapter.getCount()); // the gifts are added on the UI thread
		waitFor(() -> list.notTakeAdapter.getCount() == 9 && !list.progressDialog.isShowing());
		// Row 7 opens the detail screen with datatype 2 and the UserGift in the data extra.
		shadowOf(list.notTakeListView).performItemClick(7);
		Intent open = nextScreen(list);
		assertEquals(2, open.getIntExtra("datatype", 0));
		UserGift gift = (UserGift) open.getSerializableExtra("data");
		SurveyDetailActivity detail = Robolectric.buildActivity(SurveyDetailActivity.class, open).setup().get();
		TextView content = (TextView) detail.findViewById(R.id.surveydetail_tv_content);
		// The content text is filled after loading, so it is waited for before being compared with
		// the client's gift intro for the same activity.
		waitFor(() -> content.getText().length() > 0);
		assertEquals(client.getSurveyDetail(gift.getActivityID()).getGiftIntro(), content.getText().toString());
		assertEquals(gift.getGiftName(), ((TextView) detail.findViewById(R.id.surveydetail_tv_title)).getText().toString());

		detail.findViewById(R.id.surveydetail_btn_take).performClick();
		// Taking the gift is confirmed in a dialog; the success toast and the finishing detail
		// follow, and the client then lists this gift first when asked with true.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "恭喜您,兑换成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(detail.isFinishing());
		assertEquals(gift.getGiftName(), ((UserGift) client.getUserGift(guid, true, 1, 8).get(0)).getGiftName());
	}

	@Test
	public void takenGiftsLoadAPageMore() throws InterruptedException {
		String guid = login();
		// Nine gifts are given and taken, so the taken tab has one more than its first page of 8,
		// and the not-taken tab starts empty.
		for (int id = 1; id <= 9; id++) {
			client.getSurveyGift(guid, id);
			client.takeGift(guid, id, 2);
		}
		SurveyListActivity list = start(SurveyListActivity.class, null);
		waitFor(() -> list.emptyLayout.getVisibility() == View.VISIBLE && !list.progressDialog.isShowing());
		((RadioGroup) list.findViewById(R.id.surveylist_rgrp_giftstate)).check(R.id.surveylist_rbtn_gifttaken);
		waitFor(() -> list.takenAdapter != null && !list.progressDialog.isShowing());
		assertEquals(8, list.takenAdapter.getCount());
		// Passing true fetches the next taken page on its own thread class.
		list.loadMoreGifts(true);
		joinThreads(LoadUserGiftPageThread.class);
		assertEquals(8, list.takenAdapter.getCount()); // the page is added on the UI thread
		// Waits for the ninth row and for the first picture in the taken cache, so the recycled
		// row has a bitmap to compare.
		waitFor(() -> list.takenAdapter.getCount() == 9 && list.takenCache.get(0) != null);
		// the row, recycled for a gift whose picture is still loading, no longer shows the first gift's
		View row = list.takenAdapter.getView(0, null, list.giftListView);
		ImageView picture = (ImageView) row.findViewById(R.id.itemsurvey_imgv_pic);
		Bitmap first = ((BitmapDrawable) picture.getDrawable()).getBitmap();
		// Rebinding the same row view to position 8 must put a different bitmap object in the
		// image; a cleared drawable would fail the check below.
		list.takenAdapter.getView(8, row, list.giftListView);
		assertNotSame(first, ((BitmapDrawable) picture.getDrawable()).getBitmap());
	}

	@Test
	public void questionsAreAnsweredInThreeStepsAndNothingTickedIsRefused() {
		String guid = login();
		// Survey 9's detail is fetched and given to the user before the question screen opens with
		// it as the data extra.
		SurveyGift survey = client.getSurveyDetail(9);
		client.getSurveyGift(guid, 9);
		SurveyQuestionActivity q = start(SurveyQuestionActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SurveyQuestionActivity.class).putExtra("data", survey));
		// The welcome page's start button leads to the first question, whose radio buttons become
		// visible once it has loaded.
		q.findViewById(R.id.surveywelcome_btn_start).performClick();
		View radio1 = q.findViewById(R.id.surveyquestion_rbtn_1);
		waitFor(() -> radio1.getVisibility() == View.VISIBLE);
		// Pressing next with nothing ticked gives the at-least-one-option toast; picking a radio
		// button then lets next move on.
		q.nextButton.performClick();
		waitFor(() -> "请选择至少一个选项~".equals(ShadowToast.getTextOfLatestToast()));
		// The first question is single choice; the second shows check boxes, of which boxes 1 and
		// 3 are ticked.
		radio1.performClick();
		q.nextButton.performClick();
		View box1 = q.findViewById(R.id.surveyquestion_cbox_1);
		waitFor(() -> box1.getVisibility() == View.VISIBLE);
		box1.performClick();
		q.findViewById(R.id.surveyquestion_cbox_3).performClick();
		q.nextButton.performClick();
		// The third question shows radio buttons again together with the end button, which is
		// pressed after picking radio 2.
		waitFor(() -> radio1.getVisibility() == View.VISIBLE && q.endButton.getVisibility() == View.VISIBLE);
		q.findViewById(R.id.surveyquestion_rbtn_2).performClick();
		q.endButton.performClick();
		waitFor(() -> q.isFinishing());
		// Once the screen finishes, the stored strings for questions 2 and 3 are checked; question
		// 2's holds two comma-separated values for the two boxes ticked.
		assertEquals("2|4,6", q.surveyAnswer.getQuestions2());
		assertEquals("3|9", q.surveyAnswer.getQuestions3());
	}
}
