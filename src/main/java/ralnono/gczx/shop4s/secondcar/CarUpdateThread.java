/*
 * Sends the edited car listing to the server off the UI thread and reports the outcome. The result
 * code is kept in the activity's updateResult. A result of 1 posts message 13 to uiHandler, and
 * UpdateHandler turns that into dialog 12. Other codes show an error text, and the progress dialog
 * is dismissed whatever the outcome.
 */
package ralnono.gczx.shop4s.secondcar;

import ralnono.gczx.api.SecondhandSellClient;
import ralnono.gczx.model.VehicleListing;

class CarUpdateThread extends Thread {

    final SecondHandCarUpdateActivity activity;
    private final VehicleListing car;

    CarUpdateThread(SecondHandCarUpdateActivity activity, VehicleListing car) {
        super();
        this.activity = activity;
        this.car = car;
    }
    
    @Override
    public void run() {
        super.run();
        
        SecondhandSellClient client = new SecondhandSellClient();
        activity.updateResult = client.updateUserCar(car);

        if(activity.updateResult == 1) {
        	activity.uiHandler.sendEmptyMessage(13);
        }
        else if(activity.updateResult == -5 || activity.updateResult == -4 || activity.updateResult == -3) {
        	activity.showMessage("手机验证码错误！");
        }
        else if(activity.updateResult == -6) {
        	activity.showMessage("手机验证码已过期！");
        }
        else {
            System.out.println(activity.updateResult);
            activity.showMessage("后台维护中，请稍后再试~");
        }
        
        activity.progressDialog.dismiss();
    }
}
