/*
 * Lets the user drill down through car types, model years and specs on one screen, with every
 * level shown in the same ListView. Each load method shows a spinner dialog and starts a worker
 * thread that is given this activity and, where needed, the chosen ids. The autoTypes, years and
 * specs lists are turned into rows by the package-visible build*Adapter methods. Each row is a map
 * keyed "id" and "name", bound to the shared ui_item_auto row layout. onCreate must set the
 * content view before initViews looks up widgets, and the first load (car types) starts right
 * after that.
 */
package ralnono.gczx.shop4s.app;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralnono.gczx.model.AutoInfo;
import ralnono.gczx.model.AutoSpecPrice;
import ralnono.gczx.model.AutoTypeSummary;
import ralnono.gczx.shop4s.jnidnqc.R;

public class AutoCarChoiceActivity extends BasicActivity {
    String title = "";
    ListView listView;
    TextView titleView;
    private Button backButton;
    /**
     * These raw lists hold AutoInfo, AutoTypeSummary and AutoSpecPrice elements respectively, as
     * the matching build method casts them; an element of another type would throw
     * ClassCastException inside that loop.
     */
    ArrayList autoTypes;
    ArrayList years;
    ArrayList specs;
    int lastSelectedId;
    /**
     * Replaced by each load method with a new dialog, so it only ever refers to the most recent
     * spinner.
     */
    ProgressDialog loadingDialog;

    /**
     * Built during field initialisation, so it is tied to the thread that creates the activity
     * (the main thread), and work posted to it runs on the UI thread.
     */
    Handler handler = new AutoCarChoiceHandler(this);

    private View.OnClickListener backClickListener = new AutoCarChoiceClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new AutoCarItemClickListener(this);

    private void initViews() {
        listView = (ListView) findViewById(R.id.autoselect_lv_list);
        listView.setOnItemClickListener(itemClickListener);
        titleView = (TextView) findViewById(R.id.autoselect_tv_title);

        backButton = (Button) findViewById(R.id.autoselect_btn_return);
        backButton.setOnClickListener(backClickListener);
    }


    /**
     * Returns null rather than an empty adapter when there are no types. For example, an AutoInfo
     * with type id 12 becomes the row map {"id":"12","name":<its Chinese name>}, and the id and
     * name are shown in itemauto_tv_id and itemauto_tv_name.
     */
    final SimpleAdapter buildTypeAdapter() {
        ArrayList typeList = autoTypes;
        if (typeList == null || typeList.size() == 0) {
            return null;
        }
        List listData = new ArrayList();
        Map map = new HashMap();
        for (AutoInfo auto : (ArrayList<AutoInfo>) typeList) {
            // Each row gets its own map because the adapter keeps every map it is given; reusing
            // one map would make every row show the last entry.
            map = new HashMap();
            map.put("id", String.valueOf(auto.getAutoTypeId()));
            map.put("name", auto.getTypeChineseName());
            listData.add(map);
        }
        SimpleAdapter listAdapter = new SimpleAdapter(this, listData,
                R.layout.ui_item_auto,
                new String[]{"id", "name"},
                new int[]{R.id.itemauto_tv_id, R.id.itemauto_tv_name});
        return listAdapter;
    }

    /**
     * Same row mapping as for types, but the id comes from getAutoYearId and the text from
     * getYearName; returns null when years is null or empty.
     */
    final SimpleAdapter buildYearAdapter() {
        if (years == null || years.size() == 0) {
            return null;
        }
        List listData = new ArrayList();
        Map map = new HashMap();
        for (AutoTypeSummary auto : (ArrayList<AutoTypeSummary>) years) {
            map = new HashMap();
            map.put("id", String.valueOf(auto.getAutoYearId()));
            map.put("name", auto.getYearName());
            listData.add(map);
        }
        SimpleAdapter listAdapter = new SimpleAdapter(this, listData,
                R.layout.ui_item_auto,
                new String[]{"id", "name"},
                new int[]{R.id.itemauto_tv_id, R.id.itemauto_tv_name});
        return listAdapter;
    }

    /**
     * Rows use getSpecId as the id and getSpecName as the text; returns null when specs is null or
     * empty.
     */
    final SimpleAdapter buildSpecAdapter() {
        if (specs == null || specs.size() == 0) {
            return null;
        }
        List listData = new ArrayList();
        Map map = new HashMap();
        for (AutoSpecPrice auto : (ArrayList<AutoSpecPrice>) specs) {
            map = new HashMap();
            map.put("id", String.valueOf(auto.getSpecId()));
            map.put("name", auto.getSpecName());
            listData.add(map);
        }
        SimpleAdapter listAdapter = new SimpleAdapter(this, listData,
                R.layout.ui_item_auto,
                new String[]{"id", "name"},
                new int[]{R.id.itemauto_tv_id, R.id.itemauto_tv_name});
        return listAdapter;
    }

    private void initData() {
        loadAutoTypes();
    }

    private void loadAutoTypes() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        // The spinner is shown before the thread starts, so it is already visible for the whole
        // load.
        loadingDialog.show();
        new AutoCarTypeLoadThread(this).start();
    }

    /**
     * typeid is the car type whose years are fetched; it is handed unchanged to the worker thread.
     */
    final void loadYears(int typeid) {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.show();
        new AutoCarYearLoadThread(this,typeid).start();
    }

    /**
     * Specs depend on both the type and the year, so both ids go to the worker thread.
     */
    final void loadSpecs(int typeid, int yearid) {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.show();
        new AutoCarSpecLoadThread(this,typeid,yearid).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; the platform throws
        // AndroidRuntimeException if this is done afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ui_auto_select);

        // Views are wired first so the list and the title exist before loading begins.
        initViews();
        initData();
    }
}
