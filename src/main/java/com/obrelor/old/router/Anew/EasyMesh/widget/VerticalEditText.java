/*
 * A vertical layout that stacks a title TextView above an edit field, where the field type is
 * chosen at construction. The constructor sets orientation and gravity, opens and recycles the
 * styled attributes, then calls initView() to build and add both children.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public class VerticalEditText extends LinearLayout {
    private TextView mTvTitle;
    private EditText mEtContent;
    private View mBottomLine;
    private int titleColor;
    private float titleSize;
    private float contentMargin;
    private boolean isPassword;
    private Context mContext;

    public VerticalEditText(Context context) {
        this(context, null);
    }

    public VerticalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Vertical orientation lays children out top to bottom, and centre-vertical gravity
        // centres that stack inside any extra height.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerticalEditText);

        ta.recycle();
        initView();
    }

    private void initView() {
        mTvTitle = new TextView(mContext);
        // Colour, size and the password flag are read from the fields as they stand when the
        // constructor calls initView().
        mTvTitle.setTextColor(titleColor);
        mTvTitle.setTextSize(titleSize);
        // The choice between DisplayPasswordEditText and CleanableEditText happens once, so a
        // later change to isPassword does not swap the field.
        if (isPassword) {
            mEtContent = new DisplayPasswordEditText(mContext);
        } else {
            mEtContent = new CleanableEditText(mContext);
        }
        // Adding the title first puts it above the field in the vertical stack.
        addView(mTvTitle);
        addView(mEtContent);
    }
}
