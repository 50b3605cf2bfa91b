package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;

import java.util.ArrayList;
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
			if (records != null) {
				// 每次需要更新列表
				ShakeMyGiftListActivity.records = new ArrayList<LotteryActivity>();
				this.activity.items = new ArrayList<Bitmap>();
			}
		}
		if (records != null && records.size() > 0) {
			// 将返回的数据添加到list
			for (LotteryActivity record : records) {
				ShakeMyGiftListActivity.records.add(record);
				this.activity.items.add(null);
			}
			this.activity.handler.sendEmptyMessage(0);
		}
		if (records == null || records.size() < this.activity.pageSize) {
			this.activity.needRefresh = true;
			this.activity.handler.sendEmptyMessage(1);
		}
		if (ShakeMyGiftListActivity.records == null || ShakeMyGiftListActivity.records.size() == 0) {
			this.activity.handler.sendEmptyMessage(2);
		}
		// 关闭提示框
		this.activity.progressDialog9.dismiss();
	}
}
