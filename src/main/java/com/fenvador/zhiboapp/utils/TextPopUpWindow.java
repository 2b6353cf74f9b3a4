/*
 * A centered dialog, inflated from alert_text_pop, that cannot be cancelled. Its single confirm
 * button dismisses the dialog and then calls login2 on the IMLoginInIt singleton.
 */
package com.fenvador.zhiboapp.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.views.BaseCenterDialog;
import com.obvadex.renren.android.lib.base.R;

public class TextPopUpWindow extends BaseCenterDialog {
    public TextPopUpWindow(@NonNull Context context) {
        super(context);
    }


    /**
     * Assigned in getContentView and used in bindData, so it must be set before bindData runs.
     */
    TextView confirmButton;


    @Override
    protected View getContentView(ViewGroup parent, LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.alert_text_pop, parent,false);
        confirmButton = contentView.findViewById(R.id.alertConfirmButton);
        return contentView;
    }

    @Override
    protected void bindData() {
       confirmButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               dismiss();
               // Runs after dismiss(), so the login starts with the dialog already closing.
               IMLoginInIt.getInstance().login2();
           }
       });

    }

    /**
     * Returning false tells the base dialog not to be cancelable, leaving the confirm button as
     * the way to close it.
     */
    @Override
    protected boolean isCancelable() {
        return false;
    }
}
