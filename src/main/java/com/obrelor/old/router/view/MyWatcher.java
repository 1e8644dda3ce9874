package com.obrelor.old.router.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Written from its callers (the class was missing from the first commit): a text watcher whose
 * callbacks do nothing unless overridden; made with an EditText, it drops typed characters
 * outside printable ASCII (router passwords and names).
 */
public class MyWatcher implements TextWatcher {
    private final EditText mEditText;

    public MyWatcher() {
        this(null);
    }

    public MyWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mEditText == null) {
            return;
        }
        for (int i = s.length() - 1; i >= 0; i = Math.min(i, s.length()) - 1) {
            char c = s.charAt(i);
            if (c < 0x20 || c > 0x7E) {
                s.delete(i, i + 1);
            }
        }
    }
}
