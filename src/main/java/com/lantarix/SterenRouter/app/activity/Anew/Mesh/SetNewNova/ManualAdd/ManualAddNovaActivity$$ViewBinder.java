/*
 * Wires the three title-bar views of the manual-add screen into the activity's fields through
 * ButterKnife and sends taps on the back icon to the activity's onClick; unbind clears the same
 * fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class ManualAddNovaActivity$$ViewBinder<T extends ManualAddNovaActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the layout lacks this id, and the description string names
		// the field and method in that error.
		view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
		target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
		target.ivBarMenu = finder.castView(finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'"), R.id.iv_bar_menu, "field 'ivBarMenu'");
	}

	@Override public void unbind(T target) {
		// Dropping these references lets the views be released after the activity is unbound.
		target.ivGrayBack = null;
		target.tvTitleName = null;
		target.ivBarMenu = null;
	}
}
