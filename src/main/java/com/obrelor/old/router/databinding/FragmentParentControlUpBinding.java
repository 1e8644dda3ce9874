/*
 * Binds the fragment_parent_control_up layout to eleven typed references: two image buttons, a run
 * of text views, an image view, and the LinearLayout root itself under a second name. inflate
 * produces the tree and hands it to bind. bind finds each child by id in declaration order, stops
 * at the first that is missing, and throws with that view's resource name. If none is missing, it
 * returns an immutable holder whose getRoot and idDeviceOneUpView refer to the same object.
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

public final class FragmentParentControlUpBinding implements ViewBinding {
    /**
     * Private root of the tree; the same instance is also published as idDeviceOneUpView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final TextView headerTitle;

    /**
     * Never looked up by id: bind assigns the root view itself here, so changes made through this
     * field affect the whole fragment layout.
     */
    @NonNull
    public final LinearLayout idDeviceOneUpView;

    @NonNull
    public final TextView idIdParentControlTimeDayDisplay;

    @NonNull
    public final TextView idIdParentControlTimeDayUnit;

    @NonNull
    public final TextView idIdParentControlTimeHourDisplay;

    @NonNull
    public final TextView idIdParentControlTimeHourUnit;

    @NonNull
    public final TextView idIdParentControlTimeMinuteDisplay;

    @NonNull
    public final TextView idParentControlAccessType;

    @NonNull
    public final ImageView idParentControlDeviceImage;

    @NonNull
    public final ImageButton imageTag;

    /**
     * Private; bind passes rootView twice, once as the root and once as idDeviceOneUpView.
     */
    private FragmentParentControlUpBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack, @NonNull TextView headerTitle,
            @NonNull LinearLayout idDeviceOneUpView,
            @NonNull TextView idIdParentControlTimeDayDisplay,
            @NonNull TextView idIdParentControlTimeDayUnit,
            @NonNull TextView idIdParentControlTimeHourDisplay,
            @NonNull TextView idIdParentControlTimeHourUnit,
            @NonNull TextView idIdParentControlTimeMinuteDisplay,
            @NonNull TextView idParentControlAccessType,
            @NonNull ImageView idParentControlDeviceImage, @NonNull ImageButton imageTag) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.headerTitle = headerTitle;
        this.idDeviceOneUpView = idDeviceOneUpView;
        this.idIdParentControlTimeDayDisplay = idIdParentControlTimeDayDisplay;
        this.idIdParentControlTimeDayUnit = idIdParentControlTimeDayUnit;
        this.idIdParentControlTimeHourDisplay = idIdParentControlTimeHourDisplay;
        this.idIdParentControlTimeHourUnit = idIdParentControlTimeHourUnit;
        this.idIdParentControlTimeMinuteDisplay = idIdParentControlTimeMinuteDisplay;
        this.idParentControlAccessType = idParentControlAccessType;
        this.idParentControlDeviceImage = idParentControlDeviceImage;
        this.imageTag = imageTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentControlUpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentControlUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is this layout's root; a
        // caller passing attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.fragment_parent_control_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParentControlUpBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that finds nothing breaks here with id still set to it. For example, if
        // btn_back and header_title are found but id_id_parent_control_time_day_display is not, id
        // remains at that day display's id and the error names it. Later views are then not
        // checked.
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

            // findChildViewById searches only the root's descendants, never the root itself, so
            // this entry takes rootView directly instead of doing an id lookup. Because of that,
            // it can never take the missing-id path, and the cast throws ClassCastException before
            // any later lookup if the root is not a LinearLayout.
            LinearLayout idDeviceOneUpView = (LinearLayout) rootView;

            id = R.id.id_id_parent_control_time_day_display;
            // The generic lookup result is cast to TextView on assignment; an incompatible view
            // under this id throws ClassCastException instead of being reported as missing.
            TextView idIdParentControlTimeDayDisplay = ViewBindings.findChildViewById(rootView, id);
            if (idIdParentControlTimeDayDisplay == null) {
                break missingId;
            }

            id = R.id.id_id_parent_control_time_day_unit;
            TextView idIdParentControlTimeDayUnit = ViewBindings.findChildViewById(rootView, id);
            if (idIdParentControlTimeDayUnit == null) {
                break missingId;
            }

            id = R.id.id_id_parent_control_time_hour_display;
            TextView idIdParentControlTimeHourDisplay = ViewBindings.findChildViewById(rootView, id);
            if (idIdParentControlTimeHourDisplay == null) {
                break missingId;
            }

            id = R.id.id_id_parent_control_time_hour_unit;
            TextView idIdParentControlTimeHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (idIdParentControlTimeHourUnit == null) {
                break missingId;
            }

            id = R.id.id_id_parent_control_time_minute_display;
            TextView idIdParentControlTimeMinuteDisplay = ViewBindings.findChildViewById(rootView, id);
            if (idIdParentControlTimeMinuteDisplay == null) {
                break missingId;
            }

            id = R.id.id_parent_control_access_type;
            TextView idParentControlAccessType = ViewBindings.findChildViewById(rootView, id);
            if (idParentControlAccessType == null) {
                break missingId;
            }

            id = R.id.id_parent_control_device_image;
            ImageView idParentControlDeviceImage = ViewBindings.findChildViewById(rootView, id);
            if (idParentControlDeviceImage == null) {
                break missingId;
            }

            id = R.id.image_tag;
            // This reference is typed ImageButton, like btnBack, so the layout must declare one of
            // these, or a subclass, under image_tag.
            ImageButton imageTag = ViewBindings.findChildViewById(rootView, id);
            if (imageTag == null) {
                break missingId;
            }

            // The root cast repeats the one made for idDeviceOneUpView, so by this point it is
            // known to succeed.
            return new FragmentParentControlUpBinding((LinearLayout) rootView, btnBack, headerTitle,
                    idDeviceOneUpView, idIdParentControlTimeDayDisplay, idIdParentControlTimeDayUnit,
                    idIdParentControlTimeHourDisplay, idIdParentControlTimeHourUnit,
                    idIdParentControlTimeMinuteDisplay, idParentControlAccessType,
                    idParentControlDeviceImage, imageTag);
        }
        // Converts the numeric id left by the failing lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
