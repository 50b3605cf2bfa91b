/*
 * When an animation on the share layout ends, moves the view by the vertical distance endY minus
 * startY. A view animation only shifts the drawing, so the view has to be laid out again to stay
 * in place.
 */
package ralnono.gczx.shop4s.app;

import android.view.animation.Animation;

class ShareDialogAnimationListener implements Animation.AnimationListener {
    final ShareDialogActivity activity;
    private final float endY;
    private final float startY;

    ShareDialogAnimationListener(ShareDialogActivity activity, float endY, float startY) {
        this.activity = activity;
        this.endY = endY;
        this.startY = startY;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        int left = activity.shareLayout.getLeft();
        // The float difference is truncated to int, so a delta of 0.7 gives 0.
        int top = activity.shareLayout.getTop() + ((int) (this.endY - this.startY));
        int right = left + activity.shareLayout.getWidth();
        int bottom = top + activity.shareLayout.getHeight();
        // Clearing first drops the animation's transform, so the new bounds are not offset a
        // second time.
        activity.shareLayout.clearAnimation();
        // A negative delta (upward) keeps the current bounds. Zero or a downward delta shifts the
        // view: startY 0 and endY 300 move top and bottom down 300 pixels with the size unchanged.
        if (((int) (this.endY - this.startY)) < 0) {
            activity.shareLayout.layout(left, activity.shareLayout.getTop(), activity.shareLayout.getWidth() + left, activity.shareLayout.getHeight() + activity.shareLayout.getTop());
        } else {
            activity.shareLayout.layout(left, top, right, bottom);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
