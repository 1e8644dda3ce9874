/*
 * Collects a feedback report (description, contact, category, frequency, up to three pictures and
 * an optional device log), checks it and hands it to FeedbackViewModel. Text watchers and choice
 * dialogs write into the shared mMyFeedback object and re-evaluate the submit button after each
 * change. Pictures come back from the album screen or the camera through onActivityResult and land
 * in mChoicePics, which doubles as the picture list's model and keeps an empty string as the "add"
 * slot. On submit the form is sent directly, or, when pictures or the log are involved, upload
 * credentials are requested first and their arrival starts the upload. Results come back as
 * LiveData: success or failure closes the page, while an upload error only shows a toast.
 */
package com.obrelor.home.helpandfeedback

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.elvishew.xlog.XLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.MyFeedback
import com.obrelor.base.bean.router.QuestionClassify
import com.obrelor.base.databinding.WidgetFeedbackChoicePicBinding
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.OssUtil
import com.obrelor.home.databinding.ActivityFeedbackBinding
import com.obrelor.resource.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.widget.QuickPopup

/**
 * app router feedback.
 */
class FeedbackActivity : BaseVMActivity<ActivityFeedbackBinding, FeedbackViewModel>() {
    /**
     * Chosen picture paths plus at most one empty string acting as the add slot. The 3 is only an
     * initial capacity; the three-picture limit comes from judgeIsShowEmpty and the count passed
     * to the album screen.
     */
    private val mChoicePics = ArrayList<String>(3)
    /**
     * Kept so each popup button handler can dismiss the popup that invoked it.
     */
    private var mPop: QuickPopup? = null
    /**
     * Set by openCamera before the camera starts, because the camera writes into this file;
     * onActivityResult reads it back under PHOTO_CODE.
     */
    private var mImagePath: File? = null

    companion object {
        // max word count
        private const val MESSAGE_MAX = 300
        /**
         * Request codes that let onActivityResult tell album results from camera results.
         */
        private const val PHONE_ALBUM_CODE = 16
        private const val PHOTO_CODE = 17
    }

    /**
     * The single form object, filled field by field by the watchers and dialogs, read by
     * checkMyFeedback and passed to the view model on submit.
     */
    private val mMyFeedback: MyFeedback by lazy { MyFeedback() }
    /**
     * Stays empty until the view model posts the categories, so the category dialog shows only
     * what has arrived by then.
     */
    private val mQuestionClassify: ArrayList<QuestionClassify> by lazy { ArrayList() }
    /**
     * Holds the three fixed entries built by initQuestionFrequency.
     */
    private val mQuestionFrequency: ArrayList<QuestionClassify> by lazy { ArrayList() }

