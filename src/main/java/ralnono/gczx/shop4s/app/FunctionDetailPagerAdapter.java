/*
 * Pager adapter over a fixed list of prebuilt page views. Each page is added to the container when
 * it is instantiated and removed when it is destroyed, and the view itself serves as the page key.
 */
package ralnono.gczx.shop4s.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 功能详情分页：每页一个视图
 */
class FunctionDetailPagerAdapter extends PagerAdapter {
	final FunctionDetailActivity activity;
	private final List pages;

	FunctionDetailPagerAdapter(FunctionDetailActivity activity, List pages) {
		this.activity = activity;
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This identity test works because instantiateItem returns the very view it added.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView((View) pages.get(position));
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only the view is detached here; the same instance stays in pages and is added again if
		// the user returns to it.
		container.removeView((View) object);
	}
}
