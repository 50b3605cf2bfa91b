/*
 * Worker thread that fetches two picture lists from ServiceClient in turn, storing each on the
 * activity and then sending message 1 or 2 to its handler. Sending after each fetch lets the first
 * list start loading before the second request finishes.
 */
package ralnono.gczx.shop4s.app;

import ralnono.gczx.api.ServiceClient;

class IndexPicLoader extends Thread {
    final MainFrameActivity owner;

    IndexPicLoader(MainFrameActivity mainFrameActivity) {
        super();
        owner = mainFrameActivity;
    }

    public void run() {
        super.run();
        ServiceClient serviceClient = new ServiceClient();
        owner.indexPics = serviceClient.getIndexPic(1);
        owner.handler.sendEmptyMessage(1);

        owner.welcomePics = serviceClient.getIndexPic(2);
        owner.handler.sendEmptyMessage(2);
    }
}
