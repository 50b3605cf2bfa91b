/*
 * Click listener that keeps a reference to the template activity given at construction and
 * switches on the clicked view's id.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

class TemplateClickListener implements View.OnClickListener {
    final TemplateActivity activity;

    TemplateClickListener(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
