/*
 * Shows the router's USB storage screen: it decides whether USB features apply, fetches the list
 * of attached devices and partitions through the presenter, and lets the user pick a partition
 * whose directory the embedded UsbAllFragment then loads. One HttpListener receives every list
 * reply and every eject reply. It rebuilds the partition lists grouped by name, then opens the
 * drop-down device popup, auto-selects the first partition, or keeps the previous choice. The
 * selection survives refreshes in lastLabel and lastName, which the popup adapter reads to place
 * its check mark. Loading starts only once the view exists and the fragment becomes visible, and
 * most child calls assume the first child fragment is the UsbAllFragment added in initView.
 */
package com.obrelor.old.router.Anew.Usb;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.Adapter.ViewPagerFragmentAdapter;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.UsbAll.UsbAllFragment;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.NewLayoutUsbBinding;
import com.obrelor.old.router.model.usb.usblist.Info;
import com.obrelor.old.router.model.usb.usblist.UsbList;
import com.obrelor.old.router.nohttp.HttpListener;
import com.obrelor.old.router.util.animation.AnimationLayoutTransition;
import com.obrelor.old.router.view.LoadingDialog;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the view side of UsbContract and also handles clicks, radio changes and pull-to-refresh
 * itself, so a single onClick and a single onCheckedChanged dispatch by view id.
 */
