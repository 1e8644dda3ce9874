/*
 * Holds the root, an icon and a text view of the item_question_classify layout for callers to
 * fill. Inflation goes through the three-argument inflate, which creates the tree and passes its
 * root to bind. bind finds the two children by id or throws, naming the missing one. itemRoot and
 * the private root field end up as the same object.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class ItemQuestionClassifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, set by casting the root in bind rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvQuestionClassifyType;

    private ItemQuestionClassifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatTextView tvQuestionClassifyType) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.ivIcon = ivIcon;
        this.tvQuestionClassifyType = tvQuestionClassifyType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the item root, not parent. parent still
        // shapes its layout params, and it must be non-null when attachToParent is true or addView
        // throws.
        View root = inflater.inflate(R.layout.item_question_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionClassifyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // No lookup is needed because itemRoot is the root. The cast throws ClassCastException
            // before any child search if the root is another view type.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_question_classify_type;
            AppCompatTextView tvQuestionClassifyType = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionClassifyType == null) {
                break missingId;
            }

            return new ItemQuestionClassifyBinding((ConstraintLayout) rootView, itemRoot, ivIcon,
                    tvQuestionClassifyType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
