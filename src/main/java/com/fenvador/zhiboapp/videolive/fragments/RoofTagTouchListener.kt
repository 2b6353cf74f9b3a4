/*
 * Gates touches on the live home tabs. The first tab always passes through. Any other tab is
 * blocked with a toast in young mode, passes for logged-in users, and otherwise opens the login
 * dialog once, using the fragment's loginDialogShowing flag.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.fenvador.zhiboapp.settingManager.SettingManager

class RoofTagTouchListener internal constructor(private val position:Int, private val fragment: LiveMainFragment):View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning true consumes the touch so the tab is not selected; returning false lets the
        // tab handle it normally.
        return if (position != 0){
            if (SettingManager.getInstance().isYoungModel()){
                T.show("当前为青少年模式，其他界面暂不能访问！")
                return true
            }else{
                if (UserManager.isLogin()){
                    false
                }else{
                    if (!fragment.loginDialogShowing) {
                        fragment.loginDialogShowing = true
                        UMUtils.onEvent("login_app_visitor_party")
                        fragment.showUnLoginDialog()
                    }
                    true
                }
            }
        }else{
            false
        }
    }

}
