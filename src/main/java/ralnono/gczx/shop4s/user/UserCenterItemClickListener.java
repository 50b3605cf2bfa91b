/*
 * Maps a tap on a user-center row to the screen it opens. Positions 0 to 3 open the profile edit,
 * gift list, activity list and car maintenance screens, in the same order as the adapter's status
 * texts. Any other position does nothing.
 */
package ralnono.gczx.shop4s.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ralnono.gczx.shop4s.aftersale.TabMaintainCarActivity;
import ralnono.gczx.shop4s.presale.ActivityListActivity;
import ralnono.gczx.shop4s.presale.ShakeMyGiftListActivity;

class UserCenterItemClickListener implements AdapterView.OnItemClickListener {

    final AppUserCenterActivity activity;

    UserCenterItemClickListener(AppUserCenterActivity activity) {
        this.activity = activity;
    }
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The switch uses the row position, not the id, so adding or reordering rows means
        // changing both this switch and the adapter.
        switch(position) {
        case 0:
            activity.startActivity(new Intent(activity, UserEditActivity.class));
            break;
        case 1:
            activity.startActivity(new Intent(activity, ShakeMyGiftListActivity.class));
            break;
        case 2:
            activity.startActivity(new Intent(activity, ActivityListActivity.class));
            break;
        case 3:
            activity.startActivity(new Intent(activity, TabMaintainCarActivity.class));
            break;
        default:
            break;
        }
    }
}
