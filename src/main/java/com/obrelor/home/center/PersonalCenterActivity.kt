/*
 * Shows the signed-in user's profile and routes each edit to its own flow: nickname and logout go
 * through PersonalCenterViewModel, phone and email edits return through an ActivityResultLauncher,
 * and avatar changes run album or camera, then crop, then upload through legacy request codes. The
 * LiveData observers set up in setDataObserve write view-model results back into the views.
 * mBindPhone and mBindEmail hold the current bound contacts, and every outgoing Bundle copies
 * them. The account's country code decides which social boxes and contact rows are shown.
 */
package com.obrelor.home.center

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.FileProvider

import coil.load
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.UserInfo
import com.obrelor.base.bean.router.UserInfoResp
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.FileUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.TToast
import com.obrelor.home.closeaccount.CloseAccountActivity
import com.obrelor.home.contact.ContactEditActivity
import com.obrelor.home.databinding.ActivityPersonalCenterBinding
import com.obrelor.home.resetpwd.ResetPasswdActivity
import com.obrelor.home.third.ThirdBindActivity
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.widget.QuickPopup

class PersonalCenterActivity : BaseVMActivity<ActivityPersonalCenterBinding, PersonalCenterViewModel>() {

    /**
     * Request codes 16 to 18 go to startActivityForResult and come back in onActivityResult. Codes
     * 19 and 20 are never passed to the system; they are stored in mCurRequest to tell apart the
     * two uses of mActivityLaunch. EDIT_NICK and EDIT_ICON are used both as view-model edit types
     * and as bind_type values for ContactEditActivity.
     */
    companion object {
        const val EDIT_NICK = 0 //修改昵称
        const val EDIT_ICON = 1 //修改图标

        private const val PHONE_ALBUM_CODE = 16 //相册选取
        private const val PHOTO_CODE = 17 //拍照
        private const val PICTURE_EDIT_CODE = 18 //图片裁切
        private const val REQUEST_BIND_PHONE = 19 //手机绑定
        private const val REQUEST_BIND_EMAIL = 20 //邮箱绑定
    }

