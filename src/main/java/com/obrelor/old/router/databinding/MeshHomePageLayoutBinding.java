/*
 * Binds the views of the mesh_home_page_layout resource to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the root to bind; bind can also be called directly on an already inflated
 * root. bind resolves each required child by ID in a fixed order, and the private constructor is
 * reached only once every lookup has succeeded, so each public field of a returned instance holds
 * a view. If any child is missing, no instance is made and a NullPointerException naming that
 * resource ID is thrown instead.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.TopologicalView;

public final class MeshHomePageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout meshDevLayout;
    @NonNull
    public final RelativeLayout meshHeaderLayout;
    /**
     * Same object as rootView, because bind assigns it from a cast of the root rather than from a
     * child lookup.
     */
    @NonNull
    public final LinearLayout meshHomePageLayout;
    @NonNull
    public final TextView meshPageDevNum;
    @NonNull
    public final ImageView meshPageDownImg;
    @NonNull
    public final TextView meshPageDownRoate;
    @NonNull
    public final ImageView meshPageErrorImg;
    @NonNull
    public final TextView meshPageErrorInfo;
    @NonNull
    public final ImageView meshPageNetStatus;
    @NonNull
    public final LinearLayout meshPageTroubleLayout;
    @NonNull
    public final ImageButton meshPageTroubleNext;
    @NonNull
    public final ImageView meshPageUpImg;
    @NonNull
    public final TextView meshPageUpRoate;
    /**
     * bind casts the found view to this app-specific class, so the layout must declare a
     * TopologicalView or a subclass under this ID, or bind throws ClassCastException.
     */
    @NonNull
    public final TopologicalView meshTopologicalNotes;
    @NonNull
    public final LinearLayout showConnectDevLayout;
    @NonNull
    public final TextView tvMeshSpeedDownUnit;
    @NonNull
    public final TextView tvMeshSpeedUpUnit;

    /**
     * Private, so instances come only from bind, which passes views it has already null-checked;
     * the constructor itself only stores the references.
     */
    private MeshHomePageLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout meshDevLayout,
                                      @NonNull RelativeLayout meshHeaderLayout,
                                      @NonNull LinearLayout meshHomePageLayout, @NonNull TextView meshPageDevNum,
                                      @NonNull ImageView meshPageDownImg, @NonNull TextView meshPageDownRoate,
                                      @NonNull ImageView meshPageErrorImg, @NonNull TextView meshPageErrorInfo,
                                      @NonNull ImageView meshPageNetStatus, @NonNull LinearLayout meshPageTroubleLayout,
                                      @NonNull ImageButton meshPageTroubleNext, @NonNull ImageView meshPageUpImg,
                                      @NonNull TextView meshPageUpRoate, @NonNull TopologicalView meshTopologicalNotes,
                                      @NonNull LinearLayout showConnectDevLayout,
                                      @NonNull TextView tvMeshSpeedDownUnit, @NonNull TextView tvMeshSpeedUpUnit) {
        this.rootView = rootView;
        this.meshDevLayout = meshDevLayout;
        this.meshHeaderLayout = meshHeaderLayout;
        this.meshHomePageLayout = meshHomePageLayout;
        this.meshPageDevNum = meshPageDevNum;
        this.meshPageDownImg = meshPageDownImg;
        this.meshPageDownRoate = meshPageDownRoate;
        this.meshPageErrorImg = meshPageErrorImg;
        this.meshPageErrorInfo = meshPageErrorInfo;
        this.meshPageNetStatus = meshPageNetStatus;
        this.meshPageTroubleLayout = meshPageTroubleLayout;
        this.meshPageTroubleNext = meshPageTroubleNext;
        this.meshPageUpImg = meshPageUpImg;
        this.meshPageUpRoate = meshPageUpRoate;
        this.meshTopologicalNotes = meshTopologicalNotes;
        this.showConnectDevLayout = showConnectDevLayout;
        this.tvMeshSpeedDownUnit = tvMeshSpeedDownUnit;
        this.tvMeshSpeedUpUnit = tvMeshSpeedUpUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from its layout attributes until
     * the caller attaches it somewhere.
     */
    @NonNull
    public static MeshHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeshHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating against parent but with attachToRoot false builds LayoutParams of the parent's
        // type from the root's layout attributes without adding the view yet. Attaching is then
        // done by hand, so bind always receives the layout root rather than the parent, which the
        // inflater would return if it attached.
        View root = inflater.inflate(R.layout.mesh_home_page_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeshHomePageLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here first, so after a failed lookup leaves the block, id
        // names exactly the view that was missing.
        int id;
        // Labelled block: any failed lookup breaks out to the error path below, and only
        // completing every lookup reaches the return inside it.
        missingId:
        {
            id = R.id.mesh_dev_layout;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // cast throws ClassCastException if the view with this ID is not a RelativeLayout.
            RelativeLayout meshDevLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (meshDevLayout == null) {
                break missingId;
            }

            id = R.id.mesh_header_layout;
            RelativeLayout meshHeaderLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (meshHeaderLayout == null) {
                break missingId;
            }

            // Taken from the root directly because the child search would not match the root's own
            // view. Like the cast in the return below, this requires the layout's root to be a
            // LinearLayout.
            LinearLayout meshHomePageLayout = (LinearLayout) rootView;

            // Lookups run in a fixed order, so only the first missing view is reported. For
            // example, with both mesh_page_dev_num and mesh_page_up_img absent, the message names
            // mesh_page_dev_num.
            id = R.id.mesh_page_dev_num;
            TextView meshPageDevNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (meshPageDevNum == null) {
                break missingId;
            }

            id = R.id.mesh_page_down_img;
            ImageView meshPageDownImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (meshPageDownImg == null) {
                break missingId;
            }

            id = R.id.mesh_page_down_roate;
            TextView meshPageDownRoate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (meshPageDownRoate == null) {
                break missingId;
            }

            id = R.id.mesh_page_error_img;
            ImageView meshPageErrorImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (meshPageErrorImg == null) {
                break missingId;
            }

            id = R.id.mesh_page_error_info;
            TextView meshPageErrorInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (meshPageErrorInfo == null) {
                break missingId;
            }

            id = R.id.mesh_page_net_status;
            ImageView meshPageNetStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (meshPageNetStatus == null) {
                break missingId;
            }

            id = R.id.mesh_page_trouble_layout;
            LinearLayout meshPageTroubleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (meshPageTroubleLayout == null) {
                break missingId;
            }

            id = R.id.mesh_page_trouble_next;
            ImageButton meshPageTroubleNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (meshPageTroubleNext == null) {
                break missingId;
            }

            id = R.id.mesh_page_up_img;
            ImageView meshPageUpImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (meshPageUpImg == null) {
                break missingId;
            }

            id = R.id.mesh_page_up_roate;
            TextView meshPageUpRoate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (meshPageUpRoate == null) {
                break missingId;
            }

            id = R.id.mesh_topological_notes;
            TopologicalView meshTopologicalNotes = (TopologicalView) ViewBindings.findChildViewById(rootView, id);
            if (meshTopologicalNotes == null) {
                break missingId;
            }

            id = R.id.show_connect_dev_layout;
            LinearLayout showConnectDevLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (showConnectDevLayout == null) {
                break missingId;
            }

            id = R.id.tv_mesh_speed_down_unit;
            TextView tvMeshSpeedDownUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMeshSpeedDownUnit == null) {
                break missingId;
            }

            id = R.id.tv_mesh_speed_up_unit;
            TextView tvMeshSpeedUpUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMeshSpeedUpUnit == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. rootView is passed twice, once as
            // the root and once as meshHomePageLayout.
            return new MeshHomePageLayoutBinding((LinearLayout) rootView, meshDevLayout, meshHeaderLayout,
                    meshHomePageLayout, meshPageDevNum, meshPageDownImg, meshPageDownRoate, meshPageErrorImg,
                    meshPageErrorInfo, meshPageNetStatus, meshPageTroubleLayout, meshPageTroubleNext, meshPageUpImg,
                    meshPageUpRoate, meshTopologicalNotes, showConnectDevLayout, tvMeshSpeedDownUnit, tvMeshSpeedUpUnit);
        }
        // getResourceName turns the numeric ID into its full resource name, for example one ending
        // in id/mesh_dev_layout, so the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding, so a caller never holds an instance with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
