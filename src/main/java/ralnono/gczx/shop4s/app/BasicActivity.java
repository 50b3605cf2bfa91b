/*
 * Base activity for the app's screens. On create it opens a LocalCache, registers itself with a
 * shared activity manager and builds a popup menu that stands in for the system options menu; on
 * destroy it closes the cache, unregisters and dismisses progressDialog if set. It also gives
 * subclasses helpers: a network check, a message display routed through a handler, keyboard hiding
 * and title-bar wiring. Subclasses must call super.onCreate before using dbHelper or the popup,
 * and the analytics agent is told of every pause and resume.
 */
package ralnono.gczx.shop4s.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.analytics.agent.core.AnalyticsAgent;

import ralnono.gczx.api.LocalCache;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.ActivityHelper;

public class BasicActivity extends Activity {
    /**
     * showMessage stores the text under this constant, so whatever reads the bundle must use the
     * same key.
     */
    final static String messageKey = null;
    
    /**
     * @return whether any network is connected
     */
    public static boolean isNetworkAvailable(Context context) {
        // Starts false, so a null info array or a set with no connected network both yield false.
        boolean connected = false;
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = manager.getAllNetworkInfo();
        if (info != null) {
            for (int index = 0; index < info.length; index++) {
                // Stops at the first network in the CONNECTED state, whatever its type.
                if (info[index].getState() == NetworkInfo.State.CONNECTED) {
                    connected = true;
                    break;
                }
            }
        }

        return connected;
    }

    // common widgets for sub activities 
    public View titleBar;
    public LocalCache dbHelper;
    public ProgressDialog progressDialog;
    PopupMenuWindow titlePopup;

    /**
     * Created on the main thread during field initialisation, so messages sent to it are handled
     * on the UI thread.
     */
    private Handler messageHandler = new BasicMessageHandler(this);

    // show common message
    public void showMessage(String msg) {
        Message message = new Message();
        // The receiving handler tells this message apart by its what code.
        message.what = 110;
        Bundle bundle = new Bundle();
        bundle.putString(messageKey, msg);
        message.setData(bundle);
        // The text is posted to the handler instead of being shown here, which lets worker threads
        // call showMessage.
        this.messageHandler.sendMessage(message);
    }

    // close the soft input
    public void closeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the decor view's window token, so it works whichever view holds focus.
        boolean bshow = imm.isActive();
        if (bshow) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // set the page title
    public void initPageTitle(String pageTitle, int titleID) {
        // titleID must name a view containing parttopbar_tv_title and parttopbar_btn_back;
        // otherwise a findViewById returns null and the next call throws NullPointerException.
        titleBar = findViewById(titleID);
        TextView titleText = (TextView) titleBar.findViewById(R.id.parttopbar_tv_title);
        titleText.setText(pageTitle);

        Button backButton = (Button) titleBar.findViewById(R.id.parttopbar_btn_back);
        backButton.setOnClickListener(new BasicBackClickListener(this));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        
        // open the db
        dbHelper = new LocalCache(this.getApplicationContext());
        // add the activity to the manager
        ActivityHelper.getActivityManager().pushActivity(this); 
        
        // init the popup menu window
        Drawable[] drawables = new Drawable[2];
        drawables[0] = this.getResources().getDrawable(R.drawable.img_menu_about);
        drawables[1] = this.getResources().getDrawable(R.drawable.img_menu_end);
        // Alpha 0 in Color.argb makes the background colour fully transparent.
        titlePopup = new PopupMenuWindow(this, drawables, 
                new BasicItemClickListener(this),
                Color.argb(0, 24, 24, 24), R.style.PopupAnimation);
        titlePopup.update();
        titlePopup.setTitleSelect(0);
    }    
        
    // show menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // An item is added so the system has a menu to open, which is what triggers onMenuOpened.
        menu.add("menu");
        return super.onCreateOptionsMenu(menu);
    } 
    
    @Override
    protected void onDestroy() {
        // Runs super.onDestroy first, then closes the cache opened in onCreate and removes this
        // activity from the manager it was pushed onto.
        super.onDestroy();
        
        // close the db
        this.dbHelper.closeDB();
        // remove this activity from the manager
        ActivityHelper.getActivityManager().popActivity(this); 
        
        // Only the inherited progressDialog is covered here, and only when a subclass has assigned
        // it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // A second menu press toggles the popup closed. Returning false below keeps the system
        // options menu from appearing.
        if (titlePopup != null) {            
            if (titlePopup.isShowing()) {
                titlePopup.dismiss();
            } else {
                // The new LinearLayout only serves as the anchor argument; Gravity.BOTTOM with
                // zero offsets places the popup at the bottom edge.
                titlePopup.showAtLocation(new LinearLayout(this.getApplicationContext()),
                        Gravity.BOTTOM, 0, 0);
            }
        } 
        // do not show the system options menu
        return false; 
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics agent sees each screen's pause and resume.
        AnalyticsAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsAgent.onResume(this);
    }
}
