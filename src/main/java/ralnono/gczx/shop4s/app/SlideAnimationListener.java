/*
 * Animation listener that, once a slide ends, clears the animation from HomeActivity's menuButton.
 * It then lays the button out again so its real bounds match the offset it was animated to.
 */
package ralnono.gczx.shop4s.app;

import android.view.animation.Animation;

class SlideAnimationListener implements Animation.AnimationListener {
    final HomeActivity owner;
    private final float startOffset;
    private final float endOffset;

    /**
     * Arguments arrive as (to, from), the reverse of the field order.
     */
    SlideAnimationListener(HomeActivity homeActivity, float to, float from) {
        owner = homeActivity;
        endOffset = to;
        startOffset = from;
    }

    public void onAnimationEnd(Animation animation) {
        int sx = owner.menuButton.getLeft();
        int sy = owner.menuButton.getTop() + (int) (endOffset - startOffset);
        int ex = sx + owner.menuButton.getWidth();
        int ey = sy + owner.menuButton.getHeight();
        owner.menuButton.clearAnimation();
        // A negative delta keeps the current top; a positive one moves the button down, so a slide
        // from 0 to 360 shifts its top by 360px.
        if ((int) (endOffset - startOffset) < 0) {
            owner.menuButton.layout(sx, owner.menuButton.getTop(), ex, owner.menuButton.getHeight() + owner.menuButton.getTop());
        } else {
            owner.menuButton.layout(sx, sy, ex, ey);
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
