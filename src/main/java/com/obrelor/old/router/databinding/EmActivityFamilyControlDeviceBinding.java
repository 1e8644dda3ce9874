/*
 * Binds the em_activity_family_control_device layout to a holder with a toolbar binding, an
 * EmFamilyDevView, two clickable-looking layouts and three text views. Either inflate overload
 * produces the root and passes it to bind, which checks the seven children in declaration order
 * and builds the holder only when all are found. The first missing ID is reported through a
 * NullPointerException, so callers can use every field without null checks.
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

import com.obrelor.old.router.Anew.EasyMesh.widget.EmFamilyDevView;
import com.obrelor.old.router.R;

public final class EmActivityFamilyControlDeviceBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EmCustomToolbarLayoutBinding header;
    @NonNull
    public final EmFamilyDevView listControlDev;
    @NonNull
    public final LinearLayout timeLimitLayout;
    @NonNull
    public final TextView tvDevNum;
    @NonNull
    public final TextView tvTimeLimit;
    @NonNull
    public final TextView tvWebLimit;
    @NonNull
    public final LinearLayout webLimitLayout;
    /**
     * Private and called only from bind, so no field can be null once construction finishes.
     */
    private EmActivityFamilyControlDeviceBinding(@NonNull LinearLayout rootView,
                                                 @NonNull EmCustomToolbarLayoutBinding header,
                                                 @NonNull EmFamilyDevView listControlDev,
                                                 @NonNull LinearLayout timeLimitLayout,
                                                 @NonNull TextView tvDevNum,
                                                 @NonNull TextView tvTimeLimit,
                                                 @NonNull TextView tvWebLimit,
                                                 @NonNull LinearLayout webLimitLayout) {
        this.rootView = rootView;
        this.header = header;
        this.listControlDev = listControlDev;
        this.timeLimitLayout = timeLimitLayout;
        this.tvDevNum = tvDevNum;
        this.tvTimeLimit = tvTimeLimit;
        this.tvWebLimit = tvWebLimit;
        this.webLimitLayout = webLimitLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityFamilyControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and then optionally calls addView, so the root is bound
     * whether or not it is attached; a true flag needs a non-null parent.
     */
    @NonNull
    public static EmActivityFamilyControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_family_control_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search covers rootView's children and their subtrees, so rootView's own ID is never
     * matched.
     */
    @NonNull
    public static EmActivityFamilyControlDeviceBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        // A break from anywhere in this labelled block jumps straight to the exception code below,
        // skipping the constructor.
        missingId:
        {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The toolbar's inner views are mapped by its own binding's bind, so this class stores
            // that binding instead of the raw view.
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.list_control_dev;
            // The view must be an EmFamilyDevView; a different view type carrying this ID throws
            // ClassCastException at this assignment.
            EmFamilyDevView listControlDev = ViewBindings.findChildViewById(rootView, id);
            if (listControlDev == null) {
                break missingId;
            }

            id = R.id.time_limit_layout;
            LinearLayout timeLimitLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLimitLayout == null) {
                break missingId;
            }

            id = R.id.tv_dev_num;
            TextView tvDevNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDevNum == null) {
                break missingId;
            }

            id = R.id.tv_time_limit;
            TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLimit == null) {
                break missingId;
            }

            id = R.id.tv_web_limit;
            TextView tvWebLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvWebLimit == null) {
                break missingId;
            }

            id = R.id.web_limit_layout;
            LinearLayout webLimitLayout = ViewBindings.findChildViewById(rootView, id);
            if (webLimitLayout == null) {
                break missingId;
            }

            // Reached only after seven successful lookups; the cast requires rootView to be a
            // LinearLayout.
            return new EmActivityFamilyControlDeviceBinding((LinearLayout) rootView, binding_header,
                    listControlDev, timeLimitLayout, tvDevNum, tvTimeLimit, tvWebLimit,
                    webLimitLayout);
        }
        // Example: if header, list_control_dev and time_limit_layout are found but tv_dev_num is
        // not, id equals R.id.tv_dev_num here, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
