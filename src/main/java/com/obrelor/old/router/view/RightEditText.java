package com.obrelor.old.router.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Written from its callers (the class was missing from the first commit): an edit text whose
 * text is aligned to the right end.
 */
public class RightEditText extends AppCompatEditText {

    public RightEditText(Context context) {
        super(context);
    }

    public RightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHint1(String hint) {
        setHint(hint);
    }
}