public class UsbFragment extends BaseFragment<NewLayoutUsbBinding> implements UsbContract.View,View.OnClickListener, RadioGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned only in setPresenter; every list and eject request goes through it, so it has to be
     * set before lazyLoad or any click runs.
     */
    UsbContract.Presenter presenter;


    /**
     * Keyed by device name in first-seen order; it only serves to give each distinct name one
     * group, and a later partition with the same name replaces the stored value without moving its
     * key.
     */
    private LinkedHashMap<String, Info> mGroupInfo = new LinkedHashMap<>();
    /**
     * One inner list per device name, in the key order of mGroupInfo, each holding every partition
     * with that name; cleared and refilled in place on each successful reply and shared by
     * reference with the popup adapter.
     */
    private ArrayList<ArrayList<Info>> mChildInfo = new ArrayList<>();
    /**
     * Group and child index of the partition marked in the popup while nothing has been chosen
     * yet; a child tap updates both.
     */
    private int defaultGroupPosition = 0;
    private int defaultChildPosition = 0;
    /*默认选中的组*/

    private ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    /**
     * Current select-all state of the choose header; the choose button text shows the action the
     * next tap will perform, not the current state.
     */
    public boolean checkAll = false;       // 全选
    private UsbListAdapter mAdapter;

    /**
     * Built lazily in showUsbListPopupWindow and reset to null on every successful list, so the
     * next opening rebuilds it with the fresh groups expanded.
     */
    private DialogPlus mUsbListDialogPlus;
    /**
     * Loading dialog shown during an eject; onSucceed uses its showing state to tell an eject
     * reply from a plain list reply.
     */
    private Dialog mUnInstallDialog;

    /**
     * Set once the view exists; together with the visible hint it gates lazyLoad, which reads the
     * binding.
     */
    private boolean isCreateView = false;
    private boolean isUserVisible = false;
    private boolean isClickHeader = false;

    /**
     * Label and name of the partition currently shown; both empty until the first selection and
     * always compared as a pair.
     */
    private String lastLabel = "";
    private String lastName = "";

    /**
     * The created presenter is not stored here; the presenter field is filled only by
     * setPresenter.
     */
    public UsbFragment() {
        new UsbPresenter(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        // Loading runs only when the page turns visible after onViewCreated; a visible hint
        // delivered before the view exists triggers nothing here.
        if (isVisibleToUser && isCreateView) {
            LogUtil.e("nohttp", "userVisible");
            lazyLoad();
        }
    }


    @Override
    public void ErrorHandle(int errorId) {

    }

    @Override
    public void onDestroy() {
        // Dismisses the eject dialog before the base teardown runs.
        hideUnInstallDialog();
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, after the view exists, because it binds listeners on the layout and
        // adds the child page.
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreateView = true;
    }

    private void lazyLoad() {
        // Rebuilds the shared USB base address from the gateway on every load, so later requests
        // go to port 8180 on the current gateway.
        Constants.USB_IP = "http://" + WifiClient.getGayway(mContext) + ":8180";
        LogUtil.e("USB_IP", Constants.USB_IP + Utils.IsModleCmdAlive(1400));
        // 如果支持USB功能
        if (Utils.IsUsbModleCmdAlive(1400)) {
            LogUtil.e("networkUtil", "" + NetWorkUtils.getmLinkType());
            // On any link type other than LOCAL_LINK the list is not requested; the cloud layout
            // is shown and the header stays disabled, so no popup can open.
            if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                mBinding.usbHeaderIvExplode.setVisibility(View.GONE);
                mBinding.usbHeaderTitle.setText(R.string.usbFileManager_title);
                mBinding.usbHeaderTitle.setEnabled(false);
                mBinding.noUsbDeviceLayout.setVisibility(View.GONE);
                mBinding.noSupportUsbLayout.setVisibility(View.GONE);
                mBinding.usbCloudLayout.setVisibility(View.VISIBLE);
            }else {
                // Only on a local link does the header become tappable and the list get fetched;
                // the reply arrives in usbListListener.
                mBinding.usbHeaderTitle.setEnabled(true);
                // 获取USB设备信息
                presenter.requestUsbList(usbListListener);
            }
        } else {
            // 不支持的时候，Header 也设置为不可点击
            mBinding.usbHeaderTitle.setEnabled(false);

            // Without USB support the other state layouts are hidden, so only the not-supported
            // layout remains.
            mBinding.noUsbDeviceLayout.setVisibility(View.GONE);
            mBinding.usbCloudLayout.setVisibility(View.GONE);
            setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
            mBinding.usbHeaderTitle.setText(R.string.usbFileManager_title);
            // 显示USB不支持
            mBinding.noSupportUsbLayout.setVisibility(View.VISIBLE);
            mBinding.usbHeaderIvExplode.setVisibility(View.GONE);
        }
        isUserVisible = false;
    }

    /**
     * 初始化View
     */
    public void initView() {
        // Every view registered here reports to this fragment's onClick, which must recognise each
        // of these ids.
        mBinding.noSupportUsbLayout.setOnClickListener(this);
        mBinding.usbCloudLayout.setOnClickListener(this);
        mBinding.usbHeaderTitle.setText(R.string.usbFileManager_title);
        mBinding.usbHeaderTitle.setEnabled(false);

        mBinding.usbHeaderTitle.setOnClickListener(this);
        mBinding.noUsbLayout.idLayoutNoUsbRela.setOnClickListener(this);
        mBinding.newUsbChoose.usbChooseTvChoose.setOnClickListener(this);
        mBinding.newUsbChoose.usbChooseTvCancel.setOnClickListener(this);
        mBinding.usbBtnBuy.setOnClickListener(this);
        mBinding.usbRg.setOnCheckedChangeListener(this);
        // The only page is a UsbAllFragment; other methods fetch it as child fragment 0, so it
        // must stay first.
        UsbAllFragment usbAllFragment = new UsbAllFragment();
        fragmentArrayList.add(usbAllFragment);
        initViewPager(fragmentArrayList);
        // The loading layout stays up until hideUsbLoading, which in this class only the no-device
        // and not-supported views call.
        mBinding.usbLoadingLayout.setVisibility(View.VISIBLE);
        mBinding.noUsbDeviceLayout.setOnRefreshListener(this);
        mBinding.noUsbDeviceLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pull distance required before onRefresh fires, given in pixels as SwipeRefreshLayout
        // expects.
        mBinding.noUsbDeviceLayout.setDistanceToTriggerSync(300);


        // Created once and reused; the eject path shows it, and onSucceed, onFailed and onDestroy
        // hide it.
        mUnInstallDialog = LoadingDialog.CreateLoadingDialog(mContext, mApp.getString(R.string.router_usb_uninstall_tip));
    }

    private void initViewPager(ArrayList<BaseFragment> fragmentArrayList) {
        // Pages come straight from the given list, so page index n is fragment n of that list.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentArrayList);
        mBinding.usbViewpager.setAdapter(adapter);
        mBinding.usbViewpager.setCurrentItem(0);
        mBinding.usbViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            /**
             * 页面切换时同步选中对应的 RadioButton
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                // Checking a radio button fires onCheckedChanged, which calls setCurrentItem for
                // the page already shown, so the two listeners do not loop.
                switch (position) {
                    case 0:
                        if (!mBinding.usbRbAll.isChecked()) {
                            mBinding.usbRbAll.setChecked(true);
                            return;
                        }
                        break;
                    case 1:
                        if (!mBinding.usbRbPicture.isChecked()) {
                            mBinding.usbRbPicture.setChecked(true);
                            return;
                        }
                        break;
                    case 2:
                        if (!mBinding.usbRbVideo.isChecked()) {
                            mBinding.usbRbVideo.setChecked(true);
                            return;
                        }
                        break;
                    case 3:
                        if (!mBinding.usbRbMusic.isChecked()) {
                            mBinding.usbRbMusic.setChecked(true);
                            return;
                        }
                        break;
                    default:
                        break;
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Stores the presenter used by every request; a later call replaces it.
     */
    @Override
    public void setPresenter(UsbContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to page index 0 to 3; an unknown id leaves the page unchanged.
        if (checkedId == com.obrelor.old.router.R.id.usb_rb_all) {
            mBinding.usbViewpager.setCurrentItem(0);
        } else if (checkedId == com.obrelor.old.router.R.id.usb_rb_picture) {
            mBinding.usbViewpager.setCurrentItem(1);
        } else if (checkedId == com.obrelor.old.router.R.id.usb_rb_video) {
            mBinding.usbViewpager.setCurrentItem(2);
        } else if (checkedId == com.obrelor.old.router.R.id.usb_rb_music) {
            mBinding.usbViewpager.setCurrentItem(3);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.usb_choose_tv_cancel) {
            clickChooseCancel();
        } else if (v.getId() == com.obrelor.old.router.R.id.usb_choose_tv_choose) {
            // Child fragment 0 is assumed to be the UsbAllFragment from initView; the cast fails
            // otherwise.
            UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
            // The text is set for the state after the toggle: turning select-all on makes the
            // button offer clearing all, and turning it off offers select all again.
            if (!checkAll) {
                mBinding.newUsbChoose.usbChooseTvChoose.setText(R.string.usb_btn_all_none_choose);
            } else {
                mBinding.newUsbChoose.usbChooseTvChoose.setText(R.string.net_terminal_select_all);
            }
            checkAll = !checkAll;
            allFragment.setCheckAll(checkAll);
        } else if (v.getId() == com.obrelor.old.router.R.id.usb_header_title) {
            // The flag keeps repeated header taps from sending more list requests. On success it
            // makes the response open the popup instead of choosing a partition. It is cleared
            // when the list request fails or any list arrives.
            if (!isClickHeader) {
                presenter.requestUsbList(usbListListener);
                isClickHeader = true;
            }
            /*跳转购买页面*/
        } else if (v.getId() == com.obrelor.old.router.R.id.usb_btn_buy) {
            try {
                // Opens the purchase page in whatever app handles the view intent;
                // FLAG_ACTIVITY_NEW_TASK starts it in a new task, and a missing handler only
                // produces a toast.
                Intent mIntent = new Intent(Intent.ACTION_VIEW);
                mIntent.setData(Uri.parse("http://shop.example/app/purchase_link/usb/v1"));
                mIntent.addCategory(Intent.CATEGORY_DEFAULT);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
            } catch (ActivityNotFoundException e) {
                CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
            }

        }
        /*没有USB设备*/
        else if (v.getId() == com.obrelor.old.router.R.id.id_layout_no_usb_rela) {
            // Taps are ignored while a refresh is running, so only one delayed request is queued
            // at a time.
            if (mBinding.noUsbDeviceLayout.isRefreshing()) {
                return;
            }
            mBinding.noUsbDeviceLayout.setRefreshing(true);
            // After 500 ms the same path as a pull-to-refresh runs; if the timer errors, the
            // spinner is stopped so the layout is not left refreshing.
            Observable
                    .timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        onRefresh();
                    }, throwable -> {
                        mBinding.noUsbDeviceLayout.setRefreshing(false);
                    });
        }
    }


    /**
     *    显示选择头部
     */
    @Override
    public void showChooseHeaderView() {
        // Select-all is reset whenever choose mode opens, so the header starts by offering select
        // all.
        checkAll = false;
        mBinding.newUsbChoose.usbChooseTvChoose.setText(R.string.usb_tip_choose_one);
        mBinding.newUsbChoose.usbChooseTvChoose.setText(R.string.net_terminal_select_all);
        // Swaps the normal header for the choose header with animation; hideChooseHeaderView does
        // the reverse.
        AnimationLayoutTransition.showView(mBinding.chooseHeader, true);
        AnimationLayoutTransition.hideView(mBinding.header, true);

    }

    /**
     *    隐藏选择头部
     */
    @Override
    public void hideChooseHeaderView() {
        AnimationLayoutTransition.showView(mBinding.header, true);

        AnimationLayoutTransition.hideView(mBinding.chooseHeader, true);
    }

    /**
     * 设置选择情况
     * @param msg
     */
    @Override
    public void setChooseHeader(String msg) {
        mBinding.newUsbChoose.usbChooseTvTitle.setText(msg);
    }

    /**
     * Lets the child page report its selection state; the button text follows the same rule as a
     * tap and shows what the next tap will do.
     */
    @Override
    public void setCheckStatus(boolean isChecked) {
        checkAll = isChecked;
        if (checkAll) {
            mBinding.newUsbChoose.usbChooseTvChoose.setText(R.string.usb_btn_all_none_choose);
        } else {
            mBinding.newUsbChoose.usbChooseTvChoose.setText(R.string.net_terminal_select_all);
        }
    }

    /**
     *   点击取消以后
     */
    @Override
    public void clickChooseCancel() {
        // Switches headers without animation, then hides the child page's bottom bar and ends its
        // check mode.
        mBinding.header.setVisibility(View.VISIBLE);
        mBinding.chooseHeader.setVisibility(View.GONE);
        UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
        allFragment.setUsbBottomViewVisibility(View.GONE);
        allFragment.stopCheck();
    }

    /**
     *  设置header 和radio group 的可视行
     * @param visibility
     */
    @Override
    public void setUsbHeaderAndRadioGroupVisibility(int visibility) {
        mBinding.header.setVisibility(visibility);
        mBinding.usbRg.setVisibility(View.GONE);
        // On VISIBLE the child page's own header is hidden, so this fragment's header is the only
        // one shown.
        if (visibility == View.VISIBLE) {
            ((UsbAllFragment) getChildFragmentManager().getFragments().get(0)).setUsbHeaderVisibility(View.GONE);
        }
    }

    /**
     *  点击usb  按钮以后，显示或隐藏USB列表
     */
    @Override
    public void showUsbListPopupWindow() {

        // The popup is built once per list: onSucceed nulls it, and the next call inflates a new
        // list with an adapter over mChildInfo and every group expanded, which happens only here.
        if (mUsbListDialogPlus == null){
            View view1 = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.layout_usb_header_popup, null);
            ExpandableListView mListView = (ExpandableListView) view1.findViewById(com.obrelor.old.router.R.id.usb_header_popup_lv);
            mAdapter = new UsbListAdapter(mChildInfo);
            mListView.setAdapter(mAdapter);
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                mListView.expandGroup(i);
            }
            mListView.setGroupIndicator(null);
            mUsbListDialogPlus = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(view1))
                    .setGravity(Gravity.TOP)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == com.obrelor.old.router.R.id.usb_list_dialog_cancel) {
                                if (mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing())
                                    mUsbListDialogPlus.dismiss();
                            }
                        }
                    })
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            mBinding.usbHeaderIvExplode.setRotation(0f);
                        }
                    })
                    .setCancelable(true)
                    .create();

        }
        // Works as a toggle: a call while open closes it; opening rebinds the adapter to the
        // current lists and turns the arrow 180 degrees, and dismissal turns it back.
        if (mUsbListDialogPlus.isShowing()) {
            mUsbListDialogPlus.dismiss();
        }
        else {
            mAdapter.update(mChildInfo);
            mBinding.usbHeaderIvExplode.setRotation(180f);
            mUsbListDialogPlus.show();
        }
    }


    /**
     * Shared by list requests and eject requests, so every success, whether after a refresh, a
     * header tap or an eject, rebuilds the lists and reruns the selection logic below.
     */
    HttpListener<JSONObject> usbListListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            LogUtil.e("response", response.toString());
            // A showing eject dialog means this reply answers an eject, so the dialog is closed
            // and success is toasted before the list is rebuilt.
            if (mUnInstallDialog != null && mUnInstallDialog.isShowing()) {
                hideUnInstallDialog();
                CustomToast.ShowCustomToast(R.string.usbFileManager_pop_success);
            }
            UsbList usbList = new Gson().fromJson(response.get().toString(), UsbList.class);
            // Both lists are cleared and the old popup is closed and dropped, so no stale groups
            // can be shown once the new data is in.
            mGroupInfo.clear();
            mChildInfo.clear();
            hideUsbListPopupWindow();
            mUsbListDialogPlus =null;
            mBinding.noUsbDeviceLayout.setRefreshing(false);
            mBinding.noUsbDeviceLayout.setVisibility(View.GONE);
            mBinding.noSupportUsbLayout.setVisibility(View.GONE);
            mBinding.usbCloudLayout.setVisibility(View.GONE);
            mBinding.usbHeaderIvExplode.setVisibility(View.VISIBLE);
            // An empty info list leads to the no-device layout in the else branch.
            if (usbList.getInfo().size() > 0) {
                // Example: partitions with name A label p1, name B label q1, name A label p2 give
                // keys A then B, and the loop below builds groups [p1, p2] and [q1]; each group
                // has at least one entry, which the adapter relies on with get(0).
                for (Info info : usbList.getInfo()){
                    String devName = info.getName();
                    mGroupInfo.put(devName, info);
                }
                for (String s : mGroupInfo.keySet()) {
                    ArrayList<Info> mInfo = new ArrayList<>();
                    for (Info info : usbList.getInfo()) {
                        if (s.equals(info.getName())) {
                            mInfo.add(info);
                        }
                    }
                    mChildInfo.add(mInfo);
                }
                mBinding.usbHeaderTitle.setEnabled(true);

                // A header tap only wanted the popup, so the current selection is kept and nothing
                // is auto-selected.
                if (isClickHeader){
                    isClickHeader = false;
                    showUsbListPopupWindow();
                    return;
                }
                // Key usbPopup/first holds the string false once the first automatic popup has
                // run; any other value counts as the first visit.
                String first = SharedPreferencesUtils.getSharedPrefrences("usbPopup","first");
                // 如果第一次点进来的话，说明没有点击过头部的箭头。
                if (!first.equals("false")) {
                    showUsbListPopupWindow();
                    SharedPreferencesUtils.saveSharedPrefrences("usbPopup","first","false");
                    // Two seconds later the popup is closed if it is still open and the activity
                    // is not finishing, then the first partition of the first group is opened and
                    // stored as the selection.
                    Observable
                            .timer(2000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (!getActivity().isFinishing() && mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing()) {
                                    mUsbListDialogPlus.dismiss();
                                }
                                //2S 后默认选择第一个
                                UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
                                // The path is /usb/ plus the partition label, so a label DATA
                                // gives /usb/DATA.
                                String path = "/usb/" + mChildInfo.get(0).get(0).getLabel();
                                if (allFragment != null){
                                    setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                                    mBinding.usbHeaderTitle.setText(mChildInfo.get(0).get(0).getLabel());
                                    allFragment.requestPartDir(path);
                                    lastLabel = mChildInfo.get(0).get(0).getLabel();
                                    lastName  = mChildInfo.get(0).get(0).getName();
                                }
                            }, throwable -> {
                            });
                }
                else {
                    // 上次选中的分区已不存在时为 true
                    boolean isSame = true;
                    // The flag stays true unless some entry matches both lastLabel and lastName;
                    // once false it cannot become true again, because AND with true keeps it
                    // false.
                    for (Info info:usbList.getInfo()){
                        if (lastLabel.equals(info.getLabel()) && lastName.equals(info.getName())){
                            isSame = isSame & false;
                        }else {
                            isSame = isSame & true;
                        }
                    }
                    // No entry matched, so the first partition of the first group becomes the
                    // selection and its directory is loaded.
                    if (isSame){
                        setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                        UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
                        String path = "/usb/" + mChildInfo.get(0).get(0).getLabel();
                        mBinding.usbHeaderTitle.setText(mChildInfo.get(0).get(0).getLabel());
                        allFragment.requestPartDir(path);
                        lastLabel = mChildInfo.get(0).get(0).getLabel();
                        lastName  = mChildInfo.get(0).get(0).getName();
                    }
                    else {
                        // The previous partition is still present: only its title is restored, and
                        // its directory is not reloaded.
                        mBinding.usbHeaderTitle.setText(lastLabel);
                    }
                }


            } else {
                // No partitions: the flag is cleared so a later header tap can send a request
                // again.
                setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                //没有USB设备
                isClickHeader = false;
                showNoUsbDevices();
            }


        }

        @Override
        public void onFailed(int what, Response<JSONObject> response) {
            LogUtil.e("onFailed", "onFailed");
            // A failed request shows the not-supported layout, re-enables header requests and
            // closes any eject dialog.
            isClickHeader = false;
            showNoSupportLayout();
            hideUnInstallDialog();
        }
    };

    /**
     *  USB 列表为空时，显示无USB设备界面
     */
    @Override
    public void showNoUsbDevices() {
        // Ends any refresh spinner and leaves the swipe layout visible, so pulling it or tapping
        // the retry area can request again.
        hideUsbLoading();
        setHeaderTitle(R.string.usbFileManager_title);
        mBinding.usbHeaderIvExplode.setVisibility(View.GONE);
        mBinding.noUsbDeviceLayout.setRefreshing(false);
        mBinding.usbCloudLayout.setVisibility(View.GONE);
        mBinding.noUsbDeviceLayout.setVisibility(View.GONE);
        mBinding.noUsbDeviceLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示不支持USB
     */
    @Override
    public void showNoSupportLayout() {
        hideUsbLoading();
        setHeaderTitle(R.string.usbFileManager_title);
        mBinding.usbHeaderIvExplode.setVisibility(View.GONE);
        mBinding.usbCloudLayout.setVisibility(View.GONE);
        mBinding.noUsbDeviceLayout.setVisibility(View.GONE);
        mBinding.noSupportUsbLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideUsbLoading() {
        mBinding.usbLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackKeyDown() {
        // Back is handed to the child page only while page 0 is shown; otherwise false is
        // returned.
        if (mBinding.usbViewpager.getCurrentItem() == 0 && fragmentArrayList.size()>0) {
            boolean isBack = ((UsbAllFragment) fragmentArrayList.get(0)).onBackKeyDown();
            return isBack;
        }
         return false;
    }

    @Override
    public void setHeaderTitle(int resId) {
        mBinding.usbHeaderTitle.setText(resId);
    }

    @Override
    public void showUnLogin() {
        // The toast is shown only while the fragment is attached to an activity.
        if (getActivity() != null) {
           CustomToast.ShowCustomToast(R.string.router_login_unlogin_tip_ios);
        }

    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void showUsbRejectDialog(String usbName) {

        CustomDialogPlus.showUsbRejectDialog(mContext, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {

                // Confirming sends the eject with the given name, and the reply goes through
                // usbListListener like any list reply; the command string is passed as it stands.
                presenter.requestEject("fdel", usbName, usbListListener);
            }

            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void hideUsbListPopupWindow() {
        // Dismissal is skipped once the activity is finishing.
        if (mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing()) {
            if (!getActivity().isFinishing()) {
                mUsbListDialogPlus.dismiss();
            }
        }

    }

    @Override
    public void showUnLoginDialog() {
        // Casts the host to MainActivity, so this call requires that host.
        if (getActivity() != null)
        {
            ((MainActivity) getActivity()).showNoLoginTips(NetWorkUtils.getInstence().getmSsid());
        }
    }
    @Override
    public void hideUnInstallDialog() {
        if (mUnInstallDialog != null && mUnInstallDialog.isShowing()) {
            if (!getActivity().isFinishing()) {
                mUnInstallDialog.dismiss();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Both pull-to-refresh and the delayed tap on the no-device layout end here; the reply
        // updates the layouts through usbListListener.
        presenter.requestUsbList(usbListListener);
    }

    /**
     * usb 列表
     */
    public class UsbListAdapter extends BaseExpandableListAdapter {

        /**
         * Refers to the same list object as mChildInfo, so clearing that list empties the adapter
         * too until update and notifyDataSetChanged run.
         */
        private ArrayList<ArrayList<Info>> arrayLists;

        public UsbListAdapter(ArrayList<ArrayList<Info>> mChildInfo) {

            this.arrayLists = mChildInfo;
        }


        public void update(ArrayList<ArrayList<Info>> list){
            this.arrayLists = list;
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            return arrayLists.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Groups built by onSucceed always hold at least one partition, so each child count is
            // at least one.
            return arrayLists.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return arrayLists.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return arrayLists.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds returns false, so rows are rebound by
            // position after each change.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.item_usb_header_popup_group, null);
                holder = new GroupHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }

            LogUtil.e("name", "" + groupPosition);
            // The group title comes from the first partition, since every partition in a group
            // shares the name.
            LogUtil.e("name", arrayLists.get(groupPosition).get(0).getName());
            holder.usbName.setText(arrayLists.get(groupPosition).get(0).getName());
            // A new listener is set on each bind, so the eject targets the group this recycled row
            // now shows.
            holder.removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Eject closes the popup, shows the loading dialog, then sends the request
                    // with the device's devName; onSucceed later closes the dialog and rebuilds
                    // the list.
                    hideUsbListPopupWindow();
                    if (mUnInstallDialog != null && !mUnInstallDialog.isShowing()) {
                        mUnInstallDialog.show();
                    }
                    presenter.requestEject("del", arrayLists.get(groupPosition).get(0).getDevName(), usbListListener);

                }
            });
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.item_usb_header_popup_child, null);
                holder = new ChildHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            Info info = arrayLists.get(groupPosition).get(childPosition);


            holder.partName.setText(info.getLabel());
            // Sizes are scaled by 1024 before formatting: size 2048 and free 512 give total
            // 2,097,152, free 524,288 and used 1,572,864, which Utils.formatSize renders;
            // Double.valueOf throws on text that is not a number.
            double part_size_total = Double.valueOf(info.getSize()) * 1024;
            double part_size_free = Double.valueOf(info.getMemoryUnuse()) * 1024;
            double part_size_used = part_size_total - part_size_free;
            String partInfo = getString(R.string.usbDevList_unit, Utils.formatSize(part_size_used), Utils.formatSize(part_size_total));

            holder.partSize.setText(partInfo);
            // Progress is the memory percentage with the sign stripped, so 37% gives 37; any other
            // non-digit text makes Integer.valueOf throw.
            holder.progressbar.setProgress(Integer.valueOf(info.getMemory().replace("%", "")));

            // 默认选中 第0个分区
            if (lastLabel.equals("") && lastName.equals("")) {
                if (groupPosition == defaultGroupPosition && childPosition == defaultChildPosition) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                // After a selection the mark follows the stored name and label pair rather than
                // positions, so it stays on the right row when a refresh reorders groups.
                if (info.getName().equals(lastName) && info.getLabel().equals(lastLabel)) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.INVISIBLE);
                }
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a partition stores its positions, name and label, sets the title,
                    // asks the child page to load /usb/ plus the label, and closes the popup.
                    defaultGroupPosition = groupPosition;
                    defaultChildPosition = childPosition;
                    UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
                    String path = "/usb/" + mChildInfo.get(groupPosition).get(childPosition).getLabel();
                    mBinding.usbHeaderTitle.setText(mChildInfo.get(groupPosition).get(childPosition).getLabel());
                    allFragment.requestPartDir(path);
                    lastLabel = mChildInfo.get(groupPosition).get(childPosition).getLabel();
                    lastName = mChildInfo.get(groupPosition).get(childPosition).getName();
                    LogUtil.e("path", path);

                    if (mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing()) {
                        mUsbListDialogPlus.dismiss();

                    }
                }
            });

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Returns false; taps are handled instead by the row's own click listener set in
            // getChildView.
            return false;
        }

        public class GroupHolder {
            TextView usbName;
            Button removeBtn;

            public GroupHolder(View view) {
                removeBtn = view.findViewById(com.obrelor.old.router.R.id.usb_header_popup_item_btn_remove);
                usbName = view.findViewById(com.obrelor.old.router.R.id.usb_header_popup_item_tv_usb_name);

            }
        }

        public class ChildHolder {
            ImageView checkIcon;
            TextView partSize;
            TextView partName;
            ProgressBar progressbar;

            public ChildHolder(View view) {
                checkIcon = view.findViewById(com.obrelor.old.router.R.id.item_usb_header_popup_child_iv_check);
                partSize = view.findViewById(com.obrelor.old.router.R.id.item_usb_header_popup_child_tv_part_size);
                partName = view.findViewById(com.obrelor.old.router.R.id.item_usb_header_popup_child_tv_part_name);
                progressbar = view.findViewById(com.obrelor.old.router.R.id.item_usb_header_child_progressbar);
            }
        }
    }
}
