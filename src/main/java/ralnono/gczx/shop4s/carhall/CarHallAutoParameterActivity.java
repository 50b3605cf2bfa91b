/*
 * Lists the detailed parameters of one auto spec, grouped by parameter type. initData reads the
 * spec from the intent and starts ParamLoadThread behind a spinner. The thread and
 * ParamLoadHandler share this activity's package-visible fields, including parameterList and
 * handler. buildAdapter groups parameterList by type id and flattens the groups into header rows
 * of type 0, each followed by its name and value rows of type 1.
 */
package ralnono.gczx.shop4s.carhall;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import ralnono.gczx.model.AutoSpecParameter;
import ralnono.gczx.model.AutoSpecPrice;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.paramset.ParamSetItem;

/**
 * 车型参数查询[车型参数查询]
 * 
 */
public class CarHallAutoParameterActivity extends BasicActivity {

    /**
     * 所选的款配信息包含所有的详细车型参数
     */
    AutoSpecPrice autoSpecInfo;

    /**
     * 新的参数集合
     */
    ArrayList parameterList;

    private ListView paramListView;
    
    private ArrayList adapterItems;
    /**
     * 根据参数类型id分组后的集合Map
     */
    private HashMap groupedParams;

    /**
     * Created during onCreate through showLoading, so onDestroy can dismiss it without a null
     * check.
     */
    ProgressDialog loadingDialog;
    /**
     * 视图更新管理者
     */
    Handler handler = new ParamLoadHandler(this);

    /**
     * 通用分组标题点击事件
     */
    private View.OnClickListener clickListener = new ParamClickListener(this);

    private void initViews() {
        paramListView = (ListView) findViewById(R.id.carhallautoparameter_lv_data);
    }

    private void initData() {
        autoSpecInfo = (AutoSpecPrice) getIntent().getSerializableExtra(
                "VAutoSpecInfo");
        getIntent().getStringExtra("AutoTypeName");
        initPageTitle("详细参数", R.id.carhallautoparameter_include_topbar);
        showLoading();
    }

    /**
     * 加载数据
     */
    private void showLoading() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.show();
        Thread loadThread = new ParamLoadThread(this);
        loadThread.start();
    }

    /**
     * 按照参数类型id分组操作
     */
    private void groupParameters() {
        // A null or empty list leaves groupedParams as it was, so a first call that gets no data
        // leaves it null and buildAdapter returns without setting an adapter.
        if (parameterList == null) {
            return;
        }
        if (parameterList.size() <= 0) {
            return;
        }

        groupedParams = new HashMap();
        ArrayList valueList = null;
        Iterator idx = parameterList.iterator();
        while (idx.hasNext()) {
            AutoSpecParameter param = (AutoSpecParameter) idx.next();
            // Parameters with type ids 3, 3 and 5 become {3: [a, b], 5: [c]}, and the input order
            // is kept inside each group.
            if (!groupedParams.containsKey(param.getAutoParameterTypeId())) {
                valueList = new ArrayList();
                valueList.add(param);
                groupedParams.put(param.getAutoParameterTypeId(), valueList);
            } else {
                valueList = (ArrayList) groupedParams.get(param.getAutoParameterTypeId());
                valueList.add(param);
            }
        }
    }

    /**
     * 构造数据适配器
     */
    final void buildAdapter() {
        groupParameters();
        if (groupedParams == null) {
            return;
        }
        adapterItems = new ArrayList();
        // HashMap iteration order is unspecified, so groups need not appear in type-id order or in
        // input order.
        Iterator idx = groupedParams.keySet().iterator();
        while (idx.hasNext()) {
            ArrayList parameters = (ArrayList) groupedParams.get(idx.next());
            // Every group was created holding one parameter, so index 0 always exists and gives
            // the group's type name.
            ParamSetItem group = new ParamSetItem(
                    ((AutoSpecParameter) parameters.get(0))
                            .getAutoParameterTypeName(), null, null, 0);
            adapterItems.add(group);
            Iterator child = parameters.iterator();
            while (child.hasNext()) {
                AutoSpecParameter param = (AutoSpecParameter) child.next();
                // A full-width colon is appended to each parameter name, for example "排量：" next to
                // its value.
                ParamSetItem item = new ParamSetItem(null,
                        param.getAutoParameterName() + "：",
                        param.getParameterValue(), 1);
                adapterItems.add(item);
            }
        }
        paramListView.setAdapter(new ParamListAdapter(this, this, adapterItems));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_carhall_autoparameter);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
