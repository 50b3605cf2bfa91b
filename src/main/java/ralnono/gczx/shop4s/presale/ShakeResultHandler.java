/*
 * Turns the shake outcome into UI on the handler's thread. Message 1 opens the win screen with the
 * lottery activity and the result code. Message -1 maps the stored result code either to a
 * toast-style message or to the fail screen. Any other message only causes the what value to be
 * printed.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * 摇奖结果处理
 * 
 *
 */
class ShakeResultHandler extends Handler{
	final ShakeStartActivity activity;
	
	ShakeResultHandler(ShakeStartActivity activity){
		this.activity = activity;
	}
	
	@Override
    public void handleMessage(Message msg) {
    	super.handleMessage(msg);
    	Intent intent = new Intent();
    	System.out.println("msg.what"+msg.what);
    	switch(msg.what){
    	case 1://中奖
    		intent.setClass(activity, ShakePrizeWinActivity.class);
			intent.putExtra("VLotteryActivity", activity.lotteryActivity);
			intent.putExtra("result", activity.shakeResult);
			activity.startActivity(intent);
    		break;
    	case -1://未中奖
    		// Codes -2 to -5 show fixed messages, 0 and -10 show a maintenance notice, and any
    		// other value is treated as an ordinary loss.
    		if(activity.shakeResult == -2){
    			activity.showMessage("当前用户不存在");
    		}
    		else if(activity.shakeResult == -3){
    			activity.showMessage("此商家无效");
    		}
    		else if(activity.shakeResult == -4){
    			activity.showMessage("对不起！商家暂无当前活动");
    		}
    		else if(activity.shakeResult == -5){
    			activity.showMessage("此活动已过期");
    		}
    		else if(activity.shakeResult == 0 || activity.shakeResult == -10){
    			activity.showMessage("服务器维护中，请稍后再试~");
    			// Only the maintenance branch clears resultPending; the other branches leave it
    			// unchanged.
    			activity.resultPending = false;
    		}
    		else{
    			intent.setClass(activity, ShakePrizeFailActivity.class);
    			intent.putExtra("VLotteryActivity", activity.lotteryActivity);
    			intent.putExtra("result", activity.shakeResult);
    			activity.startActivity(intent);
    		}
    		break;
    	}
    }
}
