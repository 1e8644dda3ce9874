/*
 * Lets the user add devices to the router's black list or white list, either by ticking devices
 * from a fetched host list or by typing a MAC and a remark. Intent extras choose pick versus
 * typing mode and black versus white, and pass the current count and existing entries. onCreate
 * asks the presenter for hosts, and its callbacks fill the picker and the set of MACs already
 * present. clickAdd gathers and validates the MACs and names, then hands them to the presenter. A
 * successful save opens BlackListActivity for the same list type.
 */
package com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackAdd;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackListActivity;
import com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackListAdapter;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityBlackAddBinding;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BlackAddActivity extends EasyMeshBaseActivity<BlackAddPresenter> implements BlackAddContract.IView {

    /**
     * Intent extra choosing between picking devices from the host list (true, the default) and
     * typing a MAC by hand.
     */
    public static final String KEY_IS_CHOOSE_ADD = "key_is_choose_add";
    private EmActivityBlackAddBinding mBinding;
    private boolean isChoose;
    private boolean isBlack;
    private BlackListAdapter mAdapter;
    /**
     * Hosts delivered by getHostsSuccess; refreshLayout feeds them to the picker adapter.
     */
    private ArrayList<OlHostDev> devList;
    /**
     * macList and nameList are reused buffers, cleared at the start of each clickAdd and filled in
     * parallel, so index i of one pairs with index i of the other.
     */
    private List<String> macList;
    private List<String> nameList;
    /**
     * Entries already on the list, passed in by the caller under key_black_list; clickAdd rejects
     * a typed MAC found here, and skips the check when this is null or empty.
     */
    private List<OlHostDev> blackList;
    /**
     * Count passed in as key_black_num and forwarded to the adapter.
     */
    private int curNum;

    /**
     * MACs delivered by getBlackHost; while this is null, only blackList is checked for
     * duplicates.
     */
    private List<String> blackWhiteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityBlackAddBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Defaults apply only when an extra is missing: pick mode, black list, count 0.
        isChoose = getIntent().getExtras().getBoolean(KEY_IS_CHOOSE_ADD, true);
        isBlack = getIntent().getExtras().getBoolean("key_is_black_list", true);
        curNum = getIntent().getExtras().getInt("key_black_num", 0);
        blackList = (List<OlHostDev>) getIntent().getExtras().getSerializable("key_black_list");

        initView();
        // Remark length cap: 32 for models EMUtils.isRtk11ax accepts, 60 otherwise; clickAdd
        // checks the same limit with Utils.checkStringByte.
        mBinding.etInputName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) ? 32 : 60)});
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        // Both branches fetch hosts. Pick mode also disables the add button until the adapter
        // reports a selection, and typing mode sets up the focus tips and the MAC length cap.
        if (isChoose) {
            showLoadingDialog();
            mBinding.btnSelectAdd.setEnabled(false);
            if (isBlack) {
                presenter.getHostList();
            } else {
                presenter.getHostListWhite();
            }
        } else {
            showLoadingDialog();
            if (isBlack) {
                presenter.getHostList();
            } else {
                presenter.getHostListWhite();
            }
            // 17 characters fits a MAC written as six two-character pairs plus five separators, as
            // in 00:11:22:33:44:55.
            InputFilter[] macFilter = {new InputFilter.LengthFilter(17)};
            mBinding.etInputMac.setFilters(macFilter);
            mBinding.etInputMac.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        mBinding.tipsMac.showTips();
                    } else {
                        mBinding.tipsMac.lostFocus();
                    }
                }
            });
            mBinding.etInputName.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        mBinding.tipsName.showTips();
                    } else {
                        mBinding.tipsName.lostFocus();
                    }
                }
            });
        }
        macList = new ArrayList<>();
        nameList = new ArrayList<>();
    }

    private void initView() {
        // The title shows select-device in pick mode, otherwise the list type; both buttons share
        // the add label for the list type.
        mBinding.header.tvTitleName.setText(isChoose ? R.string.em_black_select_dev : isBlack ? R.string.net_terminal_black : R.string.em_white_list);
        mBinding.btnAdd.setText(isBlack ? R.string.em_black_add_black : R.string.em_white_list_add);
        mBinding.btnSelectAdd.setText(isBlack ? R.string.em_black_add_black : R.string.em_white_list_add);
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        mBinding.btnAdd.setOnClickListener(this::clickAdd);
        mBinding.btnSelectAdd.setOnClickListener(this::clickAdd);
        // The enabled state comes first because ColorStateList returns the first matching state
        // set; the empty set matches everything, so it supplies the gray for the disabled case.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{}
        };

        int[] colors = new int[]{
                getResources().getColor(com.obrelor.old.router.R.color.em_color),
                0xffc0c0c0
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        mBinding.header.tvBarMenu.setTextColor(colorStateList);
        // Exactly one input area shows: the device picker in pick mode, or the MAC and name fields
        // otherwise.
        mBinding.selectMacLayout.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        mBinding.inputMacLayout.setVisibility(isChoose ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initPresenter() {
        presenter = new BlackAddPresenter(this);
    }

    /**
     * Builds the parallel MAC and name lists and sends them. In typing mode each failed check
     * shows a toast and returns before anything is sent.
     */
    private void clickAdd(View view) {
        macList.clear();
        nameList.clear();
        if (!isChoose) {
            String mac = mBinding.etInputMac.getText().toString();
            String name = mBinding.etInputName.getText().toString();
            int remarkLength = EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) ? 32 : 60;
            // With remarkLength 60, an empty name or one that Utils.checkStringByte rejects for 60
            // both show the 1-to-60 length toast.
            if (TextUtils.isEmpty(name) || !Utils.checkStringByte(name, remarkLength)) {
                CustomToast.ShowCustomToast(getString(R.string.em_dev_remark_length, 1, remarkLength));
                return;
            }
            // Tested on the trimmed name after the length check; a rejection shows the name-space
            // toast.
            if (InputUtils.isAllSpace(name.trim())) {
                CustomToast.ShowCustomToast(R.string.em_static_ip_name_space);
                return;
            }
            if (!InputUtils.isMAC(mac)) {
                CustomToast.ShowCustomToast(R.string.em_static_ip_invalid_mac);
                return;
            }

            // Duplicate checks ignore case, so AA:BB:CC:DD:EE:FF matches aa:bb:cc:dd:ee:ff,
            // whether it appears in the caller's list or in the MACs from getBlackHost.
            if (blackList != null && blackList.size() > 0) {
                for (OlHostDev dev : blackList) {
                    if (dev.mac.equalsIgnoreCase(mac)) {
                        CustomToast.ShowCustomToast(isBlack ? R.string.em_black_dev_exist : R.string.em_white_dev_exist);
                        return;
                    }
                }
            }
            if (blackWhiteList != null && blackWhiteList.size() != 0) {
                for (String macItem : blackWhiteList) {
                    if (mac.equalsIgnoreCase(macItem)) {
                        CustomToast.ShowCustomToast(isBlack ? R.string.em_black_dev_exist : R.string.em_white_dev_exist);
                        return;
                    }
                }
            }

            macList.add(mac);
            nameList.add(name);
        } else {
            // In pick mode the adapter supplies the selected MACs and names; no validation or
            // duplicate check runs on this path.
            macList.addAll(mAdapter.getMacList());
            nameList.addAll(mAdapter.getNameList());
        }
        // The saving pop is shown before the request; addBlackSuccess or addBlackFailed later
        // replaces it.
        Utils.hideSofe(this);
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        if (isBlack) {
            presenter.addBlack(macList, nameList);
        } else {
            presenter.addWhite(macList, nameList);
        }
    }

    @Override
    public void getBlackHost(List<String> whiteList) {
        // Each callback returns early while the activity is finishing, so late replies do not
        // touch views or start activities.
        if (isFinishing()) return;
        hideLoadingDialog();
        // Stored for the duplicate check in clickAdd.
        this.blackWhiteList = whiteList;

    }

    @Override
    public void getHostsSuccess(ArrayList<OlHostDev> devs) {
        if (isFinishing()) return;
        hideLoadingDialog();
        // The add button is made visible only once a host reply arrives.
        this.devList = devs;
        refreshLayout();
        this.mBinding.btnAdd.setVisibility(View.VISIBLE);
    }

    private void refreshLayout() {
        // A null or empty host list leaves any existing adapter and rows untouched.
        if (devList != null && !devList.isEmpty()) {
            // The adapter, divider and layout manager are set up once. Later replies only call
            // update, so repeated refreshes do not add another divider decoration each time.
            if (mAdapter == null) {
                // Remark cap passed to the adapter: 32 for isRtk11ax models, or for models whose
                // lowercased name starts with mesh21xep or ax12lprov1; otherwise 64.
                int nameLen = EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) ? 32 : 64;
                if (NetWorkUtils.getInstence().getBaseInfo().model.toLowerCase().startsWith("mesh21xep") || NetWorkUtils.getInstence().getBaseInfo().model.toLowerCase().startsWith("ax12lprov1")) {
                    nameLen = 32;
                }

                mAdapter = new BlackListAdapter(devList, mContext, true, curNum, nameLen, isBlack);
                mBinding.rvChooseDev.setAdapter(mAdapter);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
                mBinding.rvChooseDev.addItemDecoration(dividerItemDecoration);
                mBinding.rvChooseDev.setLayoutManager(new LinearLayoutManager(this));
                mAdapter.setSelectListener(new BlackListAdapter.ISelectListener() {
                    @Override
                    public void onSelected(int count) {
                        // The add button stays enabled only while at least one device is selected.
                        mBinding.btnSelectAdd.setEnabled(count != 0);
                    }
                });
            } else {
                mAdapter.update(devList);
            }
        }
    }

    @Override
    public void getHostsFailed(int code) {

    }

    @Override
    public void addBlackSuccess() {
        if (isFinishing()) return;
        // Shows the success pop first; after saveDelay with 1200, it opens the list screen with
        // the same black/white flag.
        PopUtils.hideSavePop(true, R.string.common_save_success);
        EMUtils.saveDelay(1200, () -> {
            Intent toBlack = new Intent(mContext, BlackListActivity.class);
            toBlack.putExtra("key_is_black_list", isBlack);
            startActivity(toBlack);
        });
    }

    @Override
    public void addBlackFailed(int code) {
        if (isFinishing()) return;
        // The saving pop turns into a failure message, and the user stays on this screen to retry.
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void setPresenter(BlackAddContract.IPresenter presenter) {

    }
}
