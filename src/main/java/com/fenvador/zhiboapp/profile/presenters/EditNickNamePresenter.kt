/*
 * Checks a new nickname against a set of disallowed characters and, if it passes, sends it through
 * ProfileNetUtils.updateNickname while a progress dialog is shown.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.beans.CommonResultBean
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import kotlin.text.Regex

class EditNickNamePresenter(context: Context, baseView: EditNickNameView) :
    BasePresenter<EditNickNameView>(context, baseView) {

    /**
     * Matches any one of: apostrophe, @, fullwidth tilde, ASCII tilde, *, &, <, >, slash, double
     * quote or backslash.
     */
    private val specialChar = Regex("['@\uFF5E~*&<>\\/\"\\\\]")

    fun submitNickName(inputContent: String?) {
        if (inputContent != null) {
            // A match is detected when removing characters shortens the text. For example, "a@b"
            // becomes "ab", and 2 < 3, so a toast is shown and nothing is sent. Null input skips
            // this check.
            val fixContent = specialChar.replace(inputContent, "")
            if (fixContent.length < inputContent.length) {
                T.show("用户名不支持部分特殊字符")
                return
            }
        }
        val dialog = CommonProgressDialog.makeDialog(context, "修改中...")
        dialog.show()
        ProfileNetUtils.updateNickname(inputContent, object : CommonResponseListener<CommonResultBean>() {
            // The dialog closes on both outcomes; editSuccess fires only when no error is
            // reported.
            override fun onSuccess(successOb: CommonResultBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.editSuccess()
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }
}
