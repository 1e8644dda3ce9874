/*
 * Binds the speed-limit screen's layout to typed view fields. inflate loads
 * R.layout.em_activity_device_speed_limit and passes the root to bind. bind looks up twelve ids,
 * including two DividerLineTips views and the header, which it wraps in a toolbar binding. Only a
 * fully resolved set of views reaches the private constructor; the first absent id ends the lookup
 * with an exception that names it.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmActivityDeviceSpeedLimitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bgGameLayout;

    @NonNull
    public final FrameLayout bgVideoLayout;

    @NonNull
    public final FrameLayout bgWebLayout;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etDownload;

    @NonNull
    public final EditText etUpload;

    /**
     * A nested binding over the header view, so the header's children are reached through this
     * object rather than through a raw view.
     */
    @NonNull
    public final EmCustomToolbarLayoutBinding header;

    @NonNull
    public final ImageView ivGame;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivWeb;

    /**
     * bind accepts only a DividerLineTips or a subclass at tips_down; any other class at that id
     * fails the cast at assignment.
     */
    @NonNull
    public final DividerLineTips tipsDown;

    @NonNull
    public final DividerLineTips tipsUpload;

    /**
     * Private and check-free; bind is the only caller and supplies views already confirmed
     * present.
     */
    private EmActivityDeviceSpeedLimitBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bgGameLayout, @NonNull FrameLayout bgVideoLayout,
            @NonNull FrameLayout bgWebLayout, @NonNull Button btnSave, @NonNull EditText etDownload,
            @NonNull EditText etUpload, @NonNull EmCustomToolbarLayoutBinding header,
            @NonNull ImageView ivGame, @NonNull ImageView ivVideo, @NonNull ImageView ivWeb,
            @NonNull DividerLineTips tipsDown, @NonNull DividerLineTips tipsUpload) {
        this.rootView = rootView;
        this.bgGameLayout = bgGameLayout;
        this.bgVideoLayout = bgVideoLayout;
        this.bgWebLayout = bgWebLayout;
        this.btnSave = btnSave;
        this.etDownload = etDownload;
        this.etUpload = etUpload;
        this.header = header;
        this.ivGame = ivGame;
        this.ivVideo = ivVideo;
        this.ivWeb = ivWeb;
        this.tipsDown = tipsDown;
        this.tipsUpload = tipsUpload;
    }

    /**
     * Narrows the return type to LinearLayout, matching the root cast in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and its layout_ attributes are not
     * applied.
     */
    @NonNull
    public static EmActivityDeviceSpeedLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, and attaching happens through
     * addView when requested. A null parent with attachToParent true throws at addView.
     */
    @NonNull
    public static EmActivityDeviceSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_device_speed_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after addView, the root stays attached to parent.
        return bind(root);
    }

    /**
     * Checks ids in a fixed order from bg_game_layout to tips_upload and stops at the first that
     * is absent. A view of the wrong class throws ClassCastException at its assignment instead of
     * the missing-view error.
     */
    @NonNull
    public static EmActivityDeviceSpeedLimitBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.bg_game_layout;
            FrameLayout bgGameLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgGameLayout == null) {
                break missingId;
            }

            id = R.id.bg_video_layout;
            FrameLayout bgVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgVideoLayout == null) {
                break missingId;
            }

            id = R.id.bg_web_layout;
            FrameLayout bgWebLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgWebLayout == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_download;
            EditText etDownload = ViewBindings.findChildViewById(rootView, id);
            if (etDownload == null) {
                break missingId;
            }

            id = R.id.et_upload;
            EditText etUpload = ViewBindings.findChildViewById(rootView, id);
            if (etUpload == null) {
                break missingId;
            }

            id = R.id.header;
            // Checked for presence as a plain View before the toolbar binding takes it over;
            // exceptions from that nested bind propagate unchanged.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

            id = R.id.iv_game;
            ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
            if (ivGame == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.iv_web;
            ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
            if (ivWeb == null) {
                break missingId;
            }

            id = R.id.tips_down;
            DividerLineTips tipsDown = ViewBindings.findChildViewById(rootView, id);
            if (tipsDown == null) {
                break missingId;
            }

            // Final lookup. If only tips_upload is missing, eleven lookups succeed and the error
            // reports R.id.tips_upload.
            id = R.id.tips_upload;
            DividerLineTips tipsUpload = ViewBindings.findChildViewById(rootView, id);
            if (tipsUpload == null) {
                break missingId;
            }

            // Succeeds only when the layout's top element is a LinearLayout.
            return new EmActivityDeviceSpeedLimitBinding((LinearLayout) rootView, bgGameLayout,
                    bgVideoLayout, bgWebLayout, btnSave, etDownload, etUpload, binding_header,
                    ivGame, ivVideo, ivWeb, tipsDown, tipsUpload);
        }
        // Turns the last id tried into its resource name so the message shows a readable name
        // rather than an int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
