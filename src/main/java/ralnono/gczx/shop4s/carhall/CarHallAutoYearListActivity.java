/*
 * Shows one auto type's summary (image, name, level, price range and exhaust range) and below it a
 * list of its specs grouped into year sections. initData fills the summary from the CacheAutoList
 * intent extra and shows the car image from ImageCache, or loads it through DataStreamUtil when it
 * is not cached. It then starts YearLoadThread behind a spinner. The thread and YearLoadHandler
 * share package-visible fields such as yearSpecList and handler. buildAdapter groups yearSpecList
 * by year id and flattens it into header rows followed by spec rows that carry their spec id, and
 * findSpecById maps such an id back to its spec.
 */
package ralnono.gczx.shop4s.carhall;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import ralnono.gczx.model.AutoModel;
import ralnono.gczx.model.AutoSpecPrice;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.paramset.ParamSetItem;
import ralnono.gczx.tool.DataStreamUtil;
import ralnono.gczx.tool.ImageCache;
import ralnono.gczx.tool.NetConfig;

/**
 * 车型年款列表
 * 
 */
public class CarHallAutoYearListActivity extends BasicActivity {
    /**
     * 车型型号图标
     */
    ImageView carImage;
    /**
     * 车型名称label
     */
    private TextView typeNameText;
    /**
     * 排量范围label
     */
    private TextView dischargeText;
    /**
     * 档次Label
     */
    private TextView gearboxText;
    /**
     * 市场价label
     */
    private TextView priceText;
    /**
     * 车型信息
     */
    AutoModel autoType;
    /**
     * 新的年款列表
     */
    ArrayList yearSpecList;
    /**
     * 根据年份id分组过后的年款列表集合
     */
    private TreeMap yearGroups;
    /**
     * 根据年份id分组过后的年款列表集合
     */
    private TreeMap yearGroupsCopy;

    /**
     * 年款列表
     */
    private ListView listView;
    /**
     * 加载等待动画
     */
    ProgressDialog loadingDialog;
    /**
     * 消息处理者
     */
    Handler handler = new YearLoadHandler(this);
    /**
     * 标题返回处理器
     */
    private View.OnClickListener backListener = new YearClickListener(this);
    /**
     * 列表项点击监听器
     */
    private AdapterView.OnItemClickListener itemClickListener = new YearItemClickListener(
            this);

    /**
     * Linear scan that returns the first spec whose id matches, or null when none does;
     * yearSpecList must be non-null.
     */
    AutoSpecPrice findSpecById(int specId) {
        Iterator iter = yearSpecList.iterator();
        AutoSpecPrice spec = null;
        while (iter.hasNext()) {
            spec = (AutoSpecPrice) iter.next();
            if (spec.getSpecId() == specId) {
                return spec;
            }
        }
        return null;
    }

    /**
     * 视图初始化
     */
    private void initViews() {
        carImage = (ImageView) findViewById(R.id.carhallautoyearlist_imgv_carpic);
        typeNameText = (TextView) findViewById(R.id.carhallautoyearlist_tv_typename);
        dischargeText = (TextView) findViewById(R.id.carhallautoyearlist_tv_dischargecapacity);
        gearboxText = (TextView) findViewById(R.id.carhallautoyearlist_tv_gearbox);
        priceText = (TextView) findViewById(R.id.carhallautoyearlist_tv_marketprice);
        listView = (ListView) findViewById(R.id.carhallautoyearlist_data);
    }

