/*
 * Timer task that starts the GIF in MainFrameActivity's content view, running on the Timer's
 * thread.
 */
package ralnono.gczx.shop4s.app;

import java.util.TimerTask;

class GifStartTask extends TimerTask {
    final MainFrameActivity owner;

    GifStartTask(MainFrameActivity mainFrameActivity) {
        super();
        owner = mainFrameActivity;
    }

    public void run() {
        owner.contentView.startGif();
    }
}
