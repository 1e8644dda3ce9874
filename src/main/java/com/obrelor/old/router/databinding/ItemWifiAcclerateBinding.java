/*
 * Binds the item_wifi_acclerate layout, whose four required children are a RotateImageView, an
 * ImageView and two TextViews. inflate builds the view tree and hands the root to bind. bind looks
 * each child up by id in a fixed order and, once all are found, stores them with the
 * RelativeLayout root, so callers use fields instead of searches.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RotateImageView;

public final class ItemWifiAcclerateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as RotateImageView, so the view with this id in the layout must be of that class or a
     * subclass.
     */
    @NonNull
    public final RotateImageView wifAcclerateRotateView;

    @NonNull
    public final ImageView wifiAcclerateIvCheck;

    @NonNull
    public final TextView wifiAcclerateTvCheckDone;

    @NonNull
    public final TextView wifiAcclerateTvCheckName;

    private ItemWifiAcclerateBinding(@NonNull RelativeLayout rootView,
            @NonNull RotateImageView wifAcclerateRotateView,
            @NonNull ImageView wifiAcclerateIvCheck, @NonNull TextView wifiAcclerateTvCheckDone,
            @NonNull TextView wifiAcclerateTvCheckName) {
        this.rootView = rootView;
        this.wifAcclerateRotateView = wifAcclerateRotateView;
        this.wifiAcclerateIvCheck = wifiAcclerateIvCheck;
        this.wifiAcclerateTvCheckDone = wifiAcclerateTvCheckDone;
        this.wifiAcclerateTvCheckName = wifiAcclerateTvCheckName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWifiAcclerateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWifiAcclerateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_wifi_acclerate, parent, false);
        // attachToParent true requires a non-null parent because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWifiAcclerateBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: wif_acclerate_rotate_view, wifi_acclerate_iv_check,
        // wifi_acclerate_tv_check_done, wifi_acclerate_tv_check_name. id is overwritten just
        // before each search, so a null result breaks out with the id of that search.
        missingId: {
            id = R.id.wif_acclerate_rotate_view;
            RotateImageView wifAcclerateRotateView = ViewBindings.findChildViewById(rootView, id);
            if (wifAcclerateRotateView == null) {
                break missingId;
            }

            id = R.id.wifi_acclerate_iv_check;
            ImageView wifiAcclerateIvCheck = ViewBindings.findChildViewById(rootView, id);
            if (wifiAcclerateIvCheck == null) {
                break missingId;
            }

            id = R.id.wifi_acclerate_tv_check_done;
            TextView wifiAcclerateTvCheckDone = ViewBindings.findChildViewById(rootView, id);
            if (wifiAcclerateTvCheckDone == null) {
                break missingId;
            }

            id = R.id.wifi_acclerate_tv_check_name;
            TextView wifiAcclerateTvCheckName = ViewBindings.findChildViewById(rootView, id);
            if (wifiAcclerateTvCheckName == null) {
                break missingId;
            }

            // All four views exist at this point; the cast requires a RelativeLayout root.
            return new ItemWifiAcclerateBinding((RelativeLayout) rootView, wifAcclerateRotateView,
                    wifiAcclerateIvCheck, wifiAcclerateTvCheckDone, wifiAcclerateTvCheckName);
        }
        // The exception message names the missing view by its resource name so it can be matched
        // against the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
