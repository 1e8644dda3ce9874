/*
 * A watcher that shows an EditText in the default typeface while it is empty and in monospace once
 * it holds text.
 */
package com.obrelor.old.router.view;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 密码切换字体监听器
 */
public class PasswordTypefaceChanger implements TextWatcher{

    private EditText mEditText;

    public PasswordTypefaceChanger(EditText editText) {
         mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged runs after the edit, so the length is that of the new text: deleting the
        // last character restores DEFAULT at once.
        if(mEditText.getText().length() == 0) {
            mEditText.setTypeface(Typeface.DEFAULT);
        }else{
            mEditText.setTypeface(Typeface.MONOSPACE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
