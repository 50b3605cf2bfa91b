/*
 * Skeleton activity that keeps the common setup order: super.onCreate, then view setup, then data
 * setup. Both setup steps are empty, and no content view is set.
 */
package ralnono.gczx.shop4s.app;

import android.os.Bundle;
import android.view.View;

public class TemplateActivity extends BasicActivity {
	private View.OnClickListener clickListener = new TemplateClickListener(this);
	
	
	private void initViews(){
		
	}
	
	private void initData(){
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initData();
	}
}
