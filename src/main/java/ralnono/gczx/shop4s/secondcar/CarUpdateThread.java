package ralnono.gczx.shop4s.secondcar;

import ralnono.gczx.api.SecondhandSellClient;
import ralnono.gczx.model.VehicleListing;

class CarUpdateThread extends Thread {

    final SecondHandCarUpdateActivity activity;
    private final VehicleListing car;

    CarUpdateThread(SecondHandCarUpdateActivity app, VehicleListing info) {
        super();
        activity = app;
        car = info;
    }
    
    @Override
    public void run() {
        super.run();
        
        SecondhandSellClient client = new SecondhandSellClient();
        activity.counter = client.updateUserCar(car);

        if(activity.counter == 1) {
        	activity.uiHandler.sendEmptyMessage(13);
        }
        else if(activity.counter == -5 || activity.counter == -4 || activity.counter == -3) {
        	activity.showMessage("手机验证码错误！");
        }
        else if(activity.counter == -6) {
        	activity.showMessage("手机验证码已过期！");
        }
        else {
            System.out.println(activity.counter);
            activity.showMessage("后台维护中，请稍后再试~");
        }
        
        activity.progressDialog.dismiss();
    }
}
