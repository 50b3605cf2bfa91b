/*
 * Adds explicit placement: addLeftView inserts at index 0, the menu slot of MainSlideLayout, and
 * addRightView appends the main page after it.
 */
package ralnono.gczx.uc;

import android.content.Context;
import android.view.View;

/**
 * 左右两栏的滑动布局（原型）
 */
public class SlideMenuLayout extends MainSlideLayout {

	public SlideMenuLayout(Context context) {
		super(context);
	}

	public void addLeftView(View view) {
		addView(view, 0);
	}

	public void addRightView(View view) {
		addView(view);
	}
}
