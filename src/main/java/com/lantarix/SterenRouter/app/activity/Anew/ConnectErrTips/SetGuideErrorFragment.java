/*
 * Shows one setup-guide error screen, chosen by an ERRTYPE value, with an icon, a title, a detail
 * text and an action button. The type comes in through the constructor or setErrtype, is written
 * to the saved state, and is read back in onActivityCreated when the field is empty after
 * recreation. onActivityCreated then fills the bound views for that type and sets up the button. A
 * click reads the same field to choose between the internet settings screen and the system Wi-Fi
 * settings.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

/**
 * 设置向导的错误页面
 */
public class SetGuideErrorFragment extends BaseFragment {
    /**
     * 四种错误类型
     */
    public enum ERRTYPE{
        //未获取到路由器响应
        NO_REMOTE_RESPONSE,
        //客户名，密码验证失败
        VALIDATION_FAILS,
        //① Wi-Fi断开
        WIFI_BREAK,
        //无wan口
        NO_WAN
        ;

    }
    //配置图标
    @Bind(R.id.set_guide_error_image)
    ImageView mErrorImage;
    //配置主标题
    @Bind(R.id.set_guide_error_tv_title)
    TextView mTitle;
    //错误配置详细信息
    @Bind(R.id.set_guide_error_tv_content)
    TextView mContent;
    //跳转到哪里去
    @Bind(R.id.set_guide_error_btn)
    Button mBtn;

    /**
     * Sets both the content shown and the click target. It is read again on each click, so a
     * setErrtype call after onActivityCreated changes where the button leads but not the text
     * already on screen.
     */
    private ERRTYPE errtype;


    public ERRTYPE getErrtype() {
        return errtype;
    }

    public void setErrtype(ERRTYPE errtype) {
        this.errtype = errtype;
    }

    /**
     * Android recreates fragments through the no-arg constructor, so errtype set here is carried
     * over recreation through the saved instance state.
     */
    public SetGuideErrorFragment(ERRTYPE errtype) {
        this.errtype = errtype;
    }

    public SetGuideErrorFragment() {
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_set_guide_err_set_error;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (errtype != null) {
            // Stored under the key "errtype" only when set, since the enum is Serializable;
            // onActivityCreated reads back the same key.
            outState.putSerializable("errtype", errtype);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // A value already in the field takes priority over the saved one. The bundle is read only
        // when the field is empty, as it is after recreation through the no-arg constructor.
        if (errtype == null && savedInstanceState != null) {
            errtype = (ERRTYPE) savedInstanceState.getSerializable("errtype");
        }
        switch (errtype) {
            case NO_REMOTE_RESPONSE:
                mErrorImage.setImageResource(R.mipmap.ic_error_exclamation_mark);
                mTitle.setText(R.string.router_help_no_response);
                mContent.setText(R.string.guideerr_content_server_no_response);
                mBtn.setText(R.string.common_retype);
                break;

            case VALIDATION_FAILS:
                mErrorImage.setImageResource(R.mipmap.ic_error_exclamation_mark);
                mTitle.setText(R.string.router_guide_error_auth_failed_title);
                mContent.setText(R.string.error_internet_mismatch_acc_pwd_tip_android);
                mBtn.setText(R.string.common_retype);
                break;

            case WIFI_BREAK:
                mErrorImage.setImageResource(R.mipmap.ic_error_wifi_off);
                mTitle.setText(R.string.wifi_disconnected_android);
                // For a dual-band router the text names the stored SSID twice, once as is and once
                // with "_5G" appended, so a stored "Home" gives "Home" and "Home_5G"; otherwise it
                // names only the stored SSID. UnloginRouterFragment sets Constants.HAS_5G from the
                // router's Wi-Fi list.
                String content = Constants.HAS_5G ?  getString(R.string.wifi_reconnect_two_band_android,SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid"),SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid")+ "_5G") :  getString(R.string.wifi_reconnect_24g_android,SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid"));
                mContent.setText(content);
                mBtn.setText(R.string.common_connect_btn_text_android);
                break;

            case NO_WAN:
                mErrorImage.setImageResource(R.mipmap.setting_guide_icon_no_wan);
                mTitle.setText(R.string.router_guide_wan_cable);
                mContent.setText(R.string.guideerr_content_nowan);
                // There is no action for a missing WAN cable, so the button is hidden rather than
                // given new text. Because a GONE view cannot be clicked, the listener's default
                // branch is not reached for NO_WAN from the UI.
                mBtn.setVisibility(View.GONE);
                break;
            default:
                break;

        }

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                switch (errtype) {
                    case NO_REMOTE_RESPONSE:
                        intent.setClass(getActivity(), InternetSettingsActivity.class);
                        break;

                    case VALIDATION_FAILS:
                        intent.setClass(getActivity(), InternetSettingsActivity.class);
                        break;

                    case WIFI_BREAK:
                        // Opens the system Wi-Fi settings through an implicit action instead of a
                        // class inside the app.
                        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
                        break;
                    default:
                        break;
                }
                startActivity(intent);
            }
        });
    }
}
