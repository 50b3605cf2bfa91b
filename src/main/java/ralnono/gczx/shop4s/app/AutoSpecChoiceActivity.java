/*
 * Shows the spec list for one car type and model year, whose ids arrive as extras on the launching
 * intent. readIntent stores the extras and calls loadSpecs, which shows the inherited spinner
 * dialog and starts a worker thread with both ids. buildSpecAdapter turns the specs list into
 * id/name row maps for the ui_item_auto layout. onCreate sets the layout and wires the widgets
 * before reading the intent, so the load only starts once the list view exists.
 */
package ralnono.gczx.shop4s.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralnono.gczx.model.AutoSpecPrice;
import ralnono.gczx.shop4s.jnidnqc.R;

public class AutoSpecChoiceActivity extends BasicActivity {
    Button backButton;
    String autoTitle;
    int userEdit;
    /**
     * Raw list of AutoSpecPrice elements, as buildSpecAdapter casts them.
     */
    ArrayList specs;
    ListView listView;
    private SimpleAdapter specAdapter;
    private int autoYearId;
    private int autoTypeId;

    Handler handler = new AutoSpecChoiceHandler(this);

    private View.OnClickListener backClickListener = new AutoSpecClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new AutoSpecItemClickListener(this);

    private void initViews() {
        listView = (ListView) findViewById(R.id.autoselect_lv_list);
        listView.setOnItemClickListener(itemClickListener);
        // At this point in onCreate the specs list has not been assigned, so this call returns
        // null here.
        specAdapter = buildSpecAdapter();

        backButton = (Button) findViewById(R.id.autoselectnew_btn_back);
        backButton.setOnClickListener(backClickListener);
    }

    /**
     * Returns null for a null or empty list. Otherwise, for example, a spec with id 7 becomes
     * {"id":"7","name":<spec name>}, shown in itemauto_tv_id and itemauto_tv_name.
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


    private void loadSpecs(int typeid, int yearid) {
        // Uses the progressDialog inherited from BasicActivity, which onDestroy there dismisses if
        // it is still set.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        new AutoSpecLoadThread(this,typeid,yearid).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_auto_select_new);

        initViews();
        readIntent();
    }


    private void readIntent() {
        Intent intent = getIntent();
        // Missing extras default to -1, and loadSpecs receives them as they are; nothing here
        // filters out -1.
        autoYearId = intent.getIntExtra("AutoYearId",-1);
        autoTypeId = intent.getIntExtra("AutoTypeId",-1);
        autoTitle = intent.getStringExtra("AutoTitle");
        userEdit = intent.getIntExtra("UserEdit",-1);
        // The load starts only after both ids have been read from the intent.
        loadSpecs(autoTypeId,autoYearId);
    }
}
