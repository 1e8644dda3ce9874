/*
 * Binds layout new_layout_usb_choose, a RelativeLayout root with three TextViews for cancel,
 * choose and title, into typed fields. bind is used both by the inflate overloads here and by
 * NewLayoutUsbBinding.bind, which passes it the view found under id new_usb_choose. It checks the
 * three ids in order and throws NullPointerException naming the first one that is absent, so
 * callers get either a full binding or an exception.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewLayoutUsbChooseBinding implements ViewBinding {
    /**
     * Filled by casting the view given to bind, so that view must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView usbChooseTvCancel;

    @NonNull
    public final TextView usbChooseTvChoose;

    @NonNull
    public final TextView usbChooseTvTitle;

    private NewLayoutUsbChooseBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView usbChooseTvCancel, @NonNull TextView usbChooseTvChoose,
            @NonNull TextView usbChooseTvTitle) {
        this.rootView = rootView;
        this.usbChooseTvCancel = usbChooseTvCancel;
        this.usbChooseTvChoose = usbChooseTvChoose;
        this.usbChooseTvTitle = usbChooseTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutUsbChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutUsbChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout parameters. Adding the tree to it
        // happens below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.new_layout_usb_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutUsbChooseBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // With cancel present but choose absent, the break leaves id at usb_choose_tv_choose
            // and the title lookup never runs.
            id = R.id.usb_choose_tv_cancel;
            TextView usbChooseTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (usbChooseTvCancel == null) {
                break missingId;
            }

            id = R.id.usb_choose_tv_choose;
            TextView usbChooseTvChoose = ViewBindings.findChildViewById(rootView, id);
            if (usbChooseTvChoose == null) {
                break missingId;
            }

            id = R.id.usb_choose_tv_title;
            TextView usbChooseTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (usbChooseTvTitle == null) {
                break missingId;
            }

            return new NewLayoutUsbChooseBinding((RelativeLayout) rootView, usbChooseTvCancel,
                    usbChooseTvChoose, usbChooseTvTitle);
        }
        // Names the missing id in resource-name form in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
