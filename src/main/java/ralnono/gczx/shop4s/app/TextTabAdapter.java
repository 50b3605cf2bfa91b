/*
 * Builds one TextView per label when constructed, with its icon drawn above the text, and returns
 * those same views as the adapter's items. setFocus recolours them: the view at the given position
 * gets the selected background and text colour, and all others get the normal ones.
 */
package ralnono.gczx.shop4s.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class TextTabAdapter extends BaseAdapter {
    private Context context;
    final PopupMenuWindow panel;
    private int normalBackground;
    private int selectedBackground;
    private int textColor;
    private int selectedTextColor;
    /**
     * Prebuilt views indexed by position. Their number is fixed at construction by labels.length.
     */
    private TextView[] views;

    public TextTabAdapter(PopupMenuWindow panel, Context context, String[] labels, Drawable[] icons, int textSize, int textColor, int selectedTextColor, int normalBackground, int selectedBackground) {
        this.panel = panel;
        this.context = context;
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.normalBackground = normalBackground;
        this.selectedBackground = selectedBackground;
        // icons must have at least as many entries as labels, or the loop throws
        // ArrayIndexOutOfBoundsException.
        this.views = new TextView[labels.length];
        for (int i = 0; i < labels.length; i++) {
            this.views[i] = new TextView(context);
            this.views[i].setCompoundDrawablesWithIntrinsicBounds(null, icons[i], null, null);
            this.views[i].setCompoundDrawablePadding(5);
            // The view id equals its index, so getItemId returns the position itself.
            this.views[i].setId(i);
            this.views[i].setText(labels[i]);
            this.views[i].setTextSize(textSize);
            this.views[i].setTextColor(textColor);
            this.views[i].setGravity(Gravity.CENTER);
            this.views[i].setPadding(5, 5, 5, 5);
        }
    }

    @Override
    public int getCount() {
        return this.views.length;
    }

    @Override
    public Object getItem(int position) {
        return this.views[position];
    }

    @Override
    public long getItemId(int position) {
        return this.views[position].getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Always returns the prebuilt view for the position, whatever convertView holds. Each
        // position keeps its own view, so the colours set by setFocus stay on it.
        if (convertView != this.views[position]) {
            convertView = this.views[position];
        }
        return convertView;
    }

    /**
     * Example: with three tabs, setFocus(1) gives view 1 the selected colours and views 0 and 2
     * the normal ones. A position outside 0..2 leaves all three normal.
     */
    public void setFocus(int position) {
        for (int i = 0; i < this.views.length; i++) {
            if (i != position) {
                this.views[i].setBackgroundColor(this.normalBackground);
                this.views[i].setTextColor(this.textColor);
            } else {
                this.views[i].setBackgroundColor(this.selectedBackground);
                this.views[i].setTextColor(this.selectedTextColor);
            }
        }
    }
}
