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
        owner.cachedItems = serviceClient.getIndexPic(1);
        owner.handler.sendEmptyMessage(1);

        owner.pendingItems = serviceClient.getIndexPic(2);
        owner.handler.sendEmptyMessage(2);
    }
}
