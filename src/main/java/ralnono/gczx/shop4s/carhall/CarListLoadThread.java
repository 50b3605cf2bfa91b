package ralnono.gczx.shop4s.carhall;

import java.util.ArrayList;

import ralnono.gczx.model.AutoModel;
import ralnono.gczx.tool.NetConfig;

/**
 * 车辆列表加载线程。异步加载车辆列表数据
 */
class CarListLoadThread extends Thread {
	final CarHallListActivity activity;

	CarListLoadThread(CarHallListActivity carhalllistactivity, boolean flag) {
		super();
		activity = carhalllistactivity;
		loadMore = flag;
	}

	@Override
	public void run() {
		super.run();
		ArrayList tmpAutoList = null;
		if (loadMore) {
			activity.pageIndex++;
			tmpAutoList = activity.dataService.getHotSaleCar(
					(activity.pageIndex - 1) * activity.pageSize + 1,
					activity.pageIndex * activity.pageSize);
		} else {
			tmpAutoList = activity.dataService.getHotSaleCar(1,
					activity.pageSize);
		}

		if (tmpAutoList != null && tmpAutoList.size() > 0) {
			for (int i = 0; i < tmpAutoList.size(); i++) {
				AutoModel autoModel = (AutoModel) tmpAutoList.get(i);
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

		activity.handler.sendEmptyMessage(0);

		if (tmpAutoList != null && tmpAutoList.size() < activity.pageSize && loadMore) {
			activity.handler.sendEmptyMessage(1);
		}

		activity.loadingDialog.dismiss();
	}

	private final boolean loadMore;
}
