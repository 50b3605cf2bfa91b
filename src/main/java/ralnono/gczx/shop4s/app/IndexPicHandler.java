package ralnono.gczx.shop4s.app;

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
                if (owner.cachedItems != null && owner.cachedItems.size() > 0) {
                    Iterator<Picture> iterator = owner.cachedItems.iterator();

                    while (iterator.hasNext()) {
                        Picture picture = (Picture) iterator.next();
                        if (picture.getPicSizeType() == owner.getColumnCount()) {
                            owner.loadImage(2, picture.getPicUrl());
                            return;
                        }
                    }
                }
                break;

            case 2:
                if (owner.pendingItems != null && owner.pendingItems.size() > 0) {
                    Iterator<Picture> iterator1 = owner.pendingItems.iterator();

                    while (iterator1.hasNext()) {
                        Picture picture1 = (Picture) iterator1.next();
                        if (picture1.getPicSizeType() == owner.getColumnCount()) {
                            owner.loadImage(1, picture1.getPicUrl());
                            return;
                        }
                    }
                }
                break;
        }
    }

}
