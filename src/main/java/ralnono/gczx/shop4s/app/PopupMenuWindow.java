package ralnono.gczx.shop4s.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
        adapter = new TextTabAdapter(this, context, new String[]{"关于", "退出"}, datas, 16, -1, -1, Color.argb(255, 24, 24, 24), Color.argb(255, 24, 24, 24));
        container = new LinearLayout(context);
        container.setOrientation(1);
        grid = new GridView(context);
        grid.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -2));
        grid.setNumColumns(2);
        grid.setStretchMode(2);
        grid.setVerticalSpacing(1);
        grid.setHorizontalSpacing(1);
        grid.setBackgroundColor(Color.rgb(57, 56, 57));
        grid.setGravity(17);
        grid.setPadding(2, 2, 2, 2);
        grid.setOnItemClickListener(onItemClickListener);
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setAdapter(adapter);
        container.addView(grid);
        setContentView(container);
        setWidth(-1);
        setHeight(-2);
        setBackgroundDrawable(new ColorDrawable(bgColor));
        setAnimationStyle(animationStyle);
        setFocusable(true);
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener(new PopupBackKeyListener(this));

    }

    public void setTitleSelect(int i) {
        grid.setSelection(i);
        adapter.setFocus(i);
    }
}
