/*
 * presenter.loadUserInfo fetches the profile and answers with showUserInfo, which keeps it in
 * userInfo and fills every row and the background grid. Each edit goes to the presenter, and the
 * view callbacks (showGender, showBirthday, showRegion, onBackgroundDeleted, onAvatarUpdated)
 * update both userInfo and the views, so later pickers start from the edited values. The nickname
 * and signature come back as activity results from their editor screens. Pictures take three
 * steps, album, clip and upload, linked only by pickingAvatar, which is set before the album opens
 * and read again when the clipped file is uploaded.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.beans.CityListBean
import com.obvadex.renren.android.lib.base.beans.ProvinceData
import com.obvadex.renren.android.lib.base.views.IOSSingleChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityEditUserInformationBinding
import com.fenvador.zhiboapp.profile.adapters.EditUserInformationBackgroundListAdapter
import com.fenvador.zhiboapp.profile.model.BackgroundListBean
import com.fenvador.zhiboapp.profile.model.UserInfoDataBean
import com.fenvador.zhiboapp.profile.presenters.EditUserInformationPresenter
import com.fenvador.zhiboapp.profile.presenters.EditUserInformationView
import java.io.InputStreamReader

/**
 * 编辑个人资料: shows the user's own profile and edits each field through the presenter, the
 * nickname and signature through their own editor screens.
 */
