/*
 * Binds the scan add screen from R.layout.activity_scan_add. inflate creates the tree, and bind
 * resolves six required children in a fixed order: btn_back, guideline, image_light, preview_view,
 * text_title and viewfinder_view. Any missing id stops the sequence and raises a
 * NullPointerException naming it, so a returned binding has all fields set.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.ViewfinderView;
import com.obrelor.home.R;

public final class ActivityScanAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    /**
     * A ConstraintLayout Guideline is a positioning helper that other views are constrained to; it
     * draws nothing but must still be present for bind to succeed.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Held as an AppCompatTextView despite the image prefix in its name, so the view under
     * image_light must be that type for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView imageLight;

    /**
     * Kept as a plain android.view.SurfaceView, which draws on its own surface rather than through
     * the normal view drawing pass.
     */
    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * ViewfinderView comes from the base module and is found by id like any platform widget.
     */
    @NonNull
    public final ViewfinderView viewfinderView;

    private ActivityScanAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack, @NonNull Guideline guideline,
            @NonNull AppCompatTextView imageLight, @NonNull SurfaceView previewView,
            @NonNull AppCompatTextView textTitle, @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.guideline = guideline;
        this.imageLight = imageLight;
        this.previewView = previewView;
        this.textTitle = textTitle;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. A non-null parent supplies
        // layout params, and parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_scan_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanAddBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a missing preview_view found after btn_back, guideline
        // and image_light is the one reported.
        missingId: {
            id = R.id.btn_back;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image_light;
            AppCompatTextView imageLight = ViewBindings.findChildViewById(rootView, id);
            if (imageLight == null) {
                break missingId;
            }

            id = R.id.preview_view;
            SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // ClassCastException results if the root is not a ConstraintLayout, even with every
            // child present.
            return new ActivityScanAddBinding((ConstraintLayout) rootView, btnBack, guideline,
                    imageLight, previewView, textTitle, viewfinderView);
        }
        // The message carries the resource name in package:type/entry form, not the int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
