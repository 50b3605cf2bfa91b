/*
 * Receives messages from background work such as CarUpdateThread and acts on the update activity.
 * Most ids only show a managed dialog. Id 6 starts the verification-code countdown, and id 10
 * fills the photos from the loaded listing. The no-argument Handler constructor binds it to the
 * Looper of the thread that creates it, and any id without a case is ignored.
 */
package ralnono.gczx.shop4s.secondcar;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

/**
 * 消息处理Handler
 */
class UpdateHandler extends Handler {

    final SecondHandCarUpdateActivity activity;

    UpdateHandler(SecondHandCarUpdateActivity activity) {
        super();
        this.activity = activity;
    }
    
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
        AsyncImageLoader loader;
        CarImageLoadCallback loadCallback;
        Bitmap photo;
        int i;       
        String key;
        // For example, message 13, posted by CarUpdateThread after a result of 1, shows dialog 12.
        switch (msg.what) {
        case 5: 
            activity.showDialog(3);
            break;
        case 6:
        	// 获取验证时
        	activity.btnGetCode.setVisibility(View.GONE);
        	activity.tvTimer.setText("请在90秒内输入验证码");
            activity.tvTimer.setVisibility(View.VISIBLE);        	
        	// The timer runs 91000 ms in 1000 ms steps, which is 91 one-second ticks, one more
        	// than the 90 seconds in the hint.
        	activity.codeTimer = new CodeCountDownTimer(activity,
        			                                  91*1000L,/*毫秒，总共时长*/ 
        			                                  1*1000L/*步长*/);
        	activity.codeTimer.start();
        	break;
        case 7:
            activity.showDialog(1);
            break;
        case 8:
            activity.showDialog(0);
            break;
        case 13:
        	activity.showDialog(12);
        	break;
        case 10:
            loader = new AsyncImageLoader(activity.getApplicationContext());
            loadCallback = new CarImageLoadCallback(activity);
            // imageDescs.set and bitmaps.set replace existing slots, so both static lists must
            // already hold at least list.size() entries, or set throws IndexOutOfBoundsException.
            for(i=0; i<activity.list.size(); i++) {
                key = NetConfig.getNetConfigProperties("ImagePathWeb") + 
                                       activity.list.get(i).getAutoPicPath();
                SecondHandCarUpdateActivity.imageDescs.set(i, 
                		activity.list.get(i).getAutoPicDesc());
                // The index i is handed to loadCallback with the key; a bitmap returned at once is
                // stored in slot i and added as a view right here.
                photo = loader.loadBitmap(i, null, key, loadCallback);
                if(photo != null) {
                	SecondHandCarUpdateActivity.bitmaps.set(i, photo);
                	activity.addPhotoView(photo);
                }
            }
            break;
        case 4:
        	activity.showDialog(2);
        	break;
        }
	}
}
