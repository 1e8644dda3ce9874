/*
 * Shows the live upload and download speed, logo, name and wireless band of one connected device,
 * and forwards trust and address data to sibling fragments in the same activity. Views are bound
 * before onActivityCreated fills in the title, logo and background. onResume starts the
 * presenter's polling and onPause stops it. The presenter calls back into showTitle,
 * showSpeedRate, showOnlineTipsSwitch and showDeviceInfo, which check for a detached activity or
 * unbound views before touching them. setRateAndUnite picks a unit for each step of 1024 and pads
 * short numbers with leading zeros in a separate color.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDevice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.ZeroLineView;

import org.json.JSONException;

public class ConnectedOneDeviceSpeedFragment extends BaseFragment implements ConnectedOneDeviceConstract
        .ConnectedOneDevUpView {
    @Override
    public void toNextActivity(Class aClass) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Codes that the shared handler does not consume fall through to this check. Of those,
        // only 9004 and 9018 open the other-login dialog, and any other code is ignored.
        if (!ErrorHandle.handleRespCode(getActivity(), errorCode)) {
            if (errorCode == 9004 || errorCode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
    }

    /**
     * Found by id in onActivityCreated rather than bound, so they stay null until then, and unbind
     * does not clear them.
     */
    ZeroLineView
            upZeroLine;

    ZeroLineView
            downZeroLine
            ;//上下行速率0时的槽形图
    @Bind(R.id.header_title)
    TextView headerTitle;//标题

    @Bind(R.id.btn_back)
    ImageButton btnBack;//左上角的返回按钮

    @Bind(R.id.id_connect_one_device_image)
    ImageView deviceLogo;//设备logo
    @Bind(R.id.id_connect_one_device_other_name)
    TextView otherName;

    @Bind(R.id.id_connect_one_device_up_rate)
    TextView deviceUpRate;//上行速率

    @Bind(R.id.id_connect_one_device_down_rate)
    TextView deviceDownRate;//下行速率

    @Bind(R.id.id_device_one_up_view)
    LinearLayout upView;//上层布局
    @Bind(R.id.id_device_one_wifi_type)
    TextView wifiType;
    /**
     * Starts as the empty string. It can still become null in onActivityCreated when the intent
     * lacks the title extra.
     */
    private String title = "";
    /**
     * Last connection type passed to showDeviceInfo: 10 or 11 for the two wireless bands, -1 from
     * the presenter for an offline device, and 0 until the first update.
     */
    private int type;

    @Bind(R.id.id_connect_one_upunit)
    TextView mUpunit;

    @Bind(R.id.id_connect_one_downunit)
    TextView mDownunit;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);//从acitvity构建view

        // These must be set before the presenter's first showSpeedRate toggles them; polling
        // starts in onResume, which runs after this method.
        upZeroLine = (ZeroLineView) getView().findViewById(R.id.id_connect_one_device_zero_up_rate);//初始化上行槽形图
        downZeroLine = (ZeroLineView) getView().findViewById(R.id.id_connect_one_device_zero_down_rate);//初始化下行槽形图


        // The application-wide JSON object takes priority over the intent. A JSONException, for
        // example when there is no "name" key, leaves title unchanged.
        if (application.getJsonObject() != null) {
            try {
                title = application.getJsonObject().getString("name");//设置设备名
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            title = getActivity().getIntent().getStringExtra("intentTitle");
        }
        // title is null when it came from a missing intent extra, so it is shown as an empty
        // string.
        headerTitle.setText(title == null ? "" : title);


        String imageKey = null;

        imageKey = getActivity().getIntent().getStringExtra("imageKey");

        // Without an explicit key from the intent, the key is derived from this device's MAC
        // through Utils.
        if (imageKey == null) {
            imageKey = Utils.getDevTypeName(getMac());
        }


        // getIdentifier returns 0 when no mipmap named device_logo_<key> exists. That 0 selects
        // the generic logo and the generic background, and makes the formatted key visible as
        // text. Any nonzero id hides that text.
        int resId = getResources().getIdentifier("device_logo_" + imageKey, "mipmap", getActivity().getPackageName());
        deviceLogo.setImageResource(resId == 0 ? R.mipmap.device_logo_other : resId);//设置设备图标
        if (resId == 0) {
            otherName.setText(Utils.getFiveFormatName(imageKey));
        }
        otherName.setVisibility(resId == 0 ? View.VISIBLE : View.GONE);

        if (resId == 0) {
            upView.setBackgroundResource(R.mipmap.device_bg_other);
        } else {
            // The intent's bgId wins; without it, the background is derived from the MAC.
            int bgResid = getActivity().getIntent().getIntExtra("bgId", Utils.getDeviceBg(getMac()));
            upView.setBackgroundResource(bgResid);//设置背景
        }
        btnBack.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // If no presenter has been set yet, the NullPointerException is caught and printed, and no
        // live speeds appear until a later onResume finds a presenter.
        try {
            presenter.start();//开始请求速率信息
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // pause clears the presenter's running flag and cancels the pending 3-second timer, so no
        // further request chain continues while the fragment is paused.
        if (presenter != null) {
            presenter.pause();//暂停请求速率信息
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_activity_connect_one_device_up;
    }

    @Override
    public void showSpeedRate(String upRate, String downRate, int state) {
        //显示下行上行信息
        if (deviceDownRate != null) {
            // The null check skips updates once unbind has cleared the bound fields. Rates are
            // formatted even when state is 0 and are then hidden.
            setRateAndUnite(deviceUpRate, upRate);
            setRateAndUnite(deviceDownRate, downRate);
            // state 0 means the device is offline or was not found. In that case the rate texts
            // are hidden and the zero-line views are shown in their place; any other state shows
            // the rates.
            deviceUpRate.setVisibility((state == 0) ? View.GONE : View.VISIBLE);
            deviceDownRate.setVisibility((state == 0) ? View.GONE : View.VISIBLE);
            downZeroLine.setVisibility((state == 0) ? View.VISIBLE : View.GONE);
            upZeroLine.setVisibility((state == 0) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 单位换算与速率富文本显示
     *
     * @param textView 上行或者下行显示控件
     * @param param    速率
     */
    private void setRateAndUnite(TextView textView, String param) {
        // param must parse as a float, or a NumberFormatException is thrown. Below 1024 the value
        // is used as is, below 1048576 it is divided by 1024, and otherwise by 1048576. For
        // example, 1500 becomes about 1.46 and gets the M unit labels.
        float value = Float.valueOf(param);//将速率string数据还原为float数据
        String value1 = null;
        if (value < 1024) {
            //若速度小于1024,则单位为KB/S
            if (textView.equals(deviceUpRate)) {
                mUpunit.setText(R.string.router_devlist_qos_unit_up_KB);
            } else {
                mDownunit.setText(R.string.connect_one_device_tv_down);
            }
            //保留一位小数
            value1 = "" + Utils.getValidFloatOneDecimal(value);
        } else if (value < 1024 * 1024) {
            if (textView.equals(deviceUpRate)) {
                mUpunit.setText(R.string.connect_one_device_tv_up_m);
            } else {
                mDownunit.setText(R.string.connect_one_device_tv_down_m);
            }
            //大于1024则单位为M/S
            value1 = "" + Utils.getValidFloatOneDecimal(value / 1024);
        } else {
            if (textView.equals(deviceUpRate)) {
                mUpunit.setText(R.string.connect_one_device_tv_up_g);
            } else {
                mDownunit.setText(R.string.connect_one_device_tv_down_g);
            }
            //大于1024M则单位为G/S
            value1 = "" + Utils.getValidFloatOneDecimal(value / 1024 / 1024);
        }
        StringBuilder value2 = null;

        // An index above 0 means the text has a decimal point, which is not counted, so the switch
        // sees the digit count: "5.0" gives 2, "12.3" gives 3 and "123.4" gives 4.
        int twoDecimalEndIndex = value1 .lastIndexOf(".");
        value2 = new StringBuilder(value1);
        switch (twoDecimalEndIndex > 0 ? value2.length() - 1 : value2.length()) {
            // Two digits: "5.0" becomes "005.0". The two added zeros get ss_white, and the text
            // from index 3 onward gets white.
            case 2:
                SpannableString spannableString4 = new SpannableString("00" + value2.toString());
                spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ss_white)), 0, 2,
                        Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 3,
                        spannableString4.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString4);
                break;
            // Three digits: "12.3" becomes "012.3". The one added zero gets ss_white, and the text
            // from index 2 onward gets white.
            case 3:
                SpannableString spannableString3 = new SpannableString("0" + value2.toString());
                spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ss_white)), 0, 1,
                        Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 2,
                        spannableString3.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString3);
                break;
            // Any other digit count is shown as formatted, without padding or color spans.
            default:
                textView.setText(value2.toString());
        }

    }

    @Override
    public void showOnlineTipsSwitch(boolean isTrust, int state) {
        // Skips the update while the fragment is detached. The bottom container is updated only if
        // it currently holds the action-list fragment, and only then is the activity's loading
        // dialog hidden; a null result fails the instanceof check.
        if (getActivity() != null) {
            //显示添加信任与重启的快捷操作
            BaseFragment actionListFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById
                    (R.id.id_connect_one_device_bottom_contain);
            if (actionListFragment instanceof ConnectedOneDeviceActionListFragment) {
                ConnectedOneDeviceActionListFragment mActionList = (ConnectedOneDeviceActionListFragment)
                        actionListFragment;
                mActionList.showOnlineTipsSwitch(isTrust);
                // The add-trust entry is hidden on every update, whatever the trust flag is.
                mActionList.invisibleAddTrusrt(View.GONE);

                ((ConnectedOneDeviceActivity) getActivity()).hideLoadingDialog();
            }
        }
    }

    @Override
    public void showDeviceInfo(String mac, String ip, int connectType, int OnlineTime) {
        // Checking wifiType also confirms that the bound views have not been cleared by unbind.
        if (getActivity() != null && wifiType != null) {
            //显示底部的设备信息
            BaseFragment actionListFragment = (BaseFragment) getActivity().getSupportFragmentManager()
                    .findFragmentByTag("downInfo");
            // Any fragment found under the downInfo tag is cast to the info fragment and given the
            // connection type, online time and addresses.
            if (actionListFragment != null) {
                ConnectedOneDeviceInfoFragment infoFragment1 = (ConnectedOneDeviceInfoFragment) actionListFragment;

                //更新数据
                infoFragment1.setConnectType(connectType);
                infoFragment1.setOnlineTime(OnlineTime);
                infoFragment1.setIPAndMac(mac, ip);
            }

            // Only 10 (shown as 2.4G) and 11 (shown as 5G) show the band label; -1 for an offline
            // device and every other type hide it.
            if (connectType == 10 || connectType == 11) {
                //若在线且为无线連接，則显示2.4G或5G
                wifiType.setVisibility(View.VISIBLE);
                wifiType.setText(connectType == 10 ? "2.4G" : "5G");
            } else {
                //若离线/有线連接，隐藏上述属性
                wifiType.setVisibility(View.GONE);
            }
            type = connectType;
        }
    }

    @Override
    public void showTitle(String title) {
        // Guarded because the presenter can call this after unbind. It does not update the title
        // field.
        if (headerTitle != null) {
            headerTitle.setText(title);//显示标题
        }
    }

    @Override
    public void setPresenter(ConnectedOneDeviceConstract.ConnectedOneDevPresente presenter) {
        this.presenter = presenter;
    }

    ConnectedOneDeviceConstract.ConnectedOneDevPresente presenter;

    /**
     * Returns whatever onActivityCreated or setTitle stored, not a name later shown by showTitle.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Derived from the MAC on each call, independent of the logo chosen in onActivityCreated.
     */
    public int getImageid() {
        return Utils.getDeviceLogId(getMac());
    }

    /**
     * Unlike showTitle, this has no null check, so headerTitle must still be bound.
     */
    public void setTitle(String title) {
        this.title = title;
        headerTitle.setText(title);
    }

    /**
     * Requires the host activity to be a ConnectedOneDeviceActivity; any other host makes the cast
     * throw ClassCastException.
     */
    private String getMac() {
        return ((ConnectedOneDeviceActivity) activity).getMac2();
    }

    protected int getType() {
        return type;
    }
}
