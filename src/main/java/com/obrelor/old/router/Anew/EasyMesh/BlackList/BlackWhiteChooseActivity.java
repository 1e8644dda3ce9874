/*
 * Shows the router's global MAC filter, an on/off switch plus a choice of black-list or white-list
 * mode, and saves changes through setGlobalMacControl. onCreate reads the current filter with
 * getGlobalMacControl, which fills macFilter and, through refreshView, the router-side state
 * fields. In parallel it looks up this phone's own IP, MAC and name among the online hosts. User
 * edits only change the UI until clickSave compares them with the stored state and sends requests.
 * When switching to white mode with the phone's MAC known, it first adds that MAC to the white
 * list, then sets the mode in that request's callback.
 */
package com.obrelor.old.router.Anew.EasyMesh.BlackList;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityBlackWhiteListBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0907Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1005Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.socket.MergeRequest.MergeRequestManger;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BlackWhiteChooseActivity extends EasyMeshBaseActivity<BasePresenter> {

    private static final String BLACK_LIST = "black_list";

    private static final String WHITE_LIST = "white_list";


    private EmActivityBlackWhiteListBinding mBinding;
    /**
     * Last filter read from or saved to the router; it stays null until getStatus succeeds, and
     * clickSave does nothing while it is null.
     */
    private UcMRubNet.globel_mac_filter macFilter;
    /**
     * currentChoose is the mode the user has ticked, while chooseList, isBlack and isEnabled
     * mirror the router's filter as last applied by refreshView; clickSave compares the two sides
     * to decide what to send.
     */
    private String currentChoose = BLACK_LIST;
    private String chooseList = BLACK_LIST;

    private boolean isBlack = true;

    private boolean isEnabled = false;

    /**
     * This phone's own host entry, filled by getHostList. While selfMac is still empty, clickSave
     * sets white mode without adding the phone first.
     */
    private String selfIp = "";
    private String selfMac = "";
    private String selfName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityBlackWhiteListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
        // getStatus and getHostList run concurrently and neither waits for the other, so selfMac
        // may still be empty when the user saves.
        getStatus();
        getHostList();
    }

    private void initView() {
        mBinding.titleBar.tvTitleName.setText(R.string.em_white_black_list);
        // The save menu stays disabled until a filter read succeeds and getStatus enables it.
        mBinding.titleBar.tvBarMenu.setOnClickListener(v -> clickSave());
        // The enabled color comes first because ColorStateList picks the first matching state set;
        // the empty set is the gray fallback.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{}
        };

        int[] colors = new int[]{
                getResources().getColor(com.obrelor.old.router.R.color.em_color),
                0xffc0c0c0
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        mBinding.titleBar.tvBarMenu.setTextColor(colorStateList);
        mBinding.titleBar.ivGrayBack.setOnClickListener(view -> onBackPressed());
    }

    private void initEvent() {
        // Flipping the switch only shows or hides the mode rows; nothing is sent until clickSave.
        mBinding.blackWhiteSwitch.setOnClickListener(view -> {
            boolean isChecked = mBinding.blackWhiteSwitch.isChecked();
            mBinding.clBlackList.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mBinding.clWhiteList.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mBinding.tvBlackWhiteListTip.setVisibility(!isChecked ? View.GONE : View.VISIBLE);
        });
        // Tapping a row behaves the same as tapping its check icon.
        mBinding.clBlackList.setOnClickListener(view -> mBinding.ivChooseBlack.performClick());
        mBinding.ivChooseBlack.setOnClickListener(view -> {
            // A tap on the mode that is both ticked and active on an enabled filter opens its
            // list; any other tap only ticks that mode.
            if (currentChoose.equals(BLACK_LIST) && isBlack && isEnabled) {
                toNextActivity();
            } else {
                changeChoose(BLACK_LIST);
            }
        });
        mBinding.clWhiteList.setOnClickListener(view -> mBinding.ivChooseWhite.performClick());
        mBinding.ivChooseWhite.setOnClickListener(view -> {
            if (currentChoose.equals(WHITE_LIST) && !isBlack && isEnabled) {
                toNextActivity();
            } else {
                changeChoose(WHITE_LIST);
            }
        });
    }

    /**
     * Sets the two tick icons so that exactly one mode shows as checked.
     */
    private void changeChoose(String type) {
        currentChoose = type;
        mBinding.ivChooseWhite.setImageResource(currentChoose.equals(WHITE_LIST) ? com.obrelor.old.router.R.mipmap.em_ic_pop_checked : com.obrelor.old.router.R.mipmap.em_ic_pop_unchecked);
        mBinding.ivChooseBlack.setImageResource(currentChoose.equals(BLACK_LIST) ? com.obrelor.old.router.R.mipmap.em_ic_pop_checked : com.obrelor.old.router.R.mipmap.em_ic_pop_unchecked);
    }

    private void refreshView() {
        if (macFilter == null) return;
        // macMode 1 means black list, and any other value is treated as white list. For example,
        // enable 1 with macMode 2 gives switch on, white ticked and isBlack false.
        mBinding.blackWhiteSwitch.setChecked(macFilter.getEnable() == 1);
        this.isEnabled = macFilter.getEnable() == 1;
        boolean isChecked = mBinding.blackWhiteSwitch.isChecked();
        mBinding.clBlackList.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mBinding.clWhiteList.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mBinding.tvBlackWhiteListTip.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        changeChoose(macFilter.getMacMode() == 1 ? BLACK_LIST : WHITE_LIST);
        this.chooseList = macFilter.getMacMode() == 1 ? BLACK_LIST : WHITE_LIST;
        this.isBlack = macFilter.getMacMode() == 1;

    }

    private void toNextActivity() {
        Intent intent = new Intent(BlackWhiteChooseActivity.this, BlackListActivity.class);
        intent.putExtra("key_is_black_list", Objects.equals(currentChoose, BLACK_LIST));
        intent.putExtra("key_self_mac", selfMac);
        intent.putExtra("key_self_ip", selfIp);
        startActivity(intent);
    }

    /**
     * Sends only the requests needed to move the router from its stored state to what the UI
     * shows.
     */
    private void clickSave() {
        if (macFilter == null) return;
        boolean changeEnable = mBinding.blackWhiteSwitch.isChecked();
        boolean firstChange = false;
        int enable = changeEnable ? 1 : 0;
        if (enable != (isEnabled ? 1 : 0)) {
            firstChange = true;
        }
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        // Starts a timer that turns the pop into a failure message after saveDelay with 10000; it
        // is started before any request and acts as a timeout for what follows.
        EMUtils.saveDelay(10000, () -> PopUtils.changeFailurePop(R.string.common_save_failed));
        // If neither the switch nor the mode has changed, it reports success without sending a
        // request.
        if (enable == (isEnabled ? 1 : 0) && currentChoose.equals(chooseList)) {
            PopUtils.hideSavePop(true, R.string.common_save_success);
            return;
        }

        // Example: the filter is on in black mode, and the user turns the switch off and keeps
        // black ticked. firstChange is true, so this sends enable 0, and neither mode branch below
        // runs because the mode is unchanged.
        if (firstChange) {
            setStatus(macFilter.toBuilder().setEnable(enable).build(), enable != 0);
        }
        // A mode change is sent only while the filter is on or while its switch is also changing.
        // The request carries the switch value too, so a combined change sends two requests, the
        // second with both enable and mode.
        if (currentChoose.equals(BLACK_LIST) && !isBlack && (isEnabled || firstChange)) {
            setStatus(macFilter.toBuilder().setEnable(enable).setMacMode(1).build(), enable != 0);
        } else if (currentChoose.equals(WHITE_LIST) && isBlack && (isEnabled || firstChange)) {
            // Without the phone's MAC, white mode is set directly; with it, addWhite adds the
            // phone first and sets mode 2 from its success callback.
            if (selfMac.isEmpty()) {
                setStatus(macFilter.toBuilder().setEnable(enable).setMacMode(2).build(), enable != 0);
            } else {
                // Keep this phone on the white list before switching modes
                addWhite(new ArrayList<>(Arrays.asList(selfMac)), new ArrayList<>(Arrays.asList(selfName)));
            }
        }
    }

    private void getStatus() {
        mRequestService.getGlobalMacControl(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reply is cast to Protocal0907Parser, and its filter becomes the stored
                // state.
                Protocal0907Parser parser = (Protocal0907Parser) result;
                macFilter = parser.macFilter;
                mBinding.titleBar.tvBarMenu.setEnabled(true);
                refreshView();
            }

            @Override
            public void onFailure(int errorType) {
                LogUtil.e(TAG, "getGlobalMacControl failed:" + errorType);
                // On failure the save menu is disabled, so nothing can be saved without a filter
                // to base changes on.
                mBinding.titleBar.tvBarMenu.setEnabled(false);
                CustomToast.ShowCustomToast(R.string.em_common_time_out);
            }
        });
    }

    private void setStatus(UcMRubNet.globel_mac_filter filterInfo, boolean isEnable) {
        mRequestService.setGlobalMacControl(filterInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Only a successful save replaces macFilter; on failure, refreshView resets the
                // switch and ticks from the previous filter.
                macFilter = filterInfo;
                PopUtils.hideSavePop(true, R.string.common_save_success);
                refreshView();
                LogUtil.e(TAG, "----->setGlobalMacControl: " + result);
            }

            @Override
            public void onFailure(int errorType) {
                PopUtils.changeFailurePop(R.string.common_save_failed);
                refreshView();
            }
        });
    }

    private void getHostList() {
        Observable
                .combineLatest(MergeRequestManger.getInstance().getOnlineHost(), MergeRequestManger.getInstance().getBlackList(), (onlineHostParser, blackListParser) -> {
                    ArrayList<OlHostDev> olHostDevArray;
                    // The host array field depends on which parser replied: 1005 and 1000 give
                    // olHostDevArray, and any other reply is read as Protocal1001Parser's
                    // allBaseInfoHosts.
                    if (onlineHostParser instanceof Protocal1005Parser) {
                        olHostDevArray = ((Protocal1005Parser) onlineHostParser).olHostDevArray;
                    } else if (onlineHostParser instanceof Protocal1000Parser) {
                        olHostDevArray = ((Protocal1000Parser) onlineHostParser).olHostDevArray;
                    } else {
                        olHostDevArray = ((Protocal1001Parser) onlineHostParser).allBaseInfoHosts;
                    }
                    // The first host that EMUtils.isSelfPhone accepts is taken as this phone, and
                    // its values feed clickSave and toNextActivity.
                    for (OlHostDev dev : olHostDevArray) {
                        if (EMUtils.isSelfPhone(dev.ip, dev.mac)) {
                            selfIp = dev.ip;
                            selfMac = dev.mac;
                            selfName = dev.host_name;
                            LogUtil.e(TAG, "getSelfInfo: ip:" + selfIp + " mac:" + selfMac + " name:" + selfName);
                            break;
                        }
                    }
                    return olHostDevArray;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<OlHostDev>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are only logged, and the self fields keep their previous values.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, e.toString());
                    }

                    // The result is ignored here; the combiner above runs for its side effect on
                    // the self fields.
                    @Override
                    public void onNext(ArrayList<OlHostDev> result) {

                    }
                });
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Adds the given MACs and names to the white list, then on success sets white mode (2) with
     * the current switch value. A failure is only logged, and no mode change is sent.
     */
    public void addWhite(ArrayList<String> macList, ArrayList<String> nameList) {
        mRequestService.addMultiWhiteList(macList, nameList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                int enable = mBinding.blackWhiteSwitch.isChecked() ? 1 : 0;
                if (macFilter != null) {
                    setStatus(macFilter.toBuilder().setEnable(enable).setMacMode(2).build(), enable != 0);
                }
            }

            @Override
            public void onFailure(int errorType) {
                LogUtil.e(TAG, "addWhiteFailed:" + errorType);
            }
        });
    }


}
