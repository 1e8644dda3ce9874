/*
 * Builds a modal dialog from a title, either a text description or a caller-supplied view, an
 * optional edit box, and one or two buttons. The constructors only store this setup and set the
 * content layout. onCreate, which runs when the dialog is first shown, fills and hides views and
 * wires the buttons. onWindowFocusChanged then fixes heights once real sizes exist, and onShow
 * raises the input method when there is an edit box. Button listeners are read at click time, and
 * the edit box accessors need onCreate to have run first.
 */
package com.obrelor.old.router.view.dialog.dialoganiamtion;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.router.network.net.util.Utils;

public class CustomUpDateDialog extends Dialog implements android.content.DialogInterface, DialogInterface.OnShowListener {

    private Context mContext;
    /**
     * Only 1 or 2 produce buttons in onCreate; any other count leaves the button area empty.
     */
    private int mBtnCount;
    private String mStrTitle;
    private CharSequence mStrDesc;
    private String[] mStrButtons;
    private boolean mHasEditText;
    private LinearLayout mButtonLayout;
    private DialogInterface.OnClickListener mOnNegativeClickListener;
    private DialogInterface.OnClickListener mOnPositiveClickListener;
    private TextView mTitle, mContentDesc;
    private LinearLayout mContainer, mDescContainer;
    private CleanableEditText mDialogEditText;
    private View mCustomView;
    private Button mNegativeBtn, mPositiveBtn;
    private int titleColor;
    private boolean loginDialog, addUrlDialog;

    private static final int NEGATIVE = 0;
    private static final int POSITIVE = 1;

    /**
     * Text-based form: strButtons decides how many buttons appear, in order negative then
     * positive.
     */
    public CustomUpDateDialog(Context context, String strTitle, CharSequence strDesc, String[] strButtons, boolean hasEditText) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = strTitle;
        this.mStrDesc = strDesc;
        this.mBtnCount = strButtons.length;
        this.mStrButtons = strButtons;
        this.mHasEditText = hasEditText;

