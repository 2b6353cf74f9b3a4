/*
 * Drives the profile-editing screen by sending each edit as one request through MineNetUtils and,
 * when ResponseUtils reports the response error-free, pushing the result to the attached view.
 * Image changes run in two stages: uploadImage sends the local file through UploadNetUtils, and
 * its success hands the returned file list to updateAvatar or saveUserBackground. Saving or
 * deleting a background reloads the whole profile through loadUserInfo rather than patching the
 * view. Most failures only close the progress dialog; a failed profile load instead switches the
 * view to its error state.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.beans.ProvinceData
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.UploadFileBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.obvadex.renren.android.lib.net.utils.UploadNetUtils
import com.fenvador.zhiboapp.profile.model.UserInfoResponseBean
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.meltavex.util.deleteFile
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.listeners.UploadFileListener
import java.io.File

class EditUserInformationPresenter(context: Context?, baseView: EditUserInformationView?) :
    BasePresenter<EditUserInformationView>(context, baseView) {

    /**
     * Second stage of a background change, reached from uploadImage. It registers the uploaded
     * file info list with the server and, on success, refetches the profile so the view gets the
     * new background data.
     */
    private fun saveUserBackground(successOb: UploadFileBean) {
        val dialog = CommonProgressDialog.makeDialog(context, "添加中...")
        dialog.show()
        val list = successOb.data.fileInfoList
        MineNetUtils.saveBackground(list, object : CommonResponseListener<UserInfoResponseBean>() {
            override fun onSuccess(successOb: UserInfoResponseBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    loadUserInfo("")
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }

        })
    }

    /**
     * Removes the background with the given id, then reloads the profile. Passing an empty uid to
     * loadUserInfo makes it use the logged-in user's uid. The view's onBackgroundDeleted is not
     * called here.
     */
    fun delUserBackground(id: Int) {
        val dialog = CommonProgressDialog.makeDialog(context, "删除中...")
        dialog.show()
        MineNetUtils.deleteBackground(id, object : CommonResponseListener<UserInfoResponseBean>() {
            override fun onSuccess(successOb: UserInfoResponseBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    loadUserInfo("")
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }

        })
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so either one means the
     * logged-in user, whose uid from UserManager is converted to a string. Any other value is
     * passed through unchanged.
     */
    fun loadUserInfo(uid: String?) {
        val uids = if (TextUtils.isEmpty(uid))
            UserManager.getUserInfo().uid.toString()
        else
            uid
        MineNetUtils.getUserInfo(uids, object : CommonResponseListener<UserInfoResponseBean>() {

            override fun onSuccess(successOb: UserInfoResponseBean?, result: String) {
                // show the content state
                baseView?.showRootLayoutStatus(1)
                // The root layout leaves its previous state on every success callback, even one
                // whose body reports an error. In that case showUserInfo is skipped and the view
                // keeps its old data.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showUserInfo(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                // show the error state
                baseView?.showRootLayoutStatus(3)
            }

        })
    }

    /**
     * 修改生日
     */
    fun updateBirthday(year: Int, month: Int, day: Int) {
        val dialog = CommonProgressDialog.makeDialog(context, "修改中...")
        dialog.show()
        MineNetUtils.updateBirthday(year, month, day, object : CommonResponseListener<UserInfoResponseBean>() {
            override fun onSuccess(successOb: UserInfoResponseBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The view gets the submitted values rather than data from the response, and
                    // only after the server accepts them.
                    baseView?.showBirthday(year, month, day)
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }

        })
    }

    /**
     * 性别修改
     */
    fun updateUserGender(position: Int) {
        // The picker position is zero-based and the value sent is one higher, so position 0 sends
        // and shows 1 and position 2 sends 3. No range check is made.
        val gender = position + 1
        // 更新服务器
        val dialog = CommonProgressDialog.makeDialog(context, "修改中...")
        dialog.show()
        MineNetUtils.updateGender(gender, object : CommonResponseListener<UserInfoResponseBean>() {
            override fun onSuccess(successOb: UserInfoResponseBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showGender(gender)
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

    /**
     * 网络修改用户地址信息
     */
    fun updateUserRegionInfo(provinceData: ProvinceData, cityData: ProvinceData) {
        val dialog = CommonProgressDialog.makeDialog(context, "修改中...")
        dialog.show()
        // Only the two ids go to the server. The callback captures the full ProvinceData objects
        // so that the view receives those same objects on success.
        MineNetUtils.updateRegion(provinceData.id, cityData.id, object : CommonResponseListener<UserInfoResponseBean>() {
            override fun onSuccess(successOb: UserInfoResponseBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRegion(provinceData, cityData)
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Second stage of an avatar change. It uses the base presenter's progress dialog instead of a
     * local one, and onAvatarUpdated passes the view no new data.
     */
    fun updateAvatar(successOb: UploadFileBean) {
        showProgressDialog("头像修改中...")
        val list = successOb.data.fileInfoList
        MineNetUtils.updateHead(list, object : CommonResponseListener<UserInfoResponseBean>() {
            override fun onSuccess(successOb: UserInfoResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.onAvatarUpdated()
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * Uploads one local image, and a null path returns before any dialog appears. isAvatar chooses
     * the upload tag and also decides whether the result goes to updateAvatar or
     * saveUserBackground.
     */
    fun uploadImage(path: String?, isAvatar: Boolean) {
        if (path == null) return
        showProgressDialog("图片上传中...")
        val list = ArrayList<File>()
        list.add(File(path))
        UploadNetUtils.getInstance().uploadFile(list,
                if (isAvatar) {
                    "zbhd-image"
                } else {
                    "zbbn-image"
                },
                object : UploadFileListener<UploadFileBean>() {
                    override fun onSuccess(successOb: UploadFileBean?, result: String) {
                        // The upload dialog closes before the second stage shows its own, so the
                        // two dialogs are not open together.
                        hideProgressDialog()
                        // The local file is deleted on every success callback, even when the body
                        // reports an error. On failure the file is kept.
                        deleteFile(path)
                        if (ResponseUtils.getInstance().isNoError(successOb)) {
                            if (isAvatar)
                                updateAvatar(successOb!!)
                            else
                                saveUserBackground(successOb!!)
                        }
                    }

                    override fun onFailure(failureObj: Any?) {
                        hideProgressDialog()
                    }

                    // Upload progress is ignored.
                    override fun onProgress(progress: Int) {
                    }
                })
    }
}
