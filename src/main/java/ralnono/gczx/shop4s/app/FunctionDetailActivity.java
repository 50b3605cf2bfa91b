/*
 * Shows one page per entry of FunctionListActivity.functionList in a ViewPager, with a row of dot
 * images as the page indicator. onCreate gives the back button and enter image one click listener.
 * initData then reads the starting index from the intent and builds, for each function, one dot,
 * one inflated page view, a null slot in pageData and a false flag in checkedFlags. The four lists
 * stay parallel by index. The pager opens at the chosen page. zoomImg scales a bitmap evenly to a
 * given width, and getScreenWidth reports the display width in pixels.
 */
package ralnono.gczx.shop4s.app;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.shop4s.jnidnqc.R;

public class FunctionDetailActivity extends BasicActivity {
    private Button backButton;
    private LinearLayout navBar;
    private ImageView enterImage;
    private ViewPager pager;

    List dotViews;
    List pageViews;
    int selectIndex;
    ArrayList pageData;
    ArrayList checkedFlags;


    private void initViews() {
        backButton = (Button) findViewById(R.id.functiondetail_btn_back);
        backButton.setOnClickListener(clickListener);

        enterImage = (ImageView) findViewById(R.id.functiondetail_imgv_funenter);
        enterImage.setOnClickListener(clickListener);

        navBar = (LinearLayout) findViewById(R.id.functiondetail_layout_navbar);

        pager = (ViewPager) findViewById(R.id.functiondetail_vpager_function);
    }

    /**
     * init the data,function data
     */
    private void initData() {
        // Defaults to 0, and it must be below functionList's size, because the dot lookup after
        // the loop indexes dotViews with it.
        this.selectIndex = this.getIntent().getIntExtra("selectIndexOfList", 0);

        // init the navigation views
        this.dotViews = new ArrayList();
        // Reads the static list shared with FunctionListActivity, which must be non-null by the
        // time this screen opens.
        for (int index = 0; index < FunctionListActivity.functionList.size(); index++) {
            ImageView image = new ImageView(this);
            image.setImageResource(R.drawable.img_dot);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 10-pixel left margin spaces each dot from the one before it.
            layoutParams.setMargins(10, 0, 0, 0);
            image.setLayoutParams(layoutParams);
            this.dotViews.add(image);
            this.navBar.addView(image);
        }
        ((ImageView) this.dotViews.get(this.selectIndex)).setImageResource(R.drawable.img_dot_selected);

        // init the function data
        this.pageData = new ArrayList();
        this.pageViews = new ArrayList();
        this.checkedFlags = new ArrayList();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        for (int index = 0; index < FunctionListActivity.functionList.size(); index++) {
            // Inflated with a null parent, so the item root's layout params are not applied at
            // this point.
            this.pageViews.add(layoutInflater.inflate(R.layout.ui_item_functionddetail, null));
            // A null placeholder keeps pageData the same length as pageViews, so a page index
            // points to the same entry in all three lists.
            this.pageData.add(null);
            this.checkedFlags.add(false);
        }

        // init the pager
        FunctionDetailPagerAdapter pagerAdapter = new FunctionDetailPagerAdapter(this, this.pageViews);
        this.pager.setAdapter(pagerAdapter);
        this.pager.setOnPageChangeListener(new FunctionDetailPageListener(this));
        // Called after the adapter is set, so the requested index refers to an existing page.
        this.pager.setCurrentItem(this.selectIndex);
    }

    /**
     * Queries the default display's metrics on every call and returns the width for the current
     * orientation.
     */
    final int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static Bitmap zoomImg(Bitmap bm, int newWidth) {
        // 获取图片的宽和高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 缩放比例
        float scale = (float) newWidth / width;
        // 矩阵
        Matrix matrix = new Matrix();
        // 缩放图片动作
        matrix.postScale(scale, scale);
        // The scale comes from newWidth divided by the width as a float, e.g. a 480-pixel-wide
        // bitmap with newWidth 720 gives 1.5 on both axes, keeping the aspect ratio. The final
        // true turns on filtering, and a new bitmap is returned.
        Bitmap bmNew = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return bmNew;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_functiondetail);
        initViews();
        initData();
    }

    private View.OnClickListener clickListener = new FunctionDetailClickListener(this);
}
