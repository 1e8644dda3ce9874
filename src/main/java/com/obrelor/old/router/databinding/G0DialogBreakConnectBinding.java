/*
 * Gives typed access to the views of the g0_dialog_break_connect resource: a LinearLayout root
 * holding a connect button and a name text view. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass it to bind. bind looks up both children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0DialogBreakConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogConnect;

    @NonNull
    public final TextView tvDialogName;

    private G0DialogBreakConnectBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogConnect, @NonNull TextView tvDialogName) {
        this.rootView = rootView;
        this.btnDialogConnect = btnDialogConnect;
        this.tvDialogName = tvDialogName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0DialogBreakConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0DialogBreakConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g0_dialog_break_connect, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0DialogBreakConnectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The search order is btn_dialog_connect, then tv_dialog_name. If the button is missing,
        // the name view is never looked up.
        missingId: {
            id = R.id.btn_dialog_connect;
            Button btnDialogConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConnect == null) {
                break missingId;
            }

            id = R.id.tv_dialog_name;
            TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogName == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new G0DialogBreakConnectBinding((LinearLayout) rootView, btnDialogConnect,
                    tvDialogName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
