/*
 * Builds the app's DialogX CustomDialog popups: two-button and one-button prompts, text-entry
 * boxes, countdown progress bars, wheel-based time and year/month pickers, a weekday rule picker
 * and single-choice lists. Each builder sets cancelability, alignment and a translucent black
 * mask, then hands DialogX an OnBindView whose onBind finds views in the given layout by id, fills
 * them from the arguments and wires the buttons. Chosen values live in local variables captured by
 * the listeners and reach the caller's callback when a button is pressed; most buttons dismiss the
 * dialog before invoking that callback. The dialogs are returned without being shown, so the
 * caller decides when to display them.
 */
package com.obrelor.base.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.obrelor.base.R
import com.obrelor.base.base.gone
import com.obrelor.base.base.timeFlowInterval
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.QuestionClassify
import com.obrelor.base.databinding.ItemChoiceFeedbackTypeBinding
import com.obrelor.base.databinding.ItemWeekChoiceBinding
import com.obrelor.base.widget.ClearEditText
import com.obrelor.base.widget.HorizontalProgress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object DialogUtil {

    /**
     * A two-button prompt that always sits at the bottom of the screen. isCenter only centres the
     * content text horizontally and does not change the alignment. cancelAble decides whether the
     * back key or a tap on the mask may close it. Both buttons dismiss first and then call their
     * callback.
     */
    @JvmStatic
    fun buildNormalDialog(
        title: String, content: String,
        cancelStr: String, confirmStr: String,
        cancelAble: Boolean = true, isCenter: Boolean = false,
        confirmClick: () -> Unit, cancelClick: (() -> Unit)? = null
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(cancelAble).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_normal_layout) {
                // DialogX calls this once the layout is inflated. The layout must contain
                // text_dialog_title, text_dialog_content, btn_cancel and btn_confirm, or
                // findViewById returns null and the first call on it fails. The dialog argument is
                // nullable, hence the safe-call dismiss in the listeners.
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)//可以得到你设置的view进行操作
                    val dialogContent = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_content)
                    val dialogCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                    dialogTitle.setText(title)
                    dialogContent.setText(content)
                    if (isCenter) {
                        dialogContent.setGravity(Gravity.CENTER_HORIZONTAL)
                    }
                    dialogCancel.setText(cancelStr)
                    dialogConfirm.setText(confirmStr)

                    //关闭当前弹窗
                    dialogCancel.setOnClickListener {
                        dialog?.dismiss()
                        // cancelClick is optional; when it is null the button only closes the
                        // dialog.
                        cancelClick?.invoke()
                    }
                    dialogConfirm.setOnClickListener {
                        dialog?.dismiss()
                        confirmClick()
                    }
                }
            })
    }

    /**
     * A one-button notice built on dialog_normal_single_layout. confirmClick may be null, in which
     * case the button just closes the dialog.
     */
    @JvmStatic
    fun buildSingleDialog(
        title: String, content: String,
        confirmStr: String,
        cancelAble: Boolean = true,
        confirmClick: (() -> Unit)? = null
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(cancelAble).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0))
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_normal_single_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)//可以得到你设置的view进行操作
                    val dialogContent = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_content)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                    dialogTitle.setText(title)
                    dialogContent.setText(content)
                    dialogConfirm.setText(confirmStr)

                    dialogConfirm.setOnClickListener {
                        dialog?.dismiss()
                        confirmClick?.invoke()
                    }
                }
            })
    }

    /**
     * A single-button notice with an extra tappable text line. showClickContent is passed to the
     * visible extension for that line. Tapping the line runs clickContentClick but leaves the
     * dialog open, while confirm dismisses before its callback.
     */
    @JvmStatic
    fun buildSingleNewDialog(
        title: String, content: String,clickContent:String,
        confirmStr: String,
        cancelAble: Boolean = true, showClickContent:Boolean=true,
        clickContentClick: (() -> Unit)? = null,
        confirmClick: (() -> Unit)? = null
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(cancelAble).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0))
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_normal_single_new_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)//可以得到你设置的view进行操作
                    val dialogContent = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_content)
                    val dialogClickContent = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_click_content)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                    dialogTitle.setText(title)
                    dialogContent.setText(content)
                    dialogClickContent.setText(clickContent)
                    dialogConfirm.setText(confirmStr)
                    dialogClickContent.visible(showClickContent)

                    // There is no dismiss here, so the dialog stays on screen; the caller holds
                    // the returned CustomDialog and can close it from the callback.
                    dialogClickContent.setOnClickListener {
                        clickContentClick?.invoke()
                    }

                    dialogConfirm.setOnClickListener {
                        dialog?.dismiss()
                        confirmClick?.invoke()
                    }
                }
            })
    }

    /**
     * A two-button dialog on the same layout as buildNormalDialog. Its content text is built by
     * SpannableText so that clickStr and clickStr2 inside content can be tapped. mContext is
     * handed to SpannableText, and cancelAble works as in buildNormalDialog.
     */
    @JvmStatic
    fun showPrivacyDialog(
        mContext: Context,
        title: String, content: String,
        clickStr: String, clickStr2: String,
        cancelStr: String, confirmStr: String,
        cancelAble: Boolean = true,
        contentClick: ((Int) -> Unit),
        confirmClick: () -> Unit, cancelClick: (() -> Unit)? = null
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(cancelAble).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_normal_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)//可以得到你设置的view进行操作
                    val dialogContent = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_content)
                    val dialogCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                    dialogTitle.setText(title)

                    // Uses the red_ff6905 resource as the colour. setClickParam receives the full
                    // text plus the two substrings, and setTextView targets the content view.
                    SpannableText(mContext, mColor = com.obrelor.resource.R.color.red_ff6905)
                        .setClickParam(content, clickStr, clickStr2)
                        .setTextView(dialogContent)
                        .setClickListener(object : SpannableText.ITextListener {
                            // The position reported by SpannableText is forwarded unchanged. The
                            // tap does not dismiss the dialog, so the user stays on it after
                            // following either piece of text.
                            override fun onClickText(position: Int) {
                                contentClick(position)
                            }
                        })

                    dialogCancel.setText(cancelStr)
                    dialogConfirm.setText(confirmStr)

                    //关闭当前弹窗
                    dialogCancel.setOnClickListener {
                        dialog?.dismiss()
                        cancelClick?.invoke()
                    }
                    dialogConfirm.setOnClickListener {
                        dialog?.dismiss()
                        confirmClick()
                    }
                }
            })
    }

    /**
     * A permission explanation with an icon from resId. It is never cancelable, so the user leaves
     * it through one of the two buttons. isCenter switches three things together: centre versus
     * bottom alignment, content gravity and content colour.
     */
    @JvmStatic
    fun showPermissionDialog(
        resId: Int,title: String, content: String,
        cancelStr: String, confirmStr: String,
        isCenter: Boolean = false,
        confirmClick: () -> Unit, cancelClick: (() -> Unit)? = null
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(false)
            .setAlign(if(isCenter) CustomDialog.ALIGN.CENTER else CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_permission_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val dialogIcon = mViewHolder.findViewById<AppCompatImageView>(R.id.image_permission)
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)//可以得到你设置的view进行操作
                    val dialogContent = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_content)
                    val dialogCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)

                    dialogIcon.setImageResource(resId)
                    dialogTitle.setText(title)
                    dialogContent.setText(content)
                    // With isCenter the content is centred and uses black_636970; otherwise it is
                    // left-aligned and uses black_192029.
                    dialogContent.gravity = if(isCenter) Gravity.CENTER_HORIZONTAL else Gravity.LEFT
                    dialogContent.setTextColor(dialogContent.resources.getColor(if(isCenter){
                        com.obrelor.resource.R.color.black_636970
                    }else{
                        com.obrelor.resource.R.color.black_192029
                    }))
                    dialogCancel.setText(cancelStr)
                    dialogConfirm.setText(confirmStr)


                    //关闭当前弹窗
                    dialogCancel.setOnClickListener {
                        dialog?.dismiss()
                        cancelClick?.invoke()
                    }
                    dialogConfirm.setOnClickListener {
                        dialog?.dismiss()
                        confirmClick()
                    }
                }
            })
    }


    /**
     * A device prompt with an icon, a title and two buttons, but no body text. It cannot be closed
     * by the back key or the mask. setExitAnimDuration(100) sets its closing animation to 100 ms.
     */
    @JvmStatic
    fun showFindDeviceDialog(
        resId: Int,title: String,
        cancelStr: String, confirmStr: String,
        confirmClick: () -> Unit, cancelClick: (() -> Unit)? = null
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(false).setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_find_device_layout) {
                // The layout must provide image_device, text_dialog_title, btn_cancel and
                // btn_confirm. The icon is set straight from resId.
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val dialogIcon = mViewHolder.findViewById<AppCompatImageView>(R.id.image_device)
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)//可以得到你设置的view进行操作
                    val dialogCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)

                    dialogIcon.setImageResource(resId)
                    dialogTitle.setText(title)
                    dialogCancel.setText(cancelStr)
                    dialogConfirm.setText(confirmStr)


                    //关闭当前弹窗
                    dialogCancel.setOnClickListener {
                        dialog?.dismiss()
                        cancelClick?.invoke()
                    }
                    dialogConfirm.setOnClickListener {
                        dialog?.dismiss()
                        confirmClick()
                    }
                }
            })
    }

    /**
     * A centred, non-cancelable text-entry dialog. The entered text is trimmed and passed to
     * confirmClick. With clickConfirmDismiss false the dialog stays open, so the caller can check
     * the text and dismiss it later. lengthLimit is only used when isEmojiEnabled is false.
     */
    @JvmStatic
    fun showNormalEditDialog(
        title: String, hint:String,
        cancelStr: String, confirmStr: String,
        confirmClick: (String) -> Unit, cancelClick: (() -> Unit)? = null,
        editDefault:String="",example:String="", clickConfirmDismiss: Boolean = true,
        isEmojiEnabled:Boolean=true,lengthLimit:Int=64
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_normal_edit_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)//可以得到你设置的view进行操作
                    val dialogContent = mViewHolder.findViewById<ClearEditText>(R.id.edit_content)
                    val dialogCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                    val textExample = mViewHolder.findViewById<AppCompatTextView>(R.id.text_example)
                    // The example line shows only when example has non-blank content, because
                    // StringUtils.isTrimEmpty treats text made only of whitespace as empty.
                    textExample.visible(!StringUtils.isTrimEmpty(example))
                    textExample.text = example

                    // Only a non-empty default replaces what the field holds. setSelection below
                    // then puts the cursor after it, for example at 6 for a six-character default,
                    // or at 0 when there is none.
                    if(editDefault.isNotEmpty()){
                        dialogContent.setText(editDefault)
                    }

                    // Assigning filters replaces any filters the field already had. When emoji are
                    // disabled the field gets exactly three: the emoji filter, the space filter
                    // and an InputByteLengthFilter built with lengthLimit (64 by default).
                    if(!isEmojiEnabled){
                        dialogContent.filters = arrayOf(Utils.emojiFilter()!!,Utils.spaceFilter()!!,
                            InputByteLengthFilter(lengthLimit))
                    }

                    dialogContent.setSelection(editDefault.length)
                    // This true is only provisional. The line after the keyboard post works it out
                    // again from the current text, so a dialog opened with a non-empty editDefault
                    // starts enabled and one opened with an empty editDefault starts disabled.
                    dialogConfirm.setEnabled(true)
                    dialogTitle.setText(title)
                    dialogContent.setHint(hint)
                    dialogCancel.setText(cancelStr)
                    dialogConfirm.setText(confirmStr)
                    // open the keyboard once the dialog has been laid out
                    dialogContent.postDelayed({
                        PhoneUtil.showSoftInput(dialogContent)
                    },300)
                    // confirm is only enabled while the input is not empty
                    dialogConfirm.setEnabled(dialogContent.text?.length?:0>0)

                    // The state is recomputed after every edit: emptying the field disables
                    // confirm, and typing one character enables it again.
                    dialogContent.addTextChangedListener(afterTextChanged = {
                        dialogConfirm.isEnabled = (it?.length ?: 0) > 0
                    })


                    //关闭当前弹窗
                    dialogCancel.setOnClickListener {
                        // The dialog is dismissed and the keyboard hidden before the optional
                        // cancel callback runs. Cancel never reads the text.
                        dialog?.dismiss()
                        PhoneUtil.hideSoftInput(dialogContent)
                        cancelClick?.invoke()
                    }
                    dialogConfirm.setOnClickListener {
                        if(clickConfirmDismiss){
                            dialog?.dismiss()
                        }
                        PhoneUtil.hideSoftInput(dialogContent)
                        // trim() strips leading and trailing whitespace, so "  name " arrives as
                        // "name". The keyboard is hidden even when the dialog stays open.
                        confirmClick(dialogContent.text.toString().trim())
                    }
                }
            })
    }

    /**
     * A centred rating prompt that the back key or the mask can close. It has three exits: the
     * close icon dismisses without calling either callback, cancel dismisses and then calls
     * cancelClick, and confirm dismisses and then calls confirmClick.
     */
    @JvmStatic
    fun showScoreDialog(
        title: String,content: String,
        cancelStr: String, confirmStr: String,
        confirmClick:  () -> Unit, cancelClick: (() -> Unit)? = null
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(true).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_score_layout) {
                    override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                        val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)//可以得到你设置的view进行操作
                        val dialogClose = mViewHolder.findViewById<AppCompatImageView>(R.id.image_close)//可以得到你设置的view进行操作
                        val dialogContent = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_content)
                        val dialogCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                        val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                        dialogTitle.setText(title)
                        dialogContent.setText(content)
                        dialogCancel.setText(cancelStr)
                        dialogConfirm.setText(confirmStr)

                        dialogClose.setOnClickListener {
                            dialog?.dismiss()
                        }
                        //关闭当前弹窗
                        dialogCancel.setOnClickListener {
                            dialog?.dismiss()
                            cancelClick?.invoke()
                        }
                        dialogConfirm.setOnClickListener {
                            dialog?.dismiss()
                            confirmClick()
                        }
                    }
                })
    }

    /**
     * A bottom dialog with a title, an example image from the drawable id image, a text and one
     * button. It is not cancelable, so the confirm button is the user's way out; it dismisses
     * before confirmClick runs.
     */
    @JvmStatic
    fun showImageTipDialog(
        title: String, image: Int, content: String,
        confirmStr: String, confirmClick: () -> Unit
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_image_example_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)
                    val imageExample = mViewHolder.findViewById<AppCompatImageView>(R.id.image_example)
                    val textContent = mViewHolder.findViewById<AppCompatTextView>(R.id.text_content)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                    dialogTitle.setText(title)
                    imageExample.setImageResource(image)
                    textContent.setText(content)
                    dialogConfirm.setText(confirmStr)

                    dialogConfirm.setOnClickListener {
                        dialog?.dismiss()
                        confirmClick()
                    }
                }
            })
    }

    /**
     * Same layout and flow as showNormalEditDialog, with two differences. When emoji are disabled,
     * only the emoji filter is installed, with no space or length filter. There is no text watcher
     * either, so confirm stays enabled even when the field is empty.
     */
    @JvmStatic
    fun showModifyDeviceNameEditDialog(
        title: String, hint:String,
        cancelStr: String, confirmStr: String,
        confirmClick: (String) -> Unit, cancelClick: (() -> Unit)? = null,
        editDefault:String="",example:String="", clickConfirmDismiss: Boolean = true,
        isEmojiEnabled:Boolean=true
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_normal_edit_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)//可以得到你设置的view进行操作
                    val dialogContent = mViewHolder.findViewById<ClearEditText>(R.id.edit_content)
                    val dialogCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                    val textExample = mViewHolder.findViewById<AppCompatTextView>(R.id.text_example)
                    textExample.visible(!StringUtils.isTrimEmpty(example))
                    textExample.text = example

                    if(editDefault.isNotEmpty()){
                        dialogContent.setText(editDefault)
                    }

                    if(!isEmojiEnabled){
                        dialogContent.filters = arrayOf(Utils.emojiFilter()!!)
                    }

                    dialogContent.setSelection(editDefault.length)
                    // Nothing changes this afterwards, so confirmClick can receive an empty
                    // string.
                    dialogConfirm.setEnabled(true)
                    dialogTitle.setText(title)
                    dialogContent.setHint(hint)
                    dialogCancel.setText(cancelStr)
                    dialogConfirm.setText(confirmStr)
                    // open the keyboard once the dialog has been laid out
                    dialogContent.postDelayed({
                        PhoneUtil.showSoftInput(dialogContent)
                    },300)

                    //关闭当前弹窗
                    dialogCancel.setOnClickListener {
                        dialog?.dismiss()
                        PhoneUtil.hideSoftInput(dialogContent)
                        cancelClick?.invoke()
                    }
                    dialogConfirm.setOnClickListener {
                        if(clickConfirmDismiss){
                            dialog?.dismiss()
                        }
                        PhoneUtil.hideSoftInput(dialogContent)
                        confirmClick(dialogContent.text.toString().trim())
                    }
                }
            })
    }

    /**
     * A centred, non-cancelable countdown that fills a progress bar over time ticks, updates its
     * percentage label on each tick and reports every tick to onProgress. The Boolean passed to
     * onProgress is true only on the tick where the count reaches time exactly.
     */
    @JvmStatic
    fun showNormalProgressDialog(
        title: String,time: Int,onProgress:((CustomDialog,Boolean)->Unit)
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_normal_reboot_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    // Declared before the assignment so the tick body can cancel the job that runs
                    // it. The job is also cancelled when the dialog view leaves the window.
                    var progTask:Job? = null
                    // This is a Float so that curTime / progressTime is a float division. With two
                    // Ints, 1 / 30 would give 0, and the bar would stay empty until the last tick.
                    val progressTime = time.toFloat()
                    var curTime = 0
                    val textTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.tv_title)
                    val viewProgress = mViewHolder.findViewById<HorizontalProgress>(R.id.view_progress)
                    val textProgress = mViewHolder.findViewById<AppCompatTextView>(R.id.text_progress)
                    textTitle.setText(title)
                    // one tick per second; stops and dismisses once the full time has elapsed
                    progTask = CoroutineScope(Dispatchers.Main+Job()).timeFlowInterval(1000){
                        // Worked example with time = 30: tick 15 gives 15 / 30 * 100 = 50.0, shown
                        // as "50%". Tick 30 gives 100.0 and takes the finish branch below.
                        curTime++
                        val progress = (curTime / progressTime) * 100
                        viewProgress.setValue(progress)
                        textProgress.text = "${progress.toInt()}%"
                        // On the last tick the job is cancelled and the dialog dismissed before
                        // onProgress runs, so the callback receives a dialog that is already
                        // closing, together with true.
                        if(curTime==progressTime.toInt()){
                            progTask?.cancel()
                            dialog?.dismiss()
                        }
                        onProgress(dialog!!,curTime==progressTime.toInt())
                    }
                    mViewHolder.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}
                        override fun onViewDetachedFromWindow(v: View) { progTask?.cancel() }
                    })
                }
            })
    }

    /**
     * The same countdown as showNormalProgressDialog, with a fixed 60 ticks. An empty title falls
     * back to the common_restart_title string resource.
     */
    @JvmStatic
    fun showNormalRebootDialog(
        title: String="",onProgress:((CustomDialog,Boolean)->Unit)
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_normal_reboot_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    var progTask:Job? = null
                    // With 60 ticks, tick 1 gives 1 / 60 * 100 ≈ 1.67, shown as "1%" because
                    // toInt() truncates. Tick 30 shows "50%", and tick 60 finishes.
                    val progressTime = 60f
                    var curTime = 0
                    val textTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.tv_title)
                    val viewProgress = mViewHolder.findViewById<HorizontalProgress>(R.id.view_progress)
                    val textProgress = mViewHolder.findViewById<AppCompatTextView>(R.id.text_progress)
                    textTitle.text = if (!title.isNullOrEmpty()) title
                        else Utils.getApp().getString(com.obrelor.resource.R.string.common_restart_title)
                    // one tick per second; stops and dismisses once the full time has elapsed
                    progTask = CoroutineScope(Dispatchers.Main+Job()).timeFlowInterval(1000){
                        curTime++
                        val progress = (curTime / progressTime) * 100
                        viewProgress.setValue(progress)
                        textProgress.text = "${progress.toInt()}%"
                        if(curTime==progressTime.toInt()){
                            progTask?.cancel()
                            dialog?.dismiss()
                        }
                        onProgress(dialog!!,curTime==progressTime.toInt())
                    }
                    mViewHolder.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}
                        override fun onViewDetachedFromWindow(v: View) { progTask?.cancel() }
                    })
                }
            })
    }

    /**
     * A bottom hour-and-minute picker. timeChoice must hold at least two entries, the hour at
     * index 0 and the minute at index 1. The result is handed to confirmClick as a zero-padded
     * "HH:MM" string. It is not cancelable, so it closes through its buttons.
     */
    @JvmStatic
    fun showTimePickerDialog(
        title: String, timeChoice:List<Int>,
        confirmClick: (String) -> Unit, cancelClick: (() -> Unit)? = null
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_time_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    // Seeded from timeChoice, so confirming without scrolling returns the starting
                    // time. For example, [7, 5] becomes "07:05" and [13, 45] stays "13:45".
                    var time = "${if(timeChoice[0]<10) "0${timeChoice[0]}" else timeChoice[0]}:"+
                            "${if(timeChoice[1]<10) "0${timeChoice[1]}" else timeChoice[1]}"
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_header)
                    val wheelStart = mViewHolder.findViewById<TimeWheelLayout>(R.id.wheel_start)
                    val dialogCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                    dialogTitle.setText(title)
                    // The cast to LinearLayout.LayoutParams throws unless the hour label's params
                    // are of that type. The 10-unit bottom margin takes effect because the params
                    // are assigned back to the view.
                    val hourLabelLayoutParams = wheelStart.hourLabelView.layoutParams
                    val hourLabelLayoutParams2 = hourLabelLayoutParams as LinearLayout.LayoutParams
                    hourLabelLayoutParams2.setMargins(0,0,0,10)
                    wheelStart.hourLabelView.layoutParams = hourLabelLayoutParams2
                    wheelStart.setResetWhenLinkage(false)
                    // The range spans the whole day, 00:00:00 to 23:59:59. The default is the
                    // chosen hour and minute with zero seconds.
                    wheelStart.setRange(TimeEntity.target(0,0,0),TimeEntity.target(23,59,59),
                        TimeEntity.target(timeChoice[0],timeChoice[1],0))
                    // The hour label is restyled to 18 sp, bold, colour #192029.
                    val textView = wheelStart.hourLabelView
                    textView.textSize = 18f
                    textView.setTextColor(Color.parseColor("#192029"))
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    wheelStart.hourWheelView.setDefaultValue(timeChoice[0])
                    wheelStart.minuteWheelView.setDefaultValue(timeChoice[1])
                    // Each selection rewrites time with the same zero padding. Seconds are
                    // ignored, so 9:03:00 becomes "09:03".
                    wheelStart.setOnTimeSelectedListener { hour, minute, second ->
                        time = "${if(hour<10) "0$hour" else hour}:"+
                                "${if(minute<10) "0$minute" else minute}"
                    }
                    dialogCancel.setOnClickListener {
                        dialog?.dismiss()
                        cancelClick?.invoke()
                    }
                    // Unlike the prompts above, the callback runs before dismiss.
                    dialogConfirm.setOnClickListener {
                        confirmClick(time)
                        dialog?.dismiss()
                    }
                }
            })
    }

    /**
     * A bottom year/month picker built from two plain WheelViews. Lookups build keys by appending
     * the localized common_year and common_month strings, so yearRange entries and monthRange keys
     * and values are expected in that suffixed form. The result reaches confirmClick as
     * "year-month" with the suffixes removed.
     */
    @JvmStatic
    fun showDateTimePickerDialog(
        title: String, yearRange:List<String>,
        monthRange:ArrayMap<String,List<String>>,defaultDate:String,
        confirmClick: (String) -> Unit, cancelClick: (() -> Unit)? = null
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_year_month_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_header)//可以得到你设置的view进行操作
                    val wheelYear = mViewHolder.findViewById<WheelView>(R.id.wheel_year)
                    val wheelMonth = mViewHolder.findViewById<WheelView>(R.id.wheel_month)
                    val dialogCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                    val year = Utils.getApp().getString(com.obrelor.resource.R.string.common_year)
                    val month = Utils.getApp().getString(com.obrelor.resource.R.string.common_month)
                    dialogTitle.setText(title)
                    // default date is given as "year-month"
                    val defaultList = defaultDate.split("-")
                    // defaultDate must split into at least two parts, or indexing [1] throws. Each
                    // part gets its localized suffix so it can match the wheel labels: with
                    // suffixes Y and M, "A-B" becomes "AY" and "BM".
                    var yearValue = defaultList[0]+year
                    var monthValue = defaultList[1]+month
                    // monthData is shared by both listeners. The year listener replaces it and the
                    // month listener indexes into it, so month positions are read from the list of
                    // the year last selected.
                    var monthData = monthRange[yearValue]

                    wheelYear.setData(yearRange,yearRange.indexOf(yearValue))
                    wheelYear.setOnWheelChangedListener(object : OnWheelChangedListener {
                        override fun onWheelScrolled(view: WheelView?, offset: Int) {
                        }

                        // A year change keeps the current month when the new year offers it;
                        // otherwise it falls back to that year's first month. If the year has no
                        // entry in monthRange, monthValue is kept and the month wheel is given
                        // null with position 0.
                        override fun onWheelSelected(view: WheelView?, position: Int) {
                            yearValue = yearRange[position]
                            monthData = monthRange[yearValue]
                            if (monthData?.contains(monthValue) != true) {
                                monthValue = monthData?.firstOrNull() ?: monthValue
                            }
                            wheelMonth.setData(monthData, monthData?.indexOf(monthValue) ?: 0)
                        }

                        override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                        }

                        override fun onWheelLoopFinished(view: WheelView?) {
                        }
                    })
                    // The default year must be a key in monthRange, because monthData!! throws
                    // when the lookup returned null.
                    wheelMonth.setData(monthData,monthData!!.indexOf(monthValue))
                    wheelMonth.setOnWheelChangedListener(object : OnWheelChangedListener {
                        override fun onWheelScrolled(view: WheelView?, offset: Int) {
                        }

                        override fun onWheelSelected(view: WheelView?, position: Int) {
                            // The position indexes monthData, the list most recently passed to
                            // wheelMonth.setData.
                            monthValue = monthData!![position]
                        }

                        override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                        }

                        override fun onWheelLoopFinished(view: WheelView?) {
                        }
                    })

                    dialogCancel.setOnClickListener {
                        dialog?.dismiss()
                        cancelClick?.invoke()
                    }
                    dialogConfirm.setOnClickListener {
                        // replace removes every occurrence of the suffix text: with suffixes Y and
                        // M, "AY" and "BM" give "A-B". Confirm runs before dismiss.
                        confirmClick(yearValue.replace(year, "") + "-" + monthValue.replace(month, ""))
                        dialog?.dismiss()
                    }
                }
            })
    }


    /**
     * A bottom picker for a start time, an end time and weekday repeats. timeChoice needs four
     * entries: start hour, start minute, end hour, end minute. choiceList is the caller's own list
     * of per-weekday flags and is changed in place by taps, so the caller sees the toggles even if
     * the dialog is cancelled.
     */
    @JvmStatic
    fun showRulePickerDialog(
        title: String, timeChoice:List<Int>,weeks:List<String>,
        choiceList:MutableList<Int>,confirmClick: (String,String) -> Unit,
        cancelClick: (() -> Unit)? = null,clickConfirmDismiss:Boolean=true
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_time_rule_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    // Both strings are seeded from timeChoice, so confirming without scrolling
                    // returns the starting range. For example, [8, 0, 17, 30] gives "08:00" and
                    // "17:30".
                    var startTime = "${if(timeChoice[0]<10) "0${timeChoice[0]}" else timeChoice[0]}:"+
                            "${if(timeChoice[1]<10) "0${timeChoice[1]}" else timeChoice[1]}"
                    var endTime = "${if(timeChoice[2]<10) "0${timeChoice[2]}" else timeChoice[2]}:"+
                            "${if(timeChoice[3]<10) "0${timeChoice[3]}" else timeChoice[3]}"
                    val dialogTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_header)
                    val wheelStart = mViewHolder.findViewById<TimeWheelLayout>(R.id.wheel_start)
                    val wheelEnd = mViewHolder.findViewById<TimeWheelLayout>(R.id.wheel_end)
                    val listRepeat = mViewHolder.findViewById<RecyclerView>(R.id.list_repeat)
                    val dialogCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                    val dialogConfirm = mViewHolder.findViewById<AppCompatButton>(R.id.btn_confirm)
                    dialogTitle.setText(title)
                    wheelStart.setResetWhenLinkage(false)
                    wheelStart.setRange(TimeEntity.target(0,0,0),TimeEntity.target(23,59,59),
                        TimeEntity.target(timeChoice[0],timeChoice[1],0))
                    val textView = wheelStart.hourLabelView
                    textView.textSize = 18f
                    textView.setTextColor(Color.parseColor("#192029"))
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    wheelStart.hourWheelView.setDefaultValue(timeChoice[0])
                    wheelStart.minuteWheelView.setDefaultValue(timeChoice[1])
                    val hourLabelLayoutParams = wheelStart.hourLabelView.layoutParams
                    val hourLabelLayoutParams2 = hourLabelLayoutParams as LinearLayout.LayoutParams
                    hourLabelLayoutParams2.setMargins(0,0,0,10)
                    wheelStart.hourLabelView.layoutParams = hourLabelLayoutParams2
                    wheelStart.setOnTimeSelectedListener { hour, minute, second ->
                        startTime = "${if(hour<10) "0$hour" else hour}:"+
                                "${if(minute<10) "0$minute" else minute}"
                    }

                    // The end wheel mirrors the start wheel: a full-day range, defaults from
                    // timeChoice[2] and timeChoice[3], the same label styling and the same 10-unit
                    // bottom margin.
                    wheelEnd.setRange(TimeEntity.target(0,0,0),TimeEntity.target(23,59,59),
                        TimeEntity.target(timeChoice[2],timeChoice[3],0))
                    wheelEnd.setResetWhenLinkage(false)
                    val textView2 = wheelEnd.hourLabelView
                    textView2.setTextSize(18f)
                    textView2.setTextColor(Color.parseColor("#192029"))
                    textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    wheelEnd.hourWheelView.setDefaultValue(timeChoice[2])
                    wheelEnd.minuteWheelView.setDefaultValue(timeChoice[3])
                    val hourLabelLayoutParams3 = wheelEnd.hourLabelView.layoutParams
                    val hourLabelLayoutParams4 = hourLabelLayoutParams3 as LinearLayout.LayoutParams
                    hourLabelLayoutParams4.setMargins(0,0,0,10)
                    wheelEnd.hourLabelView.layoutParams = hourLabelLayoutParams4
                    // Each wheel writes only its own string. The confirm button combines them.
                    wheelEnd.setOnTimeSelectedListener { hour, minute, second ->
                        endTime = "${if(hour<10) "0$hour" else hour}:"+
                                "${if(minute<10) "0$minute" else minute}"
                    }

                    // The weekday grid is hidden when weeks is empty, but the adapter below is
                    // still set up with that empty list.
                    listRepeat.visibility = if (weeks.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // Dividers of 12, with the flag true, are set in both orientations without
                    // start or end edges, so the gaps fall only between cells of the three-column
                    // grid.
                    listRepeat.divider {
                        orientation = DividerOrientation.VERTICAL
                        setDivider(12,true)
                        endVisible = false
                        startVisible = false
                    }.divider {
                        orientation = DividerOrientation.HORIZONTAL
                        setDivider(12,true)
                        endVisible = false
                        startVisible = false
                    }.grid(3).setup {
                        // Each weekday label is a String model bound to item_week_choice.
                        addType<String>(R.layout.item_week_choice)
                        // toggles the weekday in choiceList (1 = chosen, 0 = not chosen)
                        onClick(R.id.box_week) {
                            // choiceList is indexed by modelPosition, so it needs at least
                            // weeks.size entries. Any positive flag becomes 0 and anything else
                            // becomes 1. For example, [1, 0, 0] tapped at position 1 gives [1, 1,
                            // 0].
                            val choice = choiceList[modelPosition]
                            choiceList[modelPosition] = if(choice>0) 0 else 1
                            // Rebinds every item so each checkbox is redrawn from choiceList,
                            // which is the only place the checked state is kept.
                            notifyItemRangeChanged(0, weeks.size)
                        }
                        onBind {
                            if (itemViewType == R.layout.item_week_choice) {
                                val binding = ItemWeekChoiceBinding.bind(itemView)
                                binding.boxWeek.text = getModel<String>()
                                // A box is checked only when its flag is exactly 1.
                                binding.boxWeek.isChecked = choiceList[modelPosition]==1
                            }
                        }
                    }.models = weeks

                    dialogCancel.setOnClickListener {
                        dialog?.dismiss()
                        cancelClick?.invoke()
                    }
                    // confirmClick receives "HH:MM-HH:MM" and choiceList's flags joined by commas.
                    dialogConfirm.setOnClickListener {
                        // For example, start "08:00", end "17:30" and flags [1, 0, 1] give
                        // "08:00-17:30" and "1,0,1". The callback runs before the optional
                        // dismiss, so with clickConfirmDismiss false the caller decides when to
                        // close.
                        confirmClick("$startTime-$endTime", choiceList.joinToString(","))
                        if (clickConfirmDismiss) {
                            dialog?.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * A bottom choice between two work modes. index marks the current row in red_ff6905 with its
     * image shown, and the other row in black_192029 and gray_99a2ad. An index other than 0 or 1
     * starts with neither row highlighted. Tapping a row repaints the selection, reports its index
     * and dismisses; the cancel button dismisses without a callback.
     */
    @JvmStatic
    fun showWorkModeDialog(
        mContext: Context, index:Int,
        confirmClick: (Int) -> Unit
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(true).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_work_mode_layout) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val layoutWireless = mViewHolder.findViewById<ConstraintLayout>(R.id.layout_wireless)//可以得到你设置的view进行操作
                    val textTitleWireless = mViewHolder.findViewById<AppCompatTextView>(R.id.text_wireless_title)
                    val textContentWireless = mViewHolder.findViewById<AppCompatTextView>(R.id.text_wireless_content)
                    val imageWireless = mViewHolder.findViewById<AppCompatImageView>(R.id.image_wireless)
                    val layoutWired = mViewHolder.findViewById<ConstraintLayout>(R.id.layout_wired)
                    val textTitleWired = mViewHolder.findViewById<AppCompatTextView>(R.id.text_wired_title)
                    val textContentWired = mViewHolder.findViewById<AppCompatTextView>(R.id.text_wired_content)
                    val imageWired = mViewHolder.findViewById<AppCompatImageView>(R.id.image_wired)
                    textTitleWireless.setTextColor(mContext.resources.getColor(if(index==0)
                        com.obrelor.resource.R.color.red_ff6905 else com.obrelor.resource.R.color.black_192029))
                    textContentWireless.setTextColor(mContext.resources.getColor(if(index==0)
                        com.obrelor.resource.R.color.red_ff6905 else com.obrelor.resource.R.color.gray_99a2ad))
                    // INVISIBLE rather than GONE keeps the image's space, so the rows do not shift
                    // when the mark moves.
                    imageWireless.visibility = if(index==0) View.VISIBLE else View.INVISIBLE
                    textTitleWired.setTextColor(mContext.resources.getColor(if(index==1)
                        com.obrelor.resource.R.color.red_ff6905 else com.obrelor.resource.R.color.black_192029))
                    textContentWired.setTextColor(mContext.resources.getColor(if(index==1)
                        com.obrelor.resource.R.color.red_ff6905 else com.obrelor.resource.R.color.gray_99a2ad))
                    imageWired.visibility = if(index==1) View.VISIBLE else View.INVISIBLE

                    mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                        .setOnClickListener { dialog?.dismiss() }

                    // index 0 = wireless, index 1 = wired
                    layoutWireless.setOnClickListener {
                        // The wired row is reset first and the wireless row highlighted second;
                        // confirmClick(0) then runs before dismiss.
                        textTitleWired.setTextColor(mContext.resources.getColor(com.obrelor.resource.R.color.black_192029))
                        textContentWired.setTextColor(mContext.resources.getColor(com.obrelor.resource.R.color.gray_99a2ad))
                        imageWired.visibility = View.INVISIBLE
                        textTitleWireless.setTextColor(mContext.resources.getColor(com.obrelor.resource.R.color.red_ff6905))
                        textContentWireless.setTextColor(mContext.resources.getColor(com.obrelor.resource.R.color.red_ff6905))
                        imageWireless.visibility = View.VISIBLE
                        confirmClick(0)
                        dialog?.dismiss()
                    }
                    layoutWired.setOnClickListener {
                        textTitleWireless.setTextColor(mContext.resources.getColor(com.obrelor.resource.R.color.black_192029))
                        textContentWireless.setTextColor(mContext.resources.getColor(com.obrelor.resource.R.color.gray_99a2ad))
                        imageWireless.visibility = View.INVISIBLE
                        textTitleWired.setTextColor(mContext.resources.getColor(com.obrelor.resource.R.color.red_ff6905))
                        textContentWired.setTextColor(mContext.resources.getColor(com.obrelor.resource.R.color.red_ff6905))
                        imageWired.visibility = View.VISIBLE
                        confirmClick(1)
                        dialog?.dismiss()
                    }
                }
            })
    }

    /**
     * A bottom list of feedback categories, built by hand in a RadioGroup with one inflated row
     * per QuestionClassify. Tapping a row dismisses, reports that classify to choiceCallBack and
     * marks only that row. Cancel dismisses and then calls the optional cancelClick.
     */
    @JvmStatic
    fun showChoiceFeedbackType(
        title: String, netWorkTips:List<QuestionClassify>,
        choiceCallBack: (QuestionClassify) -> Unit, cancelClick: (() -> Unit)? = null
    ): CustomDialog {
        //自定义弹窗
        return CustomDialog.build().setCancelable(true).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)).setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_feedback_type) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                    val textTitle = mViewHolder.findViewById<AppCompatTextView>(R.id.text_dialog_title)//可以得到你设置的view进行操作
                    val rlContent = mViewHolder.findViewById<RadioGroup>(R.id.rl_content)
                    val btnCancel = mViewHolder.findViewById<AppCompatButton>(R.id.btn_cancel)
                    // Keeps every row binding, so a click on one row can update the mark and
                    // colour of all the others.
                    val list = mutableListOf<ItemChoiceFeedbackTypeBinding>()
                    var index = 0
                    netWorkTips.forEach { classify ->
                        val childItemBinding = LayoutInflater.from(BaseDialog.getTopActivity()).run {
                            // The temporary RelativeLayout is only used for reading the row's
                            // layout parameters. attachToRoot is false, so the row is not added to
                            // it and is added to rlContent further down. The inflater uses the
                            // activity that BaseDialog reports as top.
                            ItemChoiceFeedbackTypeBinding.bind(inflate(R.layout.item_choice_feedback_type, RelativeLayout(BaseDialog.getTopActivity()), false))
                        }
                        childItemBinding.run {
                            // Incremented before tagging, so tags run 1, 2, 3 … and both views of
                            // a row share one tag.
                            index++
                            tvTypeName.text = classify.name
                            // the tag links the clickable row to its check mark
                            tvTypeInfo.tag = index
                            ivTypeChoice.tag = index
                            list.add(this)
                            // view.tag and ivTypeChoice.tag hold boxed Ints, and == compares them
                            // by value, so only the tapped row matches. The marks are updated
                            // after dismiss and after the callback.
                            tvTypeInfo.setOnClickListener { view ->
                                dialog?.dismiss()
                                choiceCallBack(classify)
                                list.forEach {
                                    if (view.tag == it.ivTypeChoice.tag) {
                                        it.ivTypeChoice.visible()
                                        // The selected row's name turns #0085CA; the others turn
                                        // #454A52 and their mark is hidden with gone.
                                        it.tvTypeName.setTextColor(Color.parseColor("#0085CA"))
                                    } else {
                                        it.tvTypeName.setTextColor(Color.parseColor("#454A52"))
                                        it.ivTypeChoice.gone()
                                    }
                                }
                            }
                        }
                        // Rows are added in the order of netWorkTips.
                        rlContent.addView(childItemBinding.root)
                    }
                    textTitle.text = title
                    btnCancel.setOnClickListener {
                        dialog?.dismiss()
                        cancelClick?.invoke()
                    }
                }
            })
    }

}

/**
 * A top-level alias, so Kotlin callers can write showPermissionDialog(...) without the DialogUtil
 * prefix. It forwards every argument unchanged, and its defaults match
 * DialogUtil.showPermissionDialog.
 */
fun showPermissionDialog(
    resId: Int, title: String, content: String,
    cancelStr: String, confirmStr: String,
    isCenter: Boolean = false,
    confirmClick: () -> Unit, cancelClick: (() -> Unit)? = null
): CustomDialog = DialogUtil.showPermissionDialog(resId, title, content, cancelStr, confirmStr, isCenter, confirmClick, cancelClick)
