package ralnono.gczx.shop4s.paramset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public interface ListItem
{
	boolean isClickable();
	/**
	 * 获取列表项布局
	 * @return ListItem的布局
	 */
	int getLayout();
	/**
	 * 获取列表项视图
	 * @param context 父容器的Context
	 * @param formerview 可复用的原View对象，为空时新建
	 * @param inflater 父容器的LayoutInflater
	 * @return 获得的新View
	 */
	View getView(Context context, View formerview, LayoutInflater inflater);
	
}