    override fun viewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    /**
     * The upload counter is set to 0 and the frequency list is built before click handlers exist,
     * so the frequency dialog can never open on an empty list.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.profile_feedback_tab_title)
        mBinding.tvQuestionDescribeCurLen.text = "0"
        mBinding.tvQuestionDescribeMax.text = "/$MESSAGE_MAX"
        // The hint matches the contact rule goFeedback applies: phone or email in the China
        // region, email only elsewhere.
        if (SPUtil.get().isChina) {
            mBinding.etContactWay.setHint(R.string.tw_feedback_contact_hint_phone)
        } else {
            mBinding.etContactWay.setHint(R.string.tw_feedback_contact_hint_email)
        }
        setUploadPhotoNumber(0)
        initQuestionFrequency()
        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() {
        // The contents are replaced in place, so the list reference used by the category dialog
        // stays the same.
        mViewModel.mFeedbackClassify.observe(this) {
            mQuestionClassify.clear()
            mQuestionClassify.addAll(it)
        }

        // Credential arrival is what triggers the upload. The log checkbox is read at this moment
        // and passed as the compress flag.
        mViewModel.mOssToken.observe(this) {
            val oss = OssUtil(this, it.access_key_id, it.access_key_secret, it.security_token)
            val compress = mBinding.cbLog.isChecked
            mViewModel.uploadImagesOrLog(oss, mChoicePics, mMyFeedback, compress)
        }

        // Either outcome ends the screen after its toast.
        mViewModel.mFeedback.observe(this) {
            if (it) {
                TToast.showToastSuccess(R.string.tw_feedback_success)
            } else {
                TToast.showToastWarning(R.string.tw_feedback_failed)
            }
            finish()
        }

        // An upload failure only shows a toast and does not finish the activity; code 5002 gets
        // the network message and any other code the generic failure text.
        mViewModel.mUploadFile.observe(this) {
            // 5002: network error
            if (it == 5002) {
                TToast.showToastWarning(R.string.common_network_bad)
            } else {
                TToast.showToastWarning(R.string.tw_feedback_failed)
            }
        }
    }

    private fun setPageViewAction() {
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.btnQuestionType,
            mBinding.btnQuestionFrequency,
            mBinding.tvFeedback
        ) { v ->
            when (v) {
                mBinding.tvFeedback -> {
                    goFeedback()
                }
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }
                mBinding.btnQuestionType -> {
                    showChoiceDialog(mQuestionClassify, R.string.tw_feedback_category_tite, true)
                }
                mBinding.btnQuestionFrequency -> {
                    showChoiceDialog(mQuestionFrequency, R.string.tw_feedback_frequency_title, false)
                }
            }
        }
        // Going over 300 characters only recolours the counter and does not block typing. For
        // example, at 301 characters the counter turns blue, and goFeedback later rejects the
        // submit.
        addAfterTextChanged(mBinding.etQuestionDescribeDetail) {
            if (it.length > MESSAGE_MAX) {
                mBinding.tvQuestionDescribeCurLen.setTextColor(Color.parseColor("#0085CA"))
            } else {
                mBinding.tvQuestionDescribeCurLen.setTextColor(Color.parseColor("#99A2AD"))
            }
            mBinding.tvQuestionDescribeCurLen.text = "${it.length}"
            mMyFeedback.desc = it.toString()
            setFeedbackEnable()
        }
        // Seeds the list with the empty add slot before the list is bound, so the first row shows
        // the add icon.
        mChoicePics.add("")
        mBinding.rlPicture.linear(LinearLayoutManager.HORIZONTAL).divider {
            setDivider(DisplayUtil.dpTopx(this@FeedbackActivity, 6f))
        }.setup {
            addType<String>(com.obrelor.base.R.layout.widget_feedback_choice_pic)
            // An empty model shows the add icon and hides delete; a path shows the picture with
            // delete.
            onBind {
                val model = getModel<String>()
                val binding = WidgetFeedbackChoicePicBinding.bind(itemView)
                binding.ivDashedRectangle.load(model) {
                    transformations(RoundedCornersTransformation(DisplayUtil.dpTopx(this@FeedbackActivity, 8f).toFloat()))
                }
                if (model.isNotEmpty()) {
                    binding.ivAddPic.gone()
                    binding.ivDeletePic.visible()
                } else {
                    binding.ivAddPic.visible()
                    binding.ivDeletePic.gone()
                }
            }
            // Taps act only on the empty slot; tapping a chosen picture does nothing. The keyboard
            // is hidden before the bottom popup opens.
            onClick(com.obrelor.base.R.id.iv_dashed_rectangle, com.obrelor.base.R.id.iv_add_pic) {
                if (getModel<String>().isEmpty()) {
                    val etQuestionDescribeDetail = mBinding.etQuestionDescribeDetail
                    PhoneUtil.hideSoftInput(etQuestionDescribeDetail)
                    showUserImagePop()
                }
            }
            onClick(com.obrelor.base.R.id.iv_delete_pic) {
                // Removes by value, so of two equal paths only the first goes. judgeIsShowEmpty
                // then restores the slot; for example, deleting one of three pictures leaves two
                // pictures plus a new slot.
                mChoicePics.remove(getModel<String>())
                judgeIsShowEmpty()
                notifyDataSetChanged()
            }
        }.models = mChoicePics
        addAfterTextChanged(mBinding.etContactWay) {
            mMyFeedback.link = it.toString()
            setFeedbackEnable()
        }
        // Re-evaluates the submit button whenever the log option changes.
        mBinding.cbLog.setOnCheckedChangeListener {_, isChecked ->
            setFeedbackEnable()
        }
    }

    /**
     * The button is enabled only when all fields are non-empty, so this does the checks that
     * enabling skips: length first, then the contact format, stopping at the first failure with a
     * warning.
     */
    private fun goFeedback() {
        val feedback = mMyFeedback
        if (feedback.desc.length > MESSAGE_MAX) {
            TToast.showToastWarning(R.string.tw_feedback_length_check)
            return
        }
        // In the China region a digits-only contact must pass the phone check and anything else
        // must pass the email check; elsewhere every contact must be an email. For example, "abc"
        // goes to the email check in both cases.
        if (SPUtil.get().isChina) {
            if (RegexUtil.isOnlyNumber(feedback.link)) {
                if (!RegexUtil.isPhoneNum(feedback.link)) {
                    TToast.showToastWarning(R.string.tw_feedback_invalid_contact)
                    return
                }
            } else {
                if (!RegexUtil.isEmailAddress(feedback.link)) {
                    TToast.showToastWarning(R.string.tw_feedback_invalid_contact)
                    return
                }
            }
        } else {
            if (!RegexUtil.isEmailAddress(feedback.link)) {
                TToast.showToastWarning(R.string.tw_feedback_invalid_contact)
                return
            }
        }
        // A loading dialog with a 30-second timeout is shown before either asynchronous path
        // starts.
        showMsgDialog(time = 30 * 1000L)
        // no select pictures and not select send device log
        if (calculateCurPhotoNumber() == 0 && !mBinding.cbLog.isChecked) {
            mViewModel.goFeedback(feedback)
        } else {
            // pictures or device log to upload, need get upload token first.
            mViewModel.getOssToken()
        }
    }