    /**
     * Holds which contact edit was launched last, so the shared launcher callback knows whether to
     * read account_phone or account_email; -1 means none yet.
     */
    private var mCurRequest = -1
    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .light(true)
                .apply()
    }

    override fun viewModelClass(): Class<PersonalCenterViewModel> {
        return PersonalCenterViewModel::class.java
    }


    /**
     * Both bound contacts start from local data. The email starts as the stored login account, and
     * updateUserInfo and the contact-edit callback overwrite either value.
     */
    private var mBindPhone = ""
    private var mBindEmail = SPUtil.get().loginAccount
    //图片path
    private var mPicturePath = ""
    /**
     * Camera output file; its absolute path is copied into mPicturePath so the crop page reads the
     * same file the camera wrote.
     */
    private var mImagePath: File? = null

    /**
     * Sets up the region-dependent layout before any data arrives. Domestic accounts get WeChat,
     * QQ and Weibo boxes plus the phone row. Other accounts reuse boxWechat as a Google box and
     * hide the QQ box, the Weibo box and the phone row.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.personal_center_title)
        val isDomesticAccount = PhoneUtil.isInlandByCountryCode(SPUtil.get().loginCountryCode)
        mBinding.boxWechat.setBackgroundResource(if (isDomesticAccount) {
            com.obrelor.home.R.drawable.selector_bind_wechat
        } else {
            com.obrelor.home.R.drawable.selector_bind_google
        })
        if (isDomesticAccount) {
            mBinding.boxQq.setBackgroundResource(com.obrelor.home.R.drawable.selector_bind_qq)
        } else {
            mBinding.boxQq.visible(false)
        }
        mBinding.boxWeibo.setBackgroundResource(com.obrelor.home.R.drawable.selector_bind_weibo)
        mBinding.boxWeibo.visible(isDomesticAccount)
        //手机号仅支持国内
        mBinding.layoutPhone.visible(isDomesticAccount)

        // The serialized user_info extra is optional; without it the page shows defaults until
        // mUserInfo emits.
        intent.extras?.let { bundle ->
            //页面初始化时用户信息
            val userInfo = bundle.getSerializable("user_info") as UserInfoResp?
            userInfo?.let {
                updateUserInfo(it)
            }
        }
        setPageViewAction()
        setDataObserve()
        // Runs after updateUserInfo, so it shows either the email from user_info or, without that
        // extra, the stored login account.
        mBinding.textEmail.text = StrUtil.parseEmail(mBindEmail)
    }

    /**
     * Fills every profile view from one response. Null phone or email becomes "", so later Bundle
     * extras and the close-account bind_type check never see null.
     */
    private fun updateUserInfo(userInfo: UserInfoResp) {
        //地区码
        mBinding.tvCountryName.text =
                CountryCodeUtil.getCountryCodeByLanguage(SPUtil.get().loginCountryCode)?.name
        //更新用户信息
        mBindPhone = userInfo.phone ?: ""
        mBindEmail = userInfo.email ?: ""
        mBinding.textNick.text = userInfo.name
        mBinding.textPhone.text = StrUtil.parsePhone(mBindPhone)
        mBinding.textEmail.text = StrUtil.parseEmail(mBindEmail)
        mBinding.imageUser.load(userInfo.avatar) {
            placeholder(R.mipmap.ic_header_default)
            error(R.mipmap.ic_header_default)
            transformations(RoundedCornersTransformation(radius = DisplayUtil.dpTopx(this@PersonalCenterActivity, 8f).toFloat()))
        }
        // The branch sets the password hint as a side effect and yields the button label: an empty
        // or whitespace-only password gives the set-password label and the "none" hint, otherwise
        // the reset label with no hint.
        this.mBinding.btnResetPasswd.setText(
                if (StringUtils.isTrimEmpty(userInfo.password)) {
                    mBinding.textPwd.setHint(R.string.common_none_data)
                    R.string.account_password_set_title
                } else {
                    mBinding.textPwd.hint = ""
                    R.string.personal_center_passwd_reset
                })
    }

    private fun setDataObserve() {
        // Local login data is cleared only after the view model reports true, not when the user
        // confirms the dialog.
        mViewModel.mLogOut.observe(this) { status ->
            if (status) {
                SPUtil.get().loginOut()
                finish()
            }
        }
        //修改昵称
        mViewModel.mNickStatus.observe(this) { status ->
            mBinding.textNick.text = status
            TToast.showToastSuccess(R.string.common_save_success)
        }
        //图标修改成功
        mViewModel.mIconStatus.observe(this) { ulr ->
            mBinding.imageUser.load(ulr) {
                placeholder(R.mipmap.ic_header_default)
                error(R.mipmap.ic_header_default)
                transformations(RoundedCornersTransformation(radius = DisplayUtil.dpTopx(this@PersonalCenterActivity, 8f).toFloat()))
            }
            TToast.showToastSuccess(R.string.common_save_success)
        }

        // Any later refresh of the profile goes through the same updateUserInfo path as the
        // initial extra; the response is asserted non-null.
        mViewModel.mUserInfo.observe(this) { resp ->
            updateUserInfo(resp!!)
        }
        //更新绑定
        mViewModel.mBindList.observe(this) { status ->
            val isMainLand = PhoneUtil.isInlandByCountryCode(SPUtil.get().loginCountryCode)
            if (status != null) {
                mBinding.boxWechat.changeCheckBind (if (isMainLand) status["WECHAT"]!! else status["GOOGLE"]!!)
                mBinding.boxQq.changeCheckBind (if (isMainLand) status["QQ"]!! else status["FACEBOOK"]!!)
                mBinding.boxWeibo.changeCheckBind (if (isMainLand) status["WEIBO"]!! else status["TWITTER"]!!)
            } else {
                mBinding.boxWechat.changeCheckBind(false)
                mBinding.boxQq.changeCheckBind(false)
                mBinding.boxWeibo.changeCheckBind(false)
            }


        }
    }

    /**
     * Only sets the checked state; the boxes show binding status and take no user action here.
     */
    private fun AppCompatCheckBox.changeCheckBind(state: Boolean) {
        this.isChecked = state
    }


    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this setup has to
     * happen during initialisation and before any click can call mActivityLaunch.launch.
     */
    private fun setPageViewAction() {
        with(mBinding) {
            mActivityLaunch = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // Cancelled results and results without data are ignored, so the shown contact
                // stays as it was.
                if (it.data != null && it.resultCode == RESULT_OK) {
                    when (mCurRequest) {
                        REQUEST_BIND_PHONE -> {
                            val account = it?.data?.getStringExtra("account_phone")
                            mBindPhone = account!!
                            textPhone.text = StrUtil.parsePhone(mBindPhone)
                        }

                        REQUEST_BIND_EMAIL -> {
                            val account = it?.data?.getStringExtra("account_email")
                            mBindEmail = account!!
                            textEmail.text = StrUtil.parseEmail(mBindEmail)
                        }
                    }

                }
            }
            // One shared click handler; the when below dispatches on the clicked view.
            setOnClick(
                pageTitle.btnBack,
                layoutUser,
                layoutNick,
                layoutPhone,
                layoutEmail,
                layoutBindPart,
                layoutPassword,
                layoutCloseAccount,
                btnLoginOut
            ) {
                when (it) {
                    //返回
                    pageTitle.btnBack -> onBackPressed()
                    //修改头像
                    layoutUser -> showUserImagePop()
                    //修改昵称
                    layoutNick -> showEditNickDialog(mBinding.textNick.text.toString())
                    //编辑手机号
                    layoutPhone -> toContactEditActivity(REQUEST_BIND_PHONE, EDIT_NICK)
                    //编辑邮箱
                    layoutEmail -> toContactEditActivity(REQUEST_BIND_EMAIL, EDIT_ICON)
                    layoutBindPart -> {
                        //到第三方登录绑定
                        toNextActivity(ThirdBindActivity::class.java)

                    }
                    //重置密码
                    layoutPassword -> {
                        //匹配地区
                        toResetPassword(
                            if (PhoneUtil.isInlandByCountryCode(SPUtil.get().loginCountryCode)) {
                                // 0 marks a domestic account and 1 any other; the same region test
                                // drives the layout in initValues.
                                0
                            } else {
                                1
                            }
                        )

                    }
                    //关闭账户
                    layoutCloseAccount -> {
                        // Close-account verification uses the phone when one is bound (bind_type
                        // 0), otherwise the email (1). For example, with mBindPhone "" the
                        // bind_type is 1.
                        val bundle = Bundle()
                        //未绑定手机号，默认为邮箱验证码
                        bundle.putInt(
                            "bind_type",
                            if (mBindPhone.isNotEmpty()) 0 else 1
                        )
                        bundle.putString("account_phone", mBindPhone)
                        bundle.putString("account_email", mBindEmail)
                        toNextActivity(CloseAccountActivity::class.java, bundle)
                    }
                    //退出登录
                    btnLoginOut -> showLoginOutDialog()
                }
            }
        }
    }

    /**
     * Sends both current contacts so the edit page can show them; curRequest only selects which
     * extra is read back when the result arrives.
     */
    private fun toContactEditActivity(curRequest: Int, keyBind: Int) {
        val bundle = Bundle()
        bundle.putInt("bind_type", keyBind)
        bundle.putString("account_phone", mBindPhone)
        bundle.putString("account_email", mBindEmail)
        val intent = Intent(this@PersonalCenterActivity, ContactEditActivity::class.java).apply {
            putExtras(bundle)
        }
        // Must be set before launch, because the result callback reads it to choose the extra key.
        mCurRequest = curRequest
        mActivityLaunch.launch(intent)
    }

    private fun toResetPassword(type: Int) {
        val bundle = Bundle()
        bundle.putInt("bind_type", type)
        bundle.putString("account_phone", mBindPhone)
        bundle.putString("account_email", mBindEmail)
        toNextActivity(ResetPasswdActivity::class.java, bundle)
    }

    private lateinit var mActivityLaunch: ActivityResultLauncher<Intent>

    /**
     * Handles the avatar pipeline only; contact edits arrive through mActivityLaunch instead.
     * Non-OK results end the pipeline at whatever step they reach.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                //相册获取
                PHONE_ALBUM_CODE -> {
                    // When the picked URI is null, mPicturePath keeps its earlier value, and the
                    // crop page still opens with that path.
                    val uri = data!!.data
                    if (uri != null) {
                        mPicturePath = FileUtil.getMediaFilePathByUri(this, uri).toString()
                    }
                    toPictureEditPage()
                }

                // The camera wrote into the file created in openCamera, whose path is already in
                // mPicturePath.
                PHOTO_CODE -> {
                    toPictureEditPage()
                }

                //裁切图片
                PICTURE_EDIT_CODE -> {
                    // The crop page returns a local path under icon_url; the view model then
                    // fetches an upload token, and success is reported through mIconStatus.
                    val url = data?.getStringExtra("icon_url")
                    if (url != null) {
                        //执行Oss上传操作
                        mViewModel.getOssToken(this@PersonalCenterActivity, url)
                    } else TToast.showToastWarning(R.string.common_save_failed)
                }
            }
        }
    }

    /**
     * Passes mPicturePath as icon_url and expects the cropped result back under the same key.
     */
    private fun toPictureEditPage() {
        val bundle = Bundle()
        bundle.putString("icon_url", mPicturePath)
        val intent = Intent(this, UserIconEditActivity::class.java).apply {
            putExtras(bundle)
        }
        startActivityForResult(intent, PICTURE_EDIT_CODE)
    }

    /**
     * Kept so each button's click lambda can dismiss the popup it belongs to.
     */
    private var mPop: QuickPopup? = null
    //弹窗选取
    private fun showUserImagePop() {
        mPop = QuickPopupBuilder.with(this)
                .contentView(com.obrelor.home.R.layout.pop_user_image_layout)
                .config(
                        QuickPopupConfig()
                                .gravity(Gravity.BOTTOM)
                                .withShowAnimation(
                                        AnimationHelper.asAnimation()
                                                .withTranslation(TranslationConfig()
                                                        .from(Direction.BOTTOM)
                                                        .to(Direction.IDLE)).toShow()
                                )
                                .withClick(com.obrelor.home.R.id.btn_picture) {
                                    mPop?.dismiss()
                                    // Permission is asked first only when READ_MEDIA_IMAGES is not
                                    // granted and SDK_INT is at most TIRAMISU; in every other case
                                    // the album opens directly.
                                    if ((!XXPermissions.isGranted(
                                                    this@PersonalCenterActivity,
                                                    Manifest.permission.READ_MEDIA_IMAGES
                                            )) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU
                                    ) {
                                        showStorePermission()
                                    } else {
                                        openPhoneAlbum()
                                    }
                                }
                                .withClick(com.obrelor.home.R.id.btn_photo) {
                                    mPop?.dismiss()
                                    if (!XXPermissions.isGranted(
                                                    this@PersonalCenterActivity,
                                                    Manifest.permission.CAMERA
                                            )) {
                                        showCameraPermission()
                                    } else {
                                        openCamera()
                                    }
                                }
                                .withClick(com.obrelor.home.R.id.btn_cancel) {
                                    mPop?.dismiss()
                                }
                ).show()
    }

    /**
     * 打开相册
     */
    private fun openPhoneAlbum() {

        // API 34 and up use the system photo picker action; older versions use ACTION_PICK on the
        // external images collection.
        val intent = Intent(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                MediaStore.ACTION_PICK_IMAGES
            else
                Intent.ACTION_PICK
        )
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, PHONE_ALBUM_CODE)
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // If createImageFile returns null, no camera intent is started and mPicturePath becomes
        // "".
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        mImagePath = createImageFile()
        mPicturePath = mImagePath?.absolutePath ?: ""
        mImagePath?.let {
            val photoURI: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(this, "com.lantarix.SterenRouter.app.provider", it)
            } else {
                Uri.fromFile(it)
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, PHOTO_CODE)
        }
    }

    /**
     * 创建图片file用于保存
     */
    private fun createImageFile(): File? {
        // The name becomes JPEG_, the yyyyMMdd_HHmmss time and an underscore; createTempFile adds
        // a unique number and .jpg, so two shots in the same second still get different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // App-specific external storage needs no storage permission; if it is null, createTempFile
        // falls back to the default temp directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return try {
            File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",  /* suffix */
                    storageDir /* directory */
            )
        } catch (e: IOException) {
            null
        }
    }


    /**
     * 编辑昵称
     */
    private fun showEditNickDialog(nick: String) {
        // The current nickname is prefilled. Input goes through ByteLenFilter(32), and
        // setCanEmpty(false) is applied to the dialog.
        val dialog = PopupEditDialog(this)
        dialog.setTitle(
                getString(R.string.personal_center_nick_title),
                getString(R.string.common_cancel),
                getString(R.string.common_save),
                getString(R.string.personal_center_nick_input_holder),
                null,
                nick
        ).setInputFilter(ByteLenFilter(32))
                .setCanEmpty(false)
                .setEditListener(object : PopupEditDialog.EditListener {
                    override fun showContent(dialog: BasePopupWindow, content: String) {
                        dialog.dismiss()
                        // Blank or unchanged input only closes the dialog. Otherwise only the name
                        // is sent, and success arrives through mNickStatus.
                        if (!content.isBlank() && nick != content) {
                            val info = UserInfo(name = content)
                            mViewModel.editUserInfo(EDIT_NICK, info)
                        }
                    }
                })
                .showPopupWindow()
    }

    /**
     * 退出登录提示框
     */
    private fun showLoginOutDialog() {
        // Confirming posts refresh_main_list to other screens and asks the view model to log out;
        // the local sign-out and finish follow in the mLogOut observer.
        DialogUtil.buildNormalDialog(
                getString(R.string.personal_center_login_out),
                getString(R.string.personal_center_login_out_content),
                getString(R.string.common_cancel),
                getString(R.string.personal_center_login_out),
                confirmClick = {
                    LiveEventBus.get<Any>("refresh_main_list").post(null)
                    mViewModel.doLoginOut()
                }
        ).show()
    }

    /**
     * Explains why the camera is needed before the system permission request; the later button
     * only dismisses it.
     */
    private fun showCameraPermission() {
        DialogUtil.showPermissionDialog(
                resId = R.mipmap.ic_permission_camera,
                title = getString(R.string.permission_camera_title),
                content = getString(R.string.permission_camera_content),
                cancelStr = getString(R.string.tw_app_version_later),
                confirmStr = getString(R.string.common_open),
                confirmClick = {
                    requireCameraPermission()
                }
        ).show()
    }

    /**
     * 相册权限提示框
     */
    private fun showStorePermission() {
        // Same pre-prompt for album access; confirming leads to requireStorePermission.
        DialogUtil.showPermissionDialog(
                resId = R.mipmap.ic_permission_image,
                title = getString(R.string.permission_photo_title),
                content = getString(R.string.permission_photo_content),
                cancelStr = getString(R.string.tw_app_version_later),
                confirmStr = getString(R.string.common_open),
                confirmClick = {
                    requireStorePermission()
                }
        ).show()
    }

    /**
     * 申请相机权限
     */
    private fun requireCameraPermission() {
        // When the grant arrives the camera opens at once. When the user has chosen not to be
        // asked again, the app's permission settings page opens instead.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                    ) {
                        openCamera()
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(
                                    this@PersonalCenterActivity,
                                    permissions
                            )
                        }
                    }
                })

    }

    /**
     * 申请相册权限
     */
    private fun requireStorePermission() {
        // Mirrors requireCameraPermission for READ_MEDIA_IMAGES: a grant opens the album, and a
        // permanent denial opens the settings page.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                    ) {
                        openPhoneAlbum()
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(
                                    this@PersonalCenterActivity,
                                    permissions
                            )
                        }
                    }
                })
    }
}
