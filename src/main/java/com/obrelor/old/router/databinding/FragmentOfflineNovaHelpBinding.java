/*
 * Wraps the fragment_offline_nova_help layout, a LinearLayout holding two required text views.
 * Both inflate overloads delegate to bind, which finds the two views by id and either returns the
 * holder or throws, naming the missing one.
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

public final class FragmentOfflineNovaHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOfflineInfo;

    @NonNull
    public final TextView tvOfflineInfoResult;

    /**
     * Private, so holders come only from bind, after both text views have been found non-null.
     */
    private FragmentOfflineNovaHelpBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOfflineInfo, @NonNull TextView tvOfflineInfoResult) {
        this.rootView = rootView;
        this.tvOfflineInfo = tvOfflineInfo;
        this.tvOfflineInfoResult = tvOfflineInfoResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineNovaHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineNovaHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is this layout's root; attaching
        // is done manually just below.
        View root = inflater.inflate(R.layout.fragment_offline_nova_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfflineNovaHelpBinding bind(@NonNull View rootView) {
        int id;
        // If tv_offline_info is missing, the break happens with id still set to it, so the message
        // reports that view even when tv_offline_info_result is also absent.
        missingId: {
            id = R.id.tv_offline_info;
            TextView tvOfflineInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineInfo == null) {
                break missingId;
            }

            id = R.id.tv_offline_info_result;
            TextView tvOfflineInfoResult = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineInfoResult == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentOfflineNovaHelpBinding((LinearLayout) rootView, tvOfflineInfo,
                    tvOfflineInfoResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
