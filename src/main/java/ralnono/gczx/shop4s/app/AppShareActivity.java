/*
 * Lays out the share-to-friend screen and routes the back button and all five share images to one
 * click listener built with this activity. Any choice of what happens per image is left to that
 * listener. The view fields are kept only for registering it, and initData does nothing, so the
 * activity holds no other state.
 */
package ralnono.gczx.shop4s.app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import ralnono.gczx.shop4s.jnidnqc.R;

public class AppShareActivity extends BasicActivity {
    private Button backButton;
    private ImageView weixinImage;
    private ImageView weiboImage;
    private ImageView qqImage;
    private ImageView emailImage;
    private ImageView smsImage;


    /**
     * init the views
     */
    private void initViews() {
        backButton = (Button) findViewById(R.id.sharetofriend_btn_back);
        // The same listener instance serves the back button and every share image, so it has to
        // tell the clicked views apart itself.
        backButton.setOnClickListener(shareListener);

        // the share modes
        emailImage = (ImageView) findViewById(R.id.sharetofriend_imgv_share_email);
        emailImage.setOnClickListener(shareListener);

        qqImage = (ImageView) findViewById(R.id.sharetofriend_imgv_share_qq);
        qqImage.setOnClickListener(shareListener);

        smsImage = (ImageView) findViewById(R.id.sharetofriend_imgv_share_sms);
        smsImage.setOnClickListener(shareListener);

        weiboImage = (ImageView) findViewById(R.id.sharetofriend_imgv_share_weibo);
        weiboImage.setOnClickListener(shareListener);

        weixinImage = (ImageView) findViewById(R.id.sharetofriend_imgv_share_weixin);
        weixinImage.setOnClickListener(shareListener);
    }

    /**
     * Left empty, but onCreate still calls it after initViews, keeping the same order as the other
     * screens.
     */
    private void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_sharetofriend);
        initViews();
        initData();
    }

    // share click listener
    private View.OnClickListener shareListener = new AppShareClickListener(this);
}
