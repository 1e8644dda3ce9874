/*
 * Binds layout new_layout_usb, a RelativeLayout root with headers, radio buttons, a ViewPager, a
 * SwipeRefreshLayout and other parts, into one object of typed fields. Two of its entries are not
 * views but bindings of their own. The views with ids new_usb_choose and no_usb_layout are found
 * here and then passed to NewLayoutUsbChooseBinding.bind and LayoutNoUsbDevicesBinding.bind. Both
 * inflate overloads end in bind, which checks nineteen ids in order and stops at the first missing
 * one with a NullPointerException naming it. Every field is set only by the private constructor,
 * which is called once all lookups and nested binds have succeeded.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obrelor.old.router.R;

public final class NewLayoutUsbBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind obtains it by casting the passed view to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout chooseHeader;

    @NonNull
    public final RelativeLayout header;

    /**
     * A nested binding, not a view. It carries the cancel, choose and title TextViews of the
     * new_usb_choose subtree, reachable through its getRoot and fields.
     */
    @NonNull
    public final NewLayoutUsbChooseBinding newUsbChoose;

    @NonNull
    public final RelativeLayout noSupportUsbLayout;

    /**
     * Typed as SwipeRefreshLayout, so the view with id no_usb_device_layout must be that class or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SwipeRefreshLayout noUsbDeviceLayout;

    @NonNull
    public final ImageView noUsbImageview;

    /**
     * Binding object built by LayoutNoUsbDevicesBinding.bind from the view with id no_usb_layout.
     */
    @NonNull
    public final LayoutNoUsbDevicesBinding noUsbLayout;

    @NonNull
    public final Button usbBtnBuy;

    @NonNull
    public final RelativeLayout usbCloudLayout;

    @NonNull
    public final ImageView usbHeaderIvExplode;

    @NonNull
    public final RelativeLayout usbHeaderLayout;

    @NonNull
    public final TextView usbHeaderTitle;

    @NonNull
    public final RelativeLayout usbLoadingLayout;

    @NonNull
    public final RadioButton usbRbAll;

    @NonNull
    public final RadioButton usbRbMusic;

    @NonNull
    public final RadioButton usbRbPicture;

    @NonNull
    public final RadioButton usbRbVideo;

    /**
     * Looked up independently of the four RadioButton fields. bind does not check that those
     * buttons lie inside this group.
     */
    @NonNull
    public final RadioGroup usbRg;

    @NonNull
    public final ViewPager usbViewpager;

    private NewLayoutUsbBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout chooseHeader, @NonNull RelativeLayout header,
            @NonNull NewLayoutUsbChooseBinding newUsbChoose,
            @NonNull RelativeLayout noSupportUsbLayout,
            @NonNull SwipeRefreshLayout noUsbDeviceLayout, @NonNull ImageView noUsbImageview,
            @NonNull LayoutNoUsbDevicesBinding noUsbLayout, @NonNull Button usbBtnBuy,
            @NonNull RelativeLayout usbCloudLayout, @NonNull ImageView usbHeaderIvExplode,
            @NonNull RelativeLayout usbHeaderLayout, @NonNull TextView usbHeaderTitle,
            @NonNull RelativeLayout usbLoadingLayout, @NonNull RadioButton usbRbAll,
            @NonNull RadioButton usbRbMusic, @NonNull RadioButton usbRbPicture,
            @NonNull RadioButton usbRbVideo, @NonNull RadioGroup usbRg,
            @NonNull ViewPager usbViewpager) {
        this.rootView = rootView;
        this.chooseHeader = chooseHeader;
        this.header = header;
        this.newUsbChoose = newUsbChoose;
        this.noSupportUsbLayout = noSupportUsbLayout;
        this.noUsbDeviceLayout = noUsbDeviceLayout;
        this.noUsbImageview = noUsbImageview;
        this.noUsbLayout = noUsbLayout;
        this.usbBtnBuy = usbBtnBuy;
        this.usbCloudLayout = usbCloudLayout;
        this.usbHeaderIvExplode = usbHeaderIvExplode;
        this.usbHeaderLayout = usbHeaderLayout;
        this.usbHeaderTitle = usbHeaderTitle;
        this.usbLoadingLayout = usbLoadingLayout;
        this.usbRbAll = usbRbAll;
        this.usbRbMusic = usbRbMusic;
        this.usbRbPicture = usbRbPicture;
        this.usbRbVideo = usbRbVideo;
        this.usbRg = usbRg;
        this.usbViewpager = usbViewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutUsbBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutUsbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so parent only shapes the root's layout parameters
        // during inflation. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.new_layout_usb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutUsbBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // id is overwritten before each lookup in this fixed order, so after a break it holds
            // the first absent id. For example, with choose_header and header present but
            // new_usb_choose absent, the exception names new_usb_choose and no later id is
            // checked.
            id = R.id.choose_header;
            RelativeLayout chooseHeader = ViewBindings.findChildViewById(rootView, id);
            if (chooseHeader == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.new_usb_choose;
            // Typed as plain View because only the nested binding needs its children. The null
            // check here covers only the included root itself.
            View newUsbChoose = ViewBindings.findChildViewById(rootView, id);
            if (newUsbChoose == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. A missing child inside
            // new_usb_choose, such as usb_choose_tv_title, therefore throws from
            // NewLayoutUsbChooseBinding.bind with that child's id, even if later views here are
            // also missing. That bind also casts this view to RelativeLayout.
            NewLayoutUsbChooseBinding binding_newUsbChoose = NewLayoutUsbChooseBinding.bind(newUsbChoose);

            id = R.id.no_support_usb_layout;
            RelativeLayout noSupportUsbLayout = ViewBindings.findChildViewById(rootView, id);
            if (noSupportUsbLayout == null) {
                break missingId;
            }

            id = R.id.no_usb_device_layout;
            SwipeRefreshLayout noUsbDeviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (noUsbDeviceLayout == null) {
                break missingId;
            }

            id = R.id.no_usb_imageview;
            ImageView noUsbImageview = ViewBindings.findChildViewById(rootView, id);
            if (noUsbImageview == null) {
                break missingId;
            }

            id = R.id.no_usb_layout;
            // Found as a plain View and checked for null here. What it must contain is decided by
            // LayoutNoUsbDevicesBinding.bind in the next step.
            View noUsbLayout = ViewBindings.findChildViewById(rootView, id);
            if (noUsbLayout == null) {
                break missingId;
            }
            // Any exception thrown by this call propagates straight out of this method and never
            // reaches the missingId message below.
            LayoutNoUsbDevicesBinding binding_noUsbLayout = LayoutNoUsbDevicesBinding.bind(noUsbLayout);

            id = R.id.usb_btn_buy;
            Button usbBtnBuy = ViewBindings.findChildViewById(rootView, id);
            if (usbBtnBuy == null) {
                break missingId;
            }

            id = R.id.usb_cloud_layout;
            RelativeLayout usbCloudLayout = ViewBindings.findChildViewById(rootView, id);
            if (usbCloudLayout == null) {
                break missingId;
            }

            id = R.id.usb_header_iv_explode;
            ImageView usbHeaderIvExplode = ViewBindings.findChildViewById(rootView, id);
            if (usbHeaderIvExplode == null) {
                break missingId;
            }

            id = R.id.usb_header_layout;
            RelativeLayout usbHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (usbHeaderLayout == null) {
                break missingId;
            }

            id = R.id.usb_header_title;
            TextView usbHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (usbHeaderTitle == null) {
                break missingId;
            }

            id = R.id.usb_loading_layout;
            RelativeLayout usbLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (usbLoadingLayout == null) {
                break missingId;
            }

            id = R.id.usb_rb_all;
            RadioButton usbRbAll = ViewBindings.findChildViewById(rootView, id);
            if (usbRbAll == null) {
                break missingId;
            }

            id = R.id.usb_rb_music;
            RadioButton usbRbMusic = ViewBindings.findChildViewById(rootView, id);
            if (usbRbMusic == null) {
                break missingId;
            }

            id = R.id.usb_rb_picture;
            RadioButton usbRbPicture = ViewBindings.findChildViewById(rootView, id);
            if (usbRbPicture == null) {
                break missingId;
            }

            id = R.id.usb_rb_video;
            RadioButton usbRbVideo = ViewBindings.findChildViewById(rootView, id);
            if (usbRbVideo == null) {
                break missingId;
            }

            id = R.id.usb_rg;
            RadioGroup usbRg = ViewBindings.findChildViewById(rootView, id);
            if (usbRg == null) {
                break missingId;
            }

            id = R.id.usb_viewpager;
            ViewPager usbViewpager = ViewBindings.findChildViewById(rootView, id);
            if (usbViewpager == null) {
                break missingId;
            }

            // Nineteen constructor arguments in the same order as the fields. The two nested
            // entries are passed as binding objects, not as the views that were found.
            return new NewLayoutUsbBinding((RelativeLayout) rootView, chooseHeader, header,
                    binding_newUsbChoose, noSupportUsbLayout, noUsbDeviceLayout, noUsbImageview,
                    binding_noUsbLayout, usbBtnBuy, usbCloudLayout, usbHeaderIvExplode,
                    usbHeaderLayout, usbHeaderTitle, usbLoadingLayout, usbRbAll, usbRbMusic,
                    usbRbPicture, usbRbVideo, usbRg, usbViewpager);
        }
        // id still holds the value from the failed check, and getResourceName expands it to
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
