/*
 * Text view that lays out its text with extra space between paragraphs, read from the
 * paragraphSpace attribute, by handing text to EMUtils.setParagraphSpacing along with the current
 * line spacing extra.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.R;

public class MultiLineTextView extends AppCompatTextView {

    private int paragraphSpacing;

    public MultiLineTextView(Context context) {
        this(context, null);
    }

    public MultiLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiLineTextView);
        // Read before the XML text is applied, since the helper call below needs it; defaults to 0
        // px.
        paragraphSpacing = ta.getDimensionPixelSize(R.styleable.MultiLineTextView_paragraphSpace, 0);
        ta.recycle();
        EMUtils.setParagraphSpacing(context, this, getText().toString(), paragraphSpacing, (int) getLineSpacingExtra());
    }

    /**
     * Overloads rather than overrides: only calls with a String argument go through the paragraph
     * helper, while CharSequence calls use TextView's own setText.
     */
    public void setText(String text) {
        EMUtils.setParagraphSpacing(getContext(), this, text, paragraphSpacing, (int) getLineSpacingExtra());
    }
}
