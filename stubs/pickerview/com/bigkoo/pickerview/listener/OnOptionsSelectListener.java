// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), written from the project's call sites.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The chosen indexes of the first, second and third wheel, when the submit button is pressed. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
