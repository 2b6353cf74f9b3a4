/*
 * Sets up a voice live room before it starts: the user picks a cover, a background and a share
 * target, and the fragment then launches the room. initData asks the presenter to load the room
 * and builds the share list at once. showRoomInfo paints the three background layers, any stored
 * cover and the title, then checks location permission. A cover moves through a storage permission
 * check, the album (request 60202), a square clip (205), showSelectedMedia and a presenter upload;
 * onFilesUploaded then stores coverUrl. The start button hands roomInfo, coverUrl, the background
 * id and location to the presenter, and hideUploadProgress opens the room with the chosen share
 * position and finishes the host activity.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.beans.LocationBean
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.camera.beans.AlbumCheckType
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder
import com.obvadex.renren.android.lib.net.beans.UploadFileBean
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentBeforeVoiceLiveRoomBinding
import com.fenvador.zhiboapp.utils.ConstantUrls
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.fenvador.zhiboapp.voicelive.adapters.BeforeVoiceLiveRoomShareListAdapter
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundBean
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.BeforeVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.IBeforeVoiceLiveRoomView
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomCheckBackgroundBottomDialog
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import com.meltavex.util.dp

/**
 * Serves as the presenter's view through IBeforeVoiceLiveRoomView and handles its own clicks:
 * initListener registers the fragment as listener, and onClick dispatches by view id.
 */
