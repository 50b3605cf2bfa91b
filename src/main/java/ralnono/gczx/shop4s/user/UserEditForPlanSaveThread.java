/*
 * Background save for the plan-edit form. It copies spec, plate, nickname, mileage and purchase
 * date from the form into the activity's car info and sends it through updateUserCarInfo. A
 * positive result shows a success message, drops the stored car info and sends message 4 so the
 * handler stores the updated copy and closes the form. Otherwise a failure message is shown. The
 * progress dialog is dismissed in both cases.
 */
package ralnono.gczx.shop4s.user;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import ralnono.gczx.api.ApiClient;

class UserEditForPlanSaveThread extends Thread {

    final UserEditForPlanActivity activity;

    UserEditForPlanSaveThread(UserEditForPlanActivity activity) {
        this.activity = activity;
    }
    public void run() {
        super.run();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        ApiClient apiClient = new ApiClient();
        // Without a chosen spec, the car info keeps the spec id it already had.
        if(activity.autoSpecInfo != null)
            activity.userCarInfo.setAutoSpecID(activity.autoSpecInfo.getSpecId());
        activity.userCarInfo.setLicensePlateNumber(activity.licenseEdit.getText().toString());
        activity.userCarInfo.setNickName(activity.usernameEdit.getText().toString());
        // The same unit characters the focus listener strips are removed again before parsing, in
        // case the field never lost focus. An empty field leaves the stored mileage unchanged.
        if(!activity.driveKmEdit.getText().toString().equals("")) {
            String mileage = activity.driveKmEdit.getText().toString().replace("\u4E07", "").replace("\u516C", "").replace("\u91CC", "").trim();
            activity.userCarInfo.setTotalKilometers(Integer.parseInt(mileage));
        }
        try {
            if(!activity.buyTimeText.getText().toString().equals("")) {
                activity.userCarInfo.setBuyTime(dateFormat.parse(activity.buyTimeText.getText().toString()));
            } else {
                // no purchase date entered: fall back to the epoch
                activity.userCarInfo.setBuyTime(dateFormat.parse("1970-1-1"));
            }
        }
        catch(ParseException e) {
            // If the date text fails to parse, the buy time keeps its previous value and the save
            // still goes ahead.
            e.printStackTrace();
        }

        int result = apiClient.updateUserCarInfo(activity.userCarInfo);
        // Any positive result counts as success.
        if(result > 0) {
            activity.showMessage("\u4FEE\u6539\u6210\u529F");
            // The entry is removed here and added back by the handler on message 4, so the store
            // ends up holding the object just sent.
            activity.dataStore.removeData("objUserCarInfo");
            activity.handler.sendEmptyMessage(4);
        } else {
            activity.showMessage("\u4FEE\u6539\u5931\u8D25\uFF0C\u8BF7\u6838\u5BF9\u5F55\u5165\u4FE1\u606F");
        }
        activity.progressDialog.dismiss();
    }
}
