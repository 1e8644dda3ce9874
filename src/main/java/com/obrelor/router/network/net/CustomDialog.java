/*
 * Shows a dialog with an optional title, a scrollable description or custom view, and a row of one
 * or two buttons. Each constructor resolves resource ids to strings, stores the texts and attaches
 * the base layout. onCreate then fills the title and body and inflates the matching button row.
 * onWindowFocusChanged adjusts the body once views have been measured. Button handlers read the
 * listener fields at click time, so the chainable setters may be called before or after the dialog
 * is shown.
 */
package com.obrelor.router.network.net;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obrelor.router.network.R;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

public class CustomDialog extends Dialog implements DialogInterface, Dialog.OnShowListener {
    /**
     * Indexes into mStrButtons. In the one-button layout the single label is taken from index 0
     * even though it sits on the positive button.
     */
    private static final int NEGATIVE = 0;
    private static final int POSITIVE = 1;
    private String mStrTitle;
    private String[] mStrButtons;
    private TextView mTitle, mContentDesc;
    private Button mNegativeBtn, mPositiveBtn;
    private DialogInterface.OnClickListener mOnNegativeClickListener, mOnPositiveClickListener;
    private CharSequence mStrDesc;
    private Context mContext;
    /**
     * Shown in the scroll container in place of the description when no description text is set.
     */
    private View mCustomView;
    private ScrollView mContainer;
    private LinearLayout mButtonLayout, mDescContainer;
    /**
     * Only the counts 1 and 2 build a button row; any other count leaves the row empty.
     */
    private int mBtnCount;
    private boolean mHasEditText;

    public CustomDialog(Context context, String title, CharSequence desc, String[] buttons) {
        // Not cancelable, and no show listener is registered.
        this(context, title, desc, buttons, false);
    }

    public CustomDialog(Context context, int title, int desc, int... buttons) {
        // Goes through the five-argument int constructor. A title of -1 means no title, and a desc
        // of 0 means no description.
        this(context, title, desc, buttons, false);
    }

    public CustomDialog(
            Context context,
            String title,
            String desc,
            int[] buttons) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = title;
        mStrDesc = desc;
        // The buttons array must be non-null, and its length picks the button layout in onCreate.
        mBtnCount = buttons.length;
        String[] temps = new String[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            temps[i] = context.getString(buttons[i]);
        }

        mStrButtons = temps;
        // The content view is set in the constructor so button_layout can be found before onCreate
        // runs.
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(false);
        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(
            Context context,
            String title,
            CharSequence desc,
            String[] buttons, boolean cancelable) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = title;
        mStrDesc = desc;
        mBtnCount = buttons.length;
        mStrButtons = buttons;

        setContentView(R.layout.layout_network_customdialog);
        setCancelable(cancelable);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(
            Context context,
            int title,
            int desc,
            int[] buttons,
            boolean hasEditText) {
        super(context, R.style.MyDialog);
        mContext = context;
        // An empty title is hidden in onCreate. With desc 0, mStrDesc stays null, so the scroll
        // container is hidden unless a custom view is present.
        mStrTitle = title != -1 ? context.getString(title) : "";
        if (desc != 0) {
            mStrDesc = context.getString(desc);
        }
        String[] temps = new String[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            temps[i] = context.getString(buttons[i]);
        }
        mBtnCount = temps.length;
        mStrButtons = temps;

        mHasEditText = hasEditText;

        setContentView(R.layout.layout_network_customdialog);
        // Dialogs built through this constructor are always cancelable.
        setCancelable(true);
        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTitle = (TextView) findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(mStrTitle)) {
            mTitle.setText(mStrTitle);
        } else {
            mTitle.setVisibility(View.GONE);
        }

        mContentDesc = (TextView) findViewById(R.id.dialog_desc);
        mContainer = (ScrollView) findViewById(R.id.container);
        mDescContainer = (LinearLayout) findViewById(R.id.desc_container);
        // The body is chosen in order: description text, then the custom view replacing the scroll
        // contents, else the whole scroll container is hidden.
        if (!TextUtils.isEmpty(mStrDesc)) {
            mContentDesc.setText(mStrDesc);
        } else if (mCustomView != null) {
            mContainer.removeAllViews();
            mContainer.addView(mCustomView);
        } else {
            mContainer.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams mButtonLayoutParams;
        if (mBtnCount == 2) {
            LinearLayout mButtons = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_network_customdialog_two_button, null);
            mButtonLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mNegativeBtn = mButtons.findViewById(R.id.dialog_negative);
            mPositiveBtn = mButtons.findViewById(R.id.dialog_positive);
            // The positive button is hidden when the description matches the other-login message
            // and a user icon is stored, which leaves only the negative button.
            if (mStrDesc != null && mStrDesc.equals(mContext.getString(com.obrelor.resource.R.string.account_other_login_content)) &&
                    !TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("cloud_login", "usericon"))) {
                mPositiveBtn.setVisibility(View.GONE);
            } else {
                mPositiveBtn.setVisibility(View.VISIBLE);
            }
            mButtonLayout.addView(mButtons, mButtonLayoutParams);
            mNegativeBtn.setText(mStrButtons[NEGATIVE]);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnNegativeClickListener != null) {
                        // Clicks only forward to the listener and do not dismiss the dialog, so
                        // the listener has to dismiss it if needed.
                        mOnNegativeClickListener.onClick(CustomDialog.this, BUTTON_NEGATIVE);
                    }
                }
            });
            mPositiveBtn.setText(mStrButtons[POSITIVE]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomDialog.this, BUTTON_POSITIVE);
                    }
                }
            });
        } else if (mBtnCount == 1) {
            // In the one-button case only mPositiveBtn is set up and it reports BUTTON_POSITIVE.
            // mNegativeBtn stays null.
            LinearLayout mButtons = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_network_customdialog_one_button, null);
            mButtonLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mButtonLayout.addView(mButtons, mButtonLayoutParams);
            mPositiveBtn = mButtons.findViewById(R.id.dialog_positive);
            mPositiveBtn.setText(mStrButtons[NEGATIVE]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomDialog.this, BUTTON_POSITIVE);
                    }
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs on every focus change, after layout, so view heights are known. With a custom
        // view, the container is resized to that view's height.
        if (mCustomView != null) {
            ViewGroup.LayoutParams params = mContainer
                    .getLayoutParams();
            params.height = mCustomView.getHeight();
            mContainer.setLayoutParams(params);
        } else if (mContainer.getHeight() > mDescContainer.getHeight()) {
            // desc_container sits inside the ScrollView, which extends FrameLayout, so its layout
            // params are FrameLayout.LayoutParams.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDescContainer
                    .getLayoutParams();
            params.gravity = Gravity.CENTER;
            mDescContainer.setLayoutParams(params);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Returns this so the setters can be chained.
     */
    public CustomDialog setOnNegtiveClickListener(OnClickListener listener) {
        mOnNegativeClickListener = listener;
        return this;
    }

    public CustomDialog setOnPositiveClickListener(OnClickListener listener) {
        mOnPositiveClickListener = listener;
        return this;
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }
}
