/*
 * Progress dialog in a custom style whose content view and tip view are built in the constructor,
 * so the tip can be set before the dialog is first shown; onCreate then installs that prepared
 * view.
 */
package com.fenvador.zhiboapp.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;

public class RenrenConceptProgressDialog extends Dialog {
	private Context context;
	private View contentView;
	private TextView tipView;

	public RenrenConceptProgressDialog(Context context) {
		super(context, R.style.RenrenConceptDialog);
		this.context = context;
		// Inflates with the application context and no parent, so the layout root's own layout
		// params are not applied.
		LayoutInflater mInflater = (LayoutInflater) RenRenApplication.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		contentView = mInflater.inflate(com.fenvador.zhiboapp.R.layout.vc_0_0_1_progress_dialog_layout, null);

		tipView = (TextView) contentView.findViewById(com.fenvador.zhiboapp.R.id.progresstip);
	}

	public void setTipResource(int resTip){
		tipView.setText(resTip);
	}
	
	public void setTipText(String tipText){
		tipView.setText(tipText);
	}
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Text set earlier through setTipResource or setTipText stays, because this is the same
		// view instance.
		setContentView(contentView);
	}

}
