/*
 * Screen where the user picks connected host devices to add to a family group. It reads the group,
 * its name and, on some models, how many devices the group already has from the launching Intent.
 * It asks the presenter for the host list and shows it in a checkable list through
 * SelectDeviceAdapter. The finish button is enabled only while a valid number of hosts is picked.
 * Saving shows a blocking popup and hands the picks to the presenter. On success it moves on to
 * FamilyListActivity and finishes.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.SelectDevice;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.FamilyList.FamilyListActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityFamilySelectDeviceBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity extends EasyMeshBaseActivity<SelectDevicePresenter> implements SelectDeviceContract.IView {
	private Family.familyGroup familyGroup;
	private String familyGroupName;
	private List<OlHostDev> mHosts;
	/**
	 * Count of devices already in the group. It is only read from the Intent on the model types
	 * checked in initView; otherwise it stays 0, so the full limit of 30 is free.
	 */
	private int devNum = 0;
	private EmActivityFamilySelectDeviceBinding mBinding;
	private SelectDeviceAdapter mAdapter;
	PopupWindow mPopupWindow;
	boolean isMX21 = false;

	@Override
	public void setPresenter(SelectDeviceContract.IPresenter presenter) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = EmActivityFamilySelectDeviceBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		// Computed before initView, because initView reads it to decide whether to take the
		// existing device count from the Intent.
		isMX21 = !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().model) &&
				EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("Mesh21XEP");

		initView();
		resizeTitle(mBinding.header.tvTitleName, mBinding.header.tvBarMenu);

		// The loading dialog stays up until showHostList or showHostError hides it.
		showLoadingDialog();
		presenter.getMainDev();
	}

	private void initView() {
		if ((EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) || isMX21)) {
			devNum = getIntent().getIntExtra("userGroupCount", 0);
		}
		familyGroupName = getIntent().getStringExtra("familyGroupName");
		familyGroup = (Family.familyGroup) getIntent().getSerializableExtra("familyGroup");
		mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
		mBinding.header.tvBarMenu.setOnClickListener(this::clickSave);
		mBinding.header.tvTitleName.setText(R.string.em_black_select_dev);
		mBinding.tvTypeTips.setText(R.string.em_parent_add_devs_tips);
		mBinding.header.tvBarMenu.setText(R.string.common_finish);
		// ColorStateList uses the first state set that matches, so the empty default set has to
		// come last. Enabled text uses the app colour; disabled text is grey.
		int[][] states = new int[2][];
		states[0] = new int[]{android.R.attr.state_enabled};// 可用
		states[1] = new int[]{};// 默认
		int[] colors = new int[]{
				getResources().getColor(com.obrelor.old.router.R.color.em_color),
				0xffc0c0c0
		};
		ColorStateList csl = new ColorStateList(states, colors);
		mBinding.header.tvBarMenu.setTextColor(csl);
		// Starts disabled because nothing is picked yet; onSelect enables it.
		mBinding.header.tvBarMenu.setEnabled(false);

		mAdapter = new SelectDeviceAdapter(new ArrayList<>(), mContext);
		mBinding.rvSelect.setLayoutManager(new LinearLayoutManager(mContext));
		mBinding.rvSelect.setAdapter(mAdapter);
		// The adapter blocks a pick once the existing count plus new picks would reach 30. For
		// example, with devNum 28 only two more hosts can be checked.
		mAdapter.setSelectNum(devNum, 30);
		// 分割线
		DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
		Drawable divider = ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp);
		itemDecoration.setDrawable(divider);
		mBinding.rvSelect.addItemDecoration(itemDecoration);
		mAdapter.setOnSelectListener(new SelectDeviceAdapter.IOnSelectListener() {
			@Override
			public void onSelect(int num) {
				// The button is enabled only for 1 to 30 picks. Zero picks, or more than 30,
				// disable it.
				if (num > 0) {
					mBinding.header.tvBarMenu.setEnabled(true);
					LogUtil.i(TAG, "家长组设备添加数量：" + num);
					if (num > 30) {
						mBinding.header.tvBarMenu.setEnabled(false);
						CustomToast.ShowCustomToast(R.string.em_parent_max_dev_count);
					}
				} else {
					mBinding.header.tvBarMenu.setEnabled(false);
				}
			}
		});
	}

	private void clickSave(View view) {
		// Ignores taps while a save popup is showing, so a second save cannot start.
		if (mPopupWindow != null && mPopupWindow.isShowing()) return;

		List<OlHostDev> list = mAdapter.getSelectHost();
		// Without picks or a group to add them to, no save is started and the button is left
		// enabled.
		if (list == null || familyGroup == null) {
			mBinding.header.tvBarMenu.setEnabled(true);
			return;
		}

		mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
		presenter.createNewFamilyRule(list, familyGroup, familyGroupName);

	}

	@Override
	public void onBackPressed() {
		// Back is swallowed while the save popup is up, so the screen cannot close mid-save.
		if (mPopupWindow != null && mPopupWindow.isShowing()) return;
		super.onBackPressed();
	}

	@Override
	protected void initPresenter() {
		presenter = new SelectDevicePresenter(this);
	}

	@Override
	public void ErrorHandle(int code) {

	}

	@Override
	public void showHostList(List<OlHostDev> data) {
		// Each result callback first checks isFinishing, so a reply that arrives after the screen
		// is closing does not touch its views.
		if (isFinishing()) return;
		hideLoadingDialog();
		mHosts = data;
		boolean isNotEmpty = mHosts != null && mHosts.size() > 0;
		// An empty or null list hides the RecyclerView and shows the empty layout instead.
		mBinding.rvSelect.setVisibility(isNotEmpty ? View.VISIBLE : View.GONE);
		mBinding.emptyLayout.setVisibility(isNotEmpty ? View.GONE : View.VISIBLE);
		mAdapter.updateDataSet(mHosts);
	}

	@Override
	public void showHostError(int code) {
		if (isFinishing()) return;
		hideLoadingDialog();
		CustomToast.ShowCustomToast(R.string.em_common_get_fail);
	}

	@Override
	public void showSetSuccess() {
		if (isFinishing()) return;
		PopUtils.hideSavePop(true, R.string.common_save_success);
		// The next screen opens only after EMUtils.saveDelay runs the callback, which leaves the
		// success popup on screen for that delay.
		EMUtils.saveDelay(() -> {
			toNextActivity(FamilyListActivity.class);
		});
	}

	@Override
	public void showSetFailed(int code) {
		if (isFinishing()) return;
		PopUtils.changeFailurePop(R.string.common_save_failed);
	}

	/**
	 * Starts the given screen and finishes this one, so Back does not return here.
	 */
	@Override
	public void toNextActivity(Class c) {
		startActivity(new Intent(mContext, c));
		finish();
	}
}
