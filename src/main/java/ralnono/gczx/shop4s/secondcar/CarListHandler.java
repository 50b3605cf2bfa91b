/*
 * Applies UI updates to SecondHandCarListActivity through its package-visible fields, chosen by
 * Message.what: 0 appends a page of cars, 1 detaches the load-more footer, 2 removes one row, and
 * 3 shows the empty layout. A Handler runs handleMessage on its looper's thread, so code on other
 * threads can post here and leave every list and view change to that thread.
 */
package ralnono.gczx.shop4s.secondcar;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

class CarListHandler extends Handler {
    final SecondHandCarListActivity listActivity;

    CarListHandler(SecondHandCarListActivity activity) {
        this.listActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // msg.obj must be an ArrayList. One null is pushed to itemExtras for each car, so
                // the two lists stay the same length for the adapter.
                for (Object car : (ArrayList) msg.obj) {
                    this.listActivity.items.add(car);
                    this.listActivity.itemExtras.add(null);
                }
                if (this.listActivity.adapter == null) {
                    if (this.listActivity.items != null && this.listActivity.items.size() > 0) {
                        this.listActivity.listView.setVisibility(View.VISIBLE);
                        this.listActivity.emptyLayout.setVisibility(View.GONE);
                        // A first page exactly pageSize long (6 by default) means more may follow,
                        // so the footer is attached, hidden, before setAdapter. A first page of 4
                        // gets no footer.
                        if (this.listActivity.items.size() == this.listActivity.pageSize) {
                            this.listActivity.listView.addFooterView(this.listActivity.footerView);
                            this.listActivity.footerView.setVisibility(View.GONE);
                        }
                        this.listActivity.adapter = new CarListAdapter(this.listActivity, this.listActivity, this.listActivity.items, this.listActivity.itemExtras);
                        this.listActivity.listView.setAdapter(this.listActivity.adapter);
                        break;
                    }
                } else {
                    this.listActivity.adapter.notifyDataSetChanged();
                    this.listActivity.footerView.setVisibility(View.GONE);
                    break;
                }
                break;
            case 1:
                if (this.listActivity.listView.getFooterViewsCount() > 0) {
                    this.listActivity.listView.removeFooterView(this.listActivity.footerView);
                    break;
                }
                break;
            case 2:
                // arg1 is a row index. remove(int) drops that position from both lists so they
                // stay aligned, and failCount counts the removal.
                this.listActivity.items.remove(msg.arg1);
                this.listActivity.itemExtras.remove(msg.arg1);
                this.listActivity.failCount++;
                this.listActivity.adapter.notifyDataSetChanged();
                if (this.listActivity.items.size() == 0) {
                    this.listActivity.listView.setVisibility(View.GONE);
                    this.listActivity.emptyLayout.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            case 3:
                this.listActivity.listView.setVisibility(View.GONE);
                this.listActivity.emptyLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
