/*
 * Prepares a video live broadcast before it starts: it checks camera, microphone and location
 * permissions, shows the local camera preview, and lets the user choose a cover image, tag,
 * location display and title, then asks the presenter to start the live and hands off to
 * VideoLiveActivity. initData runs the permission chain, camera then microphone, which ends in
 * showAuthRequired starting the preview and building the share list; it also asks the presenter
 * for the last live's data to prefill the cover and title. A new cover goes through storage
 * permission, then the album, then the square clip screen, then showLocalMedia and an upload whose
 * result sets coverUrl. The start button passes coverUrl, selectedTag, location and the title to
 * presenter.startLive, and showCreateRoomResult opens the live room and finishes the host
 * activity.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.beans.LocationBean
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.camera.beans.AlbumCheckType
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder
import com.obvadex.renren.android.lib.net.beans.UploadFileBean
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentBeforeVideoLiveRoomBinding
import com.fenvador.zhiboapp.live.LiveVideoUtils
import com.fenvador.zhiboapp.live.bean.CreateLiveRoomDataBean
import com.fenvador.zhiboapp.live.bean.TagInfo
import com.fenvador.zhiboapp.live.view.BeforeLiveRoomCheckTagDialog
import com.fenvador.zhiboapp.utils.ConstantUrls
import com.fenvador.zhiboapp.utils.IMLoginInIt
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.videolive.beans.LastVideoLiveInfoDataBean
import com.fenvador.zhiboapp.videolive.presenters.BeforeVideoLiveRoomPresenter
import com.fenvador.zhiboapp.videolive.presenters.BeforeVideoLiveRoomView
import com.fenvador.zhiboapp.videolive.views.VideoLiveBeautyFilterDialog
import com.fenvador.zhiboapp.voicelive.adapters.BeforeVoiceLiveRoomShareListAdapter
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import com.meltavex.util.dpToPx
import com.tencent.imsdk.v2.V2TIMManager

/**
 * Serves as the presenter's view callback and as the click listener for every control wired in
 * initListener; the fields below hold the user's choices until showWarning passes them to the
 * presenter.
 */
