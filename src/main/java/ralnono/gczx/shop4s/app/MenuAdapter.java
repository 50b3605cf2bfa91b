/*
 * List adapter for the home screen's menu. Each label in items becomes a row: four section titles
 * are drawn as disabled headers and the rest as indented entries. Each row carries a
 * MenuItemClickListener that calls selectItem and then openMenuItem, which maps the row position
 * to a target screen. Logged-out users are sent to the login screen for a few entries, and one
 * entry shows a clear-cache confirmation. selectedFlags tracks one selected row and is sized once
 * from the initial items array.
 */
package ralnono.gczx.shop4s.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ralnono.gczx.shop4s.aftersale.SaleActivtyListActivity;
import ralnono.gczx.shop4s.aftersale.TabMaintainCarActivity;
import ralnono.gczx.shop4s.carhall.CarHallListActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.presale.ActivityListActivity;
import ralnono.gczx.shop4s.presale.HotSaleListActivity;
import ralnono.gczx.shop4s.secondcar.SecondHandCarListActivity;
import ralnono.gczx.shop4s.shop.ProductListActivity;
import ralnono.gczx.shop4s.user.AppUserCenterActivity;
import ralnono.gczx.shop4s.user.UserLoginActivity;
import ralnono.gczx.tool.AppDataStore;

public class MenuAdapter extends BaseAdapter {
    boolean dirty;
    final HomeActivity owner;
    int selectedPosition;
    String items[];
    /**
     * One flag per row; after construction and after each selectItem call, exactly one entry is
     * true.
     */
    private boolean[] selectedFlags;
    private LayoutInflater inflater;
    private int count;
    private int itemCount;
    private Context context;
    private String marker;
    private int defaultIndex;

    /**
     * items must be non-null and defaultIndex must lie in 0..items.length-1, otherwise init throws
     * when marking the default row.
     */
    public MenuAdapter(HomeActivity homeActivity, Context context, int defaultIndex, String items[]) {
        super();
        dirty = false;
        selectedPosition = 0;
        marker = "i love xmu";
        owner = homeActivity;
        switch (defaultIndex) {
            case 0:
                this.context = context;
                break;

            default:
                break;
        }
        this.context = context;
        this.defaultIndex = defaultIndex;
        this.items = items;
        // count is taken once here, so later changes to items do not resize selectedFlags.
        count = items.length;
        init();
    }

    private void init() {
        itemCount = count;
        selectedFlags = new boolean[itemCount];
        selectedFlags[defaultIndex] = true;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clears every flag and then marks row i. If i is outside 0..itemCount-1, this throws
     * ArrayIndexOutOfBoundsException after the flags were already cleared.
     */
    final void selectItem(int i) {
        for (int j = 0; j < itemCount; j++) {
            selectedFlags[j] = false;
        }

        selectedFlags[i] = true;
    }

    final void openMenuItem(int position, String items[]) {
        // The login id is read on each call; a null or empty value counts as logged out for
        // positions 6, 8 and 11.
        String userGuid = ((String) AppDataStore.getInstance(owner.activity).getData("userguid", java.lang.String.class));

        // The owner's list animation runs before every branch, including the cache dialog.
        owner.AnimListview();
        Intent intent = new Intent();
        switch (position) {
            default:
                break;

            // Position 14 opens the product list only when its label is exactly 商城.
            case 14:
                if (items[position].equals("商城")) {
                    intent.setClass(owner.activity, ProductListActivity.class);
                    break;
                }
                break;

            case 3:
                intent.setClass(owner.activity, ActivityListActivity.class);
                break;

            case 5:
                intent.setClass(owner.activity, SaleActivtyListActivity.class);
                break;

            case 10:
                intent.setClass(owner.activity, FunctionListActivity.class);
                break;

            case 6:
                if (TextUtils.isEmpty(userGuid)) {
                    intent.setClass(owner.activity, UserLoginActivity.class);
                    break;
                }
                intent.setClass(owner.activity, TabMaintainCarActivity.class);
                break;

            case 8:
                if (TextUtils.isEmpty(userGuid)) {
                    SecondHandCarListActivity.reloadRequested = true;
                    intent.setClass(owner.activity, UserLoginActivity.class);
                    break;
                }
                intent.setClass(owner.activity, SecondHandCarListActivity.class);
                break;

            case 2:
                intent.setClass(owner.activity, HotSaleListActivity.class);
                break;

            case 11:
                if (TextUtils.isEmpty(userGuid)) {
                    intent.setClass(owner.activity, UserLoginActivity.class);
                    break;
                }
                intent.setClass(owner.activity, AppUserCenterActivity.class);
                break;

            case 1:
                intent.setClass(owner.activity, CarHallListActivity.class);
                break;

            case 12:
                // Position 12 starts no activity: the confirm button clears both caches through
                // ClearCacheConfirmListener, and the cancel button only dismisses.
                new android.app.AlertDialog.Builder(owner.activity).setTitle("提示").setMessage("确定清除缓存数据？")
                        .setPositiveButton("确定", new ClearCacheConfirmListener(this))
                        .setNegativeButton("取消", new MenuDialogDismissListener(this)).create().show();
                break;

            case 13:
                intent.setClass(owner.activity, AboutActivity.class);
        }
        // Every position other than 12 reaches startActivity with whatever target the switch set.
        if (position != 12) {
            owner.activity.startActivity(intent);
            // The slide transition is applied to MainFrameActivity.currentActivity, not to
            // owner.activity, which started the intent.
            MainFrameActivity.currentActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * Uses the live items array, not the count captured at construction.
     */
    public int getCount() {
        return items.length;
    }

    public Object getItem(int i) {
        return items[i];
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        view = inflater.inflate(R.layout.ui_item_menu_list, null);
        TextView textview = (TextView) view.findViewById(R.id.menuText);
        ImageView imageview = (ImageView) view.findViewById(R.id.menuIcon);
        // The four section titles are matched by label text. They get a white title style with a
        // blank icon and are disabled, so taps on them do not fire the click listener set below.
        if (items[i].equals("选车购车") || items[i].equals("用车养车") || items[i].equals("车辆置换") || items[i].equals("更多")) {
            view.setBackgroundResource(R.drawable.img_bg_itemview_title);
            textview.setTextColor(Color.WHITE);
            imageview.setImageResource(R.drawable.blank);
            textview.setTextSize(13.0F);
            // Padding converts dp to pixels with rounding: at density 1.5 the 14dp left inset is
            // 14*1.5+0.5 = 21.5, giving 21.
            textview.setPadding((int) (14F * owner.density + 0.5), (int) (3F * owner.density + 0.5),
                    (int) (3F * owner.density + 0.5), (int) (3F * owner.density + 0.5));
            view.setFocusable(false);
            view.setEnabled(false);
        } else {
            // Ordinary entries are indented 40dp, deeper than the 14dp of the section titles.
            textview.setPadding((int) (40F * owner.density + 0.5), (int) (12F * owner.density + 0.5),
                    (int) (12F * owner.density + 0.5), (int) (12F * owner.density + 0.5));
            textview.setTextSize(15F);
        }
        textview.setText(items[i]);
        // A new listener bound to this row's index is attached on every getView call.
        view.setOnClickListener(new MenuItemClickListener(this, i));
        return view;
    }

}
