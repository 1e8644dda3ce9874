package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.TopologicalNewView;

/**
 * A ViewBinding class for the layout 'em_normal_main_layout'.
 *
 * This class provides type-safe access to the layout's views and handles the layout inflation process.
 * The layout includes components for displaying download and upload rates, mesh network information,
 * and device connection details.
 */
public final class EmNormalMainLayoutBinding implements ViewBinding {

    /**
     * Root view of the layout, a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Image view for adding a node.
     * Title: ivEmAddNode
     */
    @NonNull
    public final ImageView ivEmAddNode;

    /**
     * Layout displaying the download rate.
     * Title: mainDownRateLayout
     */
    @NonNull
    public final LinearLayout mainDownRateLayout;

    /**
     * Layout displaying the upload rate.
     * Title: mainUpRateLayout
     */
    @NonNull
    public final LinearLayout mainUpRateLayout;

    /**
     * Layout for the mesh network device section.
     * Title: meshDevLayout
     */
    @NonNull
    public final RelativeLayout meshDevLayout;

    /**
     * Header layout for the mesh network.
     * Title: meshHeaderLayout
     */
    @NonNull
    public final LinearLayout meshHeaderLayout;

    /**
     * Layout for the mesh home page; this is the root view itself.
     * Title: meshHomePageLayout
     */
    @NonNull
    public final LinearLayout meshHomePageLayout;

    /**
     * TextView showing the number of connected devices in the mesh page.
     * Title: meshPageDevNum
     */
    @NonNull
    public final TextView meshPageDevNum;

    /**
     * TextView displaying the download speed in the mesh page.
     * Title: meshPageDownRoate
     */
    @NonNull
    public final TextView meshPageDownRoate;

    /**
     * Image view for displaying error in the mesh page.
     * Title: meshPageErrorImg
     */
    @NonNull
    public final ImageView meshPageErrorImg;

    /**
     * TextView showing error information in the mesh page.
     * Title: meshPageErrorInfo
     */
    @NonNull
    public final TextView meshPageErrorInfo;

    /**
     * Image view showing network status in the mesh page.
     * Title: meshPageNetStatus
     */
    @NonNull
    public final ImageView meshPageNetStatus;

    /**
     * Layout for displaying trouble information in the mesh page.
     * Title: meshPageTroubleLayout
     */
    @NonNull
    public final LinearLayout meshPageTroubleLayout;

    /**
     * TextView for navigating to the next step in the mesh page trouble section.
     * Title: meshPageTroubleNext
     */
    @NonNull
    public final TextView meshPageTroubleNext;

    /**
     * TextView showing the upload speed in the mesh page.
     * Title: meshPageUpRoate
     */
    @NonNull
    public final TextView meshPageUpRoate;

    /**
     * Topology view of the mesh network's nodes.
     * Title: meshTopologicalNotes
     */
    @NonNull
    public final TopologicalNewView meshTopologicalNotes;

    /**
     * Layout for displaying connected devices.
     * Title: showConnectDevLayout
     */
    @NonNull
    public final LinearLayout showConnectDevLayout;

    /**
     * TextView showing the unit for mesh download speed.
     * Title: tvMeshSpeedDownUnit
     */
    @NonNull
    public final TextView tvMeshSpeedDownUnit;

    /**
     * TextView showing the unit for mesh upload speed.
     * Title: tvMeshSpeedUpUnit
     */
    @NonNull
    public final TextView tvMeshSpeedUpUnit;

    /**
     * View representing a circle in the layout.
     * Title: viewCircle
     */
    @NonNull
    public final View viewCircle;

    /**
     * View representing a line in the layout.
     * Title: viewLine
     */
    @NonNull
    public final View viewLine;