class BeforeVideoLiveRoomFragment :
    BaseViewBindingFragment<FragmentBeforeVideoLiveRoomBinding, BeforeVideoLiveRoomPresenter>(),
    BeforeVideoLiveRoomView,
    View.OnClickListener {
    // 直播封面URl
    private var coverUrl: String? = null

    // 最后一个选中的标签
    private var selectedTag: TagInfo? = null

    //最后选中的位置
    private var location: LocationBean? = null

    // 定位
    private var showLocation: Boolean = true
    override fun createPresenter(): BeforeVideoLiveRoomPresenter {
        // The presenter gets this fragment as its view, so its results come back through the show…
        // callbacks below.
        return BeforeVideoLiveRoomPresenter(context, this)
    }

    fun releasePresenter() {
        // Does nothing when no presenter has been created.
        presenter?.leaveRoom()
    }

    override fun showNetworkError() {
        // Puts the cover area back to its empty "添加封面" state and clears the background with
        // resource id 0; coverUrl keeps its earlier value.
        viewBinding?.ivBeforeLiveRoomCoverAdd?.visibility = View.VISIBLE
        viewBinding?.tvBeforeLiveRoomCoverBottomTip?.text = "添加封面"
        viewBinding?.ivBeforeLiveRoomCoverBg?.setImageResource(0)
    }

    override fun showWarning() {
        // Starts the live. It returns with no message while LiveVideoUtils.isRateLimited() is
        // true.
        if (LiveVideoUtils.isRateLimited())
            return
        // The IM SDK must be logged in first; otherwise a toast is shown and login2 is called, and
        // the start is not retried, so the user has to tap again.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            // 标题
            val title = viewBinding?.etBeforeLiveRoomTitle?.text.toString().trim()
            presenter?.startLive(coverUrl, title, selectedTag, location)
        } else {
            T.show("IM还没登录,无法开播咯,请退出重试")
            IMLoginInIt.getInstance().login2()
        }
    }

    override fun showLocalMedia(localMediaInfoBean: LocalMediaInfoBean?) {
        viewBinding?.ivBeforeLiveRoomCoverAdd?.visibility = View.GONE
        viewBinding?.tvBeforeLiveRoomCoverBottomTip?.text = "更换封面"
        // The edited local file is shown right away with all four corners rounded by 8 dp
        // converted to pixels; the !! requires the binding to exist.
        Glide
            .with(this)
            .load(localMediaInfoBean?.editPath)
            .apply(RequestOptions().transform(GranularRoundedCorners(dpToPx(8).toFloat(), dpToPx(8).toFloat(), dpToPx(8).toFloat(), dpToPx(8).toFloat())))
            .into(viewBinding?.ivBeforeLiveRoomCoverBg!!)
        // The preview is drawn from the local edited file at once. coverUrl changes only when the
        // upload reports back through showUploadedImages.
        localMediaInfoBean?.let { presenter?.uploadCoverImage(it) }
    }

    override fun showRootLayoutStatus(status: Int) {
        // Hands the status to the base class's showLayoutStatus.
        showLayoutStatus(status)
    }

    override fun showUploadedImages(fileInfoList: List<UploadFileBean.DataBean.FileInfoListBean>) {
        // An empty upload result brings back the add icon with the "上传封面" prompt but leaves
        // coverUrl alone, so a cover set earlier, such as the last live's, is still the one sent.
        if (fileInfoList.isEmpty()) {
            viewBinding?.ivBeforeLiveRoomCoverAdd?.visibility = View.VISIBLE
            viewBinding?.tvBeforeLiveRoomCoverBottomTip?.text = "上传封面"
        } else {
            // Only the first entry is used: domainUrl "d/" and url "a.jpg" give "d/a.jpg".
            coverUrl = fileInfoList[0].domainUrl + fileInfoList[0].url
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentBeforeVideoLiveRoomBinding {
        // Inflated without a parent view.
        return FragmentBeforeVideoLiveRoomBinding.inflate(layoutInflater)
    }

    override fun showAuthRequired() {
        // Reached only after both camera and microphone are granted. It starts the local preview
        // on the binding's video view, then builds the share list.
        presenter?.trtcRoom?.startLocalPreview(true, viewBinding?.txCvvBeforeVideoLiveRoom!!, null)
        hideCoverPicker()
    }

    override fun showLastVideoLiveInfo(mLastVideoLiveInfoDataBean: LastVideoLiveInfoDataBean) {
        // Prefills from the last live: the cover is drawn with the same 8 dp corners, the prompt
        // switches to "更换封面", and the title is filled in.
        Glide
            .with(this)
            .load(mLastVideoLiveInfoDataBean.coverImgUrl)
            .apply(RequestOptions().transform(GranularRoundedCorners(dpToPx(8).toFloat(), dpToPx(8).toFloat(), dpToPx(8).toFloat(), dpToPx(8).toFloat())))
            .into(viewBinding?.ivBeforeLiveRoomCoverBg!!)
        viewBinding?.ivBeforeLiveRoomCoverAdd?.visibility = View.GONE
        viewBinding?.tvBeforeLiveRoomCoverBottomTip?.text = "更换封面"
        // Setting coverUrl to the same URL lets a live started without a new pick reuse the last
        // cover.
        coverUrl = mLastVideoLiveInfoDataBean.coverImgUrl
        viewBinding?.etBeforeLiveRoomTitle?.setText(mLastVideoLiveInfoDataBean.title)
    }

    override fun showCreateRoomResult(createLiveRoomDataBean: CreateLiveRoomDataBean) {
        // hideCoverPicker creates the adapter when it is missing, so the cast below finds a
        // BeforeVoiceLiveRoomShareListAdapter whose checkPosition is passed on as the share
        // choice.
        if (viewBinding?.rcvBeforeVideoLiveRoomShareList?.adapter == null) {
            hideCoverPicker()
        }
        VideoLiveActivity.startLiveRoomFromShare(
            getActivity(),
            createLiveRoomDataBean.roomId,
            (viewBinding?.rcvBeforeVideoLiveRoomShareList?.adapter as BeforeVoiceLiveRoomShareListAdapter).checkPosition
        )
        // Finishing the host activity removes this preparation screen from the back stack once the
        // room activity is launched.
        activity?.finish()
    }

    override fun initData(extras: Bundle?) {
        // The permission chain, which starts the preview once granted, runs first; then the
        // presenter is asked for the last live's data.
        showCoverPicker()
        presenter?.loadLastVideoLiveInfo()
    }

    override fun initListener() {
        // Every view listed here is routed to onClick.
        super.initListener()
        viewBinding?.ivBeforeLiveRoomCoverBg?.setOnClickListener(this)
        viewBinding?.tvBeforeLiveRoomTag?.setOnClickListener(this)
        viewBinding?.tvBeforeLiveRoomLocation?.setOnClickListener(this)
        viewBinding?.ivBeforeLiveRoomCameraFlip?.setOnClickListener(this)
        viewBinding?.ivBeforeLiveRoomClose?.setOnClickListener(this)
        viewBinding?.tvBeforeLiveRoomBeauty?.setOnClickListener(this)
        viewBinding?.tvBeforeLiveRoomStart?.setOnClickListener(this)
        viewBinding?.tvBeforeLiveRoomPrivacyEnd?.setOnClickListener(this)
    }

    override fun showCoverPicker() {
        // Camera is followed by audio through callbacks, while location is requested right after
        // and does not wait for the camera result.
        requestCameraPermission()
        requestLocationPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled album or clip screen leaves the cover as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 60202 is the code requestStoragePermission gives the album. The first picked
                // item goes to a square clip screen under "ImgData", and that screen's result
                // comes back as 205.
                60202 -> {
                    val select =
                        data?.getParcelableArrayListExtra<LocalMediaInfoBean>("ResultData")
                    if (select != null) {
                        // 选中的图片交给裁剪页面
                        val localMediaInfoBean = select[0]
                        val bundle = Bundle()
                        bundle.putParcelable("ImgData", localMediaInfoBean)
                        ImageBundleBuilder.doImageClip().setClipWindowIsSquare(true)
                            .setBundle(bundle)
                            .startActivityForResult(this, 205)
                    }
                }
                205 -> {
                    // A missing "ResultData" extra passes null, which still hides the add icon but
                    // starts no upload.
                    showLocalMedia(data?.getParcelableExtra<LocalMediaInfoBean>("ResultData"))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_before_live_room_cover_bg -> {
                // Unlike camera, audio and location, no checkPermission runs here, so the storage
                // dialog is shown on every tap.
                requestStoragePermission()
            }
            R.id.tv_before_live_room_tag -> {
                showTagCheckDialog()
            }
            R.id.tv_before_live_room_location -> {
                // Turning it on asks for location permission again; only turning it off changes
                // the label, to "定位关闭".
                showLocation = !showLocation
                if (showLocation) {
                    requestLocationPermission()
                } else {
                    viewBinding?.tvBeforeLiveRoomLocation?.text = "定位关闭"
                }
            }
            R.id.iv_before_live_room_camera_flip -> {
                // Does nothing when the presenter or its trtcRoom is null.
                presenter?.trtcRoom?.switchCamera()
            }
            R.id.iv_before_live_room_close -> {
                // The close button behaves like the system back button.
                activity?.onBackPressed()
            }
            R.id.tv_before_live_room_beauty -> {
                if (activity?.isFinishing == true) return
                // Skipped while the activity is finishing; showNow commits the dialog to the child
                // fragment manager at once.
                VideoLiveBeautyFilterDialog().showNow(childFragmentManager, "VideoLiveBeautyFilterDialog")
            }
            R.id.tv_before_live_room_start -> {
                // The start button follows the same path as showWarning, including the rate-limit
                // and IM login checks.
                showWarning()
            }
            R.id.tv_before_live_room_privacy_end -> {
                // Opens the privacy page at ConstantUrls.SECURITY_URL in the web view activity.
                CommonWebViewActivity.launch(activity, ConstantUrls.SECURITY_URL)
            }
        }
    }


    override fun getContentLayout(): Int {
        return R.layout.fragment_before_video_live_room
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 显示标签选择的dialog
     */
    private fun showTagCheckDialog() {
        // The listener is set after show(). Each pick overwrites selectedTag and updates the
        // label.
        if (activity?.isFinishing == true) return
        val dialog =
            BeforeLiveRoomCheckTagDialog(requireActivity())
        dialog.show()
        dialog.onBeforeLiveRoomCheckTagListener = object :
            BeforeLiveRoomCheckTagDialog.OnBeforeLiveRoomCheckTagListener {
            override fun onTagCheck(tagInfo: TagInfo) {
                selectedTag = tagInfo
                updateTagText()

            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTagText() {
        // Prefixes the tag name with "#", so a tag named "music" is shown as "#music".
        viewBinding?.tvBeforeLiveRoomTag?.text = "#" + selectedTag?.name
    }

    override fun hideCoverPicker() {
        // Each call installs a new horizontal layout manager and a new adapter filled from
        // presenter.shareList, replacing any earlier ones.
        viewBinding?.rcvBeforeVideoLiveRoomShareList?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding?.rcvBeforeVideoLiveRoomShareList?.adapter =
            BeforeVoiceLiveRoomShareListAdapter(requireContext()).also {
                it.setData(presenter?.shareList)
            }
    }

    /**
     * 拍照权限
     */
    private fun requestCameraPermission() {
        // When the camera is already granted, the chain goes straight to audio. Otherwise an
        // explanation dialog is shown, which is skipped only while the activity is finishing.
        if (PermissionUtils.checkPermission(
                activity,
                Manifest.permission.CAMERA
            )
        ) {
            requestAudioPermission()
        } else {
            val chooseDialog = IOSChooseDialog(
                requireActivity(),
                "开启摄像头权限,用于拍照或者视频直播,请在手机设置中开启相关权限",
                "取消",
                "开启"
            )
            if (activity?.isFinishing != true) {
                chooseDialog.show()
            }
            // Only stage 100 sends the system request. Any other stage ends the chain, so no
            // preview starts.
            chooseDialog.setOnItemClickListener { stage ->
                if (stage == 100) {
                    PermissionUtils.getInstance().requestPermission(
                        activity, object : PermissionUtils.OnRequestPermissionListener {
                            override fun onResponse(isAllGranted: Boolean) {
                                // A grant continues to the microphone step; a denial shows a toast
                                // and PermissionUtils' permission dialog.
                                if (isAllGranted) {
                                    requestAudioPermission()
                                } else {
                                    T.show("请先打开相机权限哦")
                                    PermissionUtils.showPermissionDialog(activity)
                                }
                            }

                        }, Manifest.permission.CAMERA
                    )
                }
            }
        }
    }

    /**
     * 录音权限
     */
    private fun requestAudioPermission() {
        // Same pattern as the camera step; every successful path here ends in showAuthRequired.
        if (PermissionUtils.checkPermission(
                activity,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            showAuthRequired()
        } else {
            val chooseDialog = IOSChooseDialog(
                requireActivity(),
                "开启麦克风权限,用于进行通话或者录制音频,请在手机设置中开启相关权限",
                "取消",
                "开启"
            )
            if (activity?.isFinishing != true) {
                chooseDialog.show()
            }
            chooseDialog.setOnItemClickListener { stage ->
                if (stage == 100) {
                    PermissionUtils.getInstance().requestPermission(
                        activity, object : PermissionUtils.OnRequestPermissionListener {
                            override fun onResponse(isAllGranted: Boolean) {
                                if (isAllGranted) {
                                    showAuthRequired()
                                } else {
                                    T.show("请先打开麦克风权限哦")
                                    PermissionUtils.showPermissionDialog(activity)
                                }
                            }

                        }, Manifest.permission.RECORD_AUDIO
                    )
                }
            }
        }
    }

    /**
     * 定位权限
     */
    private fun requestLocationPermission() {
        // When coarse location is already granted nothing more happens here; otherwise both coarse
        // and fine location are requested after stage 100.
        if (PermissionUtils.checkPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            )

        ) {
        } else {
            val chooseDialog = IOSChooseDialog(
                requireActivity(),
                "开启定位权限，用于动态或者直播的位置展示，请在手机设置中开启相关权限", "取消", "开启"
            )
            if (activity?.isFinishing != true) {
                chooseDialog.show()
            }
            chooseDialog.setOnItemClickListener { stage ->
                if (stage == 100) {
                    PermissionUtils.getInstance()
                        .requestPermission(requireActivity(), object :
                            PermissionUtils.OnRequestPermissionListener {
                            override fun onResponse(isAllGranted: Boolean) {
                                // A denial only shows PermissionUtils' permission dialog, with no
                                // toast, and the preview is not affected.
                                if (!isAllGranted) {
                                    PermissionUtils.showPermissionDialog(activity)
                                }
                            }

                        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                        )
                }
            }
        }
    }

    /**
     * 存储权限
     */
    private fun requestStoragePermission() {
        // Both read and write storage are requested.
        val chooseDialog = IOSChooseDialog(
            requireActivity(),
            "开启存储权限，用于下载/保存/读取/修改图片、视频、文件、崩溃日志等信息，请在手机设置中开启相关权限", "取消", "开启"
        )
        if (activity?.isFinishing != true) {
            chooseDialog.show()
        }
        chooseDialog.setOnItemClickListener { stage ->
            if (stage == 100) {
                PermissionUtils.getInstance()
                    .requestPermission(requireActivity(), object : PermissionUtils.OnRequestPermissionListener {
                        override fun onResponse(isAllGranted: Boolean) {
                            if (isAllGranted) {
                                // Allows one image only, with code 60202, which onActivityResult
                                // reads. this@ is needed because a bare this inside the anonymous
                                // listener would be the listener itself.
                                ImageBundleBuilder.doAlbum().setMaxCheckImage(1).setAlbumCheckType(AlbumCheckType.ONLY_IMAGE)
                                    .startActivityForResult(this@BeforeVideoLiveRoomFragment, 60202)
                            } else {
                                T.show("请打开读写SD卡的权限")
                            }
                        }

                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    companion object {
        /**
         * Sets args, which may be null, as the fragment's arguments.
         */
        fun newInstance(args: Bundle?): BeforeVideoLiveRoomFragment {
            return BeforeVideoLiveRoomFragment().also {
                it.arguments = args
            }
        }
    }
}
