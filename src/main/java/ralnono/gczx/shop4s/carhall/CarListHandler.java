/*
 * Applies the results of CarListLoadThread to the car list screen. Message what 0 appends a page
 * of AutoModel entries and their image items to the activity's lists, then creates or refreshes
 * the adapter and starts CarListImageLoader. Message what 1 removes the list footer after a short
 * load-more page. The adapter is created on the first non-empty result, and the footer is hidden
 * after each page.
 */
package ralnono.gczx.shop4s.carhall;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import ralnono.gczx.model.AutoModel;
import ralnono.gczx.tool.NetConfig;

/**
 * 车辆列表的处理句柄
 */
class CarListHandler extends Handler {
	CarListHandler(CarHallListActivity activity) {
		super();
		this.activity = activity;
	}

	final CarHallListActivity activity;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			// obj is null when the service returned nothing, and the null check skips the append.
			ArrayList tmpAutoList = (ArrayList) msg.obj;
			if (tmpAutoList != null && tmpAutoList.size() > 0) {
				for (int i = 0; i < tmpAutoList.size(); i++) {
					AutoModel autoModel = (AutoModel) tmpAutoList.get(i);
					// The image URL is the configured ImagePathWeb prefix followed by the car's
					// pinyin type name. loadedCars and carList are appended together, so they grow
					// index for index.
					CarListItem carListItem = new CarListItem(activity,
							(new StringBuilder())
									.append(NetConfig
											.getNetConfigProperties("ImagePathWeb"))
									.append(autoModel.getTypePinyinName())
									.toString());
					activity.loadedCars.add(carListItem);
					activity.carList.add(autoModel);
				}
			}
			// The first non-empty load builds the adapter on the shared lists. Later loads only
			// notify it, because it already holds those same list objects.
			if (activity.adapter == null) {
				if (activity.carList != null && activity.carList.size() > 0) {
					activity.carListView.setVisibility(View.VISIBLE);
					activity.adapter = new CarListAdapter(activity,
							activity, activity.carList, activity.loadedCars);
					activity.carListView.setAdapter(activity.adapter);
					new CarListImageLoader(activity, activity,
							activity.adapter).execute(new Void[0]);
				}
			} else {
				activity.adapter.notifyDataSetChanged();
				new CarListImageLoader(activity, activity, activity.adapter)
						.execute(new Void[0]);
			}
			activity.footerView.setVisibility(View.GONE);
			break;
		case 1:
			// The footer count check means a repeated what 1 message does nothing.
			if (activity.carListView.getFooterViewsCount() > 0)
				activity.carListView.removeFooterView(activity.footerView);
			break;
		default:
			break;
		}
	}
}
