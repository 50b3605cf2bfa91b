/*
 * Popup window that shows a two-column grid of text tabs labelled 关于 and 退出, with icons from
 * datas, and forwards taps to the caller's item listener. The grid is wrapped in a vertical
 * LinearLayout that becomes the content view and spans the screen width. Its background colour and
 * animation style come from the constructor. Focus is enabled so the container's key listener can
 * close the popup on the menu key.
 */
package ralnono.gczx.shop4s.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class PopupMenuWindow extends PopupWindow {
    private GridView grid;
    private LinearLayout container;
    private TextTabAdapter adapter;

    public PopupMenuWindow(Context context, Drawable datas[], AdapterView.OnItemClickListener onItemClickListener, int bgColor, int animationStyle) {
        super(context);
        adapter = new TextTabAdapter(this, context, new String[]{"关于", "退出"}, datas, 16, Color.WHITE, Color.WHITE, Color.argb(255, 24, 24, 24), Color.argb(255, 24, 24, 24));
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        grid = new GridView(context);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setNumColumns(2);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // One-pixel gaps over the grey grid background draw thin lines between the tabs.
        grid.setVerticalSpacing(1);
        grid.setHorizontalSpacing(1);
        grid.setBackgroundColor(Color.rgb(57, 56, 57));
        grid.setGravity(Gravity.CENTER);
        grid.setPadding(2, 2, 2, 2);
        grid.setOnItemClickListener(onItemClickListener);
        // A transparent selector hides the default press highlight, leaving highlighting to the
        // adapter.
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setAdapter(adapter);
        container.addView(grid);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(bgColor));
        setAnimationStyle(animationStyle);
        // The popup and its container must both take focus, or key events never reach the listener
        // set below.
        setFocusable(true);
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener(new PopupBackKeyListener(this));

    }

    /**
     * Moves the grid selection and tells the adapter which tab to highlight; i indexes the two
     * labels.
     */
    public void setTitleSelect(int i) {
        grid.setSelection(i);
        adapter.setFocus(i);
    }
}
