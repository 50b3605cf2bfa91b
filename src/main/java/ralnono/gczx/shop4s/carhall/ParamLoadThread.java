package ralnono.gczx.shop4s.carhall;

import ralnono.gczx.api.AutoService;

/**
 * 参数列表后台加载线程
 */
class ParamLoadThread extends Thread {
	final CarHallAutoParameterActivity activity;

	ParamLoadThread(CarHallAutoParameterActivity carhallautoparameteractivity) {
		super();
		activity = carhallautoparameteractivity;
	}

	@Override
	public void run() {
		super.run();
		AutoService service = new AutoService();
		activity.parameterList = service.getAutoSpecParams(activity.autoSpecInfo
				.getSpecId());
		activity.handler.sendEmptyMessage(0);
	}
}
