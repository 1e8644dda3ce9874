/*
 * Hosts a child container whose content is swapped between a loading placeholder, error and tip
 * screens and a device list, as the presenter calls back through the ContractView methods. It also
 * shows the dialogs for the router picker, new or unsupported devices and the cloud-account login
 * guide, and starts Facebook login. The presenter arrives through setPresenter and is started in
 * onResume and paused in onPause; most callbacks first check getActivity and assume the host is a
 * MainActivity. Child fragments are tagged either with short strings ("loading", "unlogin",
 * "offline", ...) or with their class name, and several methods look them up by that tag.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectDevices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectDevicesList.ConnectDevicesListFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectDevicesList.ConnectDevicesListListNewPresenter;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.ConnectErrTipsFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.ConnectErrorBridgeFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.ConnectLoadingFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.SetGuideErrorFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.UnloginRouterFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.app.view.recycleviewUtils.RecyclerRoutersAdapter;
import com.lantarix.SterenRouter.network.net.CustomDialogPlus;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectDevicesFragment extends BaseFragment implements
    View.OnClickListener, OnClickListener,
    ConnectDevicesContract.ContractView {

  @Bind(R.id.id_toolbar_title)
  TextView titleToolBar;
  @Bind(R.id.id_menu)
  ImageView headerMenu;
  @Bind(R.id.id_header_title_explosion_icon)
  ImageView mTitleExplosionIcon;
  /**
   * Dialogs are built lazily and reused across calls; bindRouterDialog and menuDialog are set back
   * to null when dismissed so they are rebuilt on the next request.
   */
  DialogPlus cloudAccountDialog, bindRouterDialog, noTendaRouteDialog;
  DialogPlus routersDialog;
  DialogPlus menuDialog;
  @Bind(R.id.id_connect_devices_fragment)
  LinearLayout fragmentcontent;
  int pageIndex = 0;
  ConnectDevicesContract.ContractPrenter presenter;
  ConnectDevicesListFragment deviceListFragment;
  /**
   * The list last passed to showAllRouters; picker item clicks index into this field by adapter
   * position.
   */
  ArrayList<RouterData> routers;
  RecyclerRoutersAdapter routersAdapter;
  Dialog bindToastDialog;
  RecyclerView routersRecyclerView;
  Button unbindButton;
  PopupWindow popupWindow;
  TextView routerSsidText;
  DisplayPasswordEditText passwordEditText;
  /**
   * Set for 1500 ms after a router is picked, so a second tap inside that window is ignored
   * instead of starting another switch.
   */
  boolean clickBlocked = false;
  private CallbackManager callbackManager;
  @Bind(R.id.id_click)
  View clickView;
  private boolean isChina = true;
  private Dialog mLoginDialog;
  private DialogPlus mLoginGuide;
  private DialogPlus mNotSupport;
  private DialogPlus mFountNova;
  TextView novaNameText;
  Button confirmButton;


  /**
   * One-shot flag: while set, the next isShouldRefreshData call returns true and clears it.
   */
  boolean skipRefresh = false;

  /**
   * Set in onDestroy; the delayed retry in replaceFragment(String) checks it and stops once the
   * fragment is gone.
   */
  private boolean destroyed = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public int getLayoutID() {
    return R.layout.fragment_connected_devices;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    LogUtil.i("ConnectDevicesFragment", "onCreateView");
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    LogUtil.i("ConnectDevicesFragment", "onActivityCreated");
    // A presenter is only constructed when none has been set; if the field is still null
    // afterwards, the listener wiring and the rest of this setup are skipped.
    if (presenter == null) new ConnectDevicesPresenter(this);
    if (getActivity() instanceof ConnectDevicesPresenter.FragmentListener) {
      if (null == presenter) {
        return;
      }
      presenter.setFragmentListener((ConnectDevicesPresenter.FragmentListener) getActivity());
    }
    // The toolbar must be wired and the loading placeholder added before the presenter's callbacks
    // start replacing the child container's content.
    initToolbar();
    initFragment();
    // Created once here; showLoadingDialog and dismissLoadingDialog both check it for null, so
    // they do nothing if this step was skipped.
    mLoginDialog = LoadingDialog
        .CreateLoadingDialog(activity, getString(R.string.common_loging_wait));
  }

  @Override
  public void onDestroyView() {
    LogUtil.i("ConnectDevicesFragment", "onDestroyVIew");
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    destroyed = true;
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registered on every resume: the show hook asks the presenter to reload the SSID, and the
    // dismiss hook shows the no-login tip on the MainActivity host when attached.
    CustomDialogPlus.setShowLoginDialogListener((o) -> {
      presenter.getSsid();
    });

    CustomDialogPlus.setReDissmissLoginDialogListener((o) -> {
      if (getActivity() != null) {
        ((MainActivity) getActivity()).showNoLoginRouterTips();
      }
    });

    LogUtil.i("ConnectDevicesFragment", "onResume");
    if (presenter != null) {
      presenter.start();
    }
    // Any earlier rotation is removed first so the icon only animates when a cloud account is
    // logged in.
    mTitleExplosionIcon.clearAnimation();
    mTitleExplosionIcon.setAnimation(null);
    if (Build.VERSION.SDK_INT >= 11) {
      if (Utils.isLoginCloudAccount()) {
        // Rotates the arrow icon from -180 to 0 degrees around its centre over 200 ms and keeps
        // the end state.
        RotateAnimation rotateAnimation = new RotateAnimation(-180, 0,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        mTitleExplosionIcon.setAnimation(rotateAnimation);
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (presenter != null) {
      presenter.pause();
    }
    // A popup left open would outlive the paused screen, so it is closed here together with the
    // bind dialog.
    if (popupWindow != null) {
      if (popupWindow.isShowing()) {
        popupWindow.dismiss();
      }
    }
    dismissLoginDialog();
  }

  /**
   * Builds the router picker once, then on every call points it at the new list, resets the bottom
   * button and clears the adapter's selection; show decides whether the dialog is also displayed
   * and the header arrow turned to 180 degrees.
   */
  @Override
  public void showAllRouters(ArrayList<RouterData> routers, boolean show) {
    if (getActivity() != null) {
      this.routers = routers;

      if (routersDialog == null) {
        View routersDailog = LayoutInflater.from(getActivity())
            .inflate(R.layout.layout_selecte_router, null);

        unbindButton = (Button) routersDailog.findViewById(R.id.id_routers_unbind_button);
        routersRecyclerView = (RecyclerView) routersDailog.findViewById(R.id.id_routers_list);

        routersRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        routersAdapter = new RecyclerRoutersAdapter(routers, getActivity());
        // An offline router with an empty mesh field only gets a toast; any other router starts a
        // switch, at most once per 1500 ms because of clickBlocked.
        routersAdapter.setOnClickItemListener((view, position) -> {
          RouterData routerData = ConnectDevicesFragment.this.routers.get(position);
          try {
            if (!routerData.isOnline()
                && TextUtils.isEmpty(routerData.getMesh())) {
              CustomToast.ShowCustomToast(R.string.router_bind_failed_tip_android);
            } else {
              if (!clickBlocked) {
                clickBlocked = true;
                LogUtil.e("aaaaaaaa", "double");
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe((o) -> {
                      clickBlocked = false;
                    }, (thr) -> {
                      clickBlocked = false;
                    });
                // The presenter is paused before the switch request, and the picker is closed
                // right after it.
                presenter.pause();
                presenter.switchRouters(routerData, false);
                routersDialog.dismiss();
              }
            }
          } catch (NullPointerException e) {
            ThrowableExtension.printStackTrace(e);
            if (routersDialog != null) {
              if (routersDialog.isShowing()) {
                routersDialog.dismiss();
              }
            }
          }
        });
        routersRecyclerView.setAdapter(routersAdapter);

        // Cancel and dismiss both leave edit mode and turn the arrow back to 0 degrees, undoing
        // the 180 set when the picker is shown.
        routersDialog = DialogPlus.newDialog(getActivity())
            .setGravity(Gravity.TOP)
            .setContentHolder(new ViewHolder(routersDailog))
            .setHeader(R.layout.new_layout_dailogplus_cancel_header)
            .setOnClickListener(this)
            .setOnCancelListener(dialog -> {
              routersAdapter.setEditRouter(false);
              if (Build.VERSION.SDK_INT >= 11) {
                mTitleExplosionIcon.setRotation(0);
              }
            })
            .setOnDismissListener(dialog -> {
              routersAdapter.setEditRouter(false);
              if (Build.VERSION.SDK_INT >= 11) {
                mTitleExplosionIcon.setRotation(0);
              }
            })
            .create();
      }
      // Restores the bottom button to its add text and style; onClick(DialogPlus, View) reads the
      // adapter's edit mode to choose between unbinding and adding.
      revertAllRouterDialogPlus();
      routersAdapter.updateDatas(routers);
      routersAdapter.clearSns();
      if (show) {
        routersDialog.show();
        if (Build.VERSION.SDK_INT >= 11) {
          mTitleExplosionIcon.setRotation(180);
        }
      }
    }
  }

  /**
   * Depends on unbindButton, which exists only after showAllRouters has inflated the picker
   * layout.
   */
  private void revertAllRouterDialogPlus() {
    unbindButton.setText(R.string.common_increase);
    unbindButton.setTextColor(getActivity().getResources().getColor(R.color.white));
    unbindButton.setBackgroundResource(R.drawable.new_bg_small_button);
  }

  @Override
  public void addRouterItem(RouterData routerData) {
    // Expects showAllRouters to have created routersAdapter before any item is added.
    routersAdapter.updateItemDatas(routerData);
  }

  @Override
  public void dismissLoginDialog() {
    // Hides the keyboard opened for the password field and drops the dialog so the next bind
    // request builds a fresh one.
    if (bindRouterDialog != null && bindRouterDialog.isShowing()) {
      bindRouterDialog.dismiss();
      Utils.hideSoftInput(passwordEditText);
      bindRouterDialog = null;
    }
  }

  @Override
  public void dismissMenuDialog() {
    if (menuDialog != null && menuDialog.isShowing()) {
      menuDialog.dismiss();
      menuDialog = null;
    }
  }

  @Override
  public void dismissAllRouterDialog() {
    // The picker itself is kept for reuse; only the adapter's edit mode is reset.
    if (routersDialog != null && routersDialog.isShowing()) {
      routersDialog.dismiss();
      routersAdapter.setEditRouter(false);
    }
  }

  @Override
  public void addNewRouteDialog(String ssid) {
    if (getActivity() != null) {
      if (cloudAccountDialog == null) {
        View layout = getActivity().getLayoutInflater()
            .inflate(R.layout.new_layout_find_newrouter_dailogplus, null, false);
        routerSsidText = (TextView) layout.findViewById(R.id.id_bind_router_ssid);
        cloudAccountDialog = DialogPlus.newDialog(activity)
            .setContentHolder(new ViewHolder(layout))
            .setFooter(R.layout.new_layout_dialogplus_one_button)
            .setOnClickListener(this).setGravity(Gravity.CENTER)
            .setContentBackgroundResource(R.drawable.new_bg_bind_router)
            .create();
      }
      if (routerSsidText != null) {
        routerSsidText.setText(ssid);
        dialogplusDelayShow(cloudAccountDialog);
      }
    }

  }

  @Override
  public void showLoginRouterDialogPlus(String ssid) {
    replaceFragment("unlogin");
  }


  @Override
  public void showSsid(String ssid) {
    if (titleToolBar == null) {
      LogUtil.i("ConnectDevicesFragment", "1" + ssid);
    } else {
      LogUtil.i("ConnectDevicesFragment", "2" + ssid);
      String newSsid = (String) TextUtils
          .ellipsize(ssid, titleToolBar.getPaint(), Utils.dip2px(activity, 200),
              TextUtils.TruncateAt.END);

      titleToolBar.setText(newSsid);
      if (getActivity() != null) {
        BaseFragment baseFragment = (BaseFragment) getChildFragmentManager()
            .findFragmentById(R.id.id_connect_devices_contain);
        if (baseFragment != null && baseFragment instanceof UnloginRouterFragment) {
          ((UnloginRouterFragment) baseFragment).showSsid(ssid);
        }
      }
    }
  }

  @Override
  public void setPresenter(ConnectDevicesContract.ContractPrenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void toNextActivity(Class tClass) {
    Intent intent = new Intent(activity, tClass);
    activity.startActivity(intent);
  }

  @Override
  public void ErrorHandle(int errcode) {
    if (!ErrorHandle.handleRespCode(getActivity(), errcode)) {
      if (errcode == 9004 || errcode == 9018) {
        com.lantarix.SterenRouter.app.view.CustomDialogPlus.showOtherLoginDialog(activity);
      }
    }
  }

  /**
   * Title and menu clicks are handled by onClick(View); the arrow icon's clicks are also routed
   * there.
   */
  private void initToolbar() {
    titleToolBar.setOnClickListener(this);
    headerMenu.setOnClickListener(this);
    mTitleExplosionIcon.setOnClickListener(this);
  }

  /**
   * While detached, retries itself every 500 ms; once attached, adds ConnectLoadingFragment tagged
   * "loading", committing with state loss allowed so it also runs after state was saved.
   */
  public void initFragment() {
    if (getActivity() == null) {
      Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
          .subscribe((o) -> {
            initFragment();
            LogUtil.e("Activity has destroyed", "initFragment+500");
          }, (throwable) -> {
            LogUtil.v("vvvvvvv", throwable.toString());
          });
      LogUtil.e("Activity has destroyed", "initFragment+500");
    } else {
      getChildFragmentManager().beginTransaction()
          .add(R.id.id_connect_devices_contain, new ConnectLoadingFragment(), "loading")
          .commitAllowingStateLoss();
    }
  }

  /**
   * Same 500 ms retry as initFragment while detached, until the fragment is destroyed. The
   * captured tag is reused for each retry.
   */
  public void replaceFragment(String tag) {
    if (getActivity() == null) {
      Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
          .subscribe((o) -> {
            if (destroyed) {
              return;
            }
            replaceFragment(tag);
            LogUtil.e("Activity has destroyed", "replaceFragment" + tag + "+500");
          }, (throwable) -> {
            LogUtil.v("vvvvvvv", throwable.toString());
          });
    } else {
      // For the offline screen the title falls back to the last SSID stored under "login".
      if (tag.equals("offline")) {
        showSsid(SharedPreferencesUtils.getSharedPrefrences("login", "last_ssid"));
      }
      FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
      // When a fragment with this tag is already present the whole call does nothing, so repeated
      // requests neither stack screens nor touch the radio group.
      if (getChildFragmentManager().findFragmentByTag(tag) == null) {
        BaseFragment fragment = null;
        if (tag.equals("settingGuide")) {
          // These three screens refresh the SSID as they are created, since they show the router
          // name.
          presenter.getSsid();
          fragment = new SetGuideConfigureEffectFragment();
        } else if (tag.equals("unlogin")) {
          presenter.getSsid();
          fragment = new UnloginRouterFragment();
        } else if (tag.equals("bridge")) {
          presenter.getSsid();
          fragment = new ConnectErrorBridgeFragment();
        } else if (tag.equals("noWifi") || tag.equals("noTenda")) {
          // A non-empty sn saved under "SettingGuide" selects the setup-guide error screen with
          // WIFI_BREAK; otherwise ConnectErrTipsFragment is used.
          if (!SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn").equals("")) {
            fragment = new SetGuideErrorFragment(SetGuideErrorFragment.ERRTYPE.WIFI_BREAK);
          } else {
            fragment = new ConnectErrTipsFragment(
                (tag.equals("noWifi")) ? ConnectErrTipsFragment.ERRTYPE.NO_WIFI
                    : ConnectErrTipsFragment.ERRTYPE.NO_WIFI);
          }
        } else if (tag.equals("offline")) {
          fragment = new OfflineRouterHelpFragment();
        }
        BaseFragment srcFragment = (BaseFragment) getChildFragmentManager()
            .findFragmentById(R.id.id_connect_devices_contain);

        // Whatever occupies the container is removed in the same transaction, so only one child
        // screen is ever added there.
        if (srcFragment == null) {
          beginTransaction.add(R.id.id_connect_devices_contain, fragment, tag);
        } else {
          beginTransaction.remove(srcFragment).add(R.id.id_connect_devices_contain, fragment, tag);
        }

        beginTransaction.commitAllowingStateLoss();

        // Radio group rules: "bridge" shows it but disabled, "unlogin" and "offline" hide it, and
        // every other tag shows it enabled.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (!mainActivity.isFinishing()) {
          if (tag.equals("bridge")) {
            mainActivity.setRadioGroupEnable(false);
            mainActivity.isShowRadioGroup(View.VISIBLE);
          } else {
            if (tag.equals("unlogin") || tag.equals("offline")) {
              mainActivity.isShowRadioGroup(View.GONE);
            } else {
              mainActivity.setRadioGroupEnable(true);
              mainActivity.isShowRadioGroup(View.VISIBLE);
            }
          }
        }
      }
    }
  }

  /**
   * Only removes the child screen when isShouldRefreshData returns false; e.g. with the offline
   * screen shown it returns false, the screen is removed now and skipRefresh makes the next check
   * return true once.
   */
  public void removeNoRefeshView() {
    // 不让它刷设备列表
    if (!isShouldRefreshData()) {
      skipRefresh = true;
      getChildFragmentManager().beginTransaction()
          .remove(
              getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain))
          .commitNowAllowingStateLoss();
    }
  }

  @Override
  public boolean isShouldRefreshData() {
    if (skipRefresh) {
      //跳过一次刷新
      skipRefresh = false;
    } else {
      if (getActivity() != null) {
        BaseFragment baseFragment = (BaseFragment) getChildFragmentManager()
            .findFragmentById(R.id.id_connect_devices_contain);
        //未登录/offline不需要刷新数据
        return !(baseFragment != null && (
            baseFragment instanceof UnloginRouterFragment
                || baseFragment instanceof OfflineRouterHelpFragment
                || baseFragment instanceof OfflineNovaFragment));
      } else {
        return false;
      }
    }
    return true;
  }


  /**
   * True only while attached and the container holds OfflineRouterHelpFragment.
   */
  public boolean isOfflineShown() {
    if (getActivity() != null) {
      BaseFragment baseFragment = (BaseFragment) getChildFragmentManager()
          .findFragmentById(R.id.id_connect_devices_contain);
      return baseFragment != null && baseFragment instanceof OfflineRouterHelpFragment;
    }
    return false;
  }

  @Override
  public void onClick(View v) {
    // Only the menu button and the router title have cases; any other view id falls through
    // without action.
    switch (v.getId()) {
      case R.id.id_menu://左上角菜单按扭
        ((MainActivity) (MainActivity) getActivity()).openMenu();
        break;
      case R.id.id_toolbar_title://路由器名称
        toNextActivity(MeshRoutersActivity.class);
        break;

    }
  }

  @Override
  public void showNoTendaRouteDialogPlus() {
    if (getActivity() != null) {
      if (noTendaRouteDialog == null) {
        View layout = getActivity().getLayoutInflater()
            .inflate(R.layout.new_layout_no_find_newrouter_dailogplus, null, false);
        noTendaRouteDialog = DialogPlus.newDialog(getActivity()).setGravity(Gravity.CENTER)
            .setContentHolder(new ViewHolder(layout))
            .setOnClickListener(this)
            .setFooter(R.layout.new_layout_dialogplus_one_button_konw)
            .setContentBackgroundResource(R.drawable.new_bg_bind_router).create();
      }
      dialogplusDelayShow(noTendaRouteDialog);
    }
  }


  @Override
  public void replaceFragment(BaseFragment fragment) {
    if (getActivity() == null) {
      LogUtil.e("Activity has destroyed", "replaceFragment" + fragment.toString() + "+500");
    } else {
      // Kept so later error callbacks can reach the list directly.
      if (fragment instanceof ConnectDevicesListFragment) {
        deviceListFragment = (ConnectDevicesListFragment) fragment;
      }
      if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
        getChildFragmentManager().beginTransaction().remove(
            getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain))
            .commitNowAllowingStateLoss();
      }

      if (!fragment.isAdded()) {
        getChildFragmentManager().beginTransaction()
            .add(R.id.id_connect_devices_contain, fragment, fragment.getClass().getName())
            .commitNowAllowingStateLoss();
      }

      MainActivity mainActivity = (MainActivity) getActivity();
      if (!mainActivity.isFinishing()) {
        // The bridge-error screen shows the radio group but disabled; any other fragment shows it
        // enabled.
        if (fragment instanceof ConnectErrorBridgeFragment) {
          mainActivity.setRadioGroupEnable(false);
          mainActivity.isShowRadioGroup(View.VISIBLE);
        } else {
          mainActivity.setRadioGroupEnable(true);
          mainActivity.isShowRadioGroup(View.VISIBLE);
        }
      }

    }
  }

  @Override
  public void addDeviceList(boolean needReFreshAll) {

    if (getActivity() == null) {
      LogUtil.e("Activity has destroyed", "addDeviceList+500");
    } else {
      if (deviceListFragment == null) {
        deviceListFragment = new ConnectDevicesListFragment();
      }
      if (needReFreshAll) {
        deviceListFragment.wanErrHandle(-1);
      }

      // 列表已显示时只刷新，避免重复添加
      if (getChildFragmentManager()
          .findFragmentByTag(deviceListFragment.getClass().getName()) != null) {
        if (!deviceListFragment.isHidden()) {
          deviceListFragment.onRefresh();
          return;
        }
      }
      // A fresh presenter is attached each time the list is put back into the container.
      new ConnectDevicesListListNewPresenter(deviceListFragment);
      replaceFragment(deviceListFragment);
    }
  }

  @Override
  public void addServicesNoResponse() {
    if (getActivity() == null) {
      LogUtil.e("Activity has destroyed", "addServicesNoResponse+500");
    } else {
      // When the setup-guide error applies to the current serial number, an error screen replaces
      // the list; otherwise the list is shown with code 2.
      if (Utils.isShowSettingGuideErr(application.getBasicInfo().sn)) {
        SetGuideErrorFragment setGuideErrorFragment = new SetGuideErrorFragment();
        // The new instance first serves only to get the class-name tag; it is inserted only when
        // no such screen is present yet.
        if (getChildFragmentManager()
            .findFragmentByTag(setGuideErrorFragment.getClass().getName()) == null) {
          setGuideErrorFragment.setErrtype(SetGuideErrorFragment.ERRTYPE.NO_REMOTE_RESPONSE);
          replaceFragment(setGuideErrorFragment);
        }
      } else {
        addDeviceList(false);
        // addDeviceList has just created or reused deviceListFragment, so it is not null here.
        deviceListFragment.wanErrHandle(2);
      }
    }
  }

  @Override
  public void addAuthFailed() {
    if (getActivity() == null) {
      LogUtil.e("Activity has destroyed", "addAuthFailed+500");
    } else {
      // Same choice as addServicesNoResponse, with VALIDATION_FAILS for the guide screen and code
      // 1 for the list.
      if (Utils.isShowSettingGuideErr(application.getBasicInfo().sn)) {
        SetGuideErrorFragment setGuideErrorFragment = new SetGuideErrorFragment();
        if (getChildFragmentManager()
            .findFragmentByTag(setGuideErrorFragment.getClass().getName()) == null) {
          setGuideErrorFragment.setErrtype(SetGuideErrorFragment.ERRTYPE.VALIDATION_FAILS);
          replaceFragment(setGuideErrorFragment);
        }
      } else {
        addDeviceList(false);
        deviceListFragment.wanErrHandle(1);
      }
    }
  }

  @Override
  public void addNoWan() {
    if (getActivity() == null) {
      LogUtil.e("Activity has destroyed", "addNoWan+500");
    } else {
      // In work_mode 1 no WAN error is reported: the list is shown without an error code.
      if (application.getBasicInfo().work_mode == 1) {
        addDeviceList(false);
      } else if (Utils.isShowSettingGuideErr(application.getBasicInfo().sn)) {
        SetGuideErrorFragment setGuideErrorFragment = new SetGuideErrorFragment();
        if (getChildFragmentManager()
            .findFragmentByTag(setGuideErrorFragment.getClass().getName()) == null) {
          setGuideErrorFragment.setErrtype(SetGuideErrorFragment.ERRTYPE.NO_WAN);
          replaceFragment(setGuideErrorFragment);
        }
      } else {
        addDeviceList(false);
        deviceListFragment.wanErrHandle(0);
      }
    }
  }

  @Override
  public void addNetERR() {
    // No attached check here; when addDeviceList returns early while detached, the null guard
    // keeps the code from being applied.
    addDeviceList(false);
    if (deviceListFragment != null) {
      deviceListFragment.wanErrHandle(3);
    }
  }


  @Override
  public void addNetConnectting() {
    // Same path as addNetERR with code 4.
    addDeviceList(false);
    if (deviceListFragment != null) {
      deviceListFragment.wanErrHandle(4);
    }
  }


  @Override
  public void showNodevice() {
    if (getActivity() != null) {
      ((MainActivity) getActivity()).setRouterOfflineTips();
    }
  }

  @Override
  public void stopGetHosts() {
    if (deviceListFragment != null) {
      deviceListFragment.stopGetHosts();
    }
  }

  @Override
  public void showBindToast() {
    // The checking dialog is created once and reused for every later show.
    if (bindToastDialog == null) {
      bindToastDialog = LoadingDialog
          .CreateLoadingDialog(getActivity(),
              getString(R.string.router_toolbox_safe_checking));
    }
    bindToastDialog.show();
  }

  @Override
  public void dismissBindToast() {
    if (bindToastDialog != null && bindToastDialog.isShowing()) {
      bindToastDialog.dismiss();
    }
  }

  @Override
  public void showF9ApMode() {
    if (getActivity() != null) {
      ((MainActivity) getActivity())
          .showBridgeModeTips(getString(R.string.router_toolbox_click_ap_tip));
    }
  }


  @Override
  public void onClick(DialogPlus dialog, View view) {
    // Dispatches on the clicked view id, then on which dialog sent it, since several dialogs share
    // this listener.
    switch (view.getId()) {
      case R.id.id_dialogplus_cancel:
        dialog.dismiss();
        if (dialog.equals(bindRouterDialog)) {
          // Dropped so the next bind request builds a new dialog instead of reusing this one.
          bindRouterDialog = null;
        }
        break;
      case R.id.id_dialogplus_header_cross:
        dialog.dismiss();
        break;
      case R.id.id_dialogplus_ok:
        if (dialog.equals(cloudAccountDialog)) {
          dialog.dismiss();
          presenter.upCloudAccount();
        } else if (dialog.equals(bindRouterDialog)) {
          // The bind dialog stays open while the login runs; dismissLoginDialog closes it later.
          presenter.loginAndBindNewRouter(
              passwordEditText.getText().toString(), false, false);
        } else if (dialog.equals(noTendaRouteDialog)) {
          dialog.dismiss();
        }
        break;
      case R.id.id_routers_unbind_button:
        // In edit mode the button unbinds the selected routers; otherwise it closes the picker and
        // looks for a new router.
        if (routersAdapter.isEditRouter()) {//编辑模式可以删除
          presenter.unbindRouters(routersAdapter.getSns(),
              routersAdapter.isUnbindSelectLocalCloud());
        } else {//正常模式点击添加路由器

          routersDialog.dismiss();
          presenter.checkNewRouter();
        }
        break;
      case R.id.iv_close:
        hideGuideDialog();
        break;
      // Email and phone open the cloud login screen and Facebook starts its login; the other login
      // icons only close the guide.
      case R.id.iv_login_email:
        toNextActivity(CloudAccountLoginActivity.class);
        hideGuideDialog();
        break;
      case R.id.iv_login_face:
        facebookLogin();
        hideGuideDialog();
        break;
      case R.id.iv_login_goole:
        hideGuideDialog();
        break;
      case R.id.iv_login_phone:
        toNextActivity(CloudAccountLoginActivity.class);
        hideGuideDialog();
        break;
      case R.id.iv_login_qq:
        hideGuideDialog();
        break;
      case R.id.iv_login_sina:
        hideGuideDialog();
        break;
      case R.id.iv_login_twitter:
        hideGuideDialog();
        break;
      case R.id.iv_login_wechat:
        hideGuideDialog();
        break;
      default:
        break;
    }
  }


  private void hideGuideDialog() {
    if (null != mLoginGuide && mLoginGuide.isShowing()) {
      mLoginGuide.dismiss();
    }
  }

  /**
   * Shows whichever dialog is passed after 500 ms on the main thread; errors from the timer are
   * ignored.
   */
  private void dialogplusDelayShow(DialogPlus cloudAccountDialog) {
    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe((o) -> {
          cloudAccountDialog.show();
        }, (throwable) -> {
        });
  }

  /**
   * 再次获取WanInfo
   */
  public void GetWanInfo() {
    // WAN information is requested before the SSID.
    presenter.initWanInfo();
    presenter.getSsid();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // Lets the list start or stop refreshing with the page's visibility, and closes any popup when
    // the page is hidden.
    super.setUserVisibleHint(isVisibleToUser);
    if (getActivity() != null) {
      BaseFragment baseFragment = (BaseFragment) getChildFragmentManager()
          .findFragmentById(R.id.id_connect_devices_contain);
      if (baseFragment instanceof ConnectDevicesListFragment) {
        ((ConnectDevicesListFragment) baseFragment).canFreshList(isVisibleToUser);
      }
      if (!isVisibleToUser) {
        if (popupWindow != null) {
          if (popupWindow.isShowing()) {
            popupWindow.dismiss();
          }
        }
      }
    }
  }

  /***
   * 从新获取SSID
   */
  public void reFreshSsid() {
    if (null != presenter) {
      presenter.getSsid();
    }
  }

  public void autoConnectRouter() {
    // Creates the presenter on demand, since this can be called before onActivityCreated has run.
    if (presenter == null) {
      new ConnectDevicesPresenter(this);
    }
    if (presenter != null) {
      presenter.autoConnectRouter();
    }
  }

  @Override
  public void showLoadingDialog() {
    // Shows only when not already showing and the host is not finishing; a null host activity
    // fails this check.
    if (null != mLoginDialog && !mLoginDialog.isShowing() && !(getActivity()
        .isFinishing())) {
      mLoginDialog.show();
    }
  }

  @Override
  public void dismissLoadingDialog() {
    if (null != mLoginDialog && mLoginDialog.isShowing() && !(getActivity().isFinishing())) {
      mLoginDialog.dismiss();
    }

    if (mLoginGuide != null && mLoginGuide.isShowing()) {
      mLoginGuide.dismiss();
    }
  }

  @Override
  public void showCloudTip() {
    LogUtil.d(className, "showCloudTip");
    isChina = Utils.getLanguageForPlugin().equals("zh");
    isChina = false;
    // Shown only while attached and visible, with the app's guide flag set, no cloud account
    // logged in and no guide already on screen; clearing the flag afterwards keeps it from showing
    // again until the flag is set back.
    if (getActivity() != null && !(getActivity().isFinishing())
        && getUserVisibleHint() && application.isShowGuide() && !Utils
        .isLoginCloudAccount() && (mLoginGuide == null || !mLoginGuide.isShowing())) {

      View view = LayoutInflater.from(activity)
          .inflate(R.layout.ms_dialog_login_guide_layout, null);

      RelativeLayout chinaLoginLayout = (RelativeLayout) view.findViewById(R.id.china_login_layout);
      RelativeLayout enLoginLayout = (RelativeLayout) view.findViewById(R.id.en_login_layout);

      if (isChina) {
        chinaLoginLayout.setVisibility(View.VISIBLE);
        enLoginLayout.setVisibility(View.GONE);
      } else {
        chinaLoginLayout.setVisibility(View.GONE);
        enLoginLayout.setVisibility(View.VISIBLE);
      }

      // Not cancelable, so it closes only through its icons, whose ids are handled in
      // onClick(DialogPlus, View); side margins are 33 dp.
      mLoginGuide = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(view))
          .setCancelable(false)
          .setContentBackgroundResource(R.color.transparent)
          .setOverlayBackgroundResource(R.color.overlay_bg_color)
          .setGravity(Gravity.CENTER).setOnClickListener(this)
          .setMargin(Utils.dip2px(activity, 33), 0, Utils.dip2px(activity, 33), 0)
          .create();
      mLoginGuide.show();
      application.setShowGuide(false);
    }
  }

  @Override
  public void goToMeshMain(int defIndex) {
    if (getActivity() != null) {
      ((MainActivity) getActivity()).goToMeshMain(defIndex);
    }
  }

  @Override
  public void showNotSupportDialog() {

    // Built once; both the confirm and the close button only dismiss it.
    if (null == mNotSupport) {
      View view = LayoutInflater.from(activity)
          .inflate(R.layout.ms_dialog_not_found_nova, null, false);
      mNotSupport = DialogPlus.newDialog(activity).setCancelable(false)
          .setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(view))
          .setContentBackgroundResource(R.drawable.ms_down_load_bg)
          .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0).setOnClickListener(
              new OnClickListener() {

                @Override
                public void onClick(DialogPlus dialog, View view) {
                  switch (view.getId()) {
                    case R.id.btn_dialog_comfire:
                      dialog.dismiss();
                      break;
                    case R.id.iv_dialog_cancle:
                      dialog.dismiss();
                      break;
                    default:
                      break;
                  }
                }
              }).create();
    }

    dialogplusDelayShow(mNotSupport);

  }

  @Override
  public void showFoundNewNova(final Protocal0100Parser info, final String ssid) {
    // A new dialog is built on every call, replacing the previous mFountNova.
    View view = getActivity().getLayoutInflater()
        .inflate(R.layout.ms_dialog_found_new_nova, null, false);
    confirmButton = (Button) view.findViewById(R.id.btn_dialog_comfire);
    novaNameText = (TextView) view.findViewById(R.id.tv_dialog_nova_name);
    mFountNova = DialogPlus.newDialog(activity).setCancelable(false).setGravity(Gravity.CENTER)
        .setContentHolder(new ViewHolder(view)).setOnDismissListener((dialog) -> {
          MainPresenterUtils.getInstence().addLocalRouter(info.sn);
        })
        .setContentBackgroundResource(R.drawable.ms_down_load_bg)
        .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0).setOnClickListener(
            new OnClickListener() {
              @Override
              public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                  case R.id.btn_dialog_comfire:
                    dialog.dismiss();
                    // Confirm switches to local link mode and saves sn, mesh_id and last_ssid
                    // under "login" before routing: non-mesh devices go to the host's
                    // connectedRouter, mesh devices to goToMeshMain(0).
                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    SharedPreferencesUtils.saveSharedPrefrences("login", "sn", info.sn);
                    SharedPreferencesUtils
                        .saveSharedPrefrences("login", "mesh_id", info.mesh_id);
                    SharedPreferencesUtils
                        .saveSharedPrefrences("login", "last_ssid", ssid);
                    if (!Utils
                        .isMeshDevices(info)) {
                      ((ConnectDevicesPresenter.FragmentListener) getActivity()).connectedRouter();
                    } else {
                      goToMeshMain(0);
                    }
                    break;
                  case R.id.iv_dialog_cancle:
                    dialog.dismiss();
                    break;
                  default:
                    break;
                }

              }
            }).create();

    novaNameText.setText(ssid);
    // guide_done of 0 labels the button to start the guide; any other value labels it to manage
    // the device now.
    if (info.guide_done == 0) {
      confirmButton.setText(R.string.mesh_guide_start);
    } else {
      confirmButton.setText(R.string.cloud_list_local_manage_now);
    }

    dialogplusDelayShow(mFountNova);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }




  /**
   * Reads the signed-in account, packs userID, nickname and icon into JSON and starts a cloud
   * login of type "google" behind the loading dialog; a failed sign-in is only logged with its
   * status code.
   */
  private void handleSignInResult(Task<GoogleSignInAccount> task) {
    try {

      GoogleSignInAccount account = task.getResult(ApiException.class);
      LogUtil.i("loginDebug", "zac=" + account.zac());
      account.getGrantedScopes();
      JSONObject jsonObject = null;
      try {
        jsonObject = new JSONObject();
        jsonObject.put("userID", account.getId());
        jsonObject.put("nickname", account.getDisplayName());
        jsonObject.put("icon", account.getPhotoUrl());
      } catch (JSONException e) {
        ThrowableExtension.printStackTrace(e);
      }
      LogUtil.i("loginDebug", "jsonObject=" + jsonObject);

      showLoadingDialog();
      presenter.cloudLogin("google",
          jsonObject, account.getDisplayName(), String.valueOf(account.getPhotoUrl()));
    } catch (ApiException e) {
      LogUtil.e("loginDebug", "signInResult:failed code=" + e.getStatusCode());
      ThrowableExtension.printStackTrace(e);
    }
  }


  private void facebookLogin() {
    // The callback manager and login callback are created and registered once; later calls reuse
    // them and only start a new login.
    if (null == callbackManager) {
      callbackManager = CallbackManager.Factory.create();
      LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
          AccessToken token = loginResult.getAccessToken();
          getFacebookInfo(token);
        }

        @Override
        public void onCancel() {
          Log.d("sssss", "token: ");
        }

        @Override
        public void onError(FacebookException error) {
          Log.d("nnnnn", "token: " + error);
        }
      });
    }
    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
  }

  // 获取facebook 信息
  public void getFacebookInfo(AccessToken currentAccessToken) {
    GraphRequest request_auth = GraphRequest.newMeRequest(currentAccessToken,
        new GraphRequest.GraphJSONObjectCallback() {

          @Override
          public void onCompleted(JSONObject object, GraphResponse response) {
            String userId = object.optString("id");
            String name = object.optString("name");
            JSONObject jsonObject = new JSONObject();
            try {
              jsonObject.put("userID", userId);
              jsonObject.put("nickname", name);
            } catch (JSONException e) {
              ThrowableExtension.printStackTrace(e);
            }
            presenter.facebookLogin(jsonObject);
          }
        });
    Bundle parameters = new Bundle();
    parameters.putString("fields", "id,name,link,email,first_name,last_name,gender");
    request_auth.setParameters(parameters);
    request_auth.executeAsync();

  }
}
