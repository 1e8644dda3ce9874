/*
 * Collects PPPoE account settings during the mesh setup guide and turns them into a WAN
 * configuration message for the hosting activity. initView reads the launch arguments (Malaysia
 * mode, manual choice, MTU support, current WAN port) and shows or hides rows by those flags and
 * by the UI language. Input watchers keep the fields within limits, and isBtnEnable decides
 * whether the next-step button is usable. Pressing next runs getWANConfiguration, which checks the
 * MTU and the VLAN ids for ISP type 4. It nests AdslCfg in WanPortCfg in WanCfg and passes the
 * result to FragmentCallBack. An ISP type picked in ISPTypeChoose comes back through
 * onActivityResult and redraws the Malaysia rows.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ISPTypeChoose;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

public class GuidePPPoEFragment extends BaseFragment {
    @Bind(R.id.tv_guide_pppoe_tip)
    TextView tvPppoeTip;

    @Bind(R.id.net_type_layout)
    RelativeLayout netTypeLayout;

    @Bind(R.id.edit_guide_pppoe_account)
    CleanableEditText editAccount;

    @Bind(R.id.edit_guide_pppoe_pwd)
    DisplayPasswordEditText editPwd;

    @Bind(R.id.guide_pppoe_error_tip)
    RelativeLayout mErrorTip;
    @Bind(R.id.edit_pppoe_mtu)
    CleanableEditText mPPPoEMTU;
    @Bind(R.id.mtu_layout)
    RelativeLayout mtuLayout;
    @Bind(R.id.iv_advance)
    ImageView ivAdvance;
    @Bind(R.id.advance_layout)
    RelativeLayout advanceLayout;
    @Bind(R.id.edit_advance_mtu)
    CleanableEditText mAdvanceMTU;
    @Bind(R.id.et_pppoe_service_name)
    CleanableEditText etServiceName;
    @Bind(R.id.et_pppoe_server_name)
    CleanableEditText etServerName;

    @Bind(R.id.advance_item_layout)
    LinearLayout advanceItemLayout;
    @Bind(R.id.tv_isp_type)
    TextView tvIspType;
    @Bind(R.id.isp_layout)
    RelativeLayout ispLayout;
    @Bind(R.id.edit_wan_id)
    CleanableEditText editWanId;
    @Bind(R.id.pppoe_wan_layout)
    RelativeLayout mWanLayout;
    @Bind(R.id.edit_lan_id)
    CleanableEditText editLanId;
    @Bind(R.id.pppoe_lan_layout)
    RelativeLayout mLanLayout;
    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;


    /**
     * Last configuration built by getWANConfiguration; it is rebuilt on every successful press of
     * next.
     */
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg wanPortCfg;
    private FragmentCallBack mCallBack;
    private Wan.AdslCfg adslCfg;
    private Wan.WanDnsCfg dns;
    private Wan.MalaysiaCfg malaysiaCfg;


    private String name;
    private String password;
    private String mtu = "";
    private String mService = "";
    private String mServer = "";
    /**
     * Mode value written into WanPortCfg for this PPPoE setup.
     */
    private final int ADLS = 2;

    /**
     * Starts at 3, the type initMalaysiaViews labels as universal. onActivityResult replaces it
     * with the type the ISP chooser returns.
     */
    private int ispType = 3;
    private boolean isMalaysia;
    /**
     * Account and password share this 128-character cap through Utils.EditChangedListener.
     */
    private final int PASSWORD_MAX_LEN = 128;
    private final int SERV_MAX_LEN = 64;
    /**
     * Inclusive range for WAN and LAN VLAN ids, enforced only when ispType is 4. For example, 10
     * and 4094 pass, while 9 or 4095 show a toast.
     */
    private final int MIN_ID = 10;
    private final int MAX_ID = 4094;
    /**
     * Inclusive MTU range. Empty or unparsable-length text becomes 0 and so falls outside it.
     */
    private final int MIN_MTU = 576;
    private final int MAX_MTU = 1492;

    /**
     * Request code that onActivityResult matches to recognise the ISP chooser's reply.
     */
    private final int mIspRequestCode = 1001;
    /**
     * Guards getWANConfiguration against a second run. It is cleared when next is pressed and set
     * back after each validation toast and after the callback returns.
     */
    private boolean mCanClick;
    /**
     * True means the advanced section is collapsed and the next tap will expand it.
     */
    private boolean isExpand = true;
    /**
     * Compared with Utils.getLanguageForPlugin to pick which MTU, server and service rows exist
     * and which values are sent.
     */
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru";

    /**
     * Keys shared by the arguments bundle and the intents this fragment starts.
     */
    private final String IS_MALAYSIA = "isMalaysia";
    private final String MALAYSIA_CFG = "malaysiacfg";
    private final String MANUAL_CHOOSE = "hand";
    private final String NET_MODE = "mode";
    private final String HAS_MTU = "hasmtu";
    private final String WAN_DATA = "data";


    /**
     * Empty text used for both DNS entries and as the replacement when a service or server name
     * contains Chinese.
     */
    private String mDefaultStr = "";
    private String mLan = "";
    private boolean isManualChoose;
    private boolean hasMtu;
    private Wan.WanPortCfg mWanPort;

    /**
     * Views are already bound in onCreateView by this point, so initView can use the fields.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_guide_pppoe_layout;
    }



    /**
     * The hosting activity must be a GuideConfigureWANActivity, or the cast fails. The arguments
     * bundle is read without a null check, so it must be set before the fragment is shown.
     */
    private void initView(){
        mCallBack = (GuideConfigureWANActivity) getActivity();

        Bundle bundle = getArguments();
        isMalaysia = bundle.getBoolean(IS_MALAYSIA,false);
        isManualChoose = bundle.getBoolean(MANUAL_CHOOSE,false);
        hasMtu = bundle.getBoolean(HAS_MTU,false);
        mWanPort = (Wan.WanPortCfg) bundle.getSerializable(WAN_DATA);

        mLan = Utils.getLanguageForPlugin();
        mCanClick = true;
        ispLayout.setVisibility(isMalaysia? View.VISIBLE : View.GONE);
        netTypeLayout.setVisibility(isMalaysia ? View.VISIBLE : View.GONE);
        // The "other mode" link is visible only when the user neither chose manually nor is in
        // Malaysia mode; otherwise it is hidden but still takes up space.
        mOtherMode.setVisibility(isManualChoose ? View.INVISIBLE
                : (isMalaysia ? View.INVISIBLE  : View.VISIBLE));
        tvPppoeTip.setText(isMalaysia ? R.string.mesh_malaysia_setting_guide_net_detail_tip
                :(isManualChoose ? R.string.mesh_setting_guide_pppoe_russin_title : R.string.mesh_guide_pppoe_auto_tip_android));

        // In Malaysia mode the saved MalaysiaCfg is read before the ISP rows are drawn, so custom
        // VLAN ids can be prefilled. In other cases the link text becomes clickable.
        if (isMalaysia) {
            malaysiaCfg = (Wan.MalaysiaCfg)bundle.getSerializable(MALAYSIA_CFG);
            initMalaysiaViews();
        } else {
            initClickText();
        }
        // changeViewByLan must run after mLan and hasMtu are set above, because it switches on
        // both.
        setEditTextInputLimit();
        changeViewByLan();

        // Prepares a 200 ms rotation of the arrow from -180 to 0 degrees about its centre and
        // keeps the end state. onClick later sets the rotation directly to 180 or 0.
        RotateAnimation animation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        ivAdvance.setAnimation(animation);// 开始动画
    }

    /**
     * Passes the link view and two string resources to MyClickText. Its click handler opens
     * GuideChooseNetActivity, just as the net type row does.
     */
    private void initClickText() {
        new MyClickText(activity,mOtherMode,R.string.mesh_guide_other_type,R.string.mesh_guide_choose_internet_type_android)
                .setUnderline(false)
                .setItextClick(new MyClickText.ItextClick() {
                    @Override
                    public void myClick() {
                        toNextActivity(GuideChooseNetActivity.class);
                    }
                });
    }

    /**
     * Labels tvIspType from ispType 1 to 5; any other value leaves the label as it is. Only type 4
     * shows the WAN and LAN VLAN rows, and each id is prefilled from malaysiaCfg when that field
     * is present. initView calls this, and so does onActivityResult after the type changes.
     */
    private void initMalaysiaViews() {
        switch (ispType) {
            case 1:
                tvIspType.setText(R.string.mesh_isp_type_unifi);
                break;
            case 2:
                tvIspType.setText(R.string.mesh_isp_type_maxis);
                break;
            case 3:
                tvIspType.setText(R.string.mesh_setting_isp_type_universal);
                break;
            case 4:
                tvIspType.setText(R.string.mesh_isp_type_custom);
                break;
            case 5:
                tvIspType.setText(R.string.mesh_isp_type_special);
                break;
            default:
                break;
        }
        if (ispType == 4) {
            mWanLayout.setVisibility(View.VISIBLE);
            mLanLayout.setVisibility(View.VISIBLE);
            if (malaysiaCfg != null) {
                if (malaysiaCfg.hasWanvlan())
                    editWanId.setText(malaysiaCfg.getWanvlan()+"");
                if (malaysiaCfg.hasLanvlan())
                editLanId.setText(malaysiaCfg.getLanvlan() + "");
            }
        } else {
            mWanLayout.setVisibility(View.GONE);
            mLanLayout.setVisibility(View.GONE);
        }
    }

    /**
     * zh falls through to tw, and both hide the advanced and MTU rows. ru shows only the plain MTU
     * row. Any other language shows the advanced toggle and leaves advanceItemLayout as the layout
     * defines it.
     */
    private void changeViewByLan() {
        switch (mLan) {
            case ZH:
                /*隐藏mtu*/
            case TW:
                advanceLayout.setVisibility(View.GONE);
                advanceItemLayout.setVisibility(View.GONE);
                mtuLayout.setVisibility(View.GONE);
                break;
            case RU:
                advanceLayout.setVisibility(View.GONE);
                advanceItemLayout.setVisibility(View.GONE);
                mtuLayout.setVisibility(View.VISIBLE);
                break;
            default:
                advanceLayout.setVisibility(View.VISIBLE);
                mtuLayout.setVisibility(View.GONE);
                break;
        }

        // When the router has no MTU support, all MTU rows are hidden whatever the language.
        if (!hasMtu) {
            advanceLayout.setVisibility(View.GONE);
            advanceItemLayout.setVisibility(View.GONE);
            mtuLayout.setVisibility(View.GONE);
        }
    }

    private void setEditTextInputLimit() {
        // Account and password get the 128 cap from a listener and an ASCII-only input filter. The
        // default typeface is set explicitly.
        editPwd.addTextChangedListener(new Utils.EditChangedListener(PASSWORD_MAX_LEN));
        editPwd.setFilters(new InputFilter[]{asciiFilter});
        editPwd.setTypeface(Typeface.DEFAULT);

        editAccount.addTextChangedListener(new Utils.EditChangedListener(PASSWORD_MAX_LEN));
        editAccount.setTypeface(Typeface.DEFAULT);
        editAccount.setFilters(new InputFilter[]{asciiFilter});

        etServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text at the index Utils.editTextFilter returns for the 64 limit;
                // everything from that index to the end is deleted in place.
                int index = Utils.editTextFilter(SERV_MAX_LEN,s.toString());
                s.delete(index,s.length());

                // The field is re-read after the cut. Text that Utils.isChinese flags is replaced
                // by mDefaultStr, and spaces are removed. setText runs only when something
                // changed, so the watcher it triggers sees matching text and stops.
                String editable = etServiceName.getText().toString();
                String str = filterChinese(editable).replaceAll(" ","");
                if (!editable.equals(str)) {
                    etServiceName.setText(str);
                }
            }
        });


        // Same trimming as the service name: cut to the 64 limit, then clear Chinese text and
        // strip spaces.
        etServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = Utils.editTextFilter(SERV_MAX_LEN,s.toString());
                s.delete(index,s.length());

                String editable = etServerName.getText().toString();
                String str = filterChinese(editable).replaceAll(" ","");
                if (!editable.equals(str)) {
                    etServerName.setText(str);
                }
            }
        });


    }


    /**
     * Shows the tip when isShow is true and removes it from the layout when false.
     */
    public void showAuthErrorView(boolean isShow){
        mErrorTip.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getIntExtra falls back to the current ispType, so a reply without the extra counts as no
        // change. Only a different type redraws the rows and re-checks the button, because type 4
        // adds the VLAN fields to the enable rule.
        if (requestCode == mIspRequestCode && resultCode == Activity.RESULT_OK) {
            int isp = data.getIntExtra("ISP_TYPE",ispType);
            if (isp != ispType) {
                ispType = isp;
                initMalaysiaViews();
                isBtnEnable();
            }
        }
    }

    @OnClick({R.id.net_type_layout, R.id.advance_layout, R.id.isp_layout, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.net_type_layout:
                toNextActivity(GuideChooseNetActivity.class);
                break;
            case R.id.advance_layout:
                // First tap: the arrow turns to 180, the advanced items show and isExpand becomes
                // false. Second tap: the arrow returns to 0, the items hide and isExpand is true
                // again.
                ivAdvance.setRotation(isExpand ? 180 : 0);
                advanceItemLayout.setVisibility(isExpand ? View.VISIBLE : View.GONE);
                isExpand = isExpand ? false : true;
                break;
            case R.id.isp_layout:
                // Sends the current type so the chooser can show it. The reply comes back on
                // mIspRequestCode.
                Intent intent = new Intent(activity, ISPTypeChoose.class);
                intent.putExtra("ISP_TYPE",ispType);
                startActivityForResult(intent,mIspRequestCode);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.btn_next_step:
                // Clearing the flag before building stops repeated taps from building twice.
                // getWANConfiguration sets it back.
                if(mCanClick){
                    mCanClick = false;
                    getWANConfiguration();
                }
                break;
        }
    }

    private void getWANConfiguration(){
        name = editAccount.getText().toString();
        password = editPwd.getText().toString();
        mService = etServiceName.getText().toString();
        mServer = etServerName.getText().toString();
        // ru reads the plain MTU field; every other language reads the advanced one.
        if (mLan.equals(RU)) mtu = mPPPoEMTU.getText().toString();
        else mtu = mAdvanceMTU.getText().toString();

        // Empty text or more than nine characters becomes 0, which fails the range check. A string
        // of nine digits or fewer fits in an int, so parsing cannot overflow. Example: "1492"
        // passes, and "1500" is above 1492, so it shows the MTU tip.
        int mtuValue = TextUtils.isEmpty(mtu) || mtu.length() > 9 ? 0 : Integer.valueOf(mtu);
        if (mtuValue >= MIN_MTU && mtuValue <= MAX_MTU) {
            // DNS is set to automatic with both addresses left as empty text.
            dns = Wan.WanDnsCfg.newBuilder()
                    .setDns1(mDefaultStr)
                    .setDns2(mDefaultStr)
                    .setAutomic(true)
                    .build();

            Wan.AdslCfg.Builder builder = Wan.AdslCfg.newBuilder()
                    .setUname(name)
                    .setPasswd(password)
                    .setDns(dns);
            // zh and tw send only name, password and DNS. ru adds the MTU, and other languages
            // also add the server and service names.
            switch (mLan) {
                case ZH:
                case TW:
                    break;
                case RU:
                    builder.setMtu(mtuValue);
                    break;
                default:
                    builder.setMtu(mtuValue)
                            .setServerName(mServer)
                            .setServiceName(mService);
                    break;
            }
            adslCfg = builder.build();

            // A single port at index 0 carries the PPPoE settings.
            Wan.WanPortCfg.Builder portBuilder = Wan.WanPortCfg.newBuilder()
                    .setMode(ADLS)
                    .setIdx(0)
                    .setAdsl(adslCfg);
            if (isMalaysia) {
                // Types 1, 2, 3 and 5 send the mode alone, and type 4 also sends the VLAN ids
                // after range checks. Any other value falls back to mode 3.
                switch (ispType) {
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                        malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                                .setMode(ispType)
                                .build();
                        break;
                    case 4:
                        // Inside this case, mLan is a local int that shadows the language field.
                        // Example: a WAN id of 5 is below 10, so the WAN toast shows and the
                        // method returns with mCanClick restored.
                        int mWan = Integer.valueOf(editWanId.getText().toString());
                        int mLan = Integer.valueOf(editLanId.getText().toString());
                        if (!(MIN_ID <= mWan && mWan <= MAX_ID)) {
                            CustomToast.ShowCustomToast(getString(R.string.wan_id_over_range));
                            mCanClick = true;
                            return;
                        } else if (!(MIN_ID <= mLan && mLan <= MAX_ID)) {
                            CustomToast.ShowCustomToast(getString(R.string.lan_id_over_range));
                            mCanClick = true;
                            return;
                        }
                        malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                                .setMode(ispType)
                                .setWanvlan(mWan)
                                .setLanvlan(mLan)
                                .build();
                        break;
                    default:
                        malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                                .setMode(3)
                                .build();
                        break;
                }
                portBuilder.setCfg(malaysiaCfg);
            }
            wanPortCfg = portBuilder.build();

            // The timestamp is the current time in milliseconds and goes with the single WAN port
            // entry.
            mWanCfg = Wan.WanCfg.newBuilder()
                    .addWan(wanPortCfg)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            // mCanClick is restored inside this block, after the callback has received the built
            // config.
            if (mCallBack != null) {
                mCallBack.callBack(mWanCfg);
                mCanClick = true;
            }
        } else {
            CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
            mCanClick = true;
        }
    }

    /**
     * Passes the Malaysia flag, net mode 2 and the WAN port received in the arguments, then plays
     * the slide-in transition.
     */
    private void toNextActivity(Class cls){
        Intent intent = new Intent(activity,cls);
        intent.putExtra(IS_MALAYSIA,isMalaysia);
        intent.putExtra(NET_MODE,2);
        intent.putExtra(WAN_DATA,mWanPort);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The binder sends edits of these six fields here, so each change re-checks the button.
     */
    @OnTextChanged(value = {R.id.edit_guide_pppoe_account, R.id.edit_guide_pppoe_pwd,
            R.id.edit_lan_id, R.id.edit_advance_mtu, R.id.edit_pppoe_mtu, R.id.edit_wan_id},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    /**
     * Account and password must both be filled. With MTU support, en also needs the advanced MTU
     * and ru needs the plain MTU, and type 4 needs both VLAN ids. Example: ru with hasMtu and an
     * empty MTU disables the button. Only emptiness is checked here; ranges are checked when next
     * is pressed.
     */
    private void isBtnEnable() {
        boolean isEnable = true;
        if (!TextUtils.isEmpty(editAccount.getText()) && !TextUtils.isEmpty(editPwd.getText()))
            isEnable = true;
        else
            isEnable = false;
        if (isEnable && mLan.equals(EN) && hasMtu)
            if (!TextUtils.isEmpty(mAdvanceMTU.getText())) isEnable = true;
            else isEnable = false;
        if (isEnable && mLan.equals(RU) && hasMtu)
            if (!TextUtils.isEmpty(mPPPoEMTU.getText())) isEnable = true;
            else isEnable = false;
        if (isEnable && ispType == 4)
            if (!(TextUtils.isEmpty(editWanId.getText()) || TextUtils.isEmpty(editLanId.getText())))
                isEnable = true;
            else isEnable = false;
        btnNextStep.setEnabled(isEnable);
    }

    /**
     * Each inserted chunk is replaced by Utils.filterASCII of it. Because a non-null return
     * replaces the input, whatever the helper drops never reaches the field.
     */
    InputFilter asciiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return Utils.filterASCII(source.toString());
        }
    };

    /**
     * 禁止输入中文
     */
    private String filterChinese(String str) {
        // Returns mDefaultStr when Utils.isChinese flags the text, and the text unchanged
        // otherwise.
        String strCN = str;
        if (Utils.isChinese(str)) {
            strCN = mDefaultStr;
        }
        return strCN;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view the base class returns. This must happen before
        // initView in onActivityCreated touches them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields back to null, so view code must not run after this point.
        ButterKnife.unbind(this);
    }
}
