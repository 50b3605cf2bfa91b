package ralnono.gczx.shop4s.user;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import ralnono.gczx.api.ApiClient;

class UserEditForPlanSaveThread extends Thread {

    final UserEditForPlanActivity activity;

    UserEditForPlanSaveThread(UserEditForPlanActivity usereditforplanactivity) {
        activity = usereditforplanactivity;
    }
    public void run() {
        super.run();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        ApiClient apiclient = new ApiClient();
        if(activity.autoSpecInfo != null)
            activity.userCarInfo.setAutoSpecID(activity.autoSpecInfo.getSpecId());
        activity.userCarInfo.setLicensePlateNumber(activity.licenseEdit.getText().toString());
        activity.userCarInfo.setNickName(activity.usernameEdit.getText().toString());
        if(!activity.driveKmEdit.getText().toString().equals("")) {
            String s = activity.driveKmEdit.getText().toString().replace("\u4E07", "").replace("\u516C", "").replace("\u91CC", "").trim();
            activity.userCarInfo.setTotalKilometers(Integer.parseInt(s));
        }
        try {
            if(!activity.buyTimeText.getText().toString().equals("")) {
                activity.userCarInfo.setBuyTime(simpledateformat.parse(activity.buyTimeText.getText().toString()));
            } else {
                // no purchase date entered: fall back to the epoch
                activity.userCarInfo.setBuyTime(simpledateformat.parse("1970-1-1"));
            }
        }
        catch(ParseException parseexception) {
            parseexception.printStackTrace();
        }

        int i = apiclient.updateUserCarInfo(activity.userCarInfo);
        if(i > 0) {
            activity.showMessage("\u4FEE\u6539\u6210\u529F");
            activity.dataStore.removeData("objUserCarInfo");
            activity.handler.sendEmptyMessage(4);
        } else {
            activity.showMessage("\u4FEE\u6539\u5931\u8D25\uFF0C\u8BF7\u6838\u5BF9\u5F55\u5165\u4FE1\u606F");
        }
        activity.progressDialog.dismiss();
    }
}
