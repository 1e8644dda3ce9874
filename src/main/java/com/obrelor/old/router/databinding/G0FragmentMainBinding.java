/*
 * Gives typed access to the views of the g0_fragment_main resource, whose LinearLayout root holds
 * two included layouts, a plain view and a FrameLayout container. bind finds each child by ID. For
 * the two included layouts it then calls their own binding classes' bind, so an exception from
 * either surfaces from this method too. The root itself is stored twice, as rootView and as
 * idConnectDevicesFragment.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0FragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding for the included layout found under R.id.header, rather than that view itself.
     */
    @NonNull
    public final MsCustomToolbarLayoutBinding header;

    @NonNull
    public final G0HomePageLayoutBinding homePageLayout;

    @NonNull
    public final View idClick;

    @NonNull
    public final FrameLayout idConnectDevicesContaing0;

    /**
     * Same object as the root; bind assigns it without any lookup.
     */
    @NonNull
    public final LinearLayout idConnectDevicesFragment;

    private G0FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull MsCustomToolbarLayoutBinding header, @NonNull G0HomePageLayoutBinding homePageLayout, @NonNull View idClick, @NonNull FrameLayout idConnectDevicesContaing0, @NonNull LinearLayout idConnectDevicesFragment) {
        this.rootView = rootView;
        this.header = header;
        this.homePageLayout = homePageLayout;
        this.idClick = idClick;
        this.idConnectDevicesContaing0 = idConnectDevicesContaing0;
        this.idConnectDevicesFragment = idConnectDevicesFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static G0FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static G0FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g0_fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static G0FragmentMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // If this call throws, the later IDs here are never checked.
            MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

            id = R.id.home_page_layout;
            View homePageLayout = ViewBindings.findChildViewById(rootView, id);
            if (homePageLayout == null) {
                break missingId;
            }
            // Same pattern for the home page include: the found view is wrapped by
            // G0HomePageLayoutBinding.bind before id_click is looked up.
            G0HomePageLayoutBinding binding_homePageLayout = G0HomePageLayoutBinding.bind(homePageLayout);

            id = R.id.id_click;
            View idClick = ViewBindings.findChildViewById(rootView, id);
            if (idClick == null) {
                break missingId;
            }

            id = R.id.id_connect_devices_containg0;
            FrameLayout idConnectDevicesContaing0 = ViewBindings.findChildViewById(rootView, id);
            if (idConnectDevicesContaing0 == null) {
                break missingId;
            }

            // No lookup is needed because this is the root itself, so it can never be the missing
            // view.
            LinearLayout idConnectDevicesFragment = (LinearLayout) rootView;

            return new G0FragmentMainBinding((LinearLayout) rootView, binding_header, binding_homePageLayout, idClick, idConnectDevicesContaing0, idConnectDevicesFragment);
        }
        // id holds the last ID tried, which is the missing one. For instance, a missing id_click
        // yields a message ending in id/id_click.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
