/*
 * Binds each annotated view field of the mesh main fragment to its view in the inflated layout,
 * and clears those fields again. bind looks up every view by resource id through the Finder and
 * casts it to the field's type; the two fields declared as plain View are assigned without a cast.
 * unbind nulls the same seventeen fields. The fragment calls ButterKnife.bind on its root view
 * when the view is created and ButterKnife.unbind when the view is destroyed, and ButterKnife
 * dispatches those calls to this binder.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.TopologicalView;

/**
 * 主界面
 *
 */
public class MeshMainFragment$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.Fragment.MeshMainFragment>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup uses findRequiredView, so a layout missing any of these ids fails here instead
	 * of leaving a null field behind. The quoted description names the field in that failure
	 * message. One local view variable is reused for every lookup, and each lookup is followed by
	 * the matching cast and assignment.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.id_toolbar_title, "field 'titleToolBar'");
		target.titleToolBar = finder.castView(view, R.id.id_toolbar_title, "field 'titleToolBar'");
		view = finder.findRequiredView(source, R.id.id_menu, "field 'headerMenu'");
		target.headerMenu = finder.castView(view, R.id.id_menu, "field 'headerMenu'");
		view = finder.findRequiredView(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
		target.mTitleExplosionIcon = finder.castView(view, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
		view = finder.findRequiredView(source, R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
		target.fragmentcontent = finder.castView(view, R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
		view = finder.findRequiredView(source, R.id.show_connect_dev_layout, "field 'mShowDevNum'");
		target.mShowDevNum = finder.castView(view, R.id.show_connect_dev_layout, "field 'mShowDevNum'");
		view = finder.findRequiredView(source, R.id.mesh_page_dev_num, "field 'meshPageDevNum'");
		target.meshPageDevNum = finder.castView(view, R.id.mesh_page_dev_num, "field 'meshPageDevNum'");
		view = finder.findRequiredView(source, R.id.mesh_page_up_roate, "field 'meshPageUpRoate'");
		target.meshPageUpRoate = finder.castView(view, R.id.mesh_page_up_roate, "field 'meshPageUpRoate'");
		view = finder.findRequiredView(source, R.id.mesh_page_down_roate, "field 'meshPageDownRoate'");
		target.meshPageDownRoate = finder.castView(view, R.id.mesh_page_down_roate, "field 'meshPageDownRoate'");
		view = finder.findRequiredView(source, R.id.tv_mesh_speed_up_unit, "field 'tvMeshSpeedUpUnit'");
		target.tvMeshSpeedUpUnit = finder.castView(view, R.id.tv_mesh_speed_up_unit, "field 'tvMeshSpeedUpUnit'");
		view = finder.findRequiredView(source, R.id.tv_mesh_speed_down_unit, "field 'tvMeshSpeedDownUnit'");
		target.tvMeshSpeedDownUnit = finder.castView(view, R.id.tv_mesh_speed_down_unit, "field 'tvMeshSpeedDownUnit'");
		view = finder.findRequiredView(source, R.id.mesh_page_net_status, "field 'meshPageNetStatus'");
		target.meshPageNetStatus = finder.castView(view, R.id.mesh_page_net_status, "field 'meshPageNetStatus'");
		view = finder.findRequiredView(source, R.id.mesh_page_error_img, "field 'meshPageErrorImg'");
		target.meshPageErrorImg = finder.castView(view, R.id.mesh_page_error_img, "field 'meshPageErrorImg'");
		view = finder.findRequiredView(source, R.id.mesh_page_error_info, "field 'meshPageErrorInfo'");
		target.meshPageErrorInfo = finder.castView(view, R.id.mesh_page_error_info, "field 'meshPageErrorInfo'");
		view = finder.findRequiredView(source, R.id.mesh_page_trouble_next, "field 'meshPageTroubleNext'");
		target.meshPageTroubleNext = finder.castView(view, R.id.mesh_page_trouble_next, "field 'meshPageTroubleNext'");
		view = finder.findRequiredView(source, R.id.mesh_page_trouble_layout, "field 'meshPageTroubleLayout'");
		// meshPageTroubleLayout is declared as a plain View on the fragment, so the found view is
		// stored as is with no castView step. mesh_home_page_layout below is handled the same way.
		target.meshPageTroubleLayout = view;
		view = finder.findRequiredView(source, R.id.mesh_topological_notes, "field 'meshTopologicalNotes'");
		target.meshTopologicalNotes = finder.castView(view, R.id.mesh_topological_notes, "field 'meshTopologicalNotes'");
		view = finder.findRequiredView(source, R.id.mesh_home_page_layout, "field 'mesh_home_page_layout'");
		target.mesh_home_page_layout = view;
	}

	/**
	 * Nulls exactly the fields that bind set, so the fragment keeps no view references after its
	 * view hierarchy is gone. A field added to bind needs a matching line here, or it will keep
	 * pointing at a destroyed view.
	 */
	@Override
	public void unbind(T target) {
		target.titleToolBar = null;
		target.headerMenu = null;
		target.mTitleExplosionIcon = null;
		target.fragmentcontent = null;
		target.mShowDevNum = null;
		target.meshPageDevNum = null;
		target.meshPageUpRoate = null;
		target.meshPageDownRoate = null;
		target.tvMeshSpeedUpUnit = null;
		target.tvMeshSpeedDownUnit = null;
		target.meshPageNetStatus = null;
		target.meshPageErrorImg = null;
		target.meshPageErrorInfo = null;
		target.meshPageTroubleNext = null;
		target.meshPageTroubleLayout = null;
		target.meshTopologicalNotes = null;
		target.mesh_home_page_layout = null;
	}
}