    /**
     * Bottom popup with album, camera and cancel buttons. Each button first dismisses the popup;
     * album needs the media read permissions and camera needs CAMERA, and when these are missing
     * an explanation dialog is shown instead of the picker.
     */
    private fun showUserImagePop() {
        mPop = QuickPopupBuilder.with(this).contentView(com.obrelor.home.R.layout.pop_user_image_layout)
            .config(
                QuickPopupConfig().gravity(Gravity.BOTTOM)
                    .withShowAnimation(
                        AnimationHelper.asAnimation()
                            .withTranslation(
                                TranslationConfig()
                                    .from(Direction.BOTTOM)
                                    .to(Direction.IDLE)
                            ).toShow()
                    ).withClick(com.obrelor.home.R.id.btn_picture) {
                        mPop?.dismiss()
                        // The three media permissions are checked together; if they are not
                        // granted, the explanation dialog is shown.
                        if (!XXPermissions.isGranted(
                                this,
                                Permission.READ_MEDIA_IMAGES,
                                Permission.READ_MEDIA_VIDEO,
                                Permission.READ_MEDIA_AUDIO
                            )
                        ) {
                            showStorePermission()
                            return@withClick
                        }
                        openPhoneAlbum()
                    }.withClick(com.obrelor.home.R.id.btn_photo) {
                        mPop?.dismiss()
                        if (!XXPermissions.isGranted(this, Permission.CAMERA)) {
                            showCameraPermission()
                            return@withClick
                        }
                        openCamera()
                    }.withClick(com.obrelor.home.R.id.btn_cancel) {
                        mPop?.dismiss()
                    }
            ).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so the list keeps its slot.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PHONE_ALBUM_CODE -> {
                    // The album screen returns the chosen paths under the "album" extra; a null
                    // list changes nothing.
                    val list = data?.getStringArrayListExtra("album")
                    XLog.d("album choice path :  $list")
                    if (list != null) {
                        // The slot is removed before appending so new paths come before it;
                        // judgeIsShowEmpty puts it back at the end if room remains.
                        mChoicePics.remove("")
                        mChoicePics.addAll(list)
                        judgeIsShowEmpty()
                    }
                }
                PHOTO_CODE -> mImagePath?.let {
                    // The camera wrote into the file created before launch, so its path becomes
                    // the new picture.
                    if (it.absolutePath.isNotEmpty()) {
                        XLog.d("photo realImagePath : ${it.absolutePath}")
                        mChoicePics.remove("")
                        mChoicePics.add(it.absolutePath)
                        judgeIsShowEmpty()
                    }
                }
            }
        }
    }

    /**
     * Keeps one trailing add slot while the list has fewer than three entries. For example, two
     * pictures (size 2) get a slot and size becomes 3, while three pictures get none. The models
     * are then reassigned and the counter refreshed.
     */
    private fun judgeIsShowEmpty() {
        if (mChoicePics.size < 3 && !mChoicePics.contains("")) {
            mChoicePics.add("")
        }
        mBinding.rlPicture.models = mChoicePics
        setUploadPhotoNumber(calculateCurPhotoNumber())
    }

    /**
     * Explains the camera permission before the system prompt; the prompt is only requested from
     * the confirm button.
     */
    private fun showCameraPermission() {
        DialogUtil.showPermissionDialog(
            R.mipmap.ic_permission_camera,
            getString(R.string.permission_camera_title),
            getString(R.string.permission_camera_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open),
            confirmClick = {
                requireCameraPermission()
            }
        ).show()
    }

    private fun requireCameraPermission() {
        XXPermissions.with(this).permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                // Once granted, the camera opens right away with no second tap needed.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    openCamera()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // When the user chose not to be asked again, the system prompt can no longer
                    // appear, so the app permission settings page is opened instead.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@FeedbackActivity, permissions)
                    }
                }
            })
    }

    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If the file cannot be created this stays null and the camera is not launched.
        mImagePath = createImageFile()
        mImagePath?.let {
            val photoUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(this, "com.lantarix.SterenRouter.app.provider", it)
            } else {
                Uri.fromFile(mImagePath)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(intent, PHOTO_CODE)
        }
    }

    /**
     * The name comes from the current time, and createTempFile adds a unique suffix. The file goes
     * in the app's external pictures directory, and an IOException returns null.
     */
    private fun createImageFile(): File?{

        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        try {
            return File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException) {
            // no file, no photo
        }
        return null
    }

    private fun showStorePermission() {
        DialogUtil.showPermissionDialog(
            R.mipmap.ic_permission_storage,
            getString(R.string.permission_photo_title),
            getString(R.string.permission_photo_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open),
            confirmClick = {
                requireStorePermission()
            }
        ).show()
    }

    /**
     * Same request flow as the camera: grant opens the album, and a permanent denial opens the
     * settings page.
     */
    private fun requireStorePermission() {
        XXPermissions.with(this)
            .permission(Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    openPhoneAlbum()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@FeedbackActivity, permissions)
                    }
                }
            })
    }

    private fun openPhoneAlbum() {
        val intent = Intent(this, AlbumListActivity::class.java)
            .putExtra("photoNumber", 3 - calculateCurPhotoNumber())
        startActivityForResult(intent, PHONE_ALBUM_CODE)
    }

    /**
     * Counts real pictures only; the empty slot is skipped.
     */
    private fun calculateCurPhotoNumber() : Int{
        var number = 0
        mChoicePics.forEach {
            if (it.isNotEmpty()) {
                number += 1
            }
        }
        return number
    }

    private fun setFeedbackEnable() {
        mBinding.tvFeedback.isEnabled = checkMyFeedback()
    }

    /**
     * Submit is allowed only when a category has been picked (id not -1) and description,
     * frequency, contact and uid are all non-empty.
     */
    private fun checkMyFeedback(): Boolean {
        val feedback = mMyFeedback
        return feedback.category_id != -1L && feedback.desc.isNotEmpty()
                && feedback.frequency.isNotEmpty() && feedback.link.isNotEmpty()
                && feedback.uid.isNotEmpty()
    }

    /**
     * The values sent are the fixed strings "little", "often" and "always"; only the displayed
     * names are localised.
     */
    private fun initQuestionFrequency() {
        mQuestionFrequency.add(
            QuestionClassify(name = getString(R.string.tw_feedback_frequency_sometimes),
            frequency = "little")
        )
        mQuestionFrequency.add(
            QuestionClassify(name = getString(R.string.tw_feedback_frequency_often),
            frequency = "often")
        )
        mQuestionFrequency.add(
            QuestionClassify(name = getString(R.string.tw_feedback_frequency_always),
            frequency = "always")
        )
    }

    /**
     * The same dialog serves both pickers: isQuestion decides whether the chosen entry sets
     * category_id or frequency. The matching button label is updated, and the submit state is
     * re-evaluated.
     */
    private fun showChoiceDialog(data: ArrayList<QuestionClassify>, title: Int, isQuestion: Boolean) {
        DialogUtil.showChoiceFeedbackType(getString(title), data, choiceCallBack = {
            if (isQuestion) {
                mMyFeedback.category_id = it.id
                mBinding.btnQuestionType.setTvRightText(it.name)
            } else {
                mMyFeedback.frequency = it.frequency
                mBinding.btnQuestionFrequency.setTvRightText(it.name)
            }
            setFeedbackEnable()
        }).show(this)
    }

    private fun setUploadPhotoNumber(number: Int) {
        // Fills the format string with the current count and the fixed maximum of 3.
        mBinding.tvUploadImg.text = getString(R.string.tw_feedback_image_title, number, 3)
    }


}
