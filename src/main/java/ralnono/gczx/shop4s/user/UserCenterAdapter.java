/*
 * List adapter for the user-center menu. Each row takes its icon resource, name and summary by
 * position from three parallel inputs. Each row also gets a status line whose text depends on the
 * row and on state read from the user-center activity: the gift count or the enterprise info. Rows
 * are inflated once and reused through a view holder stored as the view's tag.
 */
package ralnono.gczx.shop4s.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.shop4s.jnidnqc.R;

class UserCenterAdapter extends BaseAdapter {

    final AppUserCenterActivity activity;
    private LayoutInflater inflater;
    /**
     * Holds Integer drawable ids, and its size sets the row count, so the name and summary arrays
     * must be at least as long.
     */
    private List items;
    private String names[];
    private String explains[];

    /**
     * The context is used only to obtain the layout inflater, and the three inputs are kept by
     * reference.
     */
    public UserCenterAdapter(AppUserCenterActivity activity, Context context, ArrayList icons, String tabNames[], String tabSummaries[]) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        items = icons;
        names = tabNames;
        explains = tabSummaries;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        UserCenterViewHolder holder;
        // A new row is inflated and its four views are looked up once. A recycled row reuses the
        // holder from its tag, so every text below is set again on each call.
        if(convertView == null) {
            holder = new UserCenterViewHolder(activity);
            convertView = inflater.inflate(R.layout.ui_item_usercenter, null);
            holder.nameView = (TextView)convertView.findViewById(R.id.itemusercenter_tv_name);
            holder.explainView = (TextView)convertView.findViewById(R.id.itemusercenter_tv_explain);
            holder.icon = (ImageView)convertView.findViewById(R.id.itemusercenter_imgv_prepic);
            holder.proView = (TextView)convertView.findViewById(R.id.itemusercenter_tv_pro);
            convertView.setTag(holder);
        } else {
            holder = (UserCenterViewHolder)convertView.getTag();
        }
        holder.icon.setImageResource(((Integer)items.get(position)).intValue());
        holder.nameView.setText(names[position]);
        holder.explainView.setText(explains[position]);
        // Row 0 hides the status line. Rows 1 to 3 fill it with, in order, the gift count wrapped
        // in fixed text, the latest activity name and the maintenance booking.
        if(position == 0)
            holder.proView.setVisibility(View.INVISIBLE);
        else
        if(position == 1)
            holder.proView.setText((new StringBuilder("\u60A8\u6709")).append(activity.giftCount).append("\u4EFD\u5956\u54C1\u672A\u9886\u53D6\uFF0C\u70B9\u51FB\u67E5\u770B").toString());
        else
        if(position == 2) {
            // An activity id above zero counts as a published activity; otherwise a fixed
            // placeholder message is shown.
            if(activity.enterpriseAppInfo != null && activity.enterpriseAppInfo.getLastActivityID() > 0)
                holder.proView.setText(activity.enterpriseAppInfo.getActivityName());
            else
                holder.proView.setText("\u5F53\u524D\u8FD8\u672A\u6709\u53D1\u5E03\u7684\u6D3B\u52A8\uFF0C\u656C\u8BF7\u671F\u5F85");
        } else
        if(position == 3)
            if(activity.enterpriseAppInfo != null && activity.enterpriseAppInfo.getLastMaintenanceID() > 0) {
                // The text is built from a fixed prefix, the maintenance date as yyyy-MM-dd, a
                // joining character and a label. The label is chosen by type: 1 picks the first
                // label and any other value picks the second.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                StringBuilder text = (new StringBuilder("\u5DF2\u9884\u7EA6")).append(dateFormat.format(activity.enterpriseAppInfo.getMaintenanceTime())).append("\u7684");
                String type;
                if(activity.enterpriseAppInfo.getMaintenanceType() == 1)
                    type = "\u4FDD\u517B";
                else
                    type = "\u7EF4\u4FEE";
                holder.proView.setText(text.append(type).toString());
            } else {
                // Shown when there is no enterprise info or the maintenance id is zero or below.
                holder.proView.setText("\u60A8\u5F53\u524D\u6CA1\u6709\u4EFB\u4F55\u4FDD\u517B\u9884\u7EA6\u4FE1\u606F\uFF0C\u70B9\u51FB\u6DFB\u52A0");
            }
        return convertView;
    }
}
