/*
 * Shows the model years for one car type, whose id arrives as the "AutoTypeId" intent extra.
 * readIntent stores the extras and calls loadYears, which shows the inherited spinner dialog and
 * starts a worker thread with that id. buildYearAdapter turns the years list into id/name row maps
 * for the ui_item_auto layout. onCreate sets the layout and wires the widgets before reading the
 * intent.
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

import ralnono.gczx.model.AutoTypeSummary;
import ralnono.gczx.shop4s.jnidnqc.R;

public class AutoYearChoiceActivity extends BasicActivity {
    Button backButton;
    ListView listView;
    SimpleAdapter yearAdapter;
    /**
     * Raw list of AutoTypeSummary elements, as buildYearAdapter casts them.
     */
    ArrayList years;
    /**
     * Created during field initialisation on the main thread, so messages sent to it are handled
     * on the UI thread.
     */
    Handler handler = new AutoYearHandler(this);
    int userEdit;

    private View.OnClickListener backClickListener = new AutoYearBackClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new AutoYearItemClickListener(this);
    String autoType;
    private int autoTypeId;

    private void loadYears(int typeid) {
        // Assigns the progressDialog inherited from BasicActivity, so BasicActivity.onDestroy
        // dismisses it if it is still set.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        new AutoYearLoadThread(this,typeid).start();
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.autoselect_lv_list);
        listView.setOnItemClickListener(itemClickListener);
        // years has not been assigned yet during onCreate, so this returns null at this point.
        yearAdapter = buildYearAdapter();

        backButton = (Button) findViewById(R.id.autoselectnew_btn_back);
        backButton.setOnClickListener(backClickListener);
    }


    private void readIntent() {
        Intent intent = getIntent();
        // A missing type id defaults to -1, and loadYears is called with it unchanged.
        autoTypeId = intent.getIntExtra("AutoTypeId",-1);
        autoType = intent.getStringExtra("AutoType");
        userEdit = intent.getIntExtra("UserEdit",-1);
        loadYears(autoTypeId);
    }

    /**
     * Returns null for a null or empty list. Otherwise, for example, a summary with year id 3
     * becomes {"id":"3","name":<year name>} in the shared row layout.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_auto_select_new);

        initViews();
        readIntent();

    }
}
