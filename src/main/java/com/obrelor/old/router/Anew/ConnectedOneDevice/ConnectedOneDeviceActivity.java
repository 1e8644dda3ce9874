/*
 * Hosts the detail page for one connected device, whose MAC, SN, IP and access type arrive as
 * intent extras. In one case onCreate also starts DeviceInfoActivity: when the SN matches the
 * logged-in SN and the router is EasyMesh. onCreate then shows a loading dialog and adds a speed
 * fragment on top. Below it goes either an info fragment or an action-list fragment with its
 * presenter, chosen by access type. When no access type is passed, it is looked up in the router's
 * online host list. Back presses bring MainActivity forward instead of only finishing this page.
 */
package com.obrelor.old.router.Anew.ConnectedOneDevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.obrelor.old.router.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment;
import com.obrelor.old.router.Anew.EasyMesh.DeviceInfo.DeviceInfoActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.NewActivityConnectOneDeviceBinding;
import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import java.util.List;

/**
 *  <pre>
 *     desc   : 已连接设备详情页
 *  </pre>
 */
public class ConnectedOneDeviceActivity extends BaseActivity<ConnectedOneDeviceSpeedPresente> {

    /**
     * Created only when this activity is on top of the stack; getAccessType reads from it.
     */
    ConnectedOneDeviceSpeedFragment speedFragment;
    ConnectedOneDeviceInfoFragment connectedOneDeviceInfoFragment;
    ConnectedOneDeviceActionListFragment actionListFragment;
    private NewActivityConnectOneDeviceBinding mBinding;


   @Override
    protected void initPresenter() {
    }


    /**
     * Caches that stay empty until read from the intent.
     */
    String mac = "" ;
    String sn = "" ;
    String ip = "" ;

    /**
     * ip is read from the intent at the end of onCreate; a missing extra gives null, which is
     * returned here as "".
     */
    protected String getIP() {
        return ip == null ? "" : ip;
    }

    /**
     * Reads the extra once and caches it. If the MAC is missing, onBackPressed runs and "" is
     * returned.
     */
    protected String getMac() {
        if (!TextUtils.isEmpty(mac)) return mac;
        mac = getIntent().getStringExtra("mac");
        LogUtil.v("macfrom", "intent= " + mac);
        if (mac == null) {
            onBackPressed();
            return "";
        }
        return mac;
    }
    /**
     * Unlike getMac, a missing SN is returned as null and the intent is read again on the next
     * call.
     */
    protected String getSN() {
        if (!TextUtils.isEmpty(sn)) return sn;
        sn = getIntent().getStringExtra("sn");
        return sn;
    }

