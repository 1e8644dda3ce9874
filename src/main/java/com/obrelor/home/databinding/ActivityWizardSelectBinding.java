/*
 * Holds typed references to the views of the activity_wizard_select layout, whose root is a
 * ConstraintLayout. The layout contains two option rows, each a nested ConstraintLayout with a
 * check box, a label and a tip, plus a device icon and name, a next button and an image-title
 * layout. Both inflate overloads create the tree and pass its root to bind. bind resolves every
 * child by id in a fixed order and builds the binding only when none is missing. The first absent
 * id is reported through a NullPointerException.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

/**
 * 新设备配置向导，选择新配置项
 */
public final class ActivityWizardSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The expand and net check boxes are separate views; nothing here links them, so any
     * exclusive-choice behaviour must be set up by the caller.
     */
    @NonNull
    public final AppCompatCheckBox boxExpand;

    @NonNull
    public final AppCompatCheckBox boxNet;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatImageView imageIcon;

    /**
     * The two option containers are ConstraintLayouts found inside the root, distinct from the
     * root itself, and can be used to handle a tap on a whole row.
     */
    @NonNull
    public final ConstraintLayout layoutNewExpand;

    @NonNull
    public final ConstraintLayout layoutNewNet;

    /**
     * Binding of the nested image-title layout; its inner views are reached through it.
     */
    @NonNull
    public final LayoutNormalImageTitleBinding pageTitle;

    @NonNull
    public final AppCompatTextView textDeviceName;

    @NonNull
    public final AppCompatTextView textNewExpand;

    @NonNull
    public final AppCompatTextView textNewExpandTip;

    @NonNull
    public final AppCompatTextView textNewNet;

    @NonNull
    public final AppCompatTextView textNewNetTip;

    /**
     * Private constructor; bind supplies every argument after finding it in the tree, so no field
     * is ever null.
     */
    private ActivityWizardSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox boxExpand, @NonNull AppCompatCheckBox boxNet,
            @NonNull AppCompatButton btnNext, @NonNull AppCompatImageView imageIcon,
            @NonNull ConstraintLayout layoutNewExpand, @NonNull ConstraintLayout layoutNewNet,
            @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView textDeviceName,
            @NonNull AppCompatTextView textNewExpand, @NonNull AppCompatTextView textNewExpandTip,
            @NonNull AppCompatTextView textNewNet, @NonNull AppCompatTextView textNewNetTip) {
        this.rootView = rootView;
        this.boxExpand = boxExpand;
        this.boxNet = boxNet;
        this.btnNext = btnNext;
        this.imageIcon = imageIcon;
        this.layoutNewExpand = layoutNewExpand;
        this.layoutNewNet = layoutNewNet;
        this.pageTitle = pageTitle;
        this.textDeviceName = textDeviceName;
        this.textNewExpand = textNewExpand;
        this.textNewExpandTip = textNewExpandTip;
        this.textNewNet = textNewNet;
        this.textNewNetTip = textNewNetTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWizardSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWizardSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so inflate returns the layout root, which bind needs; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_wizard_select, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWizardSelectBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any break jumps past the constructor to the throw, with id holding the
        // lookup that failed.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first in this
            // sequence appears in the message.
            id = R.id.box_expand;
            AppCompatCheckBox boxExpand = ViewBindings.findChildViewById(rootView, id);
            if (boxExpand == null) {
                break missingId;
            }

            id = R.id.box_net;
            AppCompatCheckBox boxNet = ViewBindings.findChildViewById(rootView, id);
            if (boxNet == null) {
                break missingId;
            }

            id = R.id.btn_next;
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.image_icon;
            AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.layout_new_expand;
            // The generic lookup casts to ConstraintLayout; a different container type at this id
            // throws ClassCastException rather than returning null.
            ConstraintLayout layoutNewExpand = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewExpand == null) {
                break missingId;
            }

            id = R.id.layout_new_net;
            ConstraintLayout layoutNewNet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewNet == null) {
                break missingId;
            }

            id = R.id.page_title;
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            // Wraps the title root found above so that its children are resolved by the nested
            // binding.
            LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

            id = R.id.text_device_name;
            AppCompatTextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceName == null) {
                break missingId;
            }

            id = R.id.text_new_expand;
            AppCompatTextView textNewExpand = ViewBindings.findChildViewById(rootView, id);
            if (textNewExpand == null) {
                break missingId;
            }

            id = R.id.text_new_expand_tip;
            AppCompatTextView textNewExpandTip = ViewBindings.findChildViewById(rootView, id);
            if (textNewExpandTip == null) {
                break missingId;
            }

            id = R.id.text_new_net;
            AppCompatTextView textNewNet = ViewBindings.findChildViewById(rootView, id);
            if (textNewNet == null) {
                break missingId;
            }

            id = R.id.text_new_net_tip;
            AppCompatTextView textNewNetTip = ViewBindings.findChildViewById(rootView, id);
            if (textNewNetTip == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; the cast requires the layout root to be a
            // ConstraintLayout.
            return new ActivityWizardSelectBinding((ConstraintLayout) rootView, boxExpand, boxNet,
                    btnNext, imageIcon, layoutNewExpand, layoutNewNet, binding_pageTitle,
                    textDeviceName, textNewExpand, textNewExpandTip, textNewNet, textNewNetTip);
        }
        // Maps the failing id to its resource name; for example, a layout without text_new_net_tip
        // passes every earlier lookup, and the message names R.id.text_new_net_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
