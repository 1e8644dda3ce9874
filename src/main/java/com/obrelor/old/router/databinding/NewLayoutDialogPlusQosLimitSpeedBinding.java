/*
 * Holds typed references to the eight child views of the QoS speed-limit dialog: two text inputs,
 * three preset buttons, a toggle and two labels, all under a LinearLayout root. Callers either use
 * one of the static inflate methods, which inflate the layout and pass the new tree to bind, or
 * call bind directly on a tree they already have. bind finds every view by id before it builds the
 * object, so a returned binding never holds a null field. If any view is missing, bind throws
 * instead of returning. All fields are final, so the references stay fixed for the life of the
 * binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewLayoutDialogPlusQosLimitSpeedBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; the cast in bind only happens after all
     * eight children are found, so a root of the wrong type fails at that last step with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText idDialogplusDownloadLimitEdit;

    @NonNull
    public final Button idDialogplusLimitHighBtn;

    @NonNull
    public final Button idDialogplusLimitLowBtn;

    @NonNull
    public final Button idDialogplusLimitMediumBtn;

    @NonNull
    public final ToggleButton idDialogplusQosSpeedLimitSwitch;

    @NonNull
    public final EditText idDialogplusUploadLimitEdit;

    @NonNull
    public final TextView textDownSpeed;

    @NonNull
    public final TextView textUpSpeed;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private NewLayoutDialogPlusQosLimitSpeedBinding(@NonNull LinearLayout rootView,
            @NonNull EditText idDialogplusDownloadLimitEdit, @NonNull Button idDialogplusLimitHighBtn,
            @NonNull Button idDialogplusLimitLowBtn, @NonNull Button idDialogplusLimitMediumBtn,
            @NonNull ToggleButton idDialogplusQosSpeedLimitSwitch,
            @NonNull EditText idDialogplusUploadLimitEdit, @NonNull TextView textDownSpeed,
            @NonNull TextView textUpSpeed) {
        this.rootView = rootView;
        this.idDialogplusDownloadLimitEdit = idDialogplusDownloadLimitEdit;
        this.idDialogplusLimitHighBtn = idDialogplusLimitHighBtn;
        this.idDialogplusLimitLowBtn = idDialogplusLimitLowBtn;
        this.idDialogplusLimitMediumBtn = idDialogplusLimitMediumBtn;
        this.idDialogplusQosSpeedLimitSwitch = idDialogplusQosSpeedLimitSwitch;
        this.idDialogplusUploadLimitEdit = idDialogplusUploadLimitEdit;
        this.textDownSpeed = textDownSpeed;
        this.textUpSpeed = textUpSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutDialogPlusQosLimitSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not resolved against any container;
        // use the three-argument form when the view will sit inside a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutDialogPlusQosLimitSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes are resolved against it.
        // Attaching is left false here and done by addView below, so root is always the layout's
        // own top view rather than the parent.
        View root = inflater.inflate(R.layout.new_layout_dialog_plus_qos_limit_speed, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView, so
        // callers that ask to attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutDialogPlusQosLimitSpeedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup sets id before it searches, so after a break id still names the view that
        // was not found. For example, if the low and medium buttons are both absent, the break at
        // the low button reports id_dialogplus_limit_low_btn and the medium button is never looked
        // up.
        missingId: {
            id = R.id.id_dialogplus_download_limit_edit;
            EditText idDialogplusDownloadLimitEdit = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusDownloadLimitEdit == null) {
                break missingId;
            }

            id = R.id.id_dialogplus_limit_high_btn;
            Button idDialogplusLimitHighBtn = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusLimitHighBtn == null) {
                break missingId;
            }

            id = R.id.id_dialogplus_limit_low_btn;
            Button idDialogplusLimitLowBtn = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusLimitLowBtn == null) {
                break missingId;
            }

            id = R.id.id_dialogplus_limit_medium_btn;
            Button idDialogplusLimitMediumBtn = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusLimitMediumBtn == null) {
                break missingId;
            }

            id = R.id.id_dialogplus_qos_speed_limit_switch;
            ToggleButton idDialogplusQosSpeedLimitSwitch = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusQosSpeedLimitSwitch == null) {
                break missingId;
            }

            id = R.id.id_dialogplus_upload_limit_edit;
            EditText idDialogplusUploadLimitEdit = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusUploadLimitEdit == null) {
                break missingId;
            }

            id = R.id.text_down_speed;
            TextView textDownSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textDownSpeed == null) {
                break missingId;
            }

            id = R.id.text_up_speed;
            TextView textUpSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textUpSpeed == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups succeeded; the cast requires
            // rootView to be a LinearLayout.
            return new NewLayoutDialogPlusQosLimitSpeedBinding((LinearLayout) rootView,
                    idDialogplusDownloadLimitEdit, idDialogplusLimitHighBtn, idDialogplusLimitLowBtn,
                    idDialogplusLimitMediumBtn, idDialogplusQosSpeedLimitSwitch,
                    idDialogplusUploadLimitEdit, textDownSpeed, textUpSpeed);
        }
        // The numeric id is turned into its resource name so the exception message shows which
        // view in the layout was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind's non-null contract: a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
