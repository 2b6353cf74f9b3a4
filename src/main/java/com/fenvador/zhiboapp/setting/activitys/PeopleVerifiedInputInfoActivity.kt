/*
 * Runs the manual identity check: the user types a name and ID number and attaches one ID photo
 * from the album or the camera, then the presenter uploads that photo. The bottom button is
 * enabled only while both fields are non-empty and a photo is held, and this is checked again
 * after each edit and after each photo pick. Album and camera pickers are started only after the
 * needed storage or camera permissions are checked or granted. Their result comes back through
 * onActivityResult under codes 60202 or 204. The presenter later calls startVerifiedResultActivity
 * to show the outcome.
 */
package com.fenvador.zhiboapp.setting.activitys

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.Keep

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.IOSSingleChooseDialog
import com.obvadex.renren.android.lib.camera.beans.AlbumCheckType
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityPeopleVerifiedInputInfoBinding
import com.fenvador.zhiboapp.setting.presenters.PeopleVerifiedInputInfoPresenter
import com.fenvador.zhiboapp.setting.presenters.PeopleVerifiedInputInfoView
import com.fenvador.zhiboapp.setting.views.IdCardSampleDialog

/**
 *  实名认证（确认信息）界面
 */
@Keep
class PeopleVerifiedInputInfoActivity :
    BaseViewBindingActivity<ActivityPeopleVerifiedInputInfoBinding, PeopleVerifiedInputInfoPresenter>(),
    PeopleVerifiedInputInfoView, View.OnClickListener {

    /**
     * The picked photo, null until onActivityResult delivers one; the button's enabled rule
     * requires it to be non-null.
     */
    var mLocalMediaInfoBean: LocalMediaInfoBean? = null

    companion object {
        /**
         * Opens this screen with no extras, so initData has nothing to read.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, PeopleVerifiedInputInfoActivity::class.java))
        }
    }

    override fun getIdCard(): String {
        return viewBinding?.idCardInput?.text.toString()
    }

    override fun getUserName(): String {
        return viewBinding?.usernameInput?.text.toString()
    }

    /**
     * Called with the first picked item: keeps it as the current photo, replacing any earlier
     * pick, and shows its path in the preview image.
     */
    override fun initCheckPic2View(localMediaInfoBean: LocalMediaInfoBean) {
        mLocalMediaInfoBean = localMediaInfoBean

        viewBinding?.picImage?.let {
            Glide.with(this)
                .load(mLocalMediaInfoBean?.path)
                .into(viewBinding?.picImage!!)
        }

        viewBinding?.bottomButton?.apply {
            // The same three-part rule appears in both text watchers; change all three places
            // together or the button state will depend on which event came last.
            isEnabled = getIdCard().isNotEmpty() && getUserName().isNotEmpty() && mLocalMediaInfoBean != null
        }
    }

    override fun initData(extras: Bundle?) {
        initPreview()
    }

    override fun initListener() {
        super.initListener()

        viewBinding?.picImage?.setOnClickListener(this)
        viewBinding?.picTip02?.setOnClickListener(this)
        viewBinding?.bottomButton?.setOnClickListener(this)

        // Re-checks the rule on every keystroke so clearing either field disables the button at
        // once.
        viewBinding?.usernameInput?.addTextChangedListener(object : DiyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding?.bottomButton?.apply {
                    isEnabled = getIdCard().isNotEmpty() && getUserName().isNotEmpty() && mLocalMediaInfoBean != null
                }
            }
        })

        viewBinding?.idCardInput?.addTextChangedListener(object : DiyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding?.bottomButton?.apply {
                    isEnabled = getIdCard().isNotEmpty() && getUserName().isNotEmpty() && mLocalMediaInfoBean != null
                }
            }
        })
    }

    override fun initPreview() {
        // Underlines the sample-photo tip so it reads as a link; tapping it opens
        // IdCardSampleDialog.
        viewBinding?.picTip02?.paint?.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()

        showActionBar()
        setActionBarTitleText("实名认证")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 204 is the code startCamera uses and 60202 the one startAlbum uses; both deliver their
        // picks as a list under "ResultData".
        if (resultCode == RESULT_OK && (requestCode == 204 || requestCode == 60202)) {
            // 从相册 、相机 拍照返回
            val data: ArrayList<LocalMediaInfoBean>? =
                data?.getParcelableArrayListExtra("ResultData")

            // Both pickers are limited to one image, so only the first item is used; an empty or
            // missing list leaves the current photo unchanged.
            if (data != null && data.isNotEmpty()) {
                data.get(0).run {
                    initCheckPic2View(this)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_people_verified_input_info_pic -> {
                // 选择上传方式
                showCheckPicDialog()
            }
            R.id.tv_people_verified_input_info_pic_tip_02 -> {
                // 证件照片示例dialog
                IdCardSampleDialog(this).show()
            }
            R.id.bt_people_verified_input_info_bottom -> {
                // 开始认证
                presenter?.uploadIdCardPhoto(mLocalMediaInfoBean)
            }
        }
    }

    /**
     * The dialog is shown before its items are set. Position 0 is the album ("相册") and 1 is the
     * camera ("相机"), matching the order the items are added.
     */
    override fun showCheckPicDialog() {
        val iosSingleChooseDialog = IOSSingleChooseDialog(this)
        iosSingleChooseDialog.show()

        val item = ArrayList<String>()
        item.add("相册")
        item.add("相机")

        iosSingleChooseDialog.setData("取消", item)
        iosSingleChooseDialog.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
          override fun onIosSingleChooseItemClick(string: String?, position: Int, type: Int) {
            // type 为 1 时表示点击了取消
            if (type != 1) {
                if (position == 0) {
                    // 选择相册上传
                    startAlbum()
                } else if (position == 1) {
                    // 选择相机上传
                    startCamera()
                }
            }
          }
        })
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * 开启相册
     */
    override fun startAlbum() {
        // Only read-storage is checked here. If it is missing, an explanation dialog comes first,
        // and read and write are requested only after the user confirms.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val iosChooseDialog: IOSChooseDialog = IOSChooseDialog(
                this@PeopleVerifiedInputInfoActivity,
                "开启存储权限，用于下载/保存/读取/修改图片、视频、文件、崩溃日志等信息，请在手机设置中开启相关权限",
                "取消",
                "开启"
            )
            // The dialog is not shown if the activity is finishing, but its listener is still
            // attached.
            if (!isFinishing) {
                iosChooseDialog.show()
            }
            iosChooseDialog.setOnItemClickListener { type ->
                if (type == IOSChooseDialog.CONFIRM) {
                    //打开权限
                    PermissionUtils.getInstance().requestPermission(this@PeopleVerifiedInputInfoActivity, { grantResult ->
                        if (grantResult) {
                            // Same picker call as the already-granted branch: album mode, one
                            // image at most, with the result under code 60202.
                            ImageBundleBuilder
                                .doAlbum()
                                .setMaxCheckImage(1)
                                .startActivityForResult(this@PeopleVerifiedInputInfoActivity, 60202)
                        } else {
                            T.show("请打开读写SD卡的权限")
                            // On denial the user gets a toast plus the settings dialog, and no
                            // picker opens.
                            PermissionUtils.showPermissionDialog(this@PeopleVerifiedInputInfoActivity)
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        } else {
            ImageBundleBuilder
                .doAlbum()
                .setMaxCheckImage(1)
                .startActivityForResult(this@PeopleVerifiedInputInfoActivity, 60202)
        }
    }

    /**
     * 开启相机
     */
    override fun startCamera() {
        // The gate checks storage read and camera permission; if either is missing, all of them
        // are requested before the camera opens.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            || !PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            PermissionUtils.getInstance().requestPermission(this, { grantResult ->
                if (grantResult) {

                    // Opens the camera for still images only, one at most, with album, filter and
                    // edit off; the result comes back under code 204.
                    ImageBundleBuilder
                        .doCamera()
                        // 普通拍摄
                        .setAlbumCheckType(AlbumCheckType.ONLY_IMAGE) // 设置从相册选择 选择视频/图片
                        .setMaxCheckImage(1) // 限制最大选择图片数
                        .setIsShowCameraAlbum(false) // 是否显示
                        .setNeedFilter(false) // 是否需要滤镜
                        .setCanEdit(false) // 是否可编辑
                        .startActivityForResult(this@PeopleVerifiedInputInfoActivity, 204)
                } else {
                    T.show("请打开读写SD卡的权限/相机的权限")
                    PermissionUtils.showPermissionDialog(this@PeopleVerifiedInputInfoActivity)
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            ImageBundleBuilder
                .doCamera()
                // 普通拍摄
                .setAlbumCheckType(AlbumCheckType.ONLY_IMAGE) // 设置从相册选择 选择视频/图片
                .setMaxCheckImage(1) // 限制最大选择图片数
                .setIsShowCameraAlbum(false) // 是否显示
                .setNeedFilter(false) // 是否需要滤镜
                .setCanEdit(false) // 是否可编辑
                .startActivityForResult(this@PeopleVerifiedInputInfoActivity, 204)
        }
    }

    /**
     * 跳转到认证结果界面
     */
    override fun startVerifiedResultActivity(errorMsg: String, isSuccess: Boolean) {
        // fromType 0 marks the manual flow. Here success is status 2 and failure status 1;
        // VerifiedInputInfoActivity sends fromType 1 and uses 0 for success.
        val bundle = Bundle()
        bundle.putInt("fromType", 0)
        bundle.putString("errorMsg", errorMsg)
        bundle.putInt("status", if (isSuccess) 2 else 1)

        // No request code is passed, so no result returns to this screen.
        intent2Activity(VerifiedResultActivity::class.java, bundle)
        // Only success closes this screen; after a failure the user comes back here with the
        // inputs and photo kept and can try again.
        if (isSuccess) {
            this@PeopleVerifiedInputInfoActivity.finish()
        }
    }

    override fun createPresenter(): PeopleVerifiedInputInfoPresenter {
        return PeopleVerifiedInputInfoPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPeopleVerifiedInputInfoBinding {
        return ActivityPeopleVerifiedInputInfoBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_people_verified_input_info
    }


}
