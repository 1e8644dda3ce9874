/*
 * Binds the em_wps_dialog_bottom layout, whose only required child is a Button with id btn_known.
 * inflate creates the view tree and hands the root to bind. bind looks the button up and wraps it
 * with the root LinearLayout, or throws a NullPointerException naming btn_known when the button is
 * absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmWpsDialogBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by bind under the root with id btn_known, and never null in a returned binding.
     */
    @NonNull
    public final Button btnKnown;

    private EmWpsDialogBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnKnown) {
        this.rootView = rootView;
        this.btnKnown = btnKnown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmWpsDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmWpsDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false only supplies layout parameters; attachment happens through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.em_wps_dialog_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmWpsDialogBottomBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the first view id that was not found.
        int id;
        // With a single lookup, the only way out by break is a missing btn_known, so the exception
        // message always names that id.
        missingId: {
            id = R.id.btn_known;
            Button btnKnown = ViewBindings.findChildViewById(rootView, id);
            if (btnKnown == null) {
                break missingId;
            }

            return new EmWpsDialogBottomBinding((LinearLayout) rootView, btnKnown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
