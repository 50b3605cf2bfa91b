/*
 * Fetches a page of the user's gifts by userGuid on a background thread and reports to the
 * activity's handler. Message 0 carries the records, 1 means a short or failed page ends paging,
 * and 2 means there is nothing to show. The loading dialog is dismissed at the end.
 */
package ralnono.gczx.shop4s.presale;

import java.util.List;

import ralnono.gczx.api.LotterySurveyClient;
import ralnono.gczx.model.LotteryActivity;

class ShakeMyGiftListLoader extends Thread {
	final ShakeMyGiftListActivity activity;
	private final boolean loadMore;

	ShakeMyGiftListLoader(ShakeMyGiftListActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public void run() {
		super.run();
		LotterySurveyClient client = new LotterySurveyClient();
		List<LotteryActivity> records = null;
		if (this.loadMore) {
			this.activity.pageNo++;
			records = client.getMyShakeGiftList(this.activity.userGuid, this.activity.pageSize * (this.activity.pageNo - 1) + 1, this.activity.pageSize * this.activity.pageNo);
		} else {
			records = client.getMyShakeGiftList(this.activity.userGuid, 1, this.activity.pageSize);
		}
		// An empty load-more page posts nothing, but an empty refresh still posts, so the handler
		// replaces the old records.
		if (records != null && (records.size() > 0 || !this.loadMore)) {
			// 将返回的数据交给界面线程添加到list (刷新时arg1为1, 先更新列表)
			this.activity.handler.obtainMessage(0, this.loadMore ? 0 : 1, 0, records).sendToTarget();
		}
		// A null page or one shorter than pageSize sets needRefresh and removes the footer.
		if (records == null || records.size() < this.activity.pageSize) {
			this.activity.needRefresh = true;
			this.activity.handler.sendEmptyMessage(1);
		}
		// 刷新得到的空页即为整个列表, 否则列表为原有的记录
		if ((records == null || records.size() == 0) && (records != null && !this.loadMore
				|| ShakeMyGiftListActivity.records == null || ShakeMyGiftListActivity.records.size() == 0)) {
			this.activity.handler.sendEmptyMessage(2);
		}
		// 关闭提示框
		this.activity.loadingDialog.dismiss();
	}
}
