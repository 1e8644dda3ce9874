/*
 * Lets the user set the wireless side of a repeater, either by reusing the upstream network's
 * SSIDs and passwords or by entering new ones for 2.4G and 5G. RepeatConfigActivity supplies the
 * upstream list and the repeat config. ChoiceWiFiActivity, launched for a result, returns a new
 * repeat config, which makes updateUpperWiFi refresh the labels and the suggested names. Text
 * watchers and two guard flags tell programmatic fills apart from user typing, so suggestions
 * never overwrite a name the user typed. On save, the input is validated, written into a
 * WiFiConfig taken from the view model or built here, and handed back to the activity.
 */
package com.obrelor.wizard.expander.config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.bean.router.mqtt.WiFiInfo
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentRepeatWirelessBinding
import com.obrelor.wizard.expander.upersignal.ChoiceWiFiActivity

/**
 * 设置中继模块的wifi
 */
class RepeatWirelessFragment : BaseFragment<FragmentRepeatWirelessBinding>() {

    /** 是否新建wifi */
    private var isNewMode = false

    /** 上层wifi */
    private lateinit var mUpWiFiList: List<RepeatWiFi>

    /**
     * Registered in onCreate; it starts ChoiceWiFiActivity and passes the result to the callback
     * registered there.
     */
    private lateinit var mActivityLaunch: ActivityResultLauncher<Intent>

    /** 2.4G后缀 */
    private val mSuffix = "_EXT"
    private val mSuffix24G = "_EXT_2.4G"

    /** 5G后缀 */
    private val mSuffix5G = "_EXT_5G"

    /** 上层WiFi ssid 2.4G/5G */
    private var mUpperSsid24G = ""
    /**
     * MAC of the upstream 2.4G entry, sent as the mac extra when picking a 2.4G network; mMac5G
     * does the same for 5G.
     */
    private var mMac24G = ""
    private var mUpperSsid5G = ""
    private var mMac5G = ""
    /** 是否支持2.4G */
    private var isHas24G : Boolean = false
    /** 是否支持5G */
    private var isHas5G : Boolean = false
    /**
     *  控制页面的宽/2.4G/5G 输入框内容变化---是系统修改，还是用户修改
     */
    private var isManualSetSsid24G : Boolean = true
    /** 控制页面的输入框内容变化---是系统修改，还是用户修改 */
    private var isManualSetSsid5G : Boolean = true

