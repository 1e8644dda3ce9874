/*
 * Binds the ms_activity_capture layout, a screen with a SurfaceView preview, a ViewfinderView, a
 * title bar, a light button and a gallery button, to thirteen typed fields under a FrameLayout
 * root. inflate creates the view tree and delegates to bind. bind finds each child by ID in a
 * fixed order and builds the binding only after all thirteen are found. The first missing one
 * stops the chain and becomes a NullPointerException naming that resource. No child here is
 * wrapped in a nested binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.widget.ViewfinderView;
import com.obrelor.old.router.R;

public final class MsActivityCaptureBinding implements ViewBinding {
    /**
     * Returned by getRoot as a FrameLayout. bind casts the root to that type, so a different
     * top-level element fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView captureBackBtn;

    @NonNull
    public final RelativeLayout captureLayout;

    /**
     * A Button despite the Tv suffix in its name, so it is clickable with default button styling.
     */
    @NonNull
    public final Button captureSelectFromGalleryTv;

    @NonNull
    public final TextView captureTitleTxv;

    @NonNull
    public final LinearLayout codeLayout;

    /**
     * An ImageButton, unlike captureBackBtn and imgScanback, which are plain ImageViews.
     */
    @NonNull
    public final ImageButton ibLight;

    @NonNull
    public final ImageView imgScanback;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final LinearLayout lightLayout;

    /**
     * Typed as SurfaceView, so its drawing surface is managed through its SurfaceHolder rather
     * than by ordinary view drawing.
     */
    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final ViewfinderView viewfinderView;

    @NonNull
    public final RelativeLayout waiteForLayout;

    /**
     * Private so that instances come only from bind. Three RelativeLayout, two ImageView, two
     * TextView and two LinearLayout parameters share types, so the order of arguments matters.
     */
    private MsActivityCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView captureBackBtn, @NonNull RelativeLayout captureLayout, @NonNull Button captureSelectFromGalleryTv, @NonNull TextView captureTitleTxv, @NonNull LinearLayout codeLayout, @NonNull ImageButton ibLight, @NonNull ImageView imgScanback, @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout lightLayout, @NonNull SurfaceView previewView, @NonNull TextView tvTips, @NonNull ViewfinderView viewfinderView, @NonNull RelativeLayout waiteForLayout) {
        this.rootView = rootView;
        this.captureBackBtn = captureBackBtn;
        this.captureLayout = captureLayout;
        this.captureSelectFromGalleryTv = captureSelectFromGalleryTv;
        this.captureTitleTxv = captureTitleTxv;
        this.codeLayout = codeLayout;
        this.ibLight = ibLight;
        this.imgScanback = imgScanback;
        this.layoutTitle = layoutTitle;
        this.lightLayout = lightLayout;
        this.previewView = previewView;
        this.tvTips = tvTips;
        this.viewfinderView = viewfinderView;
        this.waiteForLayout = waiteForLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MsActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller is expected to place the root, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.ms_activity_capture, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsActivityCaptureBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, on failure, it still holds the ID of the view
        // that was not found.
        id = R.id.capture_back_btn;
        ImageView captureBackBtn = ViewBindings.findChildViewById(rootView, id);
        if (captureBackBtn != null) {
            id = R.id.capture_layout;
            RelativeLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
            if (captureLayout != null) {
                id = R.id.capture_select_from_gallery_tv;
                Button captureSelectFromGalleryTv = ViewBindings.findChildViewById(rootView, id);
                if (captureSelectFromGalleryTv != null) {
                    id = R.id.capture_title_txv;
                    TextView captureTitleTxv = ViewBindings.findChildViewById(rootView, id);
                    if (captureTitleTxv != null) {
                        id = R.id.code_layout;
                        LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
                        if (codeLayout != null) {
                            id = R.id.ib_light;
                            ImageButton ibLight = ViewBindings.findChildViewById(rootView, id);
                            if (ibLight != null) {
                                id = R.id.img_scanback;
                                ImageView imgScanback = ViewBindings.findChildViewById(rootView, id);
                                if (imgScanback != null) {
                                    id = R.id.layout_title;
                                    RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutTitle != null) {
                                        id = R.id.light_layout;
                                        LinearLayout lightLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (lightLayout != null) {
                                            id = R.id.preview_view;
                                            SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
                                            if (previewView != null) {
                                                id = R.id.tv_tips;
                                                TextView tvTips = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTips != null) {
                                                    id = R.id.viewfinder_view;
                                                    ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewfinderView != null) {
                                                        id = R.id.waite_for_layout;
                                                        RelativeLayout waiteForLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (waiteForLayout != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // views. The arguments follow the constructor's
                                                            // parameter order, which also matches the
                                                            // alphabetical lookup order.
                                                            return new MsActivityCaptureBinding((FrameLayout) rootView, captureBackBtn,
                                                                    captureLayout, captureSelectFromGalleryTv, captureTitleTxv, codeLayout, ibLight, imgScanback,
                                                                    layoutTitle, lightLayout, previewView, tvTips, viewfinderView, waiteForLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to light_layout is found but preview_view is not, id
        // equals R.id.preview_view and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
