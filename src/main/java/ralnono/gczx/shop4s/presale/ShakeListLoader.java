package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.api.LotterySurveyClient;
import ralnono.gczx.model.Activity2;

class ShakeListLoader extends Thread {
	final ShakeListActivity activity;
	private final boolean loadMore;

	ShakeListLoader(ShakeListActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public void run() {
		super.run();
		LotterySurveyClient client = new LotterySurveyClient();
		List<Activity2> records = null;
		if (this.loadMore) {
			this.activity.pageNo++;
			records = client.getShakePrizeList(this.activity.pageSize * (this.activity.pageNo - 1) + 1, this.activity.pageSize * this.activity.pageNo);
		} else {
			records = client.getShakePrizeList(1, this.activity.pageSize);
			if (records != null) {
				this.activity.adapter = null;
				// 每次需要更新列表
				ShakeListActivity.records = new ArrayList<Activity2>();
				this.activity.items = new ArrayList<Bitmap>();
			}
		}
		if (records != null && records.size() > 0) {
			// 将返回的数据添加到list
			for (Activity2 record : records) {
				ShakeListActivity.records.add(record);
				this.activity.items.add(null);
			}
			this.activity.handler.sendEmptyMessage(0);
		}
		if (records == null || records.size() < this.activity.pageSize) {
			this.activity.handler.sendEmptyMessage(1);
		}
		if (ShakeListActivity.records == null || ShakeListActivity.records.size() == 0) {
			this.activity.handler.sendEmptyMessage(2);
		}
		// 关闭提示框
		this.activity.progressDialog8.dismiss();
	}
}
