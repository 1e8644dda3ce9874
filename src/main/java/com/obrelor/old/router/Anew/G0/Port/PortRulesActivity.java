/*
 * Edits one port forwarding rule on a router. It adds a rule for the device passed in the intent,
 * or changes or deletes the rule at a given position in a rule list also passed in. initView fills
 * the form from the intent. The three bottom dialogs set the index fields port, protocol and wan,
 * and the text watcher keeps Save enabled only while both port fields hold text. On Save or
 * Delete, isSameInList checks the port text, edits the shared list mPortList in place and sends
 * the whole list to the router; a failed send puts the list back as it was.
 */
package com.obrelor.old.router.Anew.G0.Port;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.G0ActivityPortRulesBinding;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0.PORT_FWD_INFO;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0.PORT_FWD_LIST;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0.USR_INFO;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PortRulesActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, TextWatcher{
    /**
     * Every WAN label the screen knows; only the first wanNum of them, copied into mTypeArr, are
     * offered.
     */
    private String[] mAllType = {"WAN1", "WAN2", "WAN3", "WAN4"};
    /**
     * Labels shown in the WAN dialog; the rule's wan value is an index into this array.
     */
    private String[] mTypeArr;
    /**
     * Each dialog is built on first use and then kept, so it is created at most once per screen.
     */
    private DialogPlus comPortDialog, protocDialog, wanDialog;
    /**
     * mOP comes from the intent extra "op". mPosition stays -1 when adding, so the clash loop in
     * isSameInList compares the new rule against every stored rule.
     */
    private int mOP = 0, mPosition = -1;
    /**
     * Values of mOP and of the op argument of isSameInList.
     */
    private static final int ADD = 0, MODIFY = 1, DELETE = 2;
    private USR_INFO mInfo;
    private G0ActivityPortRulesBinding mBinding;
    private List<PORT_FWD_INFO> mPortList;
    /**
     * port is an index into comPorts, protocol an index into protocols and wan an index into
     * mTypeArr. protocol and wan are written into the rule unchanged; interPort holds the port
     * number of the last common port picked.
     */
    private int interPort = 0, port = 0,wan=0,protocol=0;
    private String[] comPorts;
    /**
     * mPort is the stored rule opened for editing; newPort is the last rule built by an add.
     */
    private PORT_FWD_INFO mPort,newPort;
    /**
     * Raw text of the internal and external port fields, read when Save is pressed.
     */
    private String mIn,mOut;
    /**
     * The order of this array fixes the numbers sent: 0 for TCP&UDP, 1 for TCP, 2 for UDP.
     */
    private String[] protocols = {"TCP&UDP", "TCP", "UDP"};
    /**
     * The full rule list sent to the router on the last save.
     */
    private PORT_FWD_LIST portFwdList;

    /**
     * Left empty: the save request goes through mRequestService in isSameInList, not through a
     * presenter.
     */
    @Override
    protected void initPresenter() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityPortRulesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initView reads the intent extras and the bound views, so it runs once the binding is set
        // as content.
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Common port labels. The indexes 0 to 7 used by getCom and showComChoose refer to entries
        // of this array.
        comPorts = getResources().getStringArray(R.array.protocal_list);
        // Intent extras: INFO is the device for a new rule, rule is the current rule list, op is
        // the mode (absent means ADD), and wanNum is how many WAN labels to offer.
        mInfo = (USR_INFO) getIntent().getSerializableExtra("INFO");
        mPortList = (List<PORT_FWD_INFO>) getIntent().getSerializableExtra("rule");
        mOP = getIntent().getIntExtra("op", 0);
        int wanNum = getIntent().getIntExtra("wanNum", 0);
        // With wanNum 2, mTypeArr is {"WAN1", "WAN2"}.
        mTypeArr=Arrays.copyOfRange(mAllType, 0, wanNum);
        mBinding.header.tvBarMenu.setVisibility(View.VISIBLE);
        mBinding.header.tvBarMenu.setText(com.obrelor.resource.R.string.common_save);
        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.mesh_setting_port_forwarding_edit_rule);
        mBinding.tvExternalPort.addTextChangedListener(this);
        mBinding.tvInternalPort.addTextChangedListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.rlCommonPort.setOnClickListener(this);
        mBinding.rlProtocol.setOnClickListener(this);
        mBinding.rlApi.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        // In add mode the form is filled with defaults for the device in INFO; without INFO the
        // form stays empty.
        if (mOP == ADD) {
            mBinding.tvDelete.setVisibility(View.GONE);
            if (mInfo == null)
                return;
            int id = Utils.getDeviceLogId(mInfo.getMac());

            // When getDeviceLogId returns 0, the generic device icon is used.
            mBinding.portDeviceType.setImageResource(id == 0 ? R.mipmap.device_logo_other_no_shadow : id);
            mBinding.portDeviceName.setVisibility(View.VISIBLE);
            mBinding.portDeviceName.setText(!TextUtils.isEmpty(mInfo.getDevName()) ? mInfo.getDevName() : getString(com.obrelor.resource.R.string.net_terminal_unknown));
            mBinding.portDeviceIp.setText(mInfo.getIp());
            // Defaults are common port entry 4, 80 in both port fields, the first protocol and the
            // first WAN.
            mBinding.tvCommonPort.setText(comPorts[4]);
            mBinding.tvInternalPort.setText("80");
            mBinding.tvExternalPort.setText("80");
            mBinding.tvProtocol.setText(protocols[0]);
            mBinding.tvApi.setText(mTypeArr[0]);
        } else {
            mBinding.tvDelete.setVisibility(View.VISIBLE);

            // In edit mode, POSITION selects the rule in the list; it is also the index removed or
            // replaced on save.
            mPosition = getIntent().getIntExtra("POSITION", -1);
            {
                if (mPortList != null)
                    mPort = mPortList.get(mPosition);
                if (mPort != null) {
                 // wan and protocol come from the stored rule and are used as array indexes for
                 // the labels below, so they must lie within mTypeArr and protocols.
                 wan= mPort.getWanInterface();
                 protocol = mPort.getProtocol();
                    int id = Utils.getDeviceLogId(mPort.getEthaddr());
                    mBinding.portDeviceType.setImageResource(id == 0 ? R.mipmap.device_logo_other_no_shadow : id);
                    mBinding.portDeviceName.setText(!TextUtils.isEmpty(mPort.getName()) ? mPort.getName() : getString(com.obrelor.resource.R.string.net_terminal_unknown));
                    mBinding.portDeviceIp.setText(mPort.getIpadr());
                    mBinding.tvProtocol.setText(protocols[protocol]);
                    mBinding.tvApi.setText(mTypeArr[wan]);
                    mBinding.tvInternalPort.setText(mPort.getInPort() + "");
                    mBinding.tvExternalPort.setText(mPort.getExtPort() + "");
                    // getCom sets port from the internal port text; a value not among the eight
                    // known ports shows entry 0.
                    getCom(mPort.getInPort());
                    mBinding.tvCommonPort.setText(this.comPorts[port]);
                }

            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    private void isBtnEnable() {
        // Save is enabled only while both port fields hold more than whitespace; the finer checks
        // wait until isSameInList.
        boolean enable = !TextUtils.isEmpty(mBinding.tvInternalPort.getText().toString().trim()) && !TextUtils.isEmpty(mBinding.tvExternalPort.getText().toString().trim());
        mBinding.header.tvBarMenu.setEnabled(enable);
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_gray_back) {
            this.finish();
        } else if (vId == R.id.tv_bar_menu) {
            if (mOP == ADD) {
                isSameInList(ADD);
                return;
            }
            isSameInList(MODIFY);
        } else if (vId == R.id.rl_common_port) {
            showComChoose(port);
        } else if (vId == R.id.rl_protocol) {
            showProtoChoose(protocol);
        } else if (vId == R.id.rl_api) {
            showWanTypeChoose(wan);
        } else if (vId == R.id.tv_delete) {
            // Delete skips all port checks and sends the list without the rule.
            isSameInList(DELETE);
        }
    }

    /**
     * Starts the screen with no extras; this activity is not finished.
     */
    private void toNextActivity(Class<?> next) {
        Intent intent = new Intent(mContext, next);
        startActivity(intent);
    }

    /**
     * Applies op to mPortList and sends the whole list. For ADD and MODIFY the port text is
     * checked first. Either each field holds one range, written a-b or a~b, with the same text in
     * both fields, or each field holds a ";" list with the same number of entries, each entry from
     * 1 to 65535 and none repeated. No external port may then clash with another rule on the same
     * WAN. The first failed check shows a toast and returns with the list untouched.
     */
    private void isSameInList(int op) {
        // This copy is taken before any change, so a failed send can restore the list.
        final List<PORT_FWD_INFO> savedList = new ArrayList<>(mPortList);
        if (op == DELETE) {
            mPortList.remove(mPosition);
        } else {
            mIn = mBinding.tvInternalPort.getText().toString();
            mOut = mBinding.tvExternalPort.getText().toString();
            // innum and outnum count ";" separators. ininum and outinum count "-", or "~" when
            // there is no "-". For "8000-8010", ininum is 1 and innum is 0.
            int innum= countStr(mIn, ";");
            int outnum=countStr(mOut, ";");
            int ininum= countStr(mIn, "-");
            int outinum= countStr(mOut, "-");
            if (ininum==0){
                ininum= countStr(mIn, "~");
            }
            if (outinum==0){
                outinum= countStr(mOut, "~");
            }
            // numArry splits on "-" unless the text has a "~"; "8000~8010" becomes {"8000",
            // "8010"}.
            String [] inportArry=mIn.split(";");
            String [] numArry=mIn.split("-");
            if (mIn.contains("~")){
                numArry=mIn.split("~");
            }
            String [] outportArry=mOut.split(";");
            String [] outnumArry=mOut.split("-");
            if (mOut.contains("~")){
                outnumArry=mOut.split("~");
            }
            LogUtil.d("porttest1",numArry.length+mIn);
            LogUtil.d("porttest2",outnumArry.length+mOut);
            LogUtil.d("porttest3",inportArry.length+mIn);
            LogUtil.d("porttest4",outportArry.length+mOut);
            // A trailing ";", "-" or "~" in either field is refused, e.g. "80;".
            if ((mIn.endsWith(";")||mIn.endsWith("-")||mIn.endsWith("~"))||(mOut.endsWith(";")||mOut.endsWith("-")||mOut.endsWith("~"))){
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip8);
                return;
            }
            // Range mode is used when either field has a range separator.
            if (ininum>0||outinum>0){
                if (ininum>1||outinum>1){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip1);
                    return ;
                }
                // A range cannot share the internal field with ";", so "80-90;100" there is
                // refused.
                if (ininum==1&&innum!=0){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip1);
                    return ;
                }
                // Both fields must be ranges: internal "80" with external "80-90" gives 0 against
                // 1 and is refused.
                if (ininum!=outinum){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip6);
                    return ;
                }
                try {
                // Bounds are read from the first two parts. Text that is not a number, such as the
                // empty first part of "-90", throws and is reported as an out-of-range port.
                if (Integer.parseInt(numArry[1])<Integer.parseInt(numArry[0])||Integer.parseInt(outnumArry[1])<Integer.parseInt(outnumArry[0])){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip2);
                    return ;
                }
                if (Integer.parseInt(numArry[0])<1||Integer.parseInt(numArry[0])>65535||Integer.parseInt(numArry[1])<1||Integer.parseInt(numArry[1])>65535){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip3);
                    return ;
                }
                if (Integer.parseInt(outnumArry[0])<1||Integer.parseInt(outnumArry[0])>65535||Integer.parseInt(outnumArry[1])<1||Integer.parseInt(outnumArry[1])>65535){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip3);
                    return ;
                }
                } catch (NumberFormatException e) {
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip3);
                    return ;
                }
                // Ranges are accepted only when both fields hold the same text, so "8000-8010"
                // against "9000-9010" is refused.
                if (!mIn.equals(mOut)){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip4);
                    return ;
                }
            }else{
                // In list mode, "80;443" with "8080;8443" has one ";" in each field and passes;
                // "80;443" with "8080" does not.
                if (innum!=outnum){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip6);
                    return ;
                }
                try {
                for (int i=0;i<inportArry.length;i++){
                    // An empty entry, as in "80;;81", is caught before parsing.
                    if (inportArry[i].equals("")||Integer.parseInt(inportArry[i])<1||Integer.parseInt(inportArry[i])>65535){
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip3);
                        return ;
                    }
                }
                for (int i=0;i<outportArry.length;i++){
                    if (outportArry[i].equals("")||Integer.parseInt(outportArry[i])<1||Integer.parseInt(outportArry[i])>65535){
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip3);
                        return ;
                    }
                }
                } catch (NumberFormatException e) {
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip3);
                    return ;
                }
                // check returns true on repeated entries, so "80;80" is refused.
                if (check(inportArry)){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip7);
                    return ;
                }
                if (check(outportArry)){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip7);
                    return ;
                }
            }
            // Clashes are checked against every other rule on the same WAN; the mPosition test
            // skips the rule being modified.
            for (int i=0;i<mPortList.size();i++){
                if (mPosition!=i&&wan==mPortList.get(i).getWanInterface()){
                    // A stored external port that splits on "-" or "~" into more than one part is
                    // treated as a range.
                    String []portList=mPortList.get(i).getExtPort().split("-");
                    if (mPortList.get(i).getExtPort().contains("~")){
                        portList=mPortList.get(i).getExtPort().split("~");
                    }
                    // Against an existing range, each new outer entry must lie wholly above or
                    // below it. With an existing "100-200", "150" and "50-150" are refused, and
                    // "300" and "10-20" pass.
                    if (portList.length>1){
                        for (String outPort : outportArry){
                            // A single port gives one bound, which serves as both ends.
                            String[] outBounds=outPort.split("[-~]");
                            if (Integer.parseInt(outBounds[0])<=Integer.parseInt(portList[1])&&Integer.parseInt(outBounds[outBounds.length-1])>=Integer.parseInt(portList[0])){
                                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip5);
                                return ;
                            }
                        }
                    }else{
                        for (String outPort : outportArry){
                            // Each entry is compared with the ";" entries of the stored port
                            // string, so "80" does not match an existing "8080".
                            if (Arrays.asList(mPortList.get(i).getExtPort().split(";")).contains(outPort)){
                                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.g0_port_tip5);
                                return ;
                            }
                        }
                    }
                }
            }

            // mPortList changes only here for ADD and MODIFY; DELETE already removed its rule
            // above.
            switch (op) {
                case ADD:
                    // The new rule takes its MAC, IP and name from INFO, so mInfo must be set; the
                    // rule is appended at the end.
                    newPort = PORT_FWD_INFO.newBuilder().setEthaddr(mInfo.getMac())
                            .setProtocol(protocol)
                            .setInPort(mIn)
                            .setExtPort(mOut)
                            .setIpadr(mInfo.getIp())
                            .setName(mInfo.getDevName())
                            .setWanInterface(wan)
                            .build();
                    mPortList.add(newPort);
                    break;
                case MODIFY:
                    // The rule is replaced at the same index. toBuilder keeps its MAC, IP and name
                    // and changes only the ports, protocol and WAN.
                    PORT_FWD_INFO oldPort = mPortList.remove(mPosition);
                    PORT_FWD_INFO modifyPort = oldPort.toBuilder().setExtPort(mOut).setInPort(mIn).setProtocol(protocol).setWanInterface(wan).build();
                    mPortList.add(mPosition, modifyPort);
                    break;
                default:
                    break;
            }
        }
        // The whole list, not one rule, is sent, stamped with the current time in milliseconds.
        portFwdList = PORT_FWD_LIST.newBuilder()
                .addAllRule(mPortList)
                .setTimestamp(System.currentTimeMillis())
                .build();
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), com.obrelor.resource.R.string.common_saving);
        mRequestService.setPort(portFwdList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // On success the list screen is opened.
                PopUtil.hideSavePop(true, com.obrelor.resource.R.string.common_save_successfully);
                toNextActivity(PortListActivity.class);
            }

            @Override
            public void onFailure(int code) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_failed);
                // The saved contents go back into the same list object, undoing the add, change or
                // removal so a retry starts from the earlier list.
                mPortList.clear();
                mPortList.addAll(savedList);
                PopUtil.hideSavePop();
            }

        });
    }
    /**
     * Maps an internal port string to its index in comPorts, the reverse of the switch in
     * showComChoose; an unknown value such as "8080" gives 0.
     */
    private void getCom(String em_port){
        switch (em_port){
            case "21":
                port=0;
                break;
            case "23":
                port=1;
                break;
            case "25":
                port=2;
                break;
            case "53":
                port=3;
                break;
            case "80":
                port=4;
                break;
            case "110":
                port=5;
                break;
            case "1723":
                port=6;
                break;
            case "3389":
                port=7;
                break;
            default:
                port=0;
                break;
        }
    }


    /**
     * @Description : 功能描述:计算字符串出现次数,findflag:要判断包含的字符串
     */
    public static  int countStr(String s, String findflag) {
        if (s.indexOf(findflag) == -1) { // 判断第一次出现的位置，如果为-1，则返回0
            return 0;
        } else if ((s.indexOf(findflag)) != -1) { // 截取findflag第一次出现位置的字符串
            // Each match adds 1 and the text after it is searched again. countStr("1;2;3", ";") is
            // 1 + countStr("2;3", ";") = 2, and "a" alone gives 0.
            String s2 = s.substring((s.indexOf(findflag)) + findflag.length());
            // 递归调用函数
            return  1 + countStr(s2, findflag);
        }
        return 0;
    }
    /**
     * 方法描述：判断数组中是否包含重复元素
     */
    public boolean check(String[] param) {
        //利用set中没有重复的元素
        Set<String> set = new HashSet<String>();
        for (int i = 0; i < param.length; i++) {
            set.add(param[i]);
        }
        // Repeats collapse in the set: {"80", "443", "80"} gives size 2 against length 3, so the
        // method returns true.
        if (param.length != set.size()) {
            return true;
        }
        return false;
    }
    /**
     * position reaches createDialogPlus only on the first call; later calls show the dialog
     * already built.
     */
    private void showWanTypeChoose(int position) {
        if (wanDialog == null) {
            List<String> wanList = Arrays.asList(mTypeArr);
            wanDialog = createDialogPlus(getString(com.obrelor.resource.R.string.staticrouter_interface), position, wanList, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // wan becomes the picked index into mTypeArr and is later written to the rule
                    // as its WAN interface.
                    wan = position;
                    wanDialog.dismiss();
                    mBinding.tvApi.setText(mTypeArr[position]);
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        // The isShowing check stops a second click from calling show on a dialog that is already
        // open.
        if (!wanDialog.isShowing())
            wanDialog.show();
    }
    /**
     * 通用端口选择弹框
     */
    private void showComChoose(int position) {
        if (comPortDialog == null) {
            List<String> list = Arrays.asList(comPorts);
            comPortDialog = createDialogPlus(
                  getString(com.obrelor.resource.R.string.g0_port_common), position, list, new BottomChoiceDialogAdapter.ItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // port keeps the picked index, and the switch turns it into a port
                            // number. The order must match getCom and comPorts.
                            port = position;
                            switch (port) {
                                case 0:
                                    interPort = 21;
                                    break;
                                case 1:
                                    interPort = 23;
                                    break;
                                case 2:
                                    interPort = 25;
                                    break;
                                case 3:
                                    interPort = 53;
                                    break;
                                case 4:
                                    interPort = 80;
                                    break;
                                case 5:
                                    interPort = 110;
                                    break;
                                case 6:
                                    interPort = 1723;
                                    break;
                                case 7:
                                    interPort = 3389;
                                    break;
                                default:
                                    interPort = 80;
                                    break;
                            }
                            // Both fields get the same number, which fires afterTextChanged and so
                            // enables Save.
                            mBinding.tvExternalPort.setText(interPort + "");
                            mBinding.tvInternalPort.setText(interPort + "");
                            comPortDialog.dismiss();
                            mBinding.tvCommonPort.setText(comPorts[position]);
                        }
                    }, new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {

                        }
                    }
            );
        }
        if(!comPortDialog.isShowing())
            comPortDialog.show();
    }

    /**
     * 协议端口选择函数
     */
    private void showProtoChoose( int position) {
        if (protocDialog == null) {
            List<String> protocList = Arrays.asList(protocols);
            protocDialog = createDialogPlus(getString(com.obrelor.resource.R.string.em_port_protocol), position, protocList, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // protocol is the picked index, sent as the rule's protocol number.
                    protocol = position;
                    protocDialog.dismiss();
                    mBinding.tvProtocol.setText(protocols[position]);

                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        if (!protocDialog.isShowing())
            protocDialog.show();
    }

}