    /**
     * 数据加载
     */
    private void initData() {
        autoType = (AutoModel) getIntent().getSerializableExtra(
                "CacheAutoList");
        initPageTitle(autoType.getAutoFactoryChineseName(),
                R.id.carhallautoyearlist_include_topbar);
        typeNameText.setText(autoType.getTypeChineseName());
        gearboxText.setText(autoType.getAutoTypeLevelChineseName());
        // Prices are shown in 万元: a range of 12.5 to 18.8 reads "￥12.5~18.8万元", and the check
        // below replaces it with "￥12.5万元" when both ends are equal.
        priceText.setText("￥" + autoType.getMarketUnifyPriceL() + "~"
                + autoType.getMarketUnifyPriceH() + "万元");
        if (autoType.getMarketUnifyPriceL() == autoType.getMarketUnifyPriceH()) {
            priceText.setText("￥" + autoType.getMarketUnifyPriceL() + "万元");
        }
        // A range of 1.6 to 2.0 reads "1.6L ~ 2.0L", and it collapses to "1.6L" when the minimum
        // equals the maximum.
        dischargeText.setText(autoType.getExhaustMin() + "L ~ "
                + autoType.getExhaustMax() + "L");
        if (autoType.getExhaustMin() == autoType.getExhaustMax()) {
            dischargeText.setText(autoType.getExhaustMin() + "L");
        }

        String address = NetConfig.getNetConfigProperties("ImagePathWeb")
                + autoType.getTypePinyinName();
        File file = new File(address);
        // The cache key is the last path segment of the address: File.getName turns ".../abc" into
        // "abc".
        String fileName = file.getName();
        ImageCache imageTool = new ImageCache(getApplicationContext());
        Bitmap bitmap = imageTool.getBitmap(fileName);
        if (bitmap != null) {
            carImage.setImageBitmap(bitmap);
        } else {
            // On a cache miss the same address is loaded asynchronously, and the listener receives
            // this activity.
            DataStreamUtil util = new DataStreamUtil();
            util.loadDrawable(0, NetConfig.getNetConfigProperties("ImagePathWeb")
                    + autoType.getTypePinyinName(), new YearImageLoadListener(this));
        }
        // The item listener is attached before the data loads, so rows are clickable as soon as
        // the handler fills the list.
        listView.setOnItemClickListener(itemClickListener);
        showLoading();
    }

    /**
     * 显示加载中动画
     */
    private void showLoading() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.show();
        Thread loadThread = new YearLoadThread(this);
        loadThread.start();
    }

    /**
     * 通过年份来分组年款列表集合
     */
    private void groupByYear() {
        // A null or empty list leaves both maps as they were, so buildAdapter returns with no
        // adapter if no data ever arrived.
        if (yearSpecList == null) {
            return;
        }
        if (yearSpecList.size() <= 0) {
            return;
        }

        // DescIntComparator sets the order of the year sections on screen, while the copy uses the
        // natural order of the keys.
        yearGroups = new TreeMap(new DescIntComparator(this));
        yearGroupsCopy = new TreeMap();
        ArrayList valueList = null;
        Iterator idx = yearSpecList.iterator();
        while (idx.hasNext()) {
            AutoSpecPrice spec = (AutoSpecPrice) idx.next();
            if (!yearGroups.containsKey(spec.getAutoYearId())) {
                valueList = new ArrayList();
                valueList.add(spec);
                yearGroups.put(spec.getAutoYearId(), valueList);
                // Both maps hold the same list instance, so specs added later through yearGroups
                // also appear in yearGroupsCopy.
                yearGroupsCopy.put(spec.getAutoYearId(), valueList);
                System.out.println(spec.getAutoYearId() + ": "
                        + spec.getYearName());
            } else {
                valueList = (ArrayList) yearGroups.get(spec.getAutoYearId());
                valueList.add(spec);
            }
        }
    }

    /**
     * 构造数据适配器
     */
    final void buildAdapter() {
        // Regroups from yearSpecList on every call, replacing the previous maps.
        groupByYear();
        if (yearGroups == null) {
            return;
        }
        ArrayList adapterItems = new ArrayList();
        Iterator idx = yearGroups.entrySet().iterator();
        ParamSetItem group = null;
        Map.Entry entry = null;
        while (idx.hasNext()) {
            entry = (Map.Entry) idx.next();
            System.out.println(entry.getKey());
            // A header row of type 0: year name "2012" and type name "X" give "2012年款X".
            group = new ParamSetItem(
                    ((AutoSpecPrice) ((ArrayList) entry.getValue()).get(0))
                            .getYearName()
                            + "年款" + autoType.getTypeChineseName(), null,
                    null, 0);
            adapterItems.add(group);
            Iterator vIdx = ((ArrayList) entry.getValue()).iterator();
            while (vIdx.hasNext()) {
                Object child = vIdx.next();
                // A spec row of type 2 showing the spec name and a price such as "￥18.5万".
                ParamSetItem item = new ParamSetItem(null,
                        ((AutoSpecPrice) child).getSpecName(),
                        "￥" + ((AutoSpecPrice) child).getMarketUnifyPrice()
                                + "万", 2);
                // The spec id stored on the row is the key that findSpecById searches by.
                item.setId(((AutoSpecPrice) child).getSpecId());
                adapterItems.add(item);
            }
        }
        YearListAdapter adapter = new YearListAdapter(this, this, adapterItems);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_carhall_autoyear_list);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Created during onCreate through showLoading, so it is non-null by the time the activity
        // is destroyed.
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