    protected int getAccessType() {
        return speedFragment.getType();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NewActivityConnectOneDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).init();
        // On recreation the system restores the old fragments. All of them are removed first,
        // before initFragment adds new ones.
        if (savedInstanceState == null) {
            LogUtil.i("ConnectedOneDeviceActivity", "savedInstanceState= null");
        } else {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment f : fragmentList) {
                fragmentTransaction.remove(f);
            }
            fragmentTransaction.commit();
            LogUtil.i("ConnectedOneDeviceActivity", "savedInstanceState" + savedInstanceState.get("mac"));
        }
        String sn = getSN();
        String mac = getMac();
        LogUtil.d("aaaaaaaaaaaaa",sn + "--" + mac + (NetWorkUtils.getInstence().getBaseInfo() != null
                && EMUtils.isEasyMesh(NetWorkUtils.getInstence().getBaseInfo().model)));
        //如果是mesh页面进的，则拦截到mesh信息页面
        String sn_login = SharedPreferencesUtils.getSharedPrefrences("login",
                "sn");
        // The redirect needs all of these: no imageKey extra, an SN equal to the one saved at
        // login, and an EasyMesh router model. This activity is finished and removed from recents,
        // and DeviceInfoActivity starts with the same MAC and SN.
        if (getIntent().getStringExtra("imageKey") == null) {
            if (!TextUtils.isEmpty(sn) && sn.equals(sn_login) &&
                    NetWorkUtils.getInstence().getBaseInfo() != null &&
                    EMUtils.isEasyMesh(NetWorkUtils.getInstence().getBaseInfo().model)) {
                finishAndRemoveTask();
                Intent intent = new Intent(mContext,DeviceInfoActivity.class);
                intent.putExtra("mac",mac);
                intent.putExtra("sn",sn);
                startActivity(intent);
            }
        }
        showLoadingDialog();
        initFragment();
        ip = getIntent().getStringExtra("ip");
    }


    private void initFragment() {
         // The speed fragment and its presenter are added only if the activity stack reports this
         // activity as the most recent one.
         if(ActivityStackManager.getTheLastActvity() instanceof ConnectedOneDeviceActivity){
         FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
         speedFragment = new ConnectedOneDeviceSpeedFragment();
         new ConnectedOneDeviceSpeedPresente(speedFragment, getMac());
         fragmentTransaction.add(R.id.id_connect_one_device_up_contain, speedFragment, "up");
         fragmentTransaction.commitAllowingStateLoss();
         }

        // Without an access extra (default -100), the host list is searched by MAC. A missing
        // host, an empty list or a failed request falls back to 10. Example: for hosts A and B
        // where neither matches, the last-index check on B chooses 10.
        int access = getIntent().getIntExtra("access", -100);
        if (access == -100) {//不能确定access，从1000中查找
            mRequestService.getOlHosts(new ICompletionListener() {
                @Override
                public void onFailure(int errCode) {
                        setBottomViewFragment(10);

                }

                @Override
                public void onSuccess(BaseResult cmdResult) {
                    Protocal1000Parser protocal1000Parser = (Protocal1000Parser) cmdResult;
                    for (OlHostDev dev : protocal1000Parser.olHostDevArray) {
                        if (dev.getMac().equals(getMac())) {
                            setBottomViewFragment(dev.access_type);
                            break;
                        } else if (protocal1000Parser.olHostDevArray.indexOf(dev) == protocal1000Parser.olHostDevArray.size() - 1) {
                            setBottomViewFragment(10);
                        }
                    }
                    if(protocal1000Parser.olHostDevArray.size() == 0){
                        setBottomViewFragment(10);
                    }

                }
            });
        } else {
            setBottomViewFragment(access);
        }
    }

    public void setBottomViewFragment(int access){
        // Replies can arrive after the page is gone, so nothing is added while finishing or when
        // this activity is not on top.
        if(isFinishing() || !(ActivityStackManager.getTheLastActvity() instanceof ConnectedOneDeviceActivity) ) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Access types 12 and 13 get the info fragment and close the loading dialog here. Every
        // other type gets the action list, and its presenter is created here and registers itself
        // with the fragment. The tags stop a second copy if this runs twice.
        if (access == 12 ||
                access == 13) {
            if(getSupportFragmentManager().findFragmentByTag("downInfo") == null){
                connectedOneDeviceInfoFragment = new ConnectedOneDeviceInfoFragment();
                fragmentTransaction.add(R.id.id_connect_one_device_bottom_contain, connectedOneDeviceInfoFragment, "downInfo");
                fragmentTransaction.commitAllowingStateLoss();
                hideLoadingDialog();
            }
        } else {
            if(!isFinishing() && getSupportFragmentManager().findFragmentByTag("downActionList") == null){
                actionListFragment = new ConnectedOneDeviceActionListFragment();
                new ConnectedOneDeviceActionListPresente(actionListFragment, getMac());
                fragmentTransaction.add(R.id.id_connect_one_device_bottom_contain, actionListFragment, "downActionList");
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }



    @Override
    public void onBackPressed() {
        // super is not called. The page is left by bringing MainActivity forward with CLEAR_TOP
        // and SINGLE_TOP, which removes activities above an existing MainActivity, and the slide
        // animation then plays.
        Intent startIntent = new Intent(mContext, MainActivity.class);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(startIntent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