    /** 2.4G Ssid是否被用户修改过，修改后不再填入建议值 */
    private var isChanged24G = false
    /** 5G Ssid是否被用户修改过，修改后不再填入建议值 */
    private var isChanged5G = false
    /** 是否操作过双频开关（打开或者关闭） */
    private var isDouCheckOperated = false
    /** WiFiConfig */
    private var mWiFiConfig: WiFiConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Fragment 拉起 Activity的结果回调
        mActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),ActivityResultCallback {
            // A cancelled result or one without data leaves the current configuration as it is.
            if(it.data == null || it.resultCode != Activity.RESULT_OK) return@ActivityResultCallback
            // The extra is cast without a null check, so an OK result must carry a
            // RepeatModeConfig under repeat_config.
            val repeatConfig = it.data!!.getSerializableExtra("repeat_config") as RepeatModeConfig
            (activity as RepeatConfigActivity).setRepeatConfig(repeatConfig)
            // Refreshing runs suggestion filling again; it respects isChanged24G and isChanged5G,
            // so names the user typed survive.
            updateUpperWiFi()
        })
    }

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.text = getString(R.string.manage_wireless_relay)
        mBinding!!.imageUpper.setColorFilter(ContextCompat.getColor(requireContext(), R.color.red_ff6905))
        mBinding!!.imageNew.setColorFilter(ContextCompat.getColor(requireContext(), R.color.red_ff6905))

        // The order matters here. The text watchers and the switch listener are attached before
        // updateUpperWiFi fills the SSID fields and sets the switch, so the guard flags and the 5G
        // section both react to the first fill.
        setPageViewAction()
        setDataObserver()
        setDoubleCheckMode()
        updateUpperWiFi()
        // Applies the starting mode; isNewMode is false, so the reuse-upstream option is shown as
        // selected.
        setRepeatMode()
    }

    /**
     * Reads the upstream list from the activity, treating type 0 as the 2.4G entry and type 1 as
     * the 5G entry. Each entry's SSID is shown, and its password is shown only when non-empty.
     */
    private fun updateUpperWiFi(){
        mUpWiFiList = (activity as RepeatConfigActivity).getWiFiConfig()
        mUpWiFiList.forEach {
            if (it.type == 0) {
                isHas24G = true
                mBinding!!.textUnselect24g.gone()
                mBinding!!.textSsid24g.text = it.ssid
                mBinding!!.textSsid24g.visible()
                mBinding!!.textPasswd24g.text = it.passwd
                mBinding!!.textPasswd24g.visible(it.passwd.isNotEmpty())
                mUpperSsid24G = it.ssid
                mMac24G = it.mac
            }
            if (it.type == 1) {
                isHas5G = true
                mBinding!!.textUnselect5g.gone()
                mBinding!!.textSsid5g.text = it.ssid
                mBinding!!.textSsid5g.visible()
                mBinding!!.textPasswd5g.text = it.passwd
                mBinding!!.textPasswd5g.visible(it.passwd.isNotEmpty())
                mUpperSsid5G = it.ssid
                mMac5G = it.mac
            }
        }


        //填入wifi建议值
        if (mUpperSsid24G.isBlank()) {
            // Only a 5G upstream, for example Home: the 2.4G field gets Home_EXT and the 5G field
            // gets Home_EXT_5G.
            if (!isChanged24G) set24GEditTextValue(mUpperSsid5G + mSuffix)
            if (!isChanged5G) set5GEditTextValue(mUpperSsid5G + mSuffix5G)
        } else if (mUpperSsid5G.isBlank()) {
            // Only a 2.4G upstream, for example Home: the suggestions are Home_EXT and
            // Home_EXT_5G.
            if (!isChanged24G) set24GEditTextValue(mUpperSsid24G + mSuffix)
            if (!isChanged5G) set5GEditTextValue(mUpperSsid24G + mSuffix5G)
        } else if (mUpperSsid24G == mUpperSsid5G) {
            // The same name on both bands, for example Home, gives Home_EXT and Home_EXT_5G, so
            // the two suggestions still differ.
            if (!isChanged24G) set24GEditTextValue(mUpperSsid24G + mSuffix)
            if (!isChanged5G) set5GEditTextValue(mUpperSsid5G + mSuffix5G)
        } else {
            // Different names, for example A on 2.4G and B on 5G, give A_EXT and B_EXT.
            if (!isChanged24G) set24GEditTextValue(mUpperSsid24G + mSuffix)
            if (!isChanged5G) set5GEditTextValue(mUpperSsid5G + mSuffix)
        }

        //判断是否再操作双频开关，未操作则初始化双频开关值
        if (!isDouCheckOperated) {
            // With both bands present, the switch starts on only when the upstream names match;
            // with one band or none it starts on. Once the user has clicked the switch, later
            // refreshes keep their choice. Setting isChecked here also fires the listener from
            // setDoubleCheckMode.
            if (isHas24G && isHas5G) {
                mBinding!!.btnDoubleSwitch.isChecked = mUpperSsid24G == mUpperSsid5G
            } else {
                mBinding!!.btnDoubleSwitch.isChecked = true
            }
        }
        //更新5G ssid 是否显示
        mBinding!!.llExtenderInfo5g.visible(!mBinding!!.btnDoubleSwitch.isChecked)

        mBinding!!.tvWifi24gName.text =  if(mBinding!!.btnDoubleSwitch.isChecked){
            getString(R.string.add_repeater_wifi_extendor_ssid)
        }else getString(R.string.add_repeater_wifi_extendor_ssid_24g)
    }

    /**
     * 填入2.4G的wifi value
     *
     * @param value
     */
    private fun set24GEditTextValue(value: String) {
        // The flag is raised around setText so that onTextChanged does not count this fill as a
        // user edit. It ends false, which is the state in which typing sets isChanged24G.
        isManualSetSsid24G = true
        mBinding!!.editSsid24g.setText(value)
        isManualSetSsid24G = false
    }

    /**
     * 填入5G的wifi value
     *
     * @param value
     */
    private fun set5GEditTextValue(value: String) {
        // Same guard as the 2.4G setter, for the 5G field and isChanged5G.
        isManualSetSsid5G = true
        mBinding!!.editSsid5g.setText(value)
        isManualSetSsid5G = false
    }


    private fun setDataObserver(){
        val mViewModel = (activity as RepeatConfigActivity).mViewModel
        // The latest WiFiConfig from the activity's view model replaces mWiFiConfig, and
        // setWiFiInfo edits that instance. While it is still null, setWiFiInfo builds a default
        // one.
        mViewModel.wifiConfig.observe(this){
            mWiFiConfig = it
        }
    }

    private fun setPageViewAction(){
        mBinding!!.editSsid24g.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //输入框内容变化 && 用户修改
                if (!isManualSetSsid24G)
                    // Any change not made through set24GEditTextValue marks the name as
                    // user-chosen, which stops further suggestions.
                    isChanged24G = true
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field hands it back to suggestions, so the next updateUpperWiFi
                // fills it again.
                if (s.toString().isNotEmpty())
                    return
                // wifi 设置成空值
                isChanged24G = false
            }
        })
        mBinding!!.editSsid5g.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same rule for 5G: only changes made outside set5GEditTextValue count as user
                // edits.
                if (!isManualSetSsid5G)
                    isChanged5G = true
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty 5G field is open to suggestions again.
                if (s.toString().isNotEmpty())
                    return
                // wifi 设置成空值
                isChanged5G = false
            }

        })
        // One click handler serves all listed views; the when block matches the clicked view
        // against each binding view.
        setOnClick(arrayOf(mBinding!!.pageTitle.btnBack,
            mBinding!!.textSelect24g,
            mBinding!!.textSelect5g,
            mBinding!!.textSetNew,
            mBinding!!.textSetUpper,
            mBinding!!.btnSave,
            mBinding!!.textChangeWired,
            mBinding!!.btnDoubleSwitch
        )){
            when(it){
                mBinding!!.pageTitle.btnBack->{
                    (activity as RepeatConfigActivity).onBackPressed()
                }
                /**
                 * 选择要中继的WiFi
                 */
                mBinding!!.textSelect24g->{
                    // Opens the picker for the 2.4G band (page_type 0) with the current upstream
                    // 2.4G MAC and repeat config. The result arrives in the callback registered in
                    // onCreate.
                    val repeatConfig = (activity as RepeatConfigActivity).getRepeatConfig()
                    val bundle = Bundle()
                        bundle.putInt("page_type",0 )
                        bundle.putString("mac",mMac24G )
                        bundle.putSerializable("repeat_config", repeatConfig)
                    val intent = Intent(requireContext(), ChoiceWiFiActivity::class.java)
                    intent.putExtras(bundle)
                    mActivityLaunch.launch(intent)
                }
                mBinding!!.textSelect5g->{

                    // Same as the 2.4G picker, but with page_type 1 and mMac5G.
                    val repeatConfig = (activity as RepeatConfigActivity).getRepeatConfig()
                    val bundle = Bundle()
                    bundle.putInt("page_type",1 )
                    bundle.putString("mac",mMac5G )
                    bundle.putSerializable("repeat_config", repeatConfig)
                    val intent = Intent(requireContext(), ChoiceWiFiActivity::class.java)
                    intent.putExtras(bundle)
                    mActivityLaunch.launch(intent)
                }
                mBinding!!.textSetNew->{
                    // Switches to entering a new network; setRepeatMode then shows its input
                    // layout.
                    isNewMode = true
                    setRepeatMode()
                }
                mBinding!!.textSetUpper->{
                    isNewMode = false
                    setRepeatMode()
                }
                mBinding!!.btnDoubleSwitch->{
                    // Only a user click sets this flag, so later refreshes stop resetting the
                    // switch. The listener in setDoubleCheckMode handles the checked state itself.
                    isDouCheckOperated = true
                }
                mBinding!!.btnSave->{
                    // The checks run in order; the first failure shows one toast and stops. While
                    // the switch is on, the 5G field checks are skipped because the 2.4G values
                    // serve both bands.
                    if (isNewMode) {
                        val ssid24G = mBinding!!.editSsid24g.text.toString()
                        val passwd24G = mBinding!!.editPasswd24g.text.toString()
                        val ssid5G = mBinding!!.editSsid5g.text.toString()
                        val passwd5G = mBinding!!.editPasswd5g.text.toString()
                        //空判断
                        if (ssid24G.isEmpty() || ssid5G.isEmpty() && !mBinding!!.btnDoubleSwitch.isChecked) {
                            TToast.showToastWarning(R.string.quick_wifi_name_tip)
                            return@setOnClick
                        }
                        //首位是否是空格
                        if (ssid24G.startsWith(" ") || ssid5G.startsWith(" ") && !mBinding!!.btnDoubleSwitch.isChecked) {
                            TToast.showToastWarning(R.string.error_ssid_no_begin_space)
                            return@setOnClick
                        }
                        //2.4G SSID测试
                        if (ssid24G.toByteArray(Charsets.UTF_8).size !in 1..25) {
                            val format = getString(R.string.guest_twogname_length_tip, "25")
                            TToast.showToastWarning(format)
                            return@setOnClick
                        }
                        //5G SSID 测试
                        if (ssid5G.toByteArray(Charsets.UTF_8).size !in 1..32 && !mBinding!!.btnDoubleSwitch.isChecked) {
                            val format = getString(R.string.guest_fivegname_length_tip, "32")
                            TToast.showToastWarning(format)
                            return@setOnClick
                        }
                        //判断ssid是否一样
                        if (ssid24G == ssid5G && !mBinding!!.btnDoubleSwitch.isChecked) {
                            TToast.showToastWarning(R.string.tw_wifi_duplicate_ssid)
                            return@setOnClick
                        }
                        var passwdError24G = false
                        var passwdError5G = false
                        //判断2.4G的密码是否存在错误
                        if (passwd24G.isNotEmpty()) {
                            // A non-empty password must be 8 to 63 characters, so a length of 7 or
                            // 64 is rejected. An empty password is handled further down as an open
                            // network.
                            if (passwd24G.length < 8 || passwd24G.length >= 64)
                                passwdError24G = true
                        }
                        //判断5G的密码是否存在错误
                        if (passwd5G.isNotEmpty()) {
                            // The 5G password range is enforced only with the switch off.
                            if ((passwd5G.length < 8 || passwd5G.length >= 64)
                                && !mBinding!!.btnDoubleSwitch.isChecked
                            ) {
                                passwdError5G = true
                            }
                        }
                        if (passwdError24G || passwdError5G) {
                            // One message covers both bands and is formatted with the bounds 8 and
                            // 63.
                            val format = getString(R.string.error_wifi_pwd, 8, 63)
                            TToast.showToastWarning(format)
                            return@setOnClick
                        }
                        //如果双开关打开，2.4G wifi无密码
                        if (mBinding!!.btnDoubleSwitch.isChecked
                            && passwd24G.isEmpty()
                        ) { //双频下 2.4G 没密码
                            // With the switch on, only the 2.4G password matters. If it is empty,
                            // the user must confirm an open network before anything is saved.
                            showNoPasswdDialog()
                            return@setOnClick
                        }
                        //如果2.4G或5G为空，并且同频开关没打开
                        if ((passwd24G.isEmpty() || passwd5G.isEmpty()) && !mBinding!!.btnDoubleSwitch.isChecked) { //2.4G 或5G 没密码
                            // With the switch off, a missing password on either band brings up the
                            // same confirmation.
                            showNoPasswdDialog()
                            return@setOnClick
                        }
                        // All checks passed and the needed passwords are present, so the values
                        // are saved directly.
                        setWiFiInfo()
                    } else {
                        // When reusing the upstream networks, their names are checked against the
                        // same byte limits. On a failure, the page flips to new-network mode so
                        // the user can correct the suggested names in the fields.
                        if (isHas24G && isHas5G) {
                            //2.4G SSID测试
                            if (mUpperSsid24G.toByteArray(Charsets.UTF_8).size !in 1..25
                            ) {
                                isNewMode = true
                                setRepeatMode()
                                val format = getString(R.string.guest_twogname_length_tip, "25")
                                TToast.showToastWarning(format)
                                return@setOnClick
                            }
                            //5G SSID 测试
                            if (mUpperSsid5G.toByteArray(Charsets.UTF_8).size !in 1..32
                            ) {
                                isNewMode = true
                                setRepeatMode()
                                val format = getString(R.string.guest_fivegname_length_tip, "32")
                                TToast.showToastWarning(format)
                                return@setOnClick
                            }
                        } else if (isHas24G) { //仅支持2.4G
                            // Only a 2.4G upstream: just its name is checked.
                            if (mUpperSsid24G.toByteArray(Charsets.UTF_8).size !in 1..25
                            ) {
                                isNewMode = true
                                setRepeatMode()
                                val format = getString(R.string.guest_twogname_length_tip, "25")
                                TToast.showToastWarning(format)
                                return@setOnClick
                            }
                        } else {//仅支持5G
                            // This branch also runs when no upstream band was found. Both names
                            // are then empty, so the check fails at 0 bytes and the page switches
                            // to new mode.
                            if (mUpperSsid5G.toByteArray(Charsets.UTF_8).size !in 1..25
                            ) {
                                isNewMode = true
                                setRepeatMode()
                                val format = getString(R.string.guest_twogname_length_tip, "25")
                                TToast.showToastWarning(format)
                                return@setOnClick
                            }
                        }
                        setWiFiInfo()
                    }
                }
                // Hands control to the activity to switch to wired repeating.
                mBinding!!.textChangeWired->{
                    (activity as RepeatConfigActivity).changeWiredRepeat()
                }
            }
        }
    }

    /**
     * 更新wifiConfig并进入下一步
     */
    private fun setWiFiInfo() {
        // Builds the list that replaces wifi_info. Entries are taken from the existing config by
        // position, index 0 for 2.4G and 1 for 5G, so that list needs at least two entries.
        val wifiList = ArrayList<WiFiInfo>()
        // Without a config from the view model, a new WiFiConfig gets two entries, so the index
        // reads below succeed.
        if (mWiFiConfig == null) {
            mWiFiConfig = WiFiConfig()
            mWiFiConfig!!.wifi_basic.wifi_info.add(WiFiInfo(0))
            mWiFiConfig!!.wifi_basic.wifi_info.add(WiFiInfo(1))
        }
        if (isNewMode) {
            val ssid24G = mBinding!!.editSsid24g.text.toString()
            val passwd24G = mBinding!!.editPasswd24g.text.toString()
            val ssid5G = mBinding!!.editSsid5g.text.toString()
            val passwd5g = mBinding!!.editPasswd5g.text.toString()
            val wifiInfo24g: WiFiInfo = mWiFiConfig!!.wifi_basic.wifi_info.get(0)
            wifiInfo24g.ssid = ssid24G
            wifiInfo24g.passwd = passwd24G
            // Security follows the password: an empty password gives NONE, anything else gives
            // WPA2-PSK.
            wifiInfo24g.security = if (passwd24G.isEmpty()) "NONE" else "WPA2-PSK"
            wifiList.add(wifiInfo24g)
            //双频是否打开
            if (mBinding!!.btnDoubleSwitch.isChecked) {
                // Dual-band: the 5G entry copies the 2.4G name and password, so both bands
                // broadcast one network.
                val wifiInfo5g: WiFiInfo = mWiFiConfig!!.wifi_basic.wifi_info.get(1)
                wifiInfo5g.ssid = ssid24G
                wifiInfo5g.passwd = passwd24G
                wifiInfo5g.security = if (passwd24G.isEmpty()) "NONE" else "WPA2-PSK"
                wifiList.add(wifiInfo5g)
                //双频开关状态设置
                mWiFiConfig!!.wifi_basic.double_band = 1
                // is_extend is set to 1 on every path through this method.
                mWiFiConfig!!.wifi_basic.is_extend = 1
                mWiFiConfig!!.wifi_basic.wifi_info = wifiList
            } else {
                // Separate bands: the 5G entry takes its own field values and security.
                val wifiInfo5G: WiFiInfo = mWiFiConfig!!.wifi_basic.wifi_info.get(1)
                wifiInfo5G.ssid = ssid5G
                wifiInfo5G.passwd = passwd5g
                wifiInfo5G.security = if (passwd5g.isEmpty()) "NONE" else "WPA2-PSK"
                wifiList.add(wifiInfo5G)
                //双频开关状态设置
                mWiFiConfig!!.wifi_basic.double_band = if (ssid24G == ssid5G) 1 else 0
                mWiFiConfig!!.wifi_basic.is_extend = 1
                mWiFiConfig!!.wifi_basic.wifi_info = wifiList
            }
        } else { //使用上层AP的WiFi设置
            // Here the first upstream entry fills both 2.4G and 5G with the same name and
            // password, and double_band is 1.
            if (mUpperSsid24G.isEmpty() || mUpperSsid5G.isEmpty()) {//list只有一个wifi元素
                val ssid = mUpWiFiList[0].ssid
                val passwd = mUpWiFiList[0].passwd
                val wifiInfo24G: WiFiInfo = mWiFiConfig!!.wifi_basic.wifi_info.get(0)
                wifiInfo24G.ssid = ssid
                wifiInfo24G.passwd = passwd
                wifiInfo24G.security = if (passwd.isEmpty()) "NONE" else "WPA2-PSK"
                val wifiInfo5G: WiFiInfo = mWiFiConfig!!.wifi_basic.wifi_info.get(1)
                wifiInfo5G.ssid = ssid
                wifiInfo5G.passwd = passwd
                wifiInfo5G.security = if (passwd.isEmpty()) "NONE" else "WPA2-PSK"
                wifiList.add(wifiInfo24G)
                wifiList.add(wifiInfo5G)
                //双频开关状态设置
                mWiFiConfig!!.wifi_basic.double_band = 1
                mWiFiConfig!!.wifi_basic.is_extend = 1
                mWiFiConfig!!.wifi_basic.wifi_info = wifiList
            } else { //List 有两个wifi元素
                // With both bands present, list order decides: entry 0 feeds 2.4G and entry 1
                // feeds 5G. double_band is 1 only when the upstream names match.
                val ssid24G: String = mUpWiFiList[0].ssid
                val passwd24G: String = mUpWiFiList[0].passwd
                val ssid5G: String = mUpWiFiList[1].ssid
                val passwd5G: String = mUpWiFiList[1].passwd
                val wifiInfo24G: WiFiInfo = mWiFiConfig!!.wifi_basic.wifi_info.get(0)
                wifiInfo24G.ssid = ssid24G
                wifiInfo24G.passwd = passwd24G
                wifiInfo24G.security = if (passwd24G.isEmpty()) "NONE" else "WPA2-PSK"
                val wifiInfo5G: WiFiInfo = mWiFiConfig!!.wifi_basic.wifi_info.get(1)
                wifiInfo5G.ssid = ssid5G
                wifiInfo5G.passwd = passwd5G
                wifiInfo5G.security = if (passwd5G.isEmpty()) "NONE" else "WPA2-PSK"
                wifiList.add(wifiInfo24G)
                wifiList.add(wifiInfo5G)
                //双频开关状态设置
                mWiFiConfig!!.wifi_basic.double_band = if (mUpperSsid24G == mUpperSsid5G) 1 else 0
                mWiFiConfig!!.wifi_basic.is_extend = 1
                mWiFiConfig!!.wifi_basic.wifi_info = wifiList
            }
        }
        (activity as RepeatConfigActivity).setWifiConfigAndNext(mWiFiConfig!!)
    }

    /**
     * 根据不同的中继类型设置不同的操作界面
     */
    private fun setRepeatMode(){
        // Shows the new-network inputs and their marker only in new mode, and the upstream marker
        // otherwise. It also swaps the selected background and accent color between the two option
        // labels.
        mBinding!!.layoutExpander.run{
            this.visible(isNewMode)
            mBinding!!.imageNew.run {
                this.visible(isNewMode)
            }
            mBinding!!.textSetNew.run {
                setBackgroundResource(if(isNewMode) R.drawable.shape_repeat_select else R.drawable.shape_repeat_unselect)
                setTextColor(this.resources.getColor(if(isNewMode) R.color.red_ff6905 else R.color.black_454a52))
            }

            mBinding!!.imageUpper.run {
                this.visible(!isNewMode)
            }
            mBinding!!.textSetUpper.run {
                setBackgroundResource(if(isNewMode) R.drawable.shape_repeat_unselect else R.drawable.shape_repeat_select)
                setTextColor(this.resources.getColor(if(isNewMode) R.color.black_454a52 else R.color.red_ff6905))
            }
        }
    }
    /**
     * 双频开关控制
     */
    private fun setDoubleCheckMode() {
        // Fires on every change of the checked state, including the one set in updateUpperWiFi.
        // When on, it hides the 5G section and labels the 2.4G field as the single shared name.
        mBinding!!.btnDoubleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding!!.llExtenderInfo5g.visible(!isChecked)
            mBinding!!.tvWifi24gName.text = if(isChecked) getString(R.string.add_repeater_wifi_extendor_ssid) else getString(R.string.add_repeater_wifi_extendor_ssid_24g)
        }
    }

    /**
     * Warns about an empty password. Cancelling keeps the user on the page; confirming saves
     * through setWiFiInfo, which gives the passwordless band security NONE.
     */
    private fun showNoPasswdDialog() {
        val title: String = getString(R.string.add_repeater_wifi_empty_warning_title)
        val message: String = getString(R.string.add_repeater_wifi_empty_warning_detail)
        val content: String = getString(R.string.add_repeater_wifi_empty_warning_button_no)
        val action: String = getString(R.string.personal_first_set_pwd)
        val dialog = DialogUtil.buildNormalDialog(title, message,
            content,
            action,
            cancelClick = {
            },
            confirmClick = {
                setWiFiInfo()//不设置密码，直接进入下一步
            })
        dialog.show()
    }
}
