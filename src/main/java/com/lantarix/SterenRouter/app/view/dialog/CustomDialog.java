/*
 * Builds a modal dialog on the MyDialog theme that shows a title, a description or a
 * caller-supplied view, an optional edit text, and one or two buttons. Each constructor only
 * resolves string resources, stores flags, picks a layout and sets a show listener. The widgets
 * are looked up, filled and wired in onCreate, which the framework runs when the dialog is first
 * shown. Clicks go to the listeners set through the two fluent setters, onShow toggles the input
 * method when an edit text is present, and onWindowFocusChanged adjusts container sizes once the
 * views are measured. The edit-text accessors therefore only work after onCreate has run.
 */
package com.lantarix.SterenRouter.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.dialog.dialoganiamtion.BaseEffects;
import com.lantarix.SterenRouter.app.view.dialog.dialoganiamtion.Effectstype;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

public class CustomDialog extends Dialog implements DialogInterface,
        DialogInterface.OnShowListener {

    /**
     * Indexes into mStrButtons for the two-button row: label 0 goes on the negative button and
     * label 1 on the positive one.
     */
    private static final int NEGATIVE = 0;
    private static final int POSITIVE = 1;

    private String mStrTitle;
    private boolean mHasEditText;
    /**
     * Set only by the constructor taking a url flag; it makes onCreate give the edit text the
     * hint_dialog hint.
     */
    private boolean addUrlDialog;
    private CleanableEditText mDialogEditText;
    /**
     * Once onCreate runs it points at the same view as mDialogEditText, so the url accessors and
     * the plain edit accessors read and write the same text.
     */
    private CleanableEditText mUrlEditText;
    /**
     * A resolved color value, set only by the constructor that takes a color resource id; every
     * other constructor leaves it 0.
     */
    private int titleColor;

    private Context mContext;
    private String[] mStrButtons;
    private CharSequence mStrDesc;
    private TextView mTitle;
    private TextView mContentDesc;
    private ScrollView mContainer;
    private LinearLayout mButtonLayout;
    private LinearLayout mDescContainer;
    private Button mNegativeBtn;
    private Button mPositiveBtn;
    private DialogInterface.OnClickListener mOnNegativeClickListener;
    private DialogInterface.OnClickListener mOnPositiveClickListener;

    private View mCustomView;
    /**
     * Decides which button row onCreate inflates: only counts of 1 and 2 produce buttons, and any
     * other count leaves the button area empty.
     */
    private int mBtnCount;
    private boolean isNodeviceTips;
    /**
     * When true, onCreate skips the title lookup, and if an edit text is enabled it puts mName in
     * the hint and mDrawable in the image view.
     */
    private boolean hasHint = false;
    private boolean loginDialog;
    private String mName;
    private String mMac;
    private Drawable mDrawable;
    /**
     * When true, onCreate shortens the title with an ellipsis to fit a 170dp width.
     */
    private boolean hasOmit;
    private int editCnt;

    public CustomDialog(Context context, String title, CharSequence desc,
                        String[] buttons) {
        this(context, title, desc, buttons, false);
    }

    public CustomDialog(Context context, int title, int desc, int[] buttons) {
        this(context, title, desc, buttons, false);
    }

    /**
     * 带动画
     */
    public CustomDialog(Context context, int title, int desc, int[] buttons,
                        boolean editText, Effectstype effectstype) {
        // The given Effectstype replaces the usual show listener, so this variant runs the
        // effect's animator on the layout_custom root on each show but never toggles the input
        // method, even with editText true.
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = mContext.getString(title);
        // A desc of 0 means no description: mStrDesc stays null, and onCreate then shows the
        // custom view or hides the container.
        if (desc != 0)
            mStrDesc = mContext.getString(desc);
        // Resource ids are resolved in order, so with two buttons buttons[0] becomes the negative
        // label and buttons[1] the positive one.
        int size = buttons.length;
        String[] stringButtons = new String[size];
        for (int i = 0; i < buttons.length; i++) {
            stringButtons[i] = mContext.getString(buttons[i]);
        }
        mBtnCount = stringButtons.length;
        mStrButtons = stringButtons;
        mHasEditText = editText;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_custom);
        setOnShowListener((dialog -> {
            BaseEffects animator = effectstype.getAnimator();
            animator.setDuration(Math.abs(700));
            animator.start(layout);
        }));
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, int title, int desc, int[] buttons,
                        boolean editText, boolean url) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = mContext.getString(title);
        if (desc != 0)
            mStrDesc = mContext.getString(desc);
        int size = buttons.length;
        String[] stringButtons = new String[size];
        for (int i = 0; i < buttons.length; i++) {
            stringButtons[i] = mContext.getString(buttons[i]);
        }
        mBtnCount = stringButtons.length;
        mStrButtons = stringButtons;
        mHasEditText = editText;
        // The url flag only changes the hint that onCreate sets on the edit text.
        addUrlDialog = url;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, int title, int desc, int[] buttons,
                        boolean editText, boolean show, int ss) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = mContext.getString(title);
        if (desc != 0)
            mStrDesc = mContext.getString(desc);
        int size = buttons.length;
        String[] stringButtons = new String[size];
        for (int i = 0; i < buttons.length; i++) {
            stringButtons[i] = mContext.getString(buttons[i]);
        }
        mBtnCount = stringButtons.length;
        mStrButtons = stringButtons;
        mHasEditText = editText;
        // Marks a login prompt: if editText is also true, onCreate gives the edit text the router
        // login hint and password input type.
        loginDialog = show;
        // ss is a color resource id, not a color value; getColor resolves it here.
        titleColor = mContext.getResources().getColor(ss);
        // Only reboot_red switches to the orange-title layout; for any other color the standard
        // layout is used and the resolved value is never applied to the title.
        if (ss == R.color.reboot_red) {
            setContentView(R.layout.layout_customdialog_orange_title);
        } else {
            setContentView(R.layout.layout_network_customdialog);
        }

        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);

    }

    public CustomDialog(Context context, int title, View customView,
                        int btnCount, boolean isNodeviceTips) {
        super(context, R.style.MyDialog);
        mContext = context;
        // A null title makes onCreate hide the title view.
        mStrTitle = null;
        mCustomView = customView;
        mBtnCount = btnCount;
        // No labels are passed here, so onCreate gets blank ones for the buttons it creates.
        mStrButtons = new String[btnCount];
        mHasEditText = false;
        this.isNodeviceTips = isNodeviceTips;
        setContentView(R.layout.layout_network_customdialog);
        LinearLayout layout = findViewById(R.id.layout_custom);
        // Gives this variant the bg_nodevice_radius background on the root layout instead of the
        // layout's own.
        layout.setBackgroundDrawable(getContext().getResources().getDrawable(
                R.drawable.bg_nodevice_radius));
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, int title, View customView,
                        int[] buttons) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = mContext.getString(title);
        mCustomView = customView;
        int size = buttons.length;
        String[] stringButtons = new String[size];
        for (int i = 0; i < buttons.length; i++) {
            stringButtons[i] = mContext.getString(buttons[i]);
        }
        mBtnCount = stringButtons.length;
        mStrButtons = stringButtons;
        mHasEditText = false;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, int title, int desc, int[] buttons,
                        boolean editText) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = mContext.getString(title);
        if (desc != 0)
            mStrDesc = mContext.getString(desc);
        int size = buttons.length;
        String[] stringButtons = new String[size];
        for (int i = 0; i < buttons.length; i++) {
            stringButtons[i] = mContext.getString(buttons[i]);
        }
        mBtnCount = stringButtons.length;
        mStrButtons = stringButtons;
        mHasEditText = editText;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, int title, int[] buttons,
                        boolean editText) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = mContext.getString(title);
        int size = buttons.length;
        String[] stringButtons = new String[size];
        for (int i = 0; i < buttons.length; i++) {
            stringButtons[i] = mContext.getString(buttons[i]);
        }
        mBtnCount = stringButtons.length;
        mStrButtons = stringButtons;
        mHasEditText = editText;
        // setCancelable is not called here, so the Dialog default applies.
        setContentView(R.layout.layout_network_customdialog);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, String title, int desc, int[] buttons,
                        boolean show,
                        boolean editText) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = title;
        // In this constructor the flag named editText turns on title ellipsizing and the flag
        // named show turns on the edit text.
        hasOmit = editText;
        if (desc != 0)
            mStrDesc = mContext.getString(desc);
        int size = buttons.length;
        String[] stringButtons = new String[size];
        for (int i = 0; i < buttons.length; i++) {
            stringButtons[i] = mContext.getString(buttons[i]);
        }
        mBtnCount = stringButtons.length;
        mStrButtons = stringButtons;
        mHasEditText = show;

        // Always uses the orange-title layout, whatever the flags.
        setContentView(R.layout.layout_customdialog_orange_title);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);

    }

    public CustomDialog(Context context, String title, View customView,
                        String[] buttons) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = title;
        mCustomView = customView;
        mBtnCount = buttons.length;
        // The caller's array is stored as passed, so its first two entries become the button
        // labels.
        mStrButtons = buttons;
        mHasEditText = false;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, String title, CharSequence desc,
                        String[] buttons, boolean editText) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = title;
        mStrDesc = desc;
        mBtnCount = buttons.length;
        mStrButtons = buttons;
        mHasEditText = editText;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_custom);
        // A fade-in listener replaces the usual one, so as with the Effectstype constructor the
        // input method is not toggled on show.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BaseEffects animator = Effectstype.Fadein.getAnimator();
                animator.setDuration(Math.abs(700));
                animator.start(layout);
            }
        });
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, String title, String desc,
                        int[] buttons) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = title;
        mStrDesc = desc;
        mBtnCount = buttons.length;
        int size = buttons.length;
        String[] stringButtons = new String[size];
        for (int i = 0; i < buttons.length; i++) {
            stringButtons[i] = mContext.getString(buttons[i]);
        }
        mStrButtons = stringButtons;
        setContentView(R.layout.layout_network_customdialog);
        // Not cancelable: back presses and outside touches do not close it, so only code such as a
        // button listener calling dismiss can.
        setCancelable(false);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, String name, String mac,
                        int[] buttons, Drawable drawable, boolean show, boolean hasRename) {
        super(context, R.style.MyDialog);
        mContext = context;
        this.mMac = mac;
        this.mName = name;
        this.hasHint = hasRename;
        this.mDrawable = drawable;
        mBtnCount = buttons.length;
        int size = buttons.length;
        String[] stringButtons = new String[size];
        for (int i = 0; i < buttons.length; i++) {
            stringButtons[i] = mContext.getString(buttons[i]);
        }
        mStrButtons = stringButtons;
        mHasEditText = show;
        // The rename layout is used and no title is stored; with hasRename true onCreate skips the
        // title, and the name hint and drawable are applied only when show is also true.
        setContentView(R.layout.layout_customdialog_rename);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the rename flag the title is not looked up at all and mTitle stays null.
        if (!hasHint) {
            mTitle = (TextView) findViewById(R.id.dialog_title);
            if (!TextUtils.isEmpty(mStrTitle)) {
                // Compares resolved color values; -0x10000 is 0xFFFF0000, opaque red in ARGB,
                // which is set directly rather than titleColor itself.
                if (titleColor == mContext.getResources().getColor(R.color.reboot_red)) {
                    mTitle.setTextColor(-0x10000);
                }
                if (hasOmit) {
                    // ellipsize measures the text with the title's own paint and cuts it with a
                    // trailing ellipsis once it is wider than 170dp converted to pixels.
                    CharSequence etc = TextUtils.ellipsize(mStrTitle, mTitle.getPaint(), Utils.dip2px(mContext, 170), TextUtils.TruncateAt.END);
                    mTitle.setText(etc);
                } else {
                    mTitle.setText(mStrTitle);
                }
            } else {
                mTitle.setVisibility(View.GONE);
            }
        }
        mContentDesc = (TextView) findViewById(R.id.dialog_desc);
        mContainer = (ScrollView) findViewById(R.id.container);
        mDescContainer = (LinearLayout) findViewById(R.id.desc_container);
        // A description takes priority: when both a description and a custom view are given only
        // the description shows, and with neither the whole scroll container is hidden.
        if (!TextUtils.isEmpty(mStrDesc)) {
            mContentDesc.setText(mStrDesc);
        } else {
            if (mCustomView != null) {
                mContainer.removeAllViews();
                mContainer.addView(mCustomView);
            } else {
                mContainer.setVisibility(View.GONE);
            }
        }
        if (mHasEditText) {
            mDialogEditText = (CleanableEditText) findViewById(R.id.dialog_edit_text);
            mUrlEditText = mDialogEditText;
            mDialogEditText.setVisibility(View.VISIBLE);
            // loginDialog, addUrlDialog and hasHint are each set by a different constructor, so at
            // most one of the hint branches below applies.
            if (loginDialog) {
                mDialogEditText.setHint(R.string.router_login_hint);
                mDialogEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            if (addUrlDialog) {
                mDialogEditText.setHint(R.string.hint_dialog);
            }
            if (hasHint) {
                mDialogEditText.setHint(mName);
                ImageView rename = (ImageView) findViewById(R.id.dialog_image);
                rename.setImageDrawable(mDrawable);
            }
        }
        // The button row is inflated here and appended to button_layout, instead of being part of
        // the base layout.
        if (mBtnCount == 2) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(
                    mContext).inflate(
                    R.layout.layout_network_customdialog_two_button, null);
            mNegativeBtn = linearLayout.findViewById(R.id.dialog_negative);
            mPositiveBtn = linearLayout.findViewById(R.id.dialog_positive);
            // The positive button is hidden when the description equals the
            // account_other_login_content string and a usericon is stored under cloud_login;
            // String.equals only matches a String, so a styled CharSequence with the same text
            // keeps the button visible.
            if (mContext.getString(R.string.account_other_login_content).equals(mStrDesc) &&
                    !TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("cloud_login", "usericon"))) {
                mPositiveBtn.setVisibility(View.GONE);
            } else {
                mPositiveBtn.setVisibility(View.VISIBLE);
            }
            mButtonLayout.addView(linearLayout, params);
            mNegativeBtn.setText(mStrButtons[NEGATIVE]);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clicks never dismiss the dialog by themselves; with no listener set nothing
                    // happens, and since the field is read at click time a listener may be set
                    // after show.
                    if (mOnNegativeClickListener != null) {
                        mOnNegativeClickListener.onClick(
                                CustomDialog.this, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            mPositiveBtn.setText(mStrButtons[POSITIVE]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener
                                .onClick(CustomDialog.this,
                                        DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        } else {

            // A single button is treated as positive: it takes label 0 and reports
            // BUTTON_POSITIVE.
            if (mBtnCount == 1) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayout = (LinearLayout) LayoutInflater
                        .from(mContext).inflate(
                                R.layout.layout_network_customdialog_one_button,
                                null);
                mButtonLayout.addView(linearLayout, params);
                mPositiveBtn = linearLayout.findViewById(R.id.dialog_positive);
                mPositiveBtn.setText(mStrButtons[0]);
                mPositiveBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mOnPositiveClickListener != null) {
                            mOnPositiveClickListener
                                    .onClick(CustomDialog.this,
                                            DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on focus changes after layout, so measured heights are available; it relies on
        // onCreate having already found mContainer and mDescContainer.
        if (mCustomView != null) {
            ViewGroup.LayoutParams params = mContainer
                    .getLayoutParams();
            // Pins the scroll container's height to the custom view's measured height so it wraps
            // that view exactly.
            params.height = mCustomView.getHeight();
            mContainer.setLayoutParams(params);
        } else {
            int fHeight = mContainer.getHeight();
            int sHeight = mDescContainer.getHeight();
            // When the scroll area is taller than the description block, the block is centered in
            // it; the cast requires desc_container to sit in a FrameLayout.
            if (fHeight > sHeight) {
                FrameLayout.LayoutParams sParams = (FrameLayout.LayoutParams) mDescContainer
                        .getLayoutParams();
                sParams.gravity = Gravity.CENTER;
                mDescContainer.setLayoutParams(sParams);
            }
        }
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Returns this so both listener setters can be chained right after construction.
     */
    public CustomDialog setOnNegtiveClickListener(
            DialogInterface.OnClickListener listener) {
        mOnNegativeClickListener = listener;
        return this;
    }

    public CustomDialog setOnPositiveClickListener(
            DialogInterface.OnClickListener listener) {
        mOnPositiveClickListener = listener;
        return this;
    }

    /**
     * Returns null for dialogs built without an edit text; otherwise mDialogEditText exists only
     * once onCreate has run.
     */
    public String getEditContent() {
        if (mHasEditText)
            return mDialogEditText.getText().toString();
        else
            return null;
    }

    public void setEditHintContent(String content) {
        if (mHasEditText) {
            mDialogEditText.setHint(content);
        }
    }

    public void setEditContent(String content) {
        if (mHasEditText) {
            mDialogEditText.setText(content);
        }
    }

    /**
     * mContentDesc is found in onCreate, so this works only after the dialog has been created; it
     * replaces the description text directly.
     */
    public void setmContentDesc(String mContentDesc) {
        this.mContentDesc.setText(mContentDesc);
    }

    /**
     * Reads the same view as getEditContent, because mUrlEditText aliases mDialogEditText.
     */
    public String getUrlEditContent() {
        if (mHasEditText)
            return mUrlEditText.getText().toString();
        else
            return null;
    }

    public void setUrlEditContent(String content) {
        if (mHasEditText) {
            mUrlEditText.setText(content);
        }
    }

    public EditText getEditTextView() {
        if (mHasEditText)
            return mDialogEditText;
        else
            return null;
    }

    /**
     * Reached only through constructors that pass this as the show listener; the two animated
     * variants never call it.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        if (mHasEditText) {
            // Posting to the edit text's queue defers Utils.toggleInputMehtod to a later turn of
            // the UI message loop, after the window has been shown.
            mDialogEditText.post(new Runnable() {

                @Override
                public void run() {
                    Utils.toggleInputMehtod(mContext);
                }
            });
        }

    }


}
