/*
 * Binds the fragment's expandable question list to its view by ID when bound, and clears that
 * reference when unbound.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CommonQuestion;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class CommonQuestionFragment$$ViewBinder<T extends CommonQuestionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails, naming the given field, when the layout has no view with this ID, so
    // the field is not left null.
    target.mQuestionLv = (ExpandableListView) finder.castView((View) finder.findRequiredView(source, R.id.help_feedback_expandable_list_view, "field 'mQuestionLv'"), R.id.help_feedback_expandable_list_view, "field 'mQuestionLv'");
  }

  @Override
  public void unbind(T target) {
    target.mQuestionLv = null;
  }
}
