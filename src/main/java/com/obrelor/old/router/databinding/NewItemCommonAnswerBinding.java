/*
 * Wraps the common answer row, a LinearLayout with one required TextView. inflate inflates
 * R.layout.new_item_common_answer and hands its root to bind, which fails with
 * NullPointerException naming the id if that text view is absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * 使用ViewBinding代替findById方法
 * <p>
 * Function ：常用问题 Item - 答案
 */
public final class NewItemCommonAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCommonQuestionTvA;

    private NewItemCommonAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCommonQuestionTvA) {
        this.rootView = rootView;
        this.itemCommonQuestionTvA = itemCommonQuestionTvA;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemCommonAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewItemCommonAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_item_common_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemCommonAnswerBinding bind(@NonNull View rootView) {
        // With a single view there is no labeled block. The null check and throw sit inline, and
        // id is kept so the message can name the resource.
        int id = R.id.item_common_question_tv_A;
        TextView itemCommonQuestionTvA = ViewBindings.findChildViewById(rootView, id);
        if (itemCommonQuestionTvA == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a LinearLayout, matching the rootView field. A
        // root of another type throws ClassCastException here.
        return new NewItemCommonAnswerBinding((LinearLayout) rootView, itemCommonQuestionTvA);
    }
}
