/*
 * Binds the ms_activity_add_or_remove layout to five typed view fields plus its LinearLayout root.
 * Inflation and binding follow one path: inflate builds the tree, and bind looks up each child by
 * ID. bind then either constructs the binding or throws, naming the first ID it could not find.
 * The header view is wrapped in a MsCustomToolbarLayoutBinding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityAddOrRemoveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView devList;

    @NonNull
    public final LinearLayout deviceLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Holds the toolbar as a nested binding rather than a raw View, so its children are also
     * typed.
     */
    @NonNull
    public final MsCustomToolbarLayoutBinding header;

    @NonNull
    public final TextView tvDevTips;

    private MsActivityAddOrRemoveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView devList, @NonNull LinearLayout deviceLayout, @NonNull LinearLayout emptyLayout, @NonNull MsCustomToolbarLayoutBinding header, @NonNull TextView tvDevTips) {
        this.rootView = rootView;
        this.devList = devList;
        this.deviceLayout = deviceLayout;
        this.emptyLayout = emptyLayout;
        this.header = header;
        this.tvDevTips = tvDevTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MsActivityAddOrRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsActivityAddOrRemoveBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that the call returns the layout root itself;
        // attaching, if asked for, happens on the next line.
        View root = inflater.inflate(R.layout.ms_activity_add_or_remove, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsActivityAddOrRemoveBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of the ID names and stop at the first null, so only
        // one missing view is reported even if several are absent.
        id = R.id.dev_list;
        RecyclerView devList = ViewBindings.findChildViewById(rootView, id);
        if (devList != null) {
            id = R.id.device_layout;
            LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceLayout != null) {
                id = R.id.empty_layout;
                LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
                if (emptyLayout != null) {
                    id = R.id.header;
                    View header = ViewBindings.findChildViewById(rootView, id);
                    if (header != null) {
                        // The nested binding is built as soon as the header view is found, before
                        // tv_dev_tips is looked up.
                        MsCustomToolbarLayoutBinding headerBinding = MsCustomToolbarLayoutBinding.bind(header);
                        id = R.id.tv_dev_tips;
                        TextView tvDevTips = ViewBindings.findChildViewById(rootView, id);
                        if (tvDevTips != null) {
                            return new MsActivityAddOrRemoveBinding((LinearLayout) rootView, devList, deviceLayout,
                                    emptyLayout, headerBinding, tvDevTips);
                        }
                    }
                }
            }
        }
        // For example, if dev_list exists but device_layout does not, id still holds
        // R.id.device_layout here and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
