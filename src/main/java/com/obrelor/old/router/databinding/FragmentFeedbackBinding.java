/*
 * Inflates or wraps the fragment_feedback layout and holds typed references to six required
 * children: a check box, a button, two text fields, a nested LinearLayout and a text view. Both
 * inflate overloads end in bind, which looks up each child by id and either builds the holder or
 * throws, naming the first view it could not find. Callers get the whole tree back through
 * getRoot.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentFeedbackBinding implements ViewBinding {
    /**
     * The view handed to bind, exposed only through getRoot; every public field below was found
     * among its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final Button helpFeedbackBtnSubmit;

    @NonNull
    public final EditText helpFeedbackEtContact;

    @NonNull
    public final EditText helpFeedbackEtContent;

    @NonNull
    public final LinearLayout pictureLayout;

    @NonNull
    public final TextView tvLeftNum;

    private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull Button helpFeedbackBtnSubmit, @NonNull EditText helpFeedbackEtContact,
            @NonNull EditText helpFeedbackEtContent, @NonNull LinearLayout pictureLayout,
            @NonNull TextView tvLeftNum) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.helpFeedbackBtnSubmit = helpFeedbackBtnSubmit;
        this.helpFeedbackEtContact = helpFeedbackEtContact;
        this.helpFeedbackEtContent = helpFeedbackEtContent;
        this.pictureLayout = pictureLayout;
        this.tvLeftNum = tvLeftNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is the view bind expects; the parent, if given, still supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id it was
        // searching for. Lookups run in a fixed order, so only the first absent view is reported.
        // For example, if the check box and the button are found but help_feedback_et_contact is
        // not, the break leaves id at that field's id, and the message ends with its resource
        // name.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.help_feedback_btn_submit;
            Button helpFeedbackBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (helpFeedbackBtnSubmit == null) {
                break missingId;
            }

            id = R.id.help_feedback_et_contact;
            EditText helpFeedbackEtContact = ViewBindings.findChildViewById(rootView, id);
            if (helpFeedbackEtContact == null) {
                break missingId;
            }

            id = R.id.help_feedback_et_content;
            EditText helpFeedbackEtContent = ViewBindings.findChildViewById(rootView, id);
            if (helpFeedbackEtContent == null) {
                break missingId;
            }

            id = R.id.picture_layout;
            LinearLayout pictureLayout = ViewBindings.findChildViewById(rootView, id);
            if (pictureLayout == null) {
                break missingId;
            }

            id = R.id.tv_left_num;
            TextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftNum == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here, even though every child was found.
            return new FragmentFeedbackBinding((LinearLayout) rootView, checkBox, helpFeedbackBtnSubmit,
                    helpFeedbackEtContact, helpFeedbackEtContent, pictureLayout, tvLeftNum);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
