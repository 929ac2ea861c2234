/*
 * A dialog whose theme and content layout are looked up by name through ResourceUtil: the
 * base_dialog style in the constructor, the base_load_progress layout when created.
 */
package com.base.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.base.common.ResourceUtil;

public class LoadDialog extends Dialog {

	private Context mContext;
	public LoadDialog(Context context) {
		super(context, ResourceUtil.getStyleId(context, "base_dialog"));
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(ResourceUtil.getLayoutId(mContext, "base_load_progress"));
		
	}

}
