/*
 * Click handler for a home list item's contact card. The menu button toggles the card between
 * collapsed and expanded, and the location row and three phone rows navigate or dial. All state
 * lives on HomeActivity: menuState picks the branch, and the layout, slide and arrow changes are
 * applied to its views before a runnable is posted to finish the toggle half a second later. Every
 * navigation path first calls AnimListview on the owner.
 */
package ralnono.gczx.shop4s.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.other.TabContactActivity;

class ContactClickListener implements View.OnClickListener {
    final HomeActivity owner;

    ContactClickListener(HomeActivity homeActivity) {
        owner = homeActivity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itemloading_linlay_menubtn:
                // State 1 collapses and state 0 expands, and each branch sets the state to 5 while
                // it runs. Further clicks match neither branch while it stays 5, and the button is
                // disabled as well.
                if (owner.menuState == 1) {
                    owner.menuButton.setEnabled(false);
                    // The item is pinned to 180dp in pixels, rounded by adding 0.5 before
                    // truncation: at density 2.0 that is 180*2+0.5 = 360.5, giving 360.
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                            AbsListView.LayoutParams.MATCH_PARENT,
                            (int) (owner.density * 180.0F + 0.5));
                    owner.itemView.setLayoutParams(params);
                    owner.menuState = 5;
                    // Slides from the 180dp offset back to 0, the reverse of the expand branch.
                    owner.slideview((int) (owner.density * 180.0F + 0.5), 0);
                    owner.arrowImage.setImageResource(R.drawable.img_btn_itemview_down_arrow);
                    // CollapseRunnable runs 500 ms later on the thread that created this Handler,
                    // which is the UI thread since clicks arrive there.
                    new Handler().postDelayed(new CollapseRunnable(this), 500L);
                } else if (owner.menuState == 0) {
                    owner.menuButton.setEnabled(false);
                    // Expanding switches the item to WRAP_CONTENT so it grows to fit the detail
                    // views made visible below.
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                            AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
                    owner.itemView.setLayoutParams(params);
                    owner.itemView.setBackgroundResource(R.drawable.draw_bg_itemview_listview);
                    owner.menuState = 5;
                    owner.slideview(0, (int) (owner.density * 180.0F + 0.5));
                    owner.topLayout.setVisibility(View.VISIBLE);

                    // All three phone rows are shown first, then each one whose number text is
                    // empty is hidden again, so only rows with a number remain.
                    owner.buyPhoneLayout.setVisibility(View.VISIBLE);
                    owner.maintainPhoneLayout.setVisibility(View.VISIBLE);
                    owner.helpPhoneLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(owner.buyPhoneText.getText())) {
                        owner.buyPhoneLayout.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(owner.maintainPhoneText.getText())) {
                        owner.maintainPhoneLayout.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(owner.helpPhoneText.getText())) {
                        owner.helpPhoneLayout.setVisibility(View.GONE);
                    }
                    // With no numbers at all, WRAP_CONTENT is replaced by a fixed height equal to
                    // detailLayout's current measured height.
                    if (TextUtils.isEmpty(owner.buyPhoneText.getText()) && TextUtils.isEmpty(owner.maintainPhoneText.getText()) && TextUtils.isEmpty(owner.helpPhoneText.getText())) {
                        AbsListView.LayoutParams params1 = new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT,
                                owner.detailLayout.getHeight());
                        owner.itemView.setLayoutParams(params1);
                    }
                    owner.detailLayout.setVisibility(View.VISIBLE);
                    owner.arrowImage.setImageResource(R.drawable.img_btn_itemview_up_arrow);
                    // ExpandRunnable runs 500 ms after the slide was started above.
                    new Handler().postDelayed(new ExpandRunnable(this), 500L);
                }
                break;
            case R.id.itemloading_linlay_location:
                owner.AnimListview();
                owner.activity.startActivity(new Intent(owner.activity, TabContactActivity.class));
                break;
            case R.id.itemloading_linlay_phone_buycar:
                // An empty number does nothing here, so no call is placed with a bare tel: URI.
                if (!TextUtils.isEmpty(owner.buyPhoneText.getText().toString())) {
                    owner.AnimListview();
                    // Dashes are stripped before dialing, so 123-456 becomes tel:123456.
                    // ACTION_CALL dials at once and needs the CALL_PHONE permission.
                    owner.activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + owner.buyPhoneText.getText().toString().replace("-", ""))));
                }
                break;
            case R.id.itemloading_linlay_phone_maintain:
                if (!TextUtils.isEmpty(owner.maintainPhoneText.getText().toString())) {
                    owner.AnimListview();
                    owner.activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + owner.maintainPhoneText.getText().toString().replace("-", ""))));
                }
                break;
            case R.id.itemloading_linlay_phone_help:
                if (!TextUtils.isEmpty(owner.helpPhoneText.getText().toString())) {
                    owner.AnimListview();
                    owner.activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + owner.helpPhoneText.getText().toString().replace("-", ""))));
                }
                break;
            default:
                break;
        }
    }
}
