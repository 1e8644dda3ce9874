/*
 * Attaches the welcome screen's start button to the activity's onClick through a debouncing click
 * listener; no view is stored in a field, so unbind has nothing to clear.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class GuideWelcomeActivity$$ViewBinder<T extends GuideWelcomeActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.btn_guide_start, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
