/*
 * Fetches the spec parameters for the activity's current spec id on a background thread and stores
 * them in parameterList. It then sends what 0 so the handler builds the adapter.
 */
package ralnono.gczx.shop4s.carhall;

import ralnono.gczx.api.AutoService;

/**
 * 参数列表后台加载线程
 */
class ParamLoadThread extends Thread {
	final CarHallAutoParameterActivity activity;

	ParamLoadThread(CarHallAutoParameterActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		super.run();
		AutoService service = new AutoService();
		// The list is assigned before the message is sent, so the handler sees it filled.
		activity.parameterList = service.getAutoSpecParams(activity.autoSpecInfo
				.getSpecId());
		activity.handler.sendEmptyMessage(0);
	}
}
