/*
 * Shows a paged list of second-hand cars for the user guid read from AppDataStore. onCreate binds
 * the views, then initData allocates the item lists and starts the first load. Loads and deletes
 * each show a spinner dialog and then start CarListLoadThread or DeleteCarThread. CarListHandler,
 * held in the handler field, turns messages into changes to the fields here. The static
 * startReload and startDeleteCar methods let other classes in this package reach the private
 * reload and delete methods.
 */
package ralnono.gczx.shop4s.secondcar;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

public class SecondHandCarListActivity extends BasicActivity {
    /**
     * Static, so it outlives any one instance; initData clears it on each start.
     */
    public static boolean reloadRequested = false;
    CarListAdapter adapter;
    ListView listView;
    FrameLayout emptyLayout;
    View footerView;
    String userGuid;
    /**
     * items and itemExtras are parallel lists: CarListHandler adds and removes at the same index
     * in both.
     */
    ArrayList items;
    ArrayList itemExtras;
    private Button addButton;
    private ImageView addImage;
    /**
     * CarListHandler raises failCount once for each removed row. onActivityResult resets it to 0,
     * together with pageSize to 6 and pageNumber to 1.
     */
    int failCount = 0;
    private int totalCount = 0;
    /**
     * CarListHandler compares the first page's length with this to decide whether to attach the
     * load-more footer.
     */
    int pageSize = 6;
    int pageNumber = 1;
    /**
     * Handler's no-arg constructor binds to the looper of the thread that creates the activity, so
     * handleMessage runs on that thread.
     */
    Handler handler = new CarListHandler(SecondHandCarListActivity.this);
    private AbsListView.OnScrollListener scrollListener = new CarListScrollListener(this);
    private View.OnClickListener clickListener = new AddCarClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new CarItemClickListener(this);

    private void deleteCar(int position) {
        // Replaces the inherited progressDialog with a new spinner before the thread starts;
        // position is passed to DeleteCarThread unchanged.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        new DeleteCarThread(this, position).start();
    }

    // Lets the listener and thread classes of this package start a reload
    static void startReload(SecondHandCarListActivity activity, boolean append) {
        activity.reloadList(append);
    }

    private void reloadList(boolean append) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        // append is passed unchanged to CarListLoadThread, after the dialog is already showing.
        new CarListLoadThread(this, append).start();
    }

    private void findViews() {
        this.listView = (ListView) findViewById(R.id.secondhandcarlist_lisv_verify);
        this.listView.setOnItemClickListener(this.itemClickListener);
        this.listView.setOnScrollListener(this.scrollListener);
        this.addButton = (Button) findViewById(R.id.secondhandcarlist_btn_add);
        this.addButton.setOnClickListener(this.clickListener);
        // Inflated without a parent so CarListHandler can attach it as a ListView footer only when
        // a full page arrives.
        this.footerView = getLayoutInflater().inflate(R.layout.ui_cell_moreloading_progress, null);
        this.emptyLayout = (FrameLayout) findViewById(R.id.secondhandcarlist_layout_null);
        this.addImage = (ImageView) findViewById(R.id.secondhandcarlist_imgv_add);
        this.addImage.setOnClickListener(this.clickListener);
    }

    // Lets the listener and thread classes of this package start deleteCar
    static void startDeleteCar(SecondHandCarListActivity activity, int position) {
        activity.deleteCar(position);
    }

    private void initData() {
        initPageTitle("我的二手车", R.id.secondhandcarlist_include_topbar);
        reloadRequested = false;
        AppDataStore store = AppDataStore.getInstance(this);
        this.userGuid = (String) store.getData("userguid", String.class);
        // Both lists must exist before reloadList, because CarListHandler appends to items without
        // a null check.
        this.items = new ArrayList();
        this.itemExtras = new ArrayList();
        reloadList(false);
    }

    @Override
    public void initPageTitle(String title, int resourceId) {
        super.initPageTitle(title, resourceId);
        Button editButton = (Button) this.titleBar.findViewById(R.id.parttopbar_btn_edit);
        editButton.setVisibility(View.VISIBLE);
        // Shows the top bar's edit button and routes its clicks to AddCarButtonListener.
        editButton.setOnClickListener(new AddCarButtonListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 3 and 5 rebuild the list from page 1. Fresh lists and a null adapter make
        // CarListHandler's case 0 create a new adapter for the reloaded rows.
        if (resultCode == 3 || resultCode == 5) {
            this.items = new ArrayList();
            this.itemExtras = new ArrayList();
            this.pageSize = 6;
            this.pageNumber = 1;
            this.failCount = 0;
            this.adapter = null;
            reloadList(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.ui_secondhandcar_list);
        // findViews must run first, because the reload started by initData leads to handler code
        // that uses listView, footerView and emptyLayout.
        findViews();
        initData();
    }
}
