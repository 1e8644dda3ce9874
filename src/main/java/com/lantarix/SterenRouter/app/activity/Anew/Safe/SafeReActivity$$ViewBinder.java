/*
 * Binds the activity's safeCheckUpContain field to the view with id safe_check_up_contain, failing
 * if the layout lacks that view, and clears the field again on unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Safe;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class SafeReActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Safe.SafeReActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
        target.safeCheckUpContain = finder.castView(view, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference lets the unbound view be released.
        target.safeCheckUpContain = null;
    }
}
