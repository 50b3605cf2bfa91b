/*
 * A ViewGroup that lays the menu child just left of the visible area and the main child over it,
 * and reveals the menu by scrolling the whole group to negative x. Horizontal drags are taken from
 * the children in onInterceptTouchEvent, followed in onTouchEvent, and on release settle fully
 * open or closed through a Scroller that computeScroll advances frame by frame. nowState records
 * the target, 0 or 1, set as soon as a move starts.
 */
package ralnono.gczx.uc;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import ralnono.gczx.shop4s.app.HomeActivity;

/**
 * 左侧菜单 + 主界面：主界面向右滑开时露出菜单（第一个子视图是菜单，第二个是主界面）
 */
public class MainSlideLayout extends ViewGroup {
	public HomeActivity menuView;
	/**
	 * Defaults to four fifths of the measured width while still 0; package-private so
	 * MainFrameView can set it.
	 */
	int menuWidth;
	private int nowState;
	private boolean enableSlide = true;
	private boolean dragging;
	private float downX, downY, lastX;
	private final int touchSlop;
	private final Scroller scroller;

	public MainSlideLayout(Context context) {
		super(context);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** @return 0：主界面，1：菜单已打开 */
	public int getNowState() {
		return nowState;
	}

	public void setEnableSlide(boolean enable) {
		enableSlide = enable;
	}

	public void moveToMain(boolean animate) {
		smoothTo(0, animate);
		// nowState changes when the move starts, not when the animation ends.
		nowState = 0;
	}

	public void moveToMenu(boolean animate) {
		smoothTo(-menuWidth, animate);
		nowState = 1;
	}

	private void smoothTo(int x, boolean animate) {
		// Stops any running animation so the new target replaces it rather than competing with it.
		scroller.abortAnimation();
		if (animate) {
			// Scrolls by the distance from the current position over 300 ms; invalidate leads to
			// computeScroll, which applies each step.
			scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 300);
			invalidate();
		} else {
			scrollTo(x, 0);
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			// Keeps frames coming until the Scroller reports it has finished.
			postInvalidate();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (menuWidth == 0) {
			menuWidth = width * 4 / 5;
		}
		setMeasuredDimension(width, height);
		int h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		// Exactly two children are required: child 0 is measured menuWidth wide, child 1 the full
		// width, both the full height.
		getChildAt(0).measure(MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY), h);
		getChildAt(1).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The menu occupies x from -menuWidth to 0, hidden until scrollX goes negative; e.g. with
		// menuWidth 576, scrollX -576 shows it fully.
		getChildAt(0).layout(-menuWidth, 0, 0, b - t);
		getChildAt(1).layout(0, 0, r - l, b - t);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!enableSlide) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			downY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ev.getX() - downX);
			// A drag begins only when horizontal travel passes the touch slop and exceeds vertical
			// travel, so vertical gestures stay with the children.
			if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
				dragging = true;
				lastX = ev.getX();
			}
			break;
		}
		// Returning true sends the rest of the gesture to onTouchEvent and ACTION_CANCEL to the
		// child that had it.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!enableSlide) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// A finger moving right by d lowers scrollX by d, pulling the content right; the clamp
			// keeps scrollX within -menuWidth to 0.
			int x = getScrollX() - (int) (ev.getX() - lastX);
			scrollTo(Math.max(-menuWidth, Math.min(0, x)), 0);
			lastX = ev.getX();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Settles by the halfway point: with menuWidth 576, a release at scrollX -300 opens
			// the menu and at -200 closes it.
			if (getScrollX() < -menuWidth / 2) {
				moveToMenu(true);
			} else {
				moveToMain(true);
			}
			break;
		}
		return true;
	}
}
