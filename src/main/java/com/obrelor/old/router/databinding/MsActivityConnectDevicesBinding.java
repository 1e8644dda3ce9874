/*
 * Binds the ms_activity_connect_devices layout to five typed fields under a CoordinatorLayout
 * root: a list, a pull-to-refresh container around it, a count label, an image and a toolbar.
 * inflate builds the tree and hands it to bind. bind looks up each child in alphabetical order of
 * ID and constructs the binding only if all are present; otherwise it throws, naming the first
 * missing ID. The header is wrapped in a nested MsCustomToolbarImgMenuBinding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityConnectDevicesBinding implements ViewBinding {
    /**
     * Returned by getRoot as a CoordinatorLayout; bind casts the root to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView devBlackName;

    @NonNull
    public final RecyclerView devConnectList;

    /**
     * A SwipeRefreshLayout, so refresh gestures are handled on this container rather than on
     * devConnectList.
     */
    @NonNull
    public final SwipeRefreshLayout devRefresh;

    @NonNull
    public final TextView devTvEquipmentCount;

    @NonNull
    public final MsCustomToolbarImgMenuBinding header;

    private MsActivityConnectDevicesBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView devBlackName, @NonNull RecyclerView devConnectList, @NonNull SwipeRefreshLayout devRefresh, @NonNull TextView devTvEquipmentCount, @NonNull MsCustomToolbarImgMenuBinding header) {
        this.rootView = rootView;
        this.devBlackName = devBlackName;
        this.devConnectList = devConnectList;
        this.devRefresh = devRefresh;
        this.devTvEquipmentCount = devTvEquipmentCount;
        this.header = header;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MsActivityConnectDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because a true value leads to
     * parent.addView.
     */
    @NonNull
    public static MsActivityConnectDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.ms_activity_connect_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsActivityConnectDevicesBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a failing lookup leaves its own ID in place for
        // the message below.
        id = R.id.dev_black_name;
        ImageView devBlackName = ViewBindings.findChildViewById(rootView, id);
        if (devBlackName != null) {
            id = R.id.dev_connect_list;
            RecyclerView devConnectList = ViewBindings.findChildViewById(rootView, id);
            if (devConnectList != null) {
                id = R.id.dev_refresh;
                SwipeRefreshLayout devRefresh = ViewBindings.findChildViewById(rootView, id);
                if (devRefresh != null) {
                    id = R.id.dev_tv_equipment_count;
                    TextView devTvEquipmentCount = ViewBindings.findChildViewById(rootView, id);
                    if (devTvEquipmentCount != null) {
                        id = R.id.header;
                        View header = ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                            // header is the last lookup, so its nested binding is built only after
                            // the other four children were found.
                            MsCustomToolbarImgMenuBinding headerBinding = MsCustomToolbarImgMenuBinding.bind(header);
                            return new MsActivityConnectDevicesBinding((CoordinatorLayout) rootView, devBlackName,
                                devConnectList, devRefresh, devTvEquipmentCount, headerBinding);
                        }
                    }
                }
            }
        }
        // For example, if all views except dev_refresh are present, the chain stops at that
        // lookup, id equals R.id.dev_refresh, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
