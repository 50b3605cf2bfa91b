/*
 * Runs the about screen: onCreate sets the layout, gives the back and call buttons one shared
 * click listener, then loads the service phone string and shows the app's version name.
 * onCreateDialog builds a dialog only for id 0, a non-cancelable confirm prompt whose two buttons
 * use listener objects that receive this activity. Any other id returns null.
 */
package ralnono.gczx.shop4s.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ralnono.gczx.shop4s.jnidnqc.R;

public class AboutActivity extends BasicActivity {
    /**
     * Package-private and set only in initData, so it is null until onCreate has run.
     */
    String servicePhone;
    private TextView versionText;
    private Button backButton;
    private Button callButton;

    /**
     * init the views
     */
    private void initViews() {
        backButton = (Button) findViewById(R.id.about_btn_back);
        backButton.setOnClickListener(clickListener);

        callButton = (Button) findViewById(R.id.about_btn_call);
        callButton.setOnClickListener(clickListener);

        versionText = (TextView) findViewById(R.id.about_tv_version);
    }


    /**
     * init the data
     */
    private void initData() {
        servicePhone = this.getResources().getString(R.string.phone_us);
        try {
            PackageManager pm = this.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
            String versionInfo = pi.versionName;
            // Appends a suffix to the installed versionName; if the lookup throws, the label keeps
            // whatever text the layout gave it.
            versionText.setText(versionInfo + "版");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_about);
        initViews();
        // Must follow initViews because initData writes into versionText, which is null before
        // findViewById assigns it.
        initData();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 0:
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle("友情提示").
                        setMessage("您要拨打客服电话吗？").setCancelable(false).
                        setPositiveButton("确定", new ConfirmCallListener(this)).
                        setNegativeButton("取消", new AboutDialogCancelListener(this));
                dialog = alertBuilder.create();
                break;

            default:
                break;
        }
        return dialog;
    }

    /**
     * Field initializers run during construction, before onCreate, so this listener already exists
     * when initViews registers it.
     */
    private View.OnClickListener clickListener = new AboutClickListener(this);
}
