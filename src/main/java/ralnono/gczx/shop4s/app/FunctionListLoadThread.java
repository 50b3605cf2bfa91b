/*
 * Background fetch of one page of the function list. The result goes to the activity's handler as
 * what 1 for a next page or 0 for the first page.
 */
package ralnono.gczx.shop4s.app;

import java.util.List;

import ralnono.gczx.api.ServiceClient;

/**
 * 加载一页功能介绍（more：下一页，否则第一页）
 */
class FunctionListLoadThread extends Thread {
	final FunctionListActivity activity;
	private final boolean more;

	FunctionListLoadThread(FunctionListActivity activity, boolean more) {
		this.activity = activity;
		this.more = more;
	}

	@Override
	public void run() {
		// The row range is 1-based and inclusive. With pageSize 10 and pageIndex 2, a next-page
		// load asks for rows 21 to 30.
		int index = more ? activity.pageIndex + 1 : 1;
		List list = new ServiceClient().getFunctionListNew(activity.pageSize * (index - 1) + 1,
				activity.pageSize * index, activity.getVersion());
		activity.handler.obtainMessage(more ? 1 : 0, list).sendToTarget();
	}
}