    /**
     * Private constructor to initialize the binding object.
     * This constructor is called by the bind method.
     */
    private EmNormalMainLayoutBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView ivEmAddNode,
                                      @NonNull LinearLayout mainDownRateLayout,
                                      @NonNull LinearLayout mainUpRateLayout,
                                      @NonNull RelativeLayout meshDevLayout,
                                      @NonNull LinearLayout meshHeaderLayout,
                                      @NonNull LinearLayout meshHomePageLayout,
                                      @NonNull TextView meshPageDevNum,
                                      @NonNull TextView meshPageDownRoate,
                                      @NonNull ImageView meshPageErrorImg,
                                      @NonNull TextView meshPageErrorInfo,
                                      @NonNull ImageView meshPageNetStatus,
                                      @NonNull LinearLayout meshPageTroubleLayout,
                                      @NonNull TextView meshPageTroubleNext,
                                      @NonNull TextView meshPageUpRoate,
                                      @NonNull TopologicalNewView meshTopologicalNotes,
                                      @NonNull LinearLayout showConnectDevLayout,
                                      @NonNull TextView tvMeshSpeedDownUnit,
                                      @NonNull TextView tvMeshSpeedUpUnit,
                                      @NonNull View viewCircle,
                                      @NonNull View viewLine) {
        // This private constructor is reached only from bind, after all twenty views were found,
        // so every field is non-null.
        this.rootView = rootView;
        this.ivEmAddNode = ivEmAddNode;
        this.mainDownRateLayout = mainDownRateLayout;
        this.mainUpRateLayout = mainUpRateLayout;
        this.meshDevLayout = meshDevLayout;
        this.meshHeaderLayout = meshHeaderLayout;
        this.meshHomePageLayout = meshHomePageLayout;
        this.meshPageDevNum = meshPageDevNum;
        this.meshPageDownRoate = meshPageDownRoate;
        this.meshPageErrorImg = meshPageErrorImg;
        this.meshPageErrorInfo = meshPageErrorInfo;
        this.meshPageNetStatus = meshPageNetStatus;
        this.meshPageTroubleLayout = meshPageTroubleLayout;
        this.meshPageTroubleNext = meshPageTroubleNext;
        this.meshPageUpRoate = meshPageUpRoate;
        this.meshTopologicalNotes = meshTopologicalNotes;
        this.showConnectDevLayout = showConnectDevLayout;
        this.tvMeshSpeedDownUnit = tvMeshSpeedDownUnit;
        this.tvMeshSpeedUpUnit = tvMeshSpeedUpUnit;
        this.viewCircle = viewCircle;
        this.viewLine = viewLine;
    }

    /**
     * Returns the root view of the binding object.
     * @return The root layout of the view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same object is also stored in meshHomePageLayout, because the layout's root carries
        // that id.
        return rootView;
    }

    /**
     * Inflates the layout resource and binds it to this binding object.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new binding object.
     */
    @NonNull
    public static EmNormalMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes from the XML are not resolved. The view
        // receives layout parameters only when some container adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout resource and binds it to this binding object.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view, or null.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return A new binding object.
     */
    @NonNull
    public static EmNormalMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the type of layout parameters to generate; attachment is
        // handled below so that bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.em_normal_main_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view hierarchy to a new binding object.
     * @param rootView The root view of the inflated layout.
     * @return A new binding object.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static EmNormalMainLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The block ends with a return on success, so falling out of it always means a break from
        // a failed lookup.
        missingId:
        {
            // Each id is stored before its lookup so that the message after the block can name the
            // view that was missing.
            id = R.id.iv_em_add_node;
            // findChildViewById looks only below the root. The unchecked result is cast here, so a
            // mismatched view class throws ClassCastException instead of being reported as
            // missing.
            ImageView ivEmAddNode = ViewBindings.findChildViewById(rootView, id);
            if (ivEmAddNode == null) {
                break missingId;
            }
            id = R.id.main_down_rate_layout;
            LinearLayout mainDownRateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainDownRateLayout == null) {
                break missingId;
            }
            id = R.id.main_up_rate_layout;
            LinearLayout mainUpRateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainUpRateLayout == null) {
                break missingId;
            }
            id = R.id.mesh_dev_layout;
            RelativeLayout meshDevLayout = ViewBindings.findChildViewById(rootView, id);
            if (meshDevLayout == null) {
                break missingId;
            }
            id = R.id.mesh_header_layout;
            LinearLayout meshHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (meshHeaderLayout == null) {
                break missingId;
            }
            // The root itself carries this id, and findChildViewById never matches the root, so
            // the root is cast directly instead of looked up. Because this runs after five
            // lookups, a non-LinearLayout root throws ClassCastException here even if later views
            // are also missing.
            LinearLayout meshHomePageLayout = (LinearLayout) rootView;
            id = R.id.mesh_page_dev_num;
            TextView meshPageDevNum = ViewBindings.findChildViewById(rootView, id);
            if (meshPageDevNum == null) {
                break missingId;
            }
            id = R.id.mesh_page_down_roate;
            TextView meshPageDownRoate = ViewBindings.findChildViewById(rootView, id);
            if (meshPageDownRoate == null) {
                break missingId;
            }
            id = R.id.mesh_page_error_img;
            ImageView meshPageErrorImg = ViewBindings.findChildViewById(rootView, id);
            if (meshPageErrorImg == null) {
                break missingId;
            }
            id = R.id.mesh_page_error_info;
            TextView meshPageErrorInfo = ViewBindings.findChildViewById(rootView, id);
            if (meshPageErrorInfo == null) {
                break missingId;
            }
            id = R.id.mesh_page_net_status;
            ImageView meshPageNetStatus = ViewBindings.findChildViewById(rootView, id);
            if (meshPageNetStatus == null) {
                break missingId;
            }
            id = R.id.mesh_page_trouble_layout;
            LinearLayout meshPageTroubleLayout = ViewBindings.findChildViewById(rootView, id);
            if (meshPageTroubleLayout == null) {
                break missingId;
            }
            id = R.id.mesh_page_trouble_next;
            TextView meshPageTroubleNext = ViewBindings.findChildViewById(rootView, id);
            if (meshPageTroubleNext == null) {
                break missingId;
            }
            id = R.id.mesh_page_up_roate;
            TextView meshPageUpRoate = ViewBindings.findChildViewById(rootView, id);
            if (meshPageUpRoate == null) {
                break missingId;
            }
            id = R.id.mesh_topological_notes;
            // The view registered under this id must be a TopologicalNewView or a subclass of it,
            // or this assignment throws ClassCastException.
            TopologicalNewView meshTopologicalNotes = ViewBindings.findChildViewById(rootView, id);
            if (meshTopologicalNotes == null) {
                break missingId;
            }
            id = R.id.show_connect_dev_layout;
            LinearLayout showConnectDevLayout = ViewBindings.findChildViewById(rootView, id);
            if (showConnectDevLayout == null) {
                break missingId;
            }
            id = R.id.tv_mesh_speed_down_unit;
            TextView tvMeshSpeedDownUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMeshSpeedDownUnit == null) {
                break missingId;
            }
            id = R.id.tv_mesh_speed_up_unit;
            TextView tvMeshSpeedUpUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMeshSpeedUpUnit == null) {
                break missingId;
            }
            id = R.id.view_circle;
            // Declared as plain View, so any view class under this id is accepted; only its
            // absence fails the binding.
            View viewCircle = ViewBindings.findChildViewById(rootView, id);
            if (viewCircle == null) {
                break missingId;
            }
            id = R.id.view_line;
            // This is the last lookup; once it passes, every required view has been found.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // rootView is passed here and again as meshHomePageLayout, so both fields refer to the
            // same object.
            return new EmNormalMainLayoutBinding((LinearLayout) rootView, ivEmAddNode,
                    mainDownRateLayout, mainUpRateLayout, meshDevLayout, meshHeaderLayout,
                    meshHomePageLayout, meshPageDevNum, meshPageDownRoate, meshPageErrorImg,
                    meshPageErrorInfo, meshPageNetStatus, meshPageTroubleLayout, meshPageTroubleNext,
                    meshPageUpRoate, meshTopologicalNotes, showConnectDevLayout, tvMeshSpeedDownUnit,
                    tvMeshSpeedUpUnit, viewCircle, viewLine);
        }
        // The id is that of the first view not found, in the order of the lookups above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout that lacks any of these ids can never yield a binding, so
        // all fields stay non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