        // The content view is set here so that button_layout can be found at once, before
        // onCreate.
        setContentView(com.obrelor.router.network.R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * View-based form: title and button labels are resource ids resolved to strings now. mStrDesc
     * stays null, so onCreate always shows the custom view.
     */
    public CustomUpDateDialog(Context context, int titleRes, View view, int[] strButtonsRes) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = mContext.getString(titleRes);
        this.mCustomView = view;

        String[] strButtons = new String[strButtonsRes.length];
        for (int i = 0; i < strButtonsRes.length; i++) {
            strButtons[i] = mContext.getString(strButtonsRes[i]);
        }
        this.mBtnCount = strButtonsRes.length;
        this.mStrButtons = strButtons;
        this.mHasEditText = false;

        setContentView(R.layout.layout_customdialog_update);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 标题项
        mTitle = (TextView) findViewById(R.id.dialog_title);
        // An empty or null title hides the title view instead of leaving a blank line.
        if (!TextUtils.isEmpty(mStrTitle)) {
            mTitle.setText(mStrTitle);
        } else {
            mTitle.setVisibility(View.GONE);
        }

        mContentDesc = (TextView) findViewById(R.id.dialog_desc);
        mContainer = (LinearLayout) findViewById(R.id.container);
        mDescContainer = (LinearLayout) findViewById(R.id.desc_container);
        // A description wins over a custom view. Only when the text is empty is the custom view
        // used, and with neither the whole container is hidden.
        if (!TextUtils.isEmpty(mStrDesc)) {
            mContentDesc.setText(mStrDesc);
        } else {
            if (mCustomView != null) {
                // Clears whatever the layout put in the container so that the custom view is its
                // only child.
                mContainer.removeAllViews();
                mContainer.addView(mCustomView);
            } else {
                mContainer.setVisibility(View.GONE);
            }
        }

        // The edit box is looked up only when requested. Otherwise mDialogEditText stays null,
        // which is why every accessor below checks mHasEditText.
        if (mHasEditText) {
            mDialogEditText = (CleanableEditText) findViewById(R.id.dialog_edit_text);
            mDialogEditText.setVisibility(View.VISIBLE);
        }

        //按钮项
        if (mBtnCount == 2) {
            // With two labels, index 0 becomes the negative button and index 1 the positive one,
            // e.g. {"Cancel", "OK"}.
            LinearLayout mButtonContainer = (LinearLayout) LayoutInflater.from(mContext).inflate(com.obrelor.router.network.R.layout.layout_network_customdialog_two_button,
                    null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mButtonLayout.addView(mButtonContainer, lp);
            mNegativeBtn = (Button) mButtonContainer.findViewById(com.obrelor.router.network.R.id.dialog_negative);
            mNegativeBtn.setText(mStrButtons[0]);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnNegativeClickListener != null) {
                        // The click only forwards to the listener with this dialog and
                        // BUTTON_NEGATIVE. Nothing here dismisses the dialog, so the listener must
                        // do that if wanted.
                        mOnNegativeClickListener.onClick(CustomUpDateDialog.this, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });

            mPositiveBtn = (Button) mButtonContainer.findViewById(com.obrelor.router.network.R.id.dialog_positive);
            mPositiveBtn.setText(mStrButtons[1]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomUpDateDialog.this, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

        } else if (mBtnCount == 1) {
            // With one label, it goes on the positive button, so single-button dialogs always
            // report BUTTON_POSITIVE.
            LinearLayout mButtonContainer = (LinearLayout) LayoutInflater.from(mContext).inflate(com.obrelor.router.network.R.layout.layout_network_customdialog_one_button,
                    null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mButtonLayout.addView(mButtonContainer, lp);
            mPositiveBtn = (Button) mButtonContainer.findViewById(com.obrelor.router.network.R.id.dialog_positive);
            mPositiveBtn.setText(mStrButtons[0]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomUpDateDialog.this, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // By focus time the layout has been measured, so getHeight() is real. The container is
        // pinned to the custom view's height, e.g. a 240 px view gives a 240 px container.
        if (mCustomView != null) {
            ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
            lp.height = mCustomView.getHeight();
            mContainer.setLayoutParams(lp);
        } else {
            // 内容
            int containerHeight = mContainer.getHeight();
            int contentHeight = mDescContainer.getHeight();
            // Centers the description only when it is shorter than its container, e.g. a 120 px
            // text block in a 400 px container. Taller text keeps its gravity. The cast requires
            // the desc container's parent to be a FrameLayout.
            if (containerHeight > contentHeight) {
                FrameLayout.LayoutParams commlp = (FrameLayout.LayoutParams) mDescContainer.getLayoutParams();
                commlp.gravity = Gravity.CENTER;
                mDescContainer.setLayoutParams(commlp);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Returns this for chaining. Since the listener is read at click time, it may be set before or
     * after show().
     */
    public CustomUpDateDialog setOnNegtiveClickListener(DialogInterface.OnClickListener listener) {
        this.mOnNegativeClickListener = listener;
        return this;
    }

    public CustomUpDateDialog setOnPositiveClickListener(DialogInterface.OnClickListener listener) {
        this.mOnPositiveClickListener = listener;
        return this;
    }

    /**
     * Returns null without an edit box. With one, it must be called after onCreate, because the
     * field is assigned there.
     */
    public String getEditContent() {
        if (mHasEditText)
            return mDialogEditText.getText().toString();
        else
            return null;
    }

    public void setEditContent(String num) {
        if (mHasEditText)
            mDialogEditText.setText(num);
    }

    public EditText getEditTextView() {
        if (mHasEditText)
            return mDialogEditText;
        else
            return null;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // 如果有EditText则跳出输入法
        if (mHasEditText) {
            mDialogEditText.post(new Runnable() {

                @Override
                public void run() {
                    Utils.toggleInputMehtod(mContext);
                }
            });
        }
    }
}
