/*
 * Switches an EditText between the default and monospace typefaces depending on whether it holds
 * text.
 */
package com.obrelor.old.router.view;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextWatcher implements TextWatcher{
	    EditText mEditText;
	    public MyTextWatcher(EditText editText) {
	         mEditText = editText;
	    }

	    @Override
	    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	        // Reads the text as it was before the edit, so the first character typed into an empty
	        // field still yields DEFAULT.
	        if(mEditText.getText().length() == 0) {
	            mEditText.setTypeface(Typeface.DEFAULT);
	        }else{
	            mEditText.setTypeface(Typeface.MONOSPACE);
	        }
	    }

	    @Override
	    public void onTextChanged(CharSequence s, int start, int before, int count) {
	    }

	    @Override
	    public void afterTextChanged(Editable s) {
	    }
	}
