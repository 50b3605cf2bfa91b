/*
 * Keeps the dot indicator in step with the pager and starts at most one load per page, using
 * checkedFlags as a loaded-or-loading marker. It owns the handler that load threads report back
 * to.
 */
package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 翻页：切换导航点，第一次显示的页从服务器加载详情
 */
class FunctionDetailPageListener implements ViewPager.OnPageChangeListener {
	final FunctionDetailActivity activity;
	/**
	 * The Handler binds to the Looper of the thread that builds the listener, so the listener must
	 * be created on the main thread for results to reach the views.
	 */
	Handler handler = new FunctionDetailHandler(this);

	FunctionDetailPageListener(FunctionDetailActivity activity) {
		this.activity = activity;
		// setCurrentItem不一定回调onPageSelected，先加载当前页
		onPageSelected(activity.selectIndex);
	}

	public void onPageSelected(int position) {
		((ImageView) activity.dotViews.get(activity.selectIndex)).setImageResource(R.drawable.img_dot);
		((ImageView) activity.dotViews.get(position)).setImageResource(R.drawable.img_dot_selected);
		// selectIndex still held the previous page while its dot was reset above; it changes only
		// from this point on.
		activity.selectIndex = position;
		// The flag is set before the thread starts so that repeated selections cannot start
		// duplicate loads. FunctionDetailHandler clears it again when the load fails.
		if (!(Boolean) activity.checkedFlags.get(position)) {
			activity.checkedFlags.set(position, true);
			new FunctionDetailLoadThread(this, position).start();
		}
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageScrollStateChanged(int state) {
	}
}
