/*
 * Click listener for the shake list screen that keeps its activity and dispatches on the clicked
 * view's id.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;

class ShakeListClickListener implements View.OnClickListener
{
	final ShakeListActivity activity;

	ShakeListClickListener(ShakeListActivity shakeListActivity)
	{
		this.activity = shakeListActivity;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		}
	}

}
