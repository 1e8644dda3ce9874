/*
 * Shows the router's parental-control rules as a list, one on/off switch per rule, and reloads
 * them from the presenter each time the screen resumes. The presenter reports back through the
 * IView callbacks. These switch between the empty layout and the list, and they keep the last rule
 * list and group in fields for click handling and for the create screen. A switch tap shows a save
 * popup and asks the presenter to push the change. Until showSetSuccess or showSetFailed updates
 * that popup, back presses and further switch taps are ignored.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.FamilyList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ControlDevice.ControlDeviceActivity;
import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.FamilyNewGroupActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityFamilyAccessBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FamilyListActivity extends EasyMeshBaseActivity<FamilyListPresenter> implements
        FamilyListContract.IView {

    private EmActivityFamilyAccessBinding mBinding;
    private FamilyListAdapter mAdapter;
    /**
     * Last list received in showFamilyGroup; the row click handler indexes into it, so it stays
     * null until the first load arrives.
     */
    private List<Family.familyRule> familyRuleList;
    /**
     * Last group received, passed as the "familyGroup" extra to the create-rule screen.
     */
    private Family.familyGroup familyGroup;
    private int type = 0;
    /**
     * Save popup from PopUtils; while it is showing, switch taps and back presses do nothing.
     */
    private PopupWindow mPopupWindow;

    /**
     * Set in onCreate for one EasyMesh type; when true, the add button also enforces the 30-device
     * user limit.
     */
    boolean isMX21 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityFamilyAccessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        String deviceId = NetWorkUtils.getInstence().getBaseInfo().model;
        // The model is mapped through EMUtils.getEasyMeshType and compared with one type name; an
        // empty model skips the check, so the flag stays false.
        if (!TextUtils.isEmpty(deviceId) && EMUtils.getEasyMeshType(deviceId,"").equals("Mesh21XEP")){
            isMX21 = true;
        }
        initView();
    }

    private void initView(){
        type = getIntent().getIntExtra("type", 0);

        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        // Enterprise-series models get the network-management title, all others the
        // parental-control title.
        mBinding.header.tvTitleName.setText(Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model) ? R.string.net_management_title : R.string.em_menu_parent_control);
        // The add button stays hidden until showFamilyGroup finds at least one rule; with no
        // rules, the empty layout's create button is the way in.
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_menu_add);
        mBinding.header.ivBarMenu.setOnClickListener(v -> {
            // Caps the list at 10 rules: with 10 or more rows, a tap only shows a toast.
            if (mAdapter.getItemCount() >= 10) {
                CustomToast.ShowCustomToast(R.string.em_parent_max_rule);
                return;
            }
            // Only on models where EMUtils.isRtk11ax holds, or where isMX21 is set, the
            // presenter's user device count must also be below 30.
            if (EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) || isMX21){
                if (presenter.userSize() >= 30){
                    CustomToast.ShowCustomToast(R.string.em_parent_max_dev_count);
                    return;
                }
            }
            Intent intent = new Intent(mContext, FamilyNewGroupActivity.class);
            intent.putExtra("familyGroup", familyGroup);
            intent.putExtra("userGroupCount", presenter.userSize());
            startActivity(intent);
        });
        // Opens the same create screen through toNextActivity. That path passes the group but no
        // device count and skips both limit checks.
        mBinding.btnCreate.setOnClickListener(v -> toNextActivity(FamilyNewGroupActivity.class));
        mAdapter = new FamilyListAdapter(mContext,new ArrayList<Family.familyRule>());
        mBinding.rvFamily.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvFamily.setAdapter(mAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvFamily.addItemDecoration(decoration);
        mAdapter.setItemClick(new FamilyListAdapter.IItemClick() {
            @Override
            public void onClick(View v, int position) {
                // Ignores positions outside the last loaded list, including any tap before the
                // first load.
                if (position<0 || position>=familyRuleList.size())
                    return;
                Intent intent = new Intent(mContext,ControlDeviceActivity.class);
                Family.familyRule familyRule = familyRuleList.get(position);
                if (familyRule!=null){
                    // ControlDeviceActivity receives the rule only by its name.
                    intent.putExtra("familyGroupName",familyRule.getName());
                    startActivity(intent);
                }
            }
        });

        mAdapter.setChangeClick(new FamilyListAdapter.IChangeClick() {
            @Override
            public void onChange(boolean isOpen, int position) {
                // A save that is still pending blocks a new one, so from this screen only one save
                // chain runs at a time.
                if (mPopupWindow!=null && mPopupWindow.isShowing())
                    return;
                // The popup is shown before the request starts, so later taps and back presses
                // already see it as showing.
                mPopupWindow = PopUtils.showSavePop(mContext,R.string.em_common_saving);
                presenter.setFamilyGroup(isOpen,position);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads on every resume so changes made on the create or device screens appear;
        // showFamilyGroup or showGroupError hides the loading dialog again.
        super.onResume();
        showLoadingDialog();
        presenter.getFamilyAll();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a save is pending; the popup is only changed by showSetSuccess or
        // showSetFailed.
        if (mPopupWindow!=null && mPopupWindow.isShowing())
            return;
        super.onBackPressed();
    }
    @Override
    protected void initPresenter() {
        presenter = new FamilyListPresenter(this);
    }

    @Override
    public void toNextActivity(Class clz) {
        Intent intent = new Intent(mContext,clz);
        intent.putExtra("familyGroup",familyGroup);
        startActivity(intent);
    }

    private void resizeTitle() {
        // Runs once after the next layout, when the title and the menu icon have screen positions;
        // the listener removes itself first so later layouts do not resize again.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 检测标题与按钮，是否有重叠
                int[] titleLocal = new int[2];
                mBinding.header.tvTitleName.getLocationOnScreen(titleLocal);
                int[] menuLocal = new int[2];
                mBinding.header.ivBarMenu.getLocationOnScreen(menuLocal);
                // Overlap only counts when the menu icon is visible and the title's right edge
                // lies past the icon's left edge.
                if (mBinding.header.ivBarMenu.getVisibility() == View.VISIBLE
                        && titleLocal[0] + mBinding.header.tvTitleName.getWidth() > menuLocal[0]) {
                    // 存在重叠
                    LogUtil.d(TAG, "标题与菜单重叠");
                    // 增加标题的宽度
                    int allWidth = getWindow().getDecorView().getWidth();
                    LogUtil.d(TAG, "总宽度:" + allWidth);
                    LogUtil.d(TAG, "菜单最左侧:" + menuLocal[0]);
                    // Sets the title to twice the distance from the screen center to the icon's
                    // left edge, so a centered title ends at the icon; e.g. a width of 1080 and
                    // the icon at 960 give (960 - 540) * 2 = 840.
                    int calWidth = (int)  ((menuLocal[0] - (float)allWidth / 2) * 2);
                    LogUtil.d(TAG, "计算后宽度:" + calWidth);
                    ViewGroup.LayoutParams params = mBinding.header.tvTitleName.getLayoutParams();
                    params.width = calWidth;
                    mBinding.header.tvTitleName.setLayoutParams(params);
                } else {
                    LogUtil.d(TAG, "标题与菜单不重叠");
                    // 不存在重叠
                }
            }
        });
        getWindow().getDecorView().postInvalidate();
    }

    @Override
    public void showFamilyGroup(Family.familyGroup familyGroup,List<Family.familyRule> familyRuleList) {
        // Results can arrive after the activity has started finishing; they are dropped then, as
        // in every callback below.
        if (isFinishing())
            return;
        this.familyRuleList = familyRuleList;
        this.familyGroup = familyGroup;
        // A null list leaves the views unchanged and only hides the loading dialog.
        if (familyRuleList!=null){
            boolean has = familyRuleList.size()>0;
            mBinding.emptyLayout.setVisibility(has?View.GONE:View.VISIBLE);
            mBinding.rvFamily.setVisibility(has?View.VISIBLE:View.GONE);
            mBinding.header.ivBarMenu.setVisibility(has?View.VISIBLE:View.GONE);
            // Checks the title overlap again, because the menu icon's visibility may have just
            // changed.
            resizeTitle();
            // An empty list does not update the adapter; its old rows stay, hidden behind the
            // empty layout.
            if (has){
                mAdapter.update((ArrayList) familyRuleList);
            }
        }
        hideLoadingDialog();

    }

    @Override
    public void showGroupError(int errCode) {
        if (isFinishing())
            return;
        hideLoadingDialog();
        // Shows the empty layout but leaves the list's visibility as it was.
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    @Override
    public void showSetSuccess() {
        if (isFinishing())
            return;
        // Rebinds every row so each switch icon is redrawn from the adapter's data.
        mAdapter.notifyDataSetChanged();
        PopUtils.hideSavePop(true,R.string.common_save_success);
    }

    @Override
    public void showSetFailed(int errCode) {
        if (isFinishing())
            return;
        // Rebinds every row after the presenter has put the old rule back into its list.
        mAdapter.notifyDataSetChanged();
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void setPresenter(FamilyListContract.IPresenter presenter) {

    }
}
