/*
 * Drives a three-step drill-down. A tapped type starts the year load, a tapped year starts the
 * spec load, and a tapped spec ends the activity with that spec as its result. Each step appends
 * to the activity's title, so the final AutoName holds type, year and spec in tap order.
 */
package ralnono.gczx.shop4s.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ralnono.gczx.model.AutoInfo;
import ralnono.gczx.model.AutoSpecPrice;
import ralnono.gczx.model.AutoTypeSummary;

class AutoCarItemClickListener implements AdapterView.OnItemClickListener {
    final AutoCarChoiceActivity activity;

    AutoCarItemClickListener(AutoCarChoiceActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The handler sets lastSelectedId when it installs an adapter, so position indexes the
        // list that is on screen.
        switch (activity.lastSelectedId) {
            case 0:
                //选项是车型,因此获得年款列表
                activity.loadYears(((AutoInfo) activity.autoTypes.get(position)).getAutoTypeId());
                // The type name is appended with no separator, so an existing title runs straight
                // into it.
                activity.title = activity.title + ((AutoInfo) activity.autoTypes.get(position)).getTypeChineseName();
                activity.titleView.setText(activity.title);
                return;
            case 1:
                //选项是年款,因此获得规格/价格
                activity.loadSpecs(((AutoTypeSummary) activity.years.get(position)).getAutoTypeId(), ((AutoTypeSummary) activity.years.get(position)).getAutoYearId());
                // Example: title "A" and year name "B" give "A B款".
                activity.title = activity.title + " " + ((AutoTypeSummary) activity.years.get(position)).getYearName() + "款";
                activity.titleView.setText(activity.title);
                return;
            case 2:
                activity.title =     activity.title + ((AutoSpecPrice) activity.specs.get(position)).getSpecName();
                Intent data = new Intent();
                data.putExtra("VAutoSpecInfo", (AutoSpecPrice) activity.specs.get(position));
                data.putExtra("AutoName", activity.title);
                // The caller receives RESULT_OK with the spec under VAutoSpecInfo and the built
                // title under AutoName.
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                return;
            default:
                return;
        }
    }
}
