/*
 * Handler that turns the picture lists fetched by IndexPicLoader into background image loads. For
 * message 1 it searches indexPics, and for message 2 welcomePics, for the first Picture whose size
 * type equals the activity's column count. That picture's URL goes to owner.loadImage on a new
 * thread. Message 3 carries a Bitmap that replaces the welcome view's background, and both lists
 * are read from fields the loader thread sets just before sending.
 */
package ralnono.gczx.shop4s.app;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

import ralnono.gczx.model.Picture;

class IndexPicHandler extends Handler {
    final MainFrameActivity owner;

    IndexPicHandler(MainFrameActivity mainFrameActivity) {
        super();
        owner = mainFrameActivity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            default:
                break;

            case 1:
                if (owner.indexPics != null && owner.indexPics.size() > 0) {
                    Iterator<Picture> iterator = owner.indexPics.iterator();

                    while (iterator.hasNext()) {
                        Picture picture = iterator.next();
                        // The scan stops at the first match; a null or empty list, or no match,
                        // loads nothing.
                        if (picture.getPicSizeType() == owner.getColumnCount()) {
                            // Index pictures reach loadImage as type 2 and welcome pictures as
                            // type 1.
                            loadInBackground(2, picture);
                            return;
                        }
                    }
                }
                break;

            case 2:
                if (owner.welcomePics != null && owner.welcomePics.size() > 0) {
                    Iterator<Picture> iterator = owner.welcomePics.iterator();

                    while (iterator.hasNext()) {
                        Picture picture = iterator.next();
                        if (picture.getPicSizeType() == owner.getColumnCount()) {
                            loadInBackground(1, picture);
                            return;
                        }
                    }
                }
                break;

            case 3:
                // Whoever sends code 3 must put a Bitmap in obj, or this cast throws.
                owner.contentView.welcomeView.changeWelcomeNewBgPicture((Bitmap) message.obj);
                break;
        }
    }

    /** 图片在后台线程下载 */
    private void loadInBackground(final int picType, final Picture picture) {
        // Each call starts its own thread so the download in loadImage stays off the handler's
        // thread.
        new Thread() {
            public void run() {
                owner.loadImage(picType, picture.getPicUrl());
            }
        }.start();
    }

}