class BeforeVoiceLiveRoomFragment : BaseViewBindingFragment<FragmentBeforeVoiceLiveRoomBinding, BeforeVoiceLiveRoomPresenter>(),
    IBeforeVoiceLiveRoomView, View.OnClickListener {

    /**
     * Starts true; each tap on the location label flips it.
     */
    private var locationSwitchOn = true


    /**
     * Stays null until showRoomInfo runs; the start, background and hideUploadProgress paths all
     * read it.
     */
    private var roomInfo: BeforeVoiceLiveRoomInfoBean? = null
    /**
     * Holds either the room's stored cover or the last uploaded URL, and is passed to
     * startLiveIfValid as is.
     */
    private var coverUrl:String? = null
    private var location:LocationBean? = null

    companion object{
        /**
         * The bundle is attached unchanged as the fragment's arguments.
         */
        fun newInstance(args: Bundle?): BeforeVoiceLiveRoomFragment {
            val frg = BeforeVoiceLiveRoomFragment()
            frg.arguments = args
            return frg
        }
    }

    override fun createPresenter(): BeforeVoiceLiveRoomPresenter {
        // The presenter receives the host activity and this fragment as its view.
        return BeforeVoiceLiveRoomPresenter(activity, this)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    /**
     * The share list is built right away and does not wait for the room info to load.
     */
    override fun initData(savedInstanceState: Bundle?) {
        presenter?.loadRoomInfo()
        showUploadFailed()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.coverBg?.setOnClickListener(this)
        viewBinding?.location?.setOnClickListener(this)
        viewBinding?.close?.setOnClickListener(this)
        viewBinding?.start?.setOnClickListener(this)
        viewBinding?.background?.setOnClickListener(this)
        viewBinding?.privacyEnd?.setOnClickListener(this)
    }


    /**
     * 选择图片之后的回调方法
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if(Activity.RESULT_OK == resultCode) {
            when(requestCode){
                  // Album result: only the first item is used, since pickCoverImage limits the
                  // album to one image. It goes to the clip screen under "ImgData" with request
                  // code 205, so the clipped image comes back to this method.
                  60202->{
                    var localMediaInfos: ArrayList<LocalMediaInfoBean>? = null
                    data?.let {
                        localMediaInfos = it.getParcelableArrayListExtra("ResultData")
                    }
                    localMediaInfos?.let {
                        //获取图片的路径:
                        val localMediaInfo = it[0]
                        val bundle = Bundle()
                        bundle.putParcelable("ImgData", localMediaInfo)
                        val builder = ImageBundleBuilder.doImageClip()
                        builder.setClipWindowIsSquare(true).setBundle(bundle).startActivityForResult(
                            this,205)
                    }
                }
                // Clip result: bean stays null if no data came back. showSelectedMedia still
                // switches the cover labels but then skips the upload.
                205->{
                    var bean: LocalMediaInfoBean? = null
                    data?.let {
                        bean = it.getParcelableExtra("ResultData")
                    }
                    showSelectedMedia(bean)
                }
            }
        }
    }

    /**
     * Also called again after a background is chosen. The cover branch is guarded by coverUrl ==
     * null, so a repeat call does not replace a cover the user already uploaded.
     */
    override fun showRoomInfo(info: BeforeVoiceLiveRoomInfoBean) {
        this.roomInfo = info

        Glide.with(this)
            .load(info.roomBackground?.topUrl)
            .into(viewBinding!!.bgTop)

        Glide.with(this)
            .load(info.roomBackground?.middleUrl)
            .into(viewBinding!!.bgCenter)

        Glide.with(this)
            .load(info.roomBackground?.downUrl)
            .into(viewBinding!!.bgBottom)



        viewBinding?.privacyEnd?.text = "《直播管理规定》"

        // A cover already stored for the room is kept as coverUrl when none is set yet, so start
        // can be pressed without uploading a new one.
        if(!info.coverImg.isNullOrEmpty() && coverUrl == null){
            coverUrl = info.coverImg
            viewBinding?.coverAdd?.visibility = View.GONE
            viewBinding?.coverBottomTip?.text = "更换封面"
            val options = RequestOptions().transform(RoundedCorners(8.dp))
            Glide.with(this).load(info.coverImg).apply(options).into(viewBinding?.coverBg!!)
        }

        if(!info.roomName.isNullOrEmpty()){
            viewBinding?.title?.setText(info.roomName)
        }

        // Only fine location is checked here, while the request in onLocationDialogClick asks for
        // coarse and fine together. A repeat call shows the dialog again whenever permission is
        // still missing.
        val hasLocationPermission = PermissionUtils.checkPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (!hasLocationPermission) {
            val chooseDialog =
                IOSChooseDialog(requireActivity(), "开启定位权限，用于动态或者直播的位置展示，请在手机设置中开启相关权限", "取消", "开启")
            // The dialog is not shown while the activity is finishing. The listener is set after
            // show, which still works because clicks arrive later.
            if (activity?.isFinishing != true) {
                chooseDialog.show()
            }

            chooseDialog.setOnItemClickListener(object :IOSChooseDialog.OnItemClickListener{
                override fun onItemClick(which: Int) {
                    onLocationDialogClick(which)
                }
            })
        } else {
            startLocating()
        }
    }

    //region location

    /**
     * 启动定位
     */
    private fun startLocating() {

    }

    /**
     * The value 100 triggers the runtime permission request. Any other value opens the library's
     * permission dialog instead.
     */
    private fun onLocationDialogClick(which: Int) {
        if (which == 100) {
            PermissionUtils.getInstance().requestPermission(
                requireActivity(),
                { onLocationPermissionResult(it) },
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            PermissionUtils.showPermissionDialog(activity)
        }
    }

    private fun onLocationPermissionResult(result: Boolean) {
        if (result) {
            startLocating()
        }
    }

    /**
     * Unlike the location dialog, any value other than 100 does nothing here.
     */
    private fun onStorageDialogClick(which: Int) {
        if (which == 100) {
            PermissionUtils.getInstance().requestPermission(
                requireActivity(),
                { onStoragePermissionResult(it) },
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * A granted result opens the same single-image album as pickCoverImage. A denied one shows a
     * toast and then the permission dialog.
     */
    private fun onStoragePermissionResult(result: Boolean) {
        if (result) {
            // 打开相册选择封面
            ImageBundleBuilder.doAlbum().setMaxCheckImage(1).setAlbumCheckType(AlbumCheckType.ONLY_IMAGE)
                .startActivityForResult(this, 60202)
        } else {
            T.show("请打开读写SD卡的权限")
            PermissionUtils.showPermissionDialog(activity)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater):FragmentBeforeVoiceLiveRoomBinding{
        return FragmentBeforeVoiceLiveRoomBinding.inflate(inflater)
    }

    override fun getContentLayout(): Int{
        return R.layout.fragment_before_voice_live_room
    }

    override fun getTitle(): String {
        return viewBinding?.title?.text.toString().trim()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_before_voice_live_room_cover_bg->{
                pickCoverImage()
            }
            R.id.tv_before_voice_live_room_location->{
                // Turning the switch off only changes the label text; turning it on calls
                // startLocating again.
                locationSwitchOn = !locationSwitchOn
                if(locationSwitchOn){
                    startLocating()
                }else{
                    viewBinding?.location?.text = "定位关闭"
                }
            }
            R.id.iv_before_voice_live_room_close->{
                activity?.finish()
            }
            R.id.tv_before_voice_live_room_start->{
                // Sends the current state without checking it here; judging whether it is valid is
                // the presenter's job.
                presenter?.startLiveIfValid(roomInfo,coverUrl,roomInfo?.roomBackground?.id,location)
            }
            R.id.tv_before_voice_live_room_privacy_end->{
                CommonWebViewActivity.launch(activity,ConstantUrls.SECURITY_URL)
            }
            R.id.tv_before_voice_live_room_background->{
                roomInfo?.let {
                    // The dialog receives the room id and the current background. Its result is
                    // cast to BeforeVoiceLiveRoomBackgroundBean and copied field by field into the
                    // existing roomBackground, then showRoomInfo repaints the layers. If
                    // roomBackground is null, the safe calls copy nothing.
                    val dialog = VoiceLiveRoomCheckBackgroundBottomDialog(it.roomId,it.roomBackground)
                    // showNow commits the dialog synchronously before its listener is attached.
                    dialog.showNow(requireActivity().supportFragmentManager,"VoiceLiveRoomCheckBackgroundBottomDialog")
                    dialog.setMOnButtonClickListener(object :BaseDialogFragment.OnButtonClickListener{
                        override fun onButtonClick(data: Any?, which: Int) {
                            val bean = data as BeforeVoiceLiveRoomBackgroundBean
                            roomInfo?.roomBackground?.id = bean.id
                            roomInfo?.roomBackground?.topUrl = bean.topUrl
                            roomInfo?.roomBackground?.downUrl = bean.downUrl
                            roomInfo?.roomBackground?.middleUrl = bean.middleUrl
                            showRoomInfo(roomInfo!!)
                        }

                    })
                }
            }
        }
    }

    override fun onFilesUploaded(files: List<UploadFileBean.DataBean.FileInfoListBean>) {
        if(files.isEmpty()){

            viewBinding?.coverAdd?.visibility = View.VISIBLE
            viewBinding?.coverBottomTip?.text = "上传封面"
            viewBinding?.coverBg?.setImageResource(0)
        }else{
            //上传成功
            coverUrl = files[0].domainUrl+files[0].url
        }
    }

    /**
     * When roomInfo exists, the room is opened with its liveType and roomId plus the share
     * adapter's checkPosition. The cast expects the adapter set in showUploadFailed. The host
     * activity finishes whether or not the room is opened.
     */
    override fun hideUploadProgress(){
        if(roomInfo!=null){
            BaseVoiceLiveRoomActivity.startRoomActivity(
                roomInfo!!.liveType,activity,
                roomInfo!!.roomId,(viewBinding?.shareList?.adapter as BeforeVoiceLiveRoomShareListAdapter).checkPosition
            )
        }

        activity?.finish()
    }

    override fun showRootLayoutStatus(status: Int){
        showLayoutStatus(status)
    }

    /**
     * 上传头图
     */
    private fun pickCoverImage() {
        val hasGalleryPermission = PermissionUtils.checkPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (!hasGalleryPermission) {
            val chooseDialog = IOSChooseDialog(
                requireActivity(),
                "开启存储权限，用于下载/保存/读取/修改图片、视频、文件、崩溃日志等信息，请在手机设置中开启相关权限",
                "取消",
                "开启"
            )
            if (activity?.isFinishing != true) {
                chooseDialog.show()
            }

            chooseDialog.setOnItemClickListener(object :IOSChooseDialog.OnItemClickListener{
                override fun onItemClick(which: Int) {
                    onStorageDialogClick(which)
                }
            })
        } else {
            // 打开相册选择封面
            ImageBundleBuilder.doAlbum().setMaxCheckImage(1).setAlbumCheckType(AlbumCheckType.ONLY_IMAGE)
                .startActivityForResult(this, 60202)
        }
    }

    /**
     * The preview loads editPath with 8dp rounded corners, and the cover tip changes before the
     * upload result is known. Only a non-null item is sent to uploadCoverImage.
     */
    override fun showSelectedMedia(localMediaInfo: LocalMediaInfoBean?) {
        viewBinding?.coverAdd?.visibility = View.GONE
        viewBinding?.coverBottomTip?.text = "更换封面"
        val options = RequestOptions().transform(RoundedCorners(8.dp))
        Glide.with(this).load(localMediaInfo?.editPath).apply(options).into(viewBinding?.coverBg!!)
        localMediaInfo?.let { presenter?.uploadCoverImage(it) }
    }

    /**
     * A horizontal layout manager and a new adapter filled from the presenter's share items are
     * set up. Each call replaces the adapter, so a checkPosition chosen on an earlier adapter is
     * not kept.
     */
    override fun showUploadFailed() {
        viewBinding?.shareList?.let {
            it.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        }
        viewBinding?.shareList?.let {
            val adapter = BeforeVoiceLiveRoomShareListAdapter(requireContext())
            adapter.setData(presenter?.getShareItems())
            it.adapter = adapter
        }
    }
}
