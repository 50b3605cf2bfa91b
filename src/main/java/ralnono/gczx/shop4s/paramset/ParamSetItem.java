/*
 * Describes one row of a parameter settings list and fills an inflated row layout from its own
 * fields. getView reuses a supplied row view or inflates a new one, then bindViews looks up the
 * child views and shows the section that matches the row type. Type 0 shows a category header,
 * while types 1 and 2 show a key and value. Type 2 also shows a blank spacer, an arrow and the id,
 * and only type 2 is clickable.
 */
package ralnono.gczx.shop4s.paramset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralnono.gczx.shop4s.jnidnqc.R;

public class ParamSetItem implements ListItem
{
	private String category;
	private String key;
	private String value;
	private int type;
	/**
	 * Not set by the constructor, so it stays 0 until setId is called; call setId before getView
	 * so type 2 rows show the right id.
	 */
	private int id;
	
	private LinearLayout categoryLayout;
	private LinearLayout bodyLayout;
	private TextView idText;
	private TextView categoryText;
	private TextView keyText;
	private TextView valueText;
	private View blankView;
	private ImageView arrowImage;
	
	public ParamSetItem(String category, String key, String value, int type){
		this.category = category;
		this.key = key;
		this.value = value;
		this.type = type;
	}
	
	private void bindViews(View v){
		categoryLayout = (LinearLayout) v.findViewById(R.id.itemparamset_layout_category);
		// Both sections are hidden first because a reused row may still show the previous item's
		// section; a type other than 0, 1 or 2 leaves the row empty.
		categoryLayout.setVisibility(View.GONE);
		bodyLayout = (LinearLayout) v.findViewById(R.id.itemparamset_layout_body);
		bodyLayout.setVisibility(View.GONE);
		
		idText = (TextView)v.findViewById(R.id.itemparamset_tv_id);
		categoryText = (TextView) v.findViewById(R.id.itemparamset_tv_category);
		keyText = (TextView) v.findViewById(R.id.itemparamset_tv_key);
		valueText = (TextView) v.findViewById(R.id.itemparamset_tv_value);
		blankView = v.findViewById(R.id.itemparamset_v_blank);
		arrowImage = (ImageView) v.findViewById(R.id.itemparamset_imgv_arrow);
		
		switch (type){
		case 0:
			categoryLayout.setVisibility(View.VISIBLE);
			categoryText.setText(category);
			break;
		case 1:
		case 2:
			bodyLayout.setVisibility(View.VISIBLE);
			keyText.setText(key);
			valueText.setText(value);
			break;
		}
		// The spacer and arrow are set for both key and value types, so a reused type 2 row does
		// not keep its arrow when it shows a type 1 item.
		if (type == 1){
			blankView.setVisibility(View.GONE);
			arrowImage.setVisibility(View.GONE);
		}
		if (type == 2){
			blankView.setVisibility(View.VISIBLE);
			arrowImage.setVisibility(View.VISIBLE);
			idText.setText(String.valueOf(id));
		}
	}
	
	public int getId() {
		return id;
	}

	@Override
	public int getLayout(){
		return R.layout.ui_item_param_set;
	}
	
	@Override
	public View getView(Context context, View representView, LayoutInflater inflater){
		// A null view means nothing can be reused, so a new row is inflated; otherwise the given
		// view is filled again.
		if (representView == null){
			representView = inflater.inflate(getLayout(), null);
		}
		
		bindViews(representView);
		
		return representView;
	}

	@Override
	public boolean isClickable() {
		boolean ret = false;
		switch (type){
		case 2:
			ret = true;
			break;
		}
		return ret;
	}

	public void setId(int id) {
		this.id = id;
	}
}
