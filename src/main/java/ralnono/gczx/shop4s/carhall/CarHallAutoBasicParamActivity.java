/*
 * Shows one auto spec: its name and guide price from the launching intent, a gallery of spec
 * images with a five-dot position indicator, and a parameter list. onCreate binds the views, then
 * initData reads the intent extras and starts BasicParamLoadThread behind a spinner dialog. The
 * thread and the helper classes work through this activity's package-visible fields, such as
 * imageNames, handler and gallery. loadImages turns imageNames into gallery items and starts an
 * async image loader. Tapping an image opens the picture viewer at that index, and dialog id 1
 * asks before calling the dealer.
 */
package ralnono.gczx.shop4s.carhall;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import ralnono.gczx.model.AutoModel;
import ralnono.gczx.model.AutoSpecPrice;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.ImageCache;
import ralnono.gczx.tool.NetConfig;

/**
 * 车型基本图片界面(询价)[车型基本图片界面]
 * 
 */
public class CarHallAutoBasicParamActivity extends BasicActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    /**
     * 车型基本图片画廊
     */
    Gallery gallery;
    /**
     * 车型基本图片视图集合
     */
    ArrayList basicParams;
    /**
     * 同步显示选中的是第几张图片的icon集合视图
     */
    private ArrayList dotViews;
    /**
     * 车名Label
     */
    private TextView nameText;
    /**
     * 市场价Label
     */
    private TextView priceText;
    /**
     * 更多参数Label
     */
    TextView moreParamText;
    /**
     * 参数显示数据表
     */
    ListView paramList;

    /**
     * 车厂
     */
    private AutoModel autoType;
    /**
     * 车型款配
     */
    AutoSpecPrice autoSpecInfo;

    /**
     * 车型名称
     */
    String autoTypeName;
    /**
     * 画廊中各图片项的集合
     */
    private ArrayList imageItems;
    /**
     * 车型图片加载任务
     */
    private BasicParamImageLoader imageLoader;
    /**
     * 图片管理
     */
    ImageCache imageTool;

    /**
     * Created in showLoading during onCreate, so onDestroy can dismiss it without a null check.
     */
    ProgressDialog loadingDialog;
    /**
     * 消息管理
     */
    Handler handler = new BasicParamHandler(this);

    /**
     * The five indicator dots; selectDot reaches them through dotViews by index 0 to 4.
     */
    private ImageView dot1;
    private ImageView dot2;
    private ImageView dot3;
    private ImageView dot4;
    private ImageView dot5;
    
    /**
     * Image file names that loadImages appends to the configured web image address; they must be
     * set before loadImages runs.
     */
    String[] imageNames;

    /**
     * 更多参数点击事件
     */
    private View.OnClickListener moreParamClickListener = new BasicParamClickListener(
            this);

    /**
     * 同步高亮显示当前显示的是第几张图片
     * @param position
     */
    private void selectDot(int position) {
        // With exactly five dots, a position of 5 or more leaves every dot unselected; position 2
        // highlights the third dot and clears the other four.
        Drawable d = getResources().getDrawable(R.drawable.img_dot);
        Drawable currd = getResources().getDrawable(R.drawable.img_dot_selected);
        for (int idx = 0; idx < 5; idx++) {
            if (idx == position) {
                ((ImageView) dotViews.get(idx)).setImageDrawable(currd);
            } else {
                ((ImageView) dotViews.get(idx)).setImageDrawable(d);
            }
        }
    }

    /**
     * Must run before initData, which puts these dot views into dotViews and writes to the text
     * views.
     */
    private void initViews() {
        nameText = (TextView) findViewById(R.id.carhallautobasicparam_tv_autoname);
        priceText = (TextView) findViewById(R.id.carhallautobasicparam_tv_marketprice);
        moreParamText = (TextView) findViewById(R.id.carhallautobasicparam_tv_moreparam);
        moreParamText.setOnClickListener(moreParamClickListener);
        // The call button and the "more parameters" label share one listener instance.
        findViewById(R.id.carhallautobasicparam_btn_call).setOnClickListener(moreParamClickListener);
        paramList = (ListView) findViewById(R.id.carhallautobasicparam_lv_data);
        gallery = (Gallery) findViewById(R.id.carhallautobasicparam_lry_autoimages);
        imageTool = new ImageCache(getApplicationContext());
        dot1 = (ImageView) findViewById(R.id.carhallautobasicparam_imgv_dot1);
        dot2 = (ImageView) findViewById(R.id.carhallautobasicparam_imgv_dot2);
        dot3 = (ImageView) findViewById(R.id.carhallautobasicparam_imgv_dot3);
        dot4 = (ImageView) findViewById(R.id.carhallautobasicparam_imgv_dot4);
        dot5 = (ImageView) findViewById(R.id.carhallautobasicparam_imgv_dot5);
    }

    /**
     * Registering this activity as both gallery listeners drives selectDot and the picture-viewer
     * launch.
     */
    private void initData() {
        dotViews = new ArrayList();
        dotViews.add(dot1);
        dotViews.add(dot2);
        dotViews.add(dot3);
        dotViews.add(dot4);
        dotViews.add(dot5);
        gallery.setOnItemSelectedListener(this);
        gallery.setOnItemClickListener(this);
        // The CacheAutoList and VAutoSpecInfo extras are required, because both objects are
        // dereferenced just below.
        autoType = (AutoModel) getIntent().getSerializableExtra(
                "CacheAutoList");
        autoSpecInfo = (AutoSpecPrice) getIntent().getSerializableExtra(
                "VAutoSpecInfo");
        autoTypeName = getIntent().getStringExtra("AutoTypeName");
        initPageTitle(autoType.getTypeChineseName(),
                R.id.carhallautobasicparam_include_topbar);
        // A year name "2012" and a spec name "X" produce the label "2012年款X".
        nameText.setText(autoSpecInfo.getYearName() + "年款"
                + autoSpecInfo.getSpecName());
        priceText.setText(autoSpecInfo.getMarketUnifyPrice() + "万元(指导)");
        // Loading starts only after the intent data and labels are in place.
        showLoading();
    }

    /**
     * 加载中等待动画
     */
    private void showLoading() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.show();
        // The thread gets this activity, so it shares the fields above with it.
        Thread loadThread = new BasicParamLoadThread(this);
        loadThread.start();
    }

    /**
     * 更新车型图片(间接通过异步方式)
     */
    final void loadImages() {
        String address = NetConfig.getNetConfigProperties("ImagePathWeb");
        imageItems = new ArrayList();
        // One gallery item per name, in imageNames order; gallery positions therefore match
        // imageNames indices.
        for (int idx = 0; idx < imageNames.length; idx++) {
            // This is plain concatenation, so the configured base address must already end with
            // any separator the names need.
            String imageAddress = address + imageNames[idx];
            imageItems.add(new BasicParamImageItem(this, imageAddress));
        }

        // The adapter is attached to the gallery first, and the same instance is then handed to
        // the loader.
        BasicParamImageAdapter adapter = new BasicParamImageAdapter(this,
                this, imageItems);
        gallery.setAdapter(adapter);
        imageLoader = new BasicParamImageLoader(this, this, adapter);
        imageLoader.execute(new Void[0]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_carhall_autobasicparameter);
        initViews();
        initData();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Returns null for every id except 1.
        Dialog dialog = null;
        switch (id) {
        case 1:
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("友情提示")
                    .setMessage("您要拨打商家电话吗？")
                    .setCancelable(false)
                    .setPositiveButton("确定",
                            new CallClickListener(this))
                    .setNegativeButton("取消",
                            new CancelClickListener(this));
            dialog = builder.create();
            break;
        default:
            break;
        }
        return dialog;
    }

    @Override
    protected void onDestroy() {
        loadingDialog.dismiss();
        // imageLoader stays null if loadImages never ran, for example when the activity is
        // destroyed before loading finishes.
        if (imageLoader != null) {
            imageLoader.cancel(true);
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Passes the tapped gallery position and the spec's year id to the picture viewer.
        Intent intent = new Intent(this, CarHallPictureViewActivity.class);
        
        intent.putExtra("SelectedPictureIndex", position);
        intent.putExtra("AutoYearID", autoSpecInfo.getAutoYearId());
        startActivity(intent);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        // Keeps the dot indicator in step with the gallery's current item.
        selectDot(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
