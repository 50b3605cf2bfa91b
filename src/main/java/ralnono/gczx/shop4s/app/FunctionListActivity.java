/*
 * Shows a paged function list. onCreate wires the list's item and scroll listeners and the back
 * button. initData then either starts a load thread or, with no network, hides the loading layout.
 * Paging state is kept in package fields: a page size of 12, pageIndex starting at 1, lastCount
 * and the loading flag. The handler and the listeners are built with this activity. functionList
 * is static, and FunctionDetailActivity reads that same list.
 */
package ralnono.gczx.shop4s.app;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import ralnono.gczx.shop4s.jnidnqc.R;

public class FunctionListActivity extends BasicActivity {
    ListView listView;
    View footerView;
    LinearLayout loadingLayout;
    FunctionListAdapter adapter;
    private int offset = 0;
    protected static List functionList;

    /**
     * Number of items per page; pageIndex counts pages from 1, not 0.
     */
    int pageSize = 12;
    int pageIndex = 1;
    int lastCount = 0;
    boolean loading = false;
    Handler handler = new FunctionListHandler(this);
    private AbsListView.OnScrollListener scrollListener = new FunctionListScrollListener(this);
    private Button backButton;

    private void loadData(boolean more) {
        // Each call starts a new thread that receives this activity and the flag unchanged.
        new FunctionListLoadThread(this, more).start();
    }


    /**
     * init the views
     */
    private void initViews() {
        listView = (ListView) findViewById(R.id.functionlist_lv_data);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(scrollListener);

        backButton = (Button) findViewById(R.id.functionlist_btn_back);
        backButton.setOnClickListener(clickListener);

        // Inflated with no parent and not attached to the list here.
        footerView = getLayoutInflater().inflate(R.layout.ui_cell_moreloading_progress, null);

        loadingLayout = (LinearLayout) findViewById(R.id.functionlist_layout_loading);

    }

    private void initData() {
        if (LingApplication.isHavNetWork()) {
            loadData(false);
        } else {
            // Without a network no load starts, so the loading layout is hidden rather than left
            // on screen.
            loadingLayout.setVisibility(View.GONE);
        }
    }

    // get the version of application
    final double getVersionCode() {
        double result = 0;
        try {
            // Parses versionName as a double, so a name with more than one dot or any letters
            // fails to parse. A null name also throws; the exception is caught below, and 0 is
            // returned.
            result = Double.parseDouble(getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getVersion() {
        // Stays null when the package lookup throws.
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_functionlist);
        initViews();
        initData();
    }

    private AdapterView.OnItemClickListener itemClickListener = new FunctionListItemClickListener(this);
    private View.OnClickListener clickListener = new FunctionListClickListener(this);

}
