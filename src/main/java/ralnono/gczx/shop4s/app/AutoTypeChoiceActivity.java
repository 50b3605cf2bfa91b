/*
 * Lets the user pick an auto type from a list. onCreate sets the layout, wires the back button and
 * item clicks, reads the "UserEdit" extra and starts loading. loadAutoTypes shows a spinner dialog
 * and starts a load thread that is given this activity. buildTypeAdapter turns whatever autoTypes
 * holds into a SimpleAdapter with one row per AutoInfo. autoTypes, typeAdapter, userEdit and the
 * handler are package-visible fields on this shared activity instance.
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

import ralnono.gczx.model.AutoInfo;
import ralnono.gczx.shop4s.jnidnqc.R;

public class AutoTypeChoiceActivity extends BasicActivity {
    Button backButton;
    ListView listView;
    ArrayList autoTypes;
    SimpleAdapter typeAdapter;
    int userEdit;

    Handler handler = new AutoTypeHandler(this);

    private AdapterView.OnItemClickListener itemClickListener = new AutoTypeItemClickListener(this);
    private View.OnClickListener backClickListener = new AutoTypeBackClickListener(this);

    private void initViews() {
        backButton = (Button) findViewById(R.id.autoselectnew_btn_back);
        backButton.setOnClickListener(backClickListener);

        listView = (ListView) findViewById(R.id.autoselect_lv_list);
        listView.setOnItemClickListener(itemClickListener);
        // autoTypes is still null at this point because nothing has assigned it yet, so this call
        // returns null and typeAdapter stays null until it is reassigned.
        typeAdapter = buildTypeAdapter();
    }

    final SimpleAdapter buildTypeAdapter() {
        ArrayList typeList = autoTypes;
        // A null or empty list gives a null adapter rather than an empty one, so a caller must
        // check for null before using the result.
        if (typeList == null || typeList.size() == 0) {
            return null;
        }
        List listData = new ArrayList();
        Map map = new HashMap();
        for (AutoInfo auto : (ArrayList<AutoInfo>) typeList) {
            // A fresh map for each item keeps rows separate; the map created before the loop is
            // replaced before it is ever used.
            map = new HashMap();
            map.put("id", String.valueOf(auto.getAutoTypeId()));
            map.put("name", auto.getTypeChineseName());
            listData.add(map);
        }
        // The keys "id" and "name" bind in order to the two TextViews, e.g. an AutoInfo with type
        // id 7 shows "7" in itemauto_tv_id and its Chinese name in itemauto_tv_name.
        SimpleAdapter listAdapter = new SimpleAdapter(this, listData,
                R.layout.ui_item_auto,
                new String[]{"id", "name"},
                new int[]{R.id.itemauto_tv_id, R.id.itemauto_tv_name});
        return listAdapter;
    }


    private void loadAutoTypes() {
        // Stored in an inherited field rather than a local, so the dialog stays reachable after
        // this method returns.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        new AutoTypeLoadThread(this).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_auto_select_new);

        initViews();
        // readIntent also starts the load, so userEdit is already set before the load thread is
        // created.
        readIntent();

    }

    private void readIntent() {
        Intent intent = getIntent();
        // Falls back to -1 when the intent carries no "UserEdit" extra.
        userEdit = intent.getIntExtra("UserEdit",-1);
        loadAutoTypes();
    }
}
