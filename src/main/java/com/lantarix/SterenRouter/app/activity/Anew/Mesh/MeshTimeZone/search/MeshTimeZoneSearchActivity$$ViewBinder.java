/*
 * Wires the time-zone search screen to its layout. It looks up the search field, the list and the
 * cancel button in the source, and stores the first two on the target's fields. Text changes go to
 * the target's afterTextChanged and cancel clicks go to its onClick. unbind clears only the stored
 * fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone.search;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.CleanableEditText;

public class MeshTimeZoneSearchActivity$$ViewBinder<T extends MeshTimeZoneSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The search field is both a bound field and a listener host, so it is looked up once and
        // kept in view for both uses.
        view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged'");
        target.etSearch = (CleanableEditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The target is called on every onTextChanged, not in afterTextChanged below,
                // despite the target method's name. The CharSequence is cast to Editable before it
                // is handed on.
                target.afterTextChanged((Editable) finder.castParam(s, "onTextChanged", 0, "afterTextChanged", 0));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        target.rvTimeZone = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_timezone, "field 'rvTimeZone'"), R.id.rv_timezone, "field 'rvTimeZone'");
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        // ButterKnife's debouncing listener drops a click that arrives right after another one, so
        // a double tap on cancel reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two bound fields are cleared, while the listeners attached in bind stay on
        // their views.
        target.etSearch = null;
        target.rvTimeZone = null;
    }
}
