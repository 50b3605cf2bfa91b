/*
 * When a spec is tapped, appends its name to the title and opens an edit screen with the spec and
 * the title. userEdit picks the screen: 1 opens UserEditActivity and 2 opens
 * UserEditForPlanActivity. Any other value leaves the intent without a target class.
 */
package ralnono.gczx.shop4s.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ralnono.gczx.model.AutoSpecPrice;

import ralnono.gczx.shop4s.user.UserEditActivity;
import ralnono.gczx.shop4s.user.UserEditForPlanActivity;

class AutoSpecItemClickListener implements AdapterView.OnItemClickListener {
    final AutoSpecChoiceActivity activity;

    AutoSpecItemClickListener(AutoSpecChoiceActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.autoTitle = activity.autoTitle + ((AutoSpecPrice) activity.specs.get(position)).getSpecName();
        Intent intent = new Intent();
        if (activity.userEdit == 1) {
            intent.setClass(activity, UserEditActivity.class);
        } else if (activity.userEdit == 2) {
            intent.setClass(activity, UserEditForPlanActivity.class);
        }
        intent.putExtra("VAutoSpecInfo", (AutoSpecPrice) activity.specs.get(position));
        intent.putExtra("AutoName", activity.autoTitle);
        activity.startActivity(intent);
        // Finishing removes this chooser from the back stack, so leaving the edit screen does not
        // return to it.
        activity.finish();
    }
}
