/*
 * Binds the fragment_activity_connect_one_device_up layout to fifteen typed fields made up of
 * TextViews, ImageViews, an ImageButton, LinearLayouts and two ZeroLineViews. inflate builds the
 * tree and passes its root to bind. bind looks up fourteen children by id in field order and stops
 * at the first absent one with a NullPointerException that names it. The remaining field,
 * idDeviceOneUpView, is not looked up at all; it is the root itself.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.ZeroLineView;

public final class FragmentActivityConnectOneDeviceUpBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts it to LinearLayout, and the same object is also stored
     * as idDeviceOneUpView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView idConnectOneDeviceDownRate;

    @NonNull
    public final ImageView idConnectOneDeviceImage;

    @NonNull
    public final TextView idConnectOneDeviceOtherName;

    @NonNull
    public final TextView idConnectOneDeviceUpRate;

    /**
     * The view at id_connect_one_device_zero_down_rate must be a ZeroLineView. The generic lookup
     * result is cast on assignment in bind, so a view of another type fails there with
     * ClassCastException.
     */
    @NonNull
    public final ZeroLineView idConnectOneDeviceZeroDownRate;

    @NonNull
    public final ZeroLineView idConnectOneDeviceZeroUpRate;

    @NonNull
    public final TextView idConnectOneDownunit;

    @NonNull
    public final TextView idConnectOneUpunit;

    /**
     * Holds the same object as rootView, so anything changed through this field changes the whole
     * inflated layout.
     */
    @NonNull
    public final LinearLayout idDeviceOneUpView;

    @NonNull
    public final TextView idDeviceOneWifiType;

    @NonNull
    public final LinearLayout idDown;

    @NonNull
    public final ImageView idDownArrow;

    @NonNull
    public final LinearLayout idUp;

    /**
     * Arguments follow field order. Swapping two arguments of the same type, such as the
     * TextViews, still compiles, so any change here must be matched in the call at the end of
     * bind.
     */
    private FragmentActivityConnectOneDeviceUpBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack, @NonNull TextView headerTitle,
            @NonNull TextView idConnectOneDeviceDownRate, @NonNull ImageView idConnectOneDeviceImage,
            @NonNull TextView idConnectOneDeviceOtherName, @NonNull TextView idConnectOneDeviceUpRate,
            @NonNull ZeroLineView idConnectOneDeviceZeroDownRate,
            @NonNull ZeroLineView idConnectOneDeviceZeroUpRate, @NonNull TextView idConnectOneDownunit,
            @NonNull TextView idConnectOneUpunit, @NonNull LinearLayout idDeviceOneUpView,
            @NonNull TextView idDeviceOneWifiType, @NonNull LinearLayout idDown,
            @NonNull ImageView idDownArrow, @NonNull LinearLayout idUp) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.headerTitle = headerTitle;
        this.idConnectOneDeviceDownRate = idConnectOneDeviceDownRate;
        this.idConnectOneDeviceImage = idConnectOneDeviceImage;
        this.idConnectOneDeviceOtherName = idConnectOneDeviceOtherName;
        this.idConnectOneDeviceUpRate = idConnectOneDeviceUpRate;
        this.idConnectOneDeviceZeroDownRate = idConnectOneDeviceZeroDownRate;
        this.idConnectOneDeviceZeroUpRate = idConnectOneDeviceZeroUpRate;
        this.idConnectOneDownunit = idConnectOneDownunit;
        this.idConnectOneUpunit = idConnectOneUpunit;
        this.idDeviceOneUpView = idDeviceOneUpView;
        this.idDeviceOneWifiType = idDeviceOneWifiType;
        this.idDown = idDown;
        this.idDownArrow = idDownArrow;
        this.idUp = idUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivityConnectOneDeviceUpBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivityConnectOneDeviceUpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply layout parameters; attachment is left to
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_activity_connect_one_device_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivityConnectOneDeviceUpBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the first view id that was not found.
        int id;
        // Lookups run in field order. For example, if header_title is absent, btn_back is found
        // first, id is then set to header_title, and the break makes the exception name
        // header_title while the remaining ids are never searched.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.id_connect_one_device_down_rate;
            TextView idConnectOneDeviceDownRate = ViewBindings.findChildViewById(rootView, id);
            if (idConnectOneDeviceDownRate == null) {
                break missingId;
            }

            id = R.id.id_connect_one_device_image;
            ImageView idConnectOneDeviceImage = ViewBindings.findChildViewById(rootView, id);
            if (idConnectOneDeviceImage == null) {
                break missingId;
            }

            id = R.id.id_connect_one_device_other_name;
            TextView idConnectOneDeviceOtherName = ViewBindings.findChildViewById(rootView, id);
            if (idConnectOneDeviceOtherName == null) {
                break missingId;
            }

            id = R.id.id_connect_one_device_up_rate;
            TextView idConnectOneDeviceUpRate = ViewBindings.findChildViewById(rootView, id);
            if (idConnectOneDeviceUpRate == null) {
                break missingId;
            }

            id = R.id.id_connect_one_device_zero_down_rate;
            ZeroLineView idConnectOneDeviceZeroDownRate = ViewBindings.findChildViewById(rootView, id);
            if (idConnectOneDeviceZeroDownRate == null) {
                break missingId;
            }

            id = R.id.id_connect_one_device_zero_up_rate;
            ZeroLineView idConnectOneDeviceZeroUpRate = ViewBindings.findChildViewById(rootView, id);
            if (idConnectOneDeviceZeroUpRate == null) {
                break missingId;
            }

            id = R.id.id_connect_one_downunit;
            TextView idConnectOneDownunit = ViewBindings.findChildViewById(rootView, id);
            if (idConnectOneDownunit == null) {
                break missingId;
            }

            id = R.id.id_connect_one_upunit;
            TextView idConnectOneUpunit = ViewBindings.findChildViewById(rootView, id);
            if (idConnectOneUpunit == null) {
                break missingId;
            }

            // The root is used directly rather than found by id, so this step sets no id and
            // cannot break. A missing view reported after this step still names the id of its own
            // lookup.
            LinearLayout idDeviceOneUpView = (LinearLayout) rootView;

            id = R.id.id_device_one_wifi_type;
            TextView idDeviceOneWifiType = ViewBindings.findChildViewById(rootView, id);
            if (idDeviceOneWifiType == null) {
                break missingId;
            }

            id = R.id.id_down;
            LinearLayout idDown = ViewBindings.findChildViewById(rootView, id);
            if (idDown == null) {
                break missingId;
            }

            id = R.id.id_down_arrow;
            ImageView idDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (idDownArrow == null) {
                break missingId;
            }

            id = R.id.id_up;
            LinearLayout idUp = ViewBindings.findChildViewById(rootView, id);
            if (idUp == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views; the root is passed twice,
            // once as rootView and once as idDeviceOneUpView.
            return new FragmentActivityConnectOneDeviceUpBinding((LinearLayout) rootView, btnBack,
                    headerTitle, idConnectOneDeviceDownRate, idConnectOneDeviceImage,
                    idConnectOneDeviceOtherName, idConnectOneDeviceUpRate,
                    idConnectOneDeviceZeroDownRate, idConnectOneDeviceZeroUpRate, idConnectOneDownunit,
                    idConnectOneUpunit, idDeviceOneUpView, idDeviceOneWifiType, idDown, idDownArrow,
                    idUp);
        }
        // Converts the failing numeric id to its resource name, so the message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
