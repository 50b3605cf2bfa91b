/*
 * Background save for the profile-edit form. It copies the form fields into the activity's car
 * info, then mirrors the main fields into a fresh User object held in carDetail. The car info is
 * sent through updateUserCarInfo and the User through updateUserCarInfoXEnterprise. Only the first
 * call's result decides the message shown and whether message 4 is sent to close the form. The
 * progress dialog is dismissed either way.
 */
package ralnono.gczx.shop4s.user;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.model.User;

class UserEditSaveThread extends Thread {

    final UserEditActivity activity;

    UserEditSaveThread(UserEditActivity activity) {
        this.activity = activity;
    }
    public void run() {
        super.run();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        ApiClient apiClient = new ApiClient();
        // carDetail is replaced on every run, so no field from an earlier save carries over.
        activity.carDetail = new User();
        // Without a chosen spec, the car info keeps its existing spec id.
        if(activity.autoSpecInfo != null)
            activity.userCarInfo.setAutoSpecID(activity.autoSpecInfo.getSpecId());
        activity.userCarInfo.setLicensePlateNumber(activity.licenseEdit.getText().toString());
        activity.userCarInfo.setNickName(activity.usernameEdit.getText().toString());
        // Both password fields are copied as typed, and this thread does not compare them.
        activity.userCarInfo.setPassWord(activity.passwordEdit.getText().toString());
        activity.userCarInfo.setAgainPassWord(activity.againPasswordEdit.getText().toString());
        // Unlike the plan form, the mileage text is parsed as it stands, with no unit characters
        // removed. An empty field keeps the previous mileage.
        if(!activity.driveKmEdit.getText().toString().equals(""))
            activity.userCarInfo.setTotalKilometers(Integer.parseInt(activity.driveKmEdit.getText().toString()));
        try {
            if(!activity.buyTimeText.getText().toString().equals("")) {
                activity.userCarInfo.setBuyTime(dateFormat.parse(activity.buyTimeText.getText().toString()));
            } else {
                // no purchase date entered: fall back to the epoch
                activity.userCarInfo.setBuyTime(dateFormat.parse("1970-1-1"));
            }
        }
        catch(ParseException e) {
            // On a parse failure the buy time keeps its old value and the requests are still sent.
            e.printStackTrace();
        }
        // The User copy is filled after the form values are applied, so both requests carry the
        // same nickname, spec, plate, mileage and buy time. The user id, phone and sex come
        // straight from the car info.
        activity.carDetail.setUserGUID(activity.userCarInfo.getUserGUID());
        // These log calls write the nickname, phone, sex, spec id, plate, mileage and buy time
        // under the VAutoCarInfo tag.
        Log.i("VAutoCarInfo", activity.userCarInfo.getNickName());
        activity.carDetail.setNickName(activity.userCarInfo.getNickName());
        activity.carDetail.setMobilePhone(activity.userCarInfo.getMobilePhone());
        activity.carDetail.setSex(activity.userCarInfo.getSex());
        Log.i("VAutoCarInfo", activity.userCarInfo.getMobilePhone());
        Log.i("VAutoCarInfo", (new StringBuilder(String.valueOf(activity.userCarInfo.getSex()))).toString());
        Log.i("VAutoCarInfo", (new StringBuilder(String.valueOf(activity.userCarInfo.getAutoSpecID()))).toString());
        activity.carDetail.setPassWord(activity.passwordEdit.getText().toString());
        activity.carDetail.setAgainPassWord(activity.againPasswordEdit.getText().toString());
        activity.carDetail.setAutoSpecID(activity.userCarInfo.getAutoSpecID());
        activity.carDetail.setLicensePlateNumber(activity.userCarInfo.getLicensePlateNumber());
        activity.carDetail.setTotalKilometers(activity.userCarInfo.getTotalKilometers());
        activity.carDetail.setBuyTime(activity.userCarInfo.getBuyTime());
        Log.i("VAutoCarInfo", (new StringBuilder(String.valueOf(activity.userCarInfo.getLicensePlateNumber()))).toString());
        Log.i("VAutoCarInfo", (new StringBuilder(String.valueOf(activity.userCarInfo.getTotalKilometers()))).toString());
        Log.i("VAutoCarInfo", (new StringBuilder()).append(activity.userCarInfo.getBuyTime()).append("").toString());
        int result = apiClient.updateUserCarInfo(activity.userCarInfo);
        // This second request's return value is not read, so its outcome does not affect the
        // message shown.
        apiClient.updateUserCarInfoXEnterprise(activity.carDetail);
        if(result > 0) {
            activity.showMessage("\u4FEE\u6539\u6210\u529F");
            activity.handler.sendEmptyMessage(4);
        } else {
            activity.showMessage("\u4FEE\u6539\u5931\u8D25\uFF0C\u8BF7\u6838\u5BF9\u5F55\u5165\u4FE1\u606F");
        }
        activity.progressDialog.dismiss();
    }
}
