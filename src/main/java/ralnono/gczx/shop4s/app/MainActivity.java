/*
 * Main screen built around a sliding menu. onCreate inflates the left menu layout and the main
 * content layout into a SlideMenuLayout and sets that as the content. It then fills the left menu
 * list with placeholder rows. Every touch is forwarded to the slide layout before normal dispatch.
 */
package ralnono.gczx.shop4s.app;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.uc.SlideMenuLayout;

public class MainActivity extends BasicActivity {
	private SlideMenuLayout slideLayout;
	private ListView leftMenuListView;
	
	private View.OnClickListener clickListener = new MainActivityClickListener(this);
		
	//初始化左侧边栏界面
	private void initLeftMenuView(){
		leftMenuListView = (ListView)findViewById(R.id.mainleftmenu_lv);
	}
	
	private SimpleAdapter createMenuAdapter(){
		List<Map<String, String>> data = new ArrayList();
		
		Map<String, String> item;
		
		// Builds five rows keyed by "name". Because the label uses i+1, they read 测试1 to 测试5.
		for (int i = 0; i < 5; i++){
			item = new HashMap<String, String>();
			item.put("name", "测试"+(i+1));
			data.add(item);
		}
		// Each row's "name" value is bound to the title TextView of the item layout.
		SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.ui_item_activity, new String[]{"name"}, new int[]{R.id.itemactivity_tv_title});
		return adapter;
	}
	
	private void bindLeftMenuAdapter(){
		leftMenuListView.setAdapter(createMenuAdapter());
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The slide layout's return value is ignored, so the event still goes through normal
		// dispatch and child views receive it too.
		slideLayout.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slideLayout = new SlideMenuLayout(this);
		
		LinearLayout leftView = (LinearLayout)getLayoutInflater().inflate(R.layout.ui_main_leftmenu, null);
		LinearLayout rightView = (LinearLayout)getLayoutInflater().inflate(R.layout.ui_main, null);
		
		slideLayout.addLeftView(leftView);
		slideLayout.addRightView(rightView);
		this.setContentView(slideLayout);
		
		// This must run after setContentView, since findViewById searches the slide layout's
		// children for the list.
		initLeftMenuView();
		bindLeftMenuAdapter();
	}
}
