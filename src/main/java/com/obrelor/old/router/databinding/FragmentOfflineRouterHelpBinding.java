/*
 * Binds the fragment_offline_router_help layout, a LinearLayout with a button, a text view and an
 * image view that are all required. inflate builds the tree and passes it to bind. bind checks
 * each child in a fixed order and then builds the holder, or throws a NullPointerException naming
 * the first child that is missing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentOfflineRouterHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button idFragmentOfflineHelpBtnSolution;

    @NonNull
    public final TextView idFragmentOfflineHelpDes;

    @NonNull
    public final ImageView idFragmentOfflineHelpImage;

    /**
     * Private constructor; bind is the only caller and passes only non-null views.
     */
    private FragmentOfflineRouterHelpBinding(@NonNull LinearLayout rootView,
            @NonNull Button idFragmentOfflineHelpBtnSolution,
            @NonNull TextView idFragmentOfflineHelpDes,
            @NonNull ImageView idFragmentOfflineHelpImage) {
        this.rootView = rootView;
        this.idFragmentOfflineHelpBtnSolution = idFragmentOfflineHelpBtnSolution;
        this.idFragmentOfflineHelpDes = idFragmentOfflineHelpDes;
        this.idFragmentOfflineHelpImage = idFragmentOfflineHelpImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineRouterHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: no parent, so nothing is attached and no parent layout parameters
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineRouterHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root itself; when
        // attachToParent is true, a non-null parent is needed for addView.
        View root = inflater.inflate(R.layout.fragment_offline_router_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfflineRouterHelpBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out with id naming it. For example, with the button present and
        // id_fragment_offline_help_des absent, id stays at that description view's id and the
        // thrown message ends with its resource name.
        missingId: {
            id = R.id.id_fragment_offline_help_btn_solution;
            Button idFragmentOfflineHelpBtnSolution = ViewBindings.findChildViewById(rootView, id);
            if (idFragmentOfflineHelpBtnSolution == null) {
                break missingId;
            }

            id = R.id.id_fragment_offline_help_des;
            TextView idFragmentOfflineHelpDes = ViewBindings.findChildViewById(rootView, id);
            if (idFragmentOfflineHelpDes == null) {
                break missingId;
            }

            id = R.id.id_fragment_offline_help_image;
            ImageView idFragmentOfflineHelpImage = ViewBindings.findChildViewById(rootView, id);
            if (idFragmentOfflineHelpImage == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a layout with a different root class fails here with
            // ClassCastException.
            return new FragmentOfflineRouterHelpBinding((LinearLayout) rootView,
                    idFragmentOfflineHelpBtnSolution, idFragmentOfflineHelpDes,
                    idFragmentOfflineHelpImage);
        }
        // Runs only after a break, and turns the last assigned id into its readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
