/*
 * Wraps the common question row, a RelativeLayout holding an image view and a text view. inflate
 * inflates R.layout.new_item_common_question without attaching it, adds it to the parent only on
 * request, then calls bind. bind finds both children, or throws NullPointerException naming the
 * first id it could not find, and returns a binding whose fields are final and non-null.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * 使用ViewBinding代替findById方法
 * <p>
 * Function ：常用问题 Item - 问题
 */
public final class NewItemCommonQuestionBinding implements ViewBinding {
    /**
     * Filled by casting bind's argument to RelativeLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemCommonQuestionIvArrow;

    @NonNull
    public final TextView itemCommonQuestionTvQ;

    private NewItemCommonQuestionBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView itemCommonQuestionIvArrow,
                                         @NonNull TextView itemCommonQuestionTvQ) {
        this.rootView = rootView;
        this.itemCommonQuestionIvArrow = itemCommonQuestionIvArrow;
        this.itemCommonQuestionTvQ = itemCommonQuestionTvQ;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row root that bind expects; passing the
        // parent still gives the root LayoutParams for that parent.
        View root = inflater.inflate(R.layout.new_item_common_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemCommonQuestionBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out to the throw below, leaving id set to the id that was not
        // found.
        missingId:
        {
            id = R.id.item_common_question_iv_arrow;
            ImageView itemCommonQuestionIvArrow = ViewBindings.findChildViewById(rootView, id);
            if (itemCommonQuestionIvArrow == null) {
                break missingId;
            }

            // Checked after the arrow image, so if both views are missing only
            // item_common_question_iv_arrow is reported.
            id = R.id.item_common_question_tv_Q;
            TextView itemCommonQuestionTvQ = ViewBindings.findChildViewById(rootView, id);
            if (itemCommonQuestionTvQ == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new NewItemCommonQuestionBinding((RelativeLayout) rootView, itemCommonQuestionIvArrow, itemCommonQuestionTvQ);
        }
        // The message shows the full resource name, for example the one for
        // item_common_question_tv_Q when only the text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