class EditUserInformationActivity :
    BaseViewBindingActivity<ActivityEditUserInformationBinding, EditUserInformationPresenter>(),
    EditUserInformationView, View.OnClickListener {

    companion object {
        /**
         * Request codes for the two editor screens. The album and clip requests use 60202 and 205,
         * so these must stay distinct from them.
         */
        private const val REQUEST_NICKNAME = 1001
        private const val REQUEST_SIGNATURE = 1002

        fun start(context: Context?, bundle: Bundle?) {
            // A null context starts nothing, and a null bundle starts the screen with no extras.
            context?.let {
                val starter = Intent(context, EditUserInformationActivity::class.java)
                if (bundle != null) {
                    starter.putExtras(bundle)
                }
                context.startActivity(starter)
            }
        }
    }

    /**
     * Null until the first showUserInfo. Until then the birthday picker falls back to its defaults
     * and the editor screens get a null value.
     */
    private var userInfo: UserInfoDataBean? = null
    private var backgroundAdapter: EditUserInformationBackgroundListAdapter? = null

    /** Whether the picture being picked is the avatar (else a background). */
    private var pickingAvatar = true

    override fun createPresenter() = EditUserInformationPresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        ActivityEditUserInformationBinding.inflate(layoutInflater)

    override fun getContentLayout() = R.layout.activity_edit_user_information

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("编辑资料")
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.apply {
            avatarImage.setOnClickListener(this@EditUserInformationActivity)
            nicknameValue.setOnClickListener(this@EditUserInformationActivity)
            sexValue.setOnClickListener(this@EditUserInformationActivity)
            birthdayValue.setOnClickListener(this@EditUserInformationActivity)
            areaValue.setOnClickListener(this@EditUserInformationActivity)
            signatureValue.setOnClickListener(this@EditUserInformationActivity)
            certificationInfoValue.setOnClickListener(this@EditUserInformationActivity)
        }
    }

    override fun initData(extras: Bundle?) {
        // The adapter's click gives the bean, its position and a type. Only the add cell and the
        // delete icon act; other taps on a picture do nothing.
        backgroundAdapter = EditUserInformationBackgroundListAdapter(this).apply {
            // type 1 is the delete icon; a null item is the trailing add cell.
            onItemClickListener = BaseRecycleViewAdapter.OnItemClickListener<BackgroundListBean> { bean, _, type ->
                if (bean == null) {
                    showBackgroundPicker()
                } else if (type == 1) {
                    presenter?.delUserBackground(bean.id)
                }
            }
        }
        // Three columns for the background pictures.
        viewBinding?.indexBackgroundList?.layoutManager = GridLayoutManager(this, 3)
        viewBinding?.indexBackgroundList?.adapter = backgroundAdapter
        // With no extras the uid is null. The presenter's answer arrives later through
        // showUserInfo.
        presenter?.loadUserInfo(extras?.getString("uid"))
    }

    override fun onClick(v: View?) {
        // Switches on the ids of the views wired in initListener; a view with any other id is
        // ignored.
        when (v?.id) {
            R.id.iv_edit_user_information_avatar -> showAvatarPicker()
            R.id.tv_edit_user_information_nickname_value -> showNicknameEditor()
            R.id.tv_edit_user_information_sex_value -> showGenderPicker()
            R.id.tv_edit_user_information_birthday_value -> showBirthdayPicker()
            R.id.tv_edit_user_information_area_value -> showRegionPicker()
            // The editor opens with the current signature and answers under REQUEST_SIGNATURE with
            // changeSignContent.
            R.id.tv_edit_user_information_signature_value -> startActivityForResult(
                Intent(this, EditAutographActivity::class.java)
                    .putExtra("signContent", userInfo?.userInfo?.content), REQUEST_SIGNATURE
            )
            // Does nothing when the profile has no verify info.
            R.id.tv_edit_user_information_certification_info_value -> userInfo?.userVerifyInfo?.let {
                EditCertificationActivity.launch(this, Bundle().apply {
                    putString("userVerifyInfo", it.desc)
                    putInt("mainType", it.mainType)
                    putInt("subType", it.subType)
                })
            }
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun showUserInfo(userInfo: UserInfoDataBean) {
        this.userInfo = userInfo
        val info = userInfo.userInfo
        Glide.with(this).load(info.headUrl).into(viewBinding!!.avatarImage)
        viewBinding?.nicknameValue?.text = info.nickname
        viewBinding?.signatureValue?.text = info.content
        showGender(info.gender)
        // A birthYear of 0 or less means no birthday, and the row keeps its layout text.
        if (info.birthYear > 0) showBirthday(info.birthYear, info.birthMonth, info.birthDay)
        // Empty and null parts are dropped. Province 广东 with city "" shows 广东, and with both
        // missing the row shows nothing.
        viewBinding?.areaValue?.text = listOfNotNull(info.provinceName, info.cityName).filter { it.isNotEmpty() }.joinToString(" ")
        // The certification row shows only when the flag is set and the info exists, but its text
        // is set even while the row is hidden.
        val certified = userInfo.verifyFlag && userInfo.userVerifyInfo != null
        viewBinding?.certificationInfoValue?.text = userInfo.userVerifyInfo?.desc
        val certificationVisibility = if (certified) View.VISIBLE else View.GONE
        viewBinding?.certificationInfoTitle?.visibility = certificationVisibility
        viewBinding?.certificationInfoValue?.visibility = certificationVisibility
        viewBinding?.certificationInfoLine?.visibility = certificationVisibility
        showBackgroundList()
    }

    override fun showBackgroundList() {
        // A missing list shows as empty.
        val list = userInfo?.backgroundList ?: ArrayList()
        backgroundAdapter?.setData(list)
        // The count is shown against 5; for example, 2 pictures read 2/5.
        viewBinding?.indexBackgroundCount?.text = "${list.size}/5"
    }

    override fun onBackgroundDeleted(id: Int) {
        // The deleted picture is dropped from the local copy by id, without reloading the profile.
        userInfo?.backgroundList?.removeAll { it.id == id }
        showBackgroundList()
    }

    override fun onAvatarUpdated() {
        // The profile is reloaded through the presenter rather than updated here.
        presenter?.loadUserInfo("")
    }

    override fun showBirthday(year: Int, month: Int, day: Int) {
        // The local copy is updated too, so reopening the picker starts at the new date.
        userInfo?.userInfo?.apply {
            birthYear = year
            birthMonth = month
            birthDay = day
        }
        // Month and day are zero-padded: 2000, 1, 5 reads 2000-01-05.
        viewBinding?.birthdayValue?.text = String.format("%d-%02d-%02d", year, month, day)
    }

    override fun showGender(gender: Int) {
        userInfo?.userInfo?.gender = gender
        // 1 is 男 and 2 is 女; any other value leaves the row blank.
        viewBinding?.sexValue?.text = when (gender) {
            1 -> "男"
            2 -> "女"
            else -> ""
        }
    }

    override fun showRegion(provinceData: ProvinceData, cityData: ProvinceData) {
        userInfo?.userInfo?.apply {
            provinceName = provinceData.name
            cityName = cityData.name
        }
        viewBinding?.areaValue?.text = "${provinceData.name} ${cityData.name}"
    }

    override fun showAvatarPicker() {
        pickingAvatar = true
        // Both pickers use request 60202 and a one-picture album. Only pickingAvatar tells the
        // avatar apart from a background.
        ImageBundleBuilder.doAlbum().setMaxCheckImage(1).startActivityForResult(this, 60202)
    }

    override fun showBackgroundPicker() {
        pickingAvatar = false
        ImageBundleBuilder.doAlbum().setMaxCheckImage(1).startActivityForResult(this, 60202)
    }

    override fun showBirthdayPicker() {
        val info = userInfo?.userInfo
        // Without a stored birthday the picker starts at 2000-01-01. For example, a stored month 3
        // opens at index 2, and choosing index 2 sends 3 back.
        val year = if (info != null && info.birthYear > 0) info.birthYear else 2000
        val month = if (info != null && info.birthMonth > 0) info.birthMonth else 1
        val day = if (info != null && info.birthDay > 0) info.birthDay else 1
        // DatePickerDialog counts months from 0, the server from 1.
        DatePickerDialog(this, { _, y, m, d -> presenter?.updateBirthday(y, m + 1, d) }, year, month - 1, day)
            .apply { datePicker.maxDate = System.currentTimeMillis() }
            .show()
    }

    override fun showGenderPicker() {
        val dialog = IOSSingleChooseDialog(this)
        dialog.show()
        // The list is 男 then 女, so position 0 or 1 goes to the presenter unchanged.
        dialog.setData("取消", arrayListOf("男", "女"))
        dialog.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
            override fun onIosSingleChooseItemClick(string: String?, position: Int, type: Int) {
                // type 1 is the cancel button.
                if (type != 1) presenter?.updateUserGender(position)
            }
        })
    }

    /**
     * Province first, then one of its cities, from the region list that ships in the assets.
     */
    override fun showRegionPicker() {
        // The file is read and parsed each time the picker opens. use closes the stream even when
        // parsing fails.
        val provinces = assets.open("city.json").use {
            Gson().fromJson(InputStreamReader(it, Charsets.UTF_8), CityListBean::class.java).data
        }
        // The province dialog's position indexes provinces, and the city dialog's position indexes
        // that province's regionList. For example, picking the second province and then its first
        // city sends provinces[1] and provinces[1].regionList[0].
        chooseRegion(ArrayList(provinces.map { it.name })) { p ->
            val province = provinces[p]
            chooseRegion(ArrayList(province.regionList.map { it.name })) { c ->
                presenter?.updateUserRegionInfo(province, province.regionList[c])
            }
        }
    }

    private fun chooseRegion(names: ArrayList<String>, onChosen: (Int) -> Unit) {
        val dialog = IOSSingleChooseDialog(this)
        dialog.show()
        dialog.setData("取消", names)
        dialog.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
            override fun onIosSingleChooseItemClick(string: String?, position: Int, type: Int) {
                // Cancelling leaves the region unchanged and ends the chain.
                if (type != 1) onChosen(position)
            }
        })
    }

    override fun showNicknameEditor() {
        startActivityForResult(
            Intent(this, EditNickNameActivity::class.java)
                .putExtra("nickName", userInfo?.userInfo?.nickname), REQUEST_NICKNAME
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, end here for every request.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_NICKNAME -> data.getStringExtra("changeName")?.let {
                userInfo?.userInfo?.nickname = it
                viewBinding?.nicknameValue?.text = it
            }
            REQUEST_SIGNATURE -> data.getStringExtra("changeSignContent")?.let {
                userInfo?.userInfo?.content = it
                viewBinding?.signatureValue?.text = it
            }
            // Album result: the picture is clipped (square for the avatar) before it is uploaded.
            60202 -> data.getParcelableArrayListExtra<LocalMediaInfoBean>("ResultData")?.firstOrNull()?.let {
                // The clip window is square only for the avatar; background pictures get a clip
                // window that is not square.
                ImageBundleBuilder.doImageClip().setClipWindowIsSquare(pickingAvatar)
                    .setBundle(Bundle().apply { putParcelable("ImgData", it) })
                    .startActivityForResult(this, 205)
            }
            // The clip screen hands back the picked bean with editPath set to the clipped file, a
            // file of the app's own: the upload deletes what it sent, so the picked picture is never sent.
            205 -> data.getParcelableExtra<LocalMediaInfoBean>("ResultData")?.let {
                presenter?.uploadImage(it.editPath, pickingAvatar)
            }
        }
    }
}
