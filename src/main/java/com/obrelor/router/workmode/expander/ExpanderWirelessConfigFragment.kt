/*
 * Lets the user choose what Wi-Fi an extender will broadcast: either copy the upstream networks
 * picked in WiFiRechoiceActivity, or enter new SSIDs and passwords. The upstream list comes from
 * the hosting ExpanderConfigActivity. updateUpperWiFi shows that list, fills suffixed default
 * names into the SSID fields and sets the dual-band switch. The result launcher registered in
 * onCreate re-runs it after a new upstream choice. On save, the active mode's values are checked,
 * then setWiFiInfo writes them into the observed WiFiConfig, or a new two-band one, and passes it
 * to the activity.
 */
package com.obrelor.router.workmode.expander

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.obrelor.router.databinding.FragmentExpanderWirelessConfigBinding
import com.obrelor.router.workmode.wireless.WiFiRechoiceActivity

/**
 * Must be hosted by ExpanderConfigActivity, because every method casts activity to it for the
 * upstream list, the repeat config, the view model and the final save.
 */
class ExpanderWirelessConfigFragment : BaseFragment<FragmentExpanderWirelessConfigBinding>() {
    /**
     * Set once the user types in the matching SSID field and cleared when that field becomes
     * empty; while set, updateUpperWiFi leaves that field's text alone.
     */
    private var isChanged24G: Boolean = false
    private var isChanged5G: Boolean = false
    /**
     * Becomes true on the first tap of the dual-band switch, after which updateUpperWiFi stops
     * choosing the switch state itself.
     */
    private var isDouCheckOperated: Boolean = false
    /**
     * Only ever set to true, by updateUpperWiFi, when the upstream list holds an entry of type 0
     * (2.4G) or type 1 (5G); the save step uses them to pick which upstream names to check.
     */
    private var isHas24G: Boolean = false
    private var isHas5G: Boolean = false

    /**
     * False means inherit the upstream Wi-Fi and true means custom SSIDs; it drives both
     * setRepeatMode and the branch taken on save.
     */
    private var isNewMode: Boolean = false

    /**
     * Assigned in onCreate because registerForActivityResult has to be called before the fragment
     * is started.
     */
    private lateinit var mActivityLaunch: ActivityResultLauncher<Intent>
    /**
     * Filled first by updateUpperWiFi from lazyInit; setWiFiInfo reads its entries by position in
     * inherit mode.
     */
    private lateinit var mUpWiFiList: List<RepeatWiFi>
    /**
     * Latest config from the view model observer; stays null until that emits, in which case
     * setWiFiInfo builds a default one.
     */
    private var mWiFiConfig: WiFiConfig? = null
    /**
     * Appended to upstream SSIDs to make default extender names, e.g. upstream "Home" gives
     * "Home_EXT" for 2.4G and "Home_EXT_5G" for 5G when both bands share that name.
     */
    private val mSuffix = "_EXT"
    private val mSuffix24G = "_EXT_2.4G"
    private val mSuffix5G = "_EXT_5G"
    /**
     * Per-band upstream SSID and MAC taken from the list; the MAC goes to the re-choice screen so
     * it knows the current selection.
     */
    private var mUpperSsid24G = ""
    private var mMac24G = ""
    private var mMac5G = ""
    private var mUpperSsid5G = ""

    /**
     * True only while set24GEditTextValue or set5GEditTextValue is running setText, so the text
     * watchers can tell code-driven text from typing.
     */
    private var isManualSetSsid24G = true
    private var isManualSetSsid5G = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On RESULT_OK with data, stores the returned "repeat_config" in the activity and
        // re-renders, which also refreshes any default names the user has not edited.
        mActivityLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                val config = (it.data?.getSerializableExtra("repeat_config")) as RepeatModeConfig
                (activity as ExpanderConfigActivity).setRepeatConfig(config)
                updateUpperWiFi()
            }
        }

    }

    /**
     * Watchers and click handlers are installed before updateUpperWiFi writes default text, and
     * the switch listener before it sets isChecked, so those first writes already pass through the
     * guard flags and listeners.
     */
    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.text = getString(R.string.manage_wireless_relay)
        mBinding!!.imageUpper.setColorFilter(ContextCompat.getColor(requireContext(), R.color.red_ff6905))
        mBinding!!.imageNew.setColorFilter(ContextCompat.getColor(requireContext(), R.color.red_ff6905))

        setPageViewAction()
        setDataObserver()
        setDoubleCheckMode()
        updateUpperWiFi()
        setRepeatMode()
    }
    /**
     * Reads the upstream list again on every call; type 0 entries fill the 2.4G labels and fields,
     * type 1 entries the 5G ones, and a later entry of the same type overwrites an earlier one.
     */
    private fun updateUpperWiFi() {
        mUpWiFiList = (activity as ExpanderConfigActivity).getWiFiConfig()
        with(mBinding!!) {
            mUpWiFiList.forEach { wifi ->
                if (wifi.type == 0) {
                    isHas24G = true
                    textUnselect24g.gone()
                    textSsid24g.text = wifi.ssid
                    textSsid24g.visible()
                    textPasswd24g.text = wifi.passwd
                    textPasswd24g.visible(wifi.passwd.isNotEmpty())
                    mUpperSsid24G = wifi.ssid
                    mMac24G = wifi.mac
                }
                if (wifi.type == 1) {
                    isHas5G = true
                    textUnselect5g.gone()
                    textSsid5g.text = wifi.ssid
                    textSsid5g.visible()
                    textPasswd5g.text = wifi.passwd
                    textPasswd5g.visible(wifi.passwd.isNotEmpty())
                    mUpperSsid5G = wifi.ssid
                    mMac5G = wifi.mac
                }
            }
            // Default names, e.g. only 5G "Net" gives "Net_EXT" and "Net_EXT_5G"; only 2.4G "Net"
            // gives the same pair; equal "Home" gives "Home_EXT" and "Home_EXT_5G"; different "A"
            // and "B" give "A_EXT" and "B_EXT".
            if (mUpperSsid24G.isBlank()) {
                if (!isChanged24G) {
                    set24GEditTextValue("$mUpperSsid5G$mSuffix")
                }
                if (!isChanged5G) {
                    set5GEditTextValue("$mUpperSsid5G$mSuffix5G")
                }
            } else if (mUpperSsid5G.isBlank()) {
                if (!isChanged24G) {
                    set24GEditTextValue("$mUpperSsid24G$mSuffix")
                }
                if (!isChanged5G) {
                    set5GEditTextValue("$mUpperSsid24G$mSuffix5G")
                }
            } else if (mUpperSsid24G == mUpperSsid5G) {
                if (!isChanged24G) {
                    set24GEditTextValue("$mUpperSsid24G$mSuffix")
                }
                if (!isChanged5G) {
                    set5GEditTextValue("$mUpperSsid5G$mSuffix5G")
                }
            } else {
                if (!isChanged24G) {
                    set24GEditTextValue("$mUpperSsid24G$mSuffix")
                }
                if (!isChanged5G) {
                    set5GEditTextValue("$mUpperSsid5G$mSuffix")
                }
            }

            // Unless the user has touched the switch, it starts on when only one band exists or
            // both bands share an SSID, and off when the two names differ.
            if (!isDouCheckOperated) {
                if (isHas24G && isHas5G) {
                    btnDoubleSwitch.isChecked = mUpperSsid24G == mUpperSsid5G
                } else {
                    btnDoubleSwitch.isChecked = true
                }
            }

            // Set here as well as in the checked listener, because that listener fires only when
            // isChecked actually changes.
            llExtenderInfo5g.visible(!btnDoubleSwitch.isChecked)

            tvWifi24gName.text = getString(
                if (btnDoubleSwitch.isChecked) R.string.add_repeater_wifi_extendor_ssid else R.string.add_repeater_wifi_extendor_ssid_24g
            )
        }
    }

    /**
     * setText fires the TextWatcher synchronously, so raising the flag around it keeps this write
     * from marking the field as user-edited.
     */
    private fun set24GEditTextValue(value: String) {
        isManualSetSsid24G = true
        mBinding!!.editSsid24g.setText(value)
        isManualSetSsid24G = false
    }

    private fun set5GEditTextValue(value: String) {
        isManualSetSsid5G = true
        mBinding!!.editSsid5g.setText(value)
        isManualSetSsid5G = false
    }

    /**
     * Observes with the fragment as lifecycle owner and caches each emitted config for setWiFiInfo
     * to edit.
     */
    private fun setDataObserver() {
        (activity as ExpanderConfigActivity).mViewModel.apply {
            wifiConfig.observe(this@ExpanderWirelessConfigFragment){
                mWiFiConfig = it
            }
        }
    }

    private fun setPageViewAction() {
        with(mBinding!!) {
            editSsid24g.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only text entered while no programmatic write is in progress counts as a
                    // user change.
                    if (!isManualSetSsid24G) {
                        isChanged24G = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Emptying the field hands it back to automatic defaults on the next
                    // updateUpperWiFi.
                    if (s?.toString().isNullOrEmpty()) {
                        isChanged24G = false
                    }
                }

            })
            editSsid5g.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!isManualSetSsid5G) {
                        isChanged5G = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s?.toString().isNullOrEmpty()) {
                        isChanged5G = false
                    }
                }

            })


            // One shared click handler that dispatches on the clicked view.
            setOnClick(
                pageTitle.btnBack,
                textSelect24g,
                textSelect5g,
                textSetNew,
                textSetUpper,
                btnSave,
                btnDoubleSwitch
            ) {
                when (it) {
                    pageTitle.btnBack -> {
                        (activity as ExpanderConfigActivity).onBackPressed()
                    }
                    // page_type 0 asks the re-choice screen for the 2.4G network; the result
                    // arrives in the launcher callback set up in onCreate.
                    textSelect24g -> {
                        val config = (activity as ExpanderConfigActivity).getRepeatConfig()
                        val bundle = Bundle()
                        bundle.putInt("page_type", 0)
                        bundle.putString("mac", mMac24G)
                        bundle.putSerializable("repeat_config", config)
                        val intent = Intent(requireContext(), WiFiRechoiceActivity::class.java)
                        intent.putExtras(bundle)
                        mActivityLaunch.launch(intent)
                    }
                    // Same request for 5G, with page_type 1 and the 5G MAC.
                    textSelect5g -> {
                        val config = (activity as ExpanderConfigActivity).getRepeatConfig()
                        val bundle = Bundle()
                        bundle.putInt("page_type", 1)
                        bundle.putString("mac", mMac5G)
                        bundle.putSerializable("repeat_config", config)
                        val intent = Intent(requireContext(), WiFiRechoiceActivity::class.java)
                        intent.putExtras(bundle)
                        mActivityLaunch.launch(intent)
                    }
                    textSetNew -> {
                        isNewMode = true
                        setRepeatMode()
                    }
                    textSetUpper -> {
                        isNewMode = false
                        setRepeatMode()
                    }
                    // Only records that the user chose; visibility and label follow from the
                    // checked listener set in setDoubleCheckMode.
                    btnDoubleSwitch ->{
                        isDouCheckOperated = true
                    }

                    btnSave -> {
                        // Custom mode checks run in order and stop at the first failure; every 5G
                        // check is skipped while the switch is on, because 5G then reuses the 2.4G
                        // values.
                        if (isNewMode) {
                            val ssid24 = editSsid24g.text.toString()
                            val passwd24 = editPasswd24g.text.toString()
                            val ssid5 = editSsid5g.text.toString()
                            val passwd5 = editPasswd5g.text.toString()
                            if (ssid24.isEmpty() || (ssid5.isEmpty() && !btnDoubleSwitch.isChecked)) {
                                TToast.showToastWarning(R.string.quick_wifi_name_tip)
                                return@setOnClick
                            }
                            // ssid头部判断是否是空格
                            if (ssid24.startsWith(" ") || (ssid5.startsWith(" ") && !btnDoubleSwitch.isChecked)) {
                                TToast.showToastWarning(R.string.error_ssid_no_begin_space)
                                return@setOnClick
                            }
                            // Lengths are in UTF-8 bytes, not characters: nine CJK characters take
                            // 27 bytes and fail the 25-byte 2.4G limit, while 5G allows 32 bytes.
                            if (ssid24.toByteArray().size !in 1..25) {
                                TToast.showToastWarning( getString(R.string.guest_twogname_length_tip,"25"))
                                return@setOnClick
                            }
                            if (ssid5.toByteArray().size !in 1..32 && !btnDoubleSwitch.isChecked) {
                                TToast.showToastWarning(getString(R.string.guest_fivegname_length_tip, "32"))
                                return@setOnClick
                            }
                            // Two separate bands may not share one SSID; the dual-band switch is
                            // the way to use one name.
                            if (ssid24 == ssid5 && !btnDoubleSwitch.isChecked) {
                                TToast.showToastWarning(R.string.tw_wifi_duplicate_ssid)
                                return@setOnClick
                            }
                            // An empty password is allowed at this point; a non-empty one must be
                            // 8 to 63 characters.
                            if ((passwd24.isNotEmpty() && passwd24.length !in 8..63)
                                || ((passwd5.isNotEmpty() && passwd5.length !in 8..63) && !btnDoubleSwitch.isChecked)
                            ) {// 密码长度为8-63位
                                TToast.showToastWarning(
                                    getString(
                                        R.string.error_wifi_pwd,
                                        8,
                                        63
                                    )
                                )
                                return@setOnClick
                            }
                            // An empty password is not refused: the dialog lets the user go on and
                            // save an open network.
                            if (btnDoubleSwitch.isChecked && passwd24.isEmpty()) {// 双频时密码为空弹窗提醒
                                showNoPasswdDialog()
                                return@setOnClick
                            }
                            if ((passwd24.isEmpty() || passwd5.isEmpty()) && !btnDoubleSwitch.isChecked) { // 密码为空弹窗提醒
                                showNoPasswdDialog()
                                return@setOnClick
                            }
                            setWiFiInfo() // 参数设置
                        } else { // 设置继承无线
                            // Inherit mode checks the upstream names against the same byte limits;
                            // on failure it switches to custom mode so the user can type a valid
                            // name instead.
                            if (isHas24G && isHas5G) {
                                if (mUpperSsid24G.toByteArray().size !in 1..25) {
                                    isNewMode = true
                                    setRepeatMode()
                                    TToast.showToastWarning(getString(R.string.guest_twogname_length_tip,"25"))
                                    return@setOnClick
                                }
                                if (mUpperSsid5G.toByteArray().size !in 1..32) {
                                    isNewMode = true
                                    setRepeatMode()
                                    TToast.showToastWarning(getString(R.string.guest_fivegname_length_tip, "32"))
                                    return@setOnClick
                                }
                            } else if (isHas24G) {
                                if (mUpperSsid24G.toByteArray().size !in 1..25) {
                                    isNewMode = true
                                    setRepeatMode()
                                    TToast.showToastWarning(getString(R.string.guest_twogname_length_tip,"25"))
                                    return@setOnClick
                                }
                            } else {
                                // 单频时名称同时用于2.4G，按2.4G长度限制
                                if (mUpperSsid5G.toByteArray().size !in 1..25) {
                                    isNewMode = true
                                    setRepeatMode()
                                    TToast.showToastWarning(getString(R.string.guest_twogname_length_tip,"25"))
                                    return@setOnClick
                                }
                            }
                            // 参数设置
                            setWiFiInfo()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the final config: with no observed config, it creates one whose wifi_info holds
     * entries 0 (2.4G) and 1 (5G), since both indexes are read below; in all four paths wifi_info
     * is then replaced by a new list of those two entries.
     */
    private fun setWiFiInfo() {
        if (mWiFiConfig == null) {
            mWiFiConfig = WiFiConfig()
            mWiFiConfig!!.wifi_basic.wifi_info.add(
                WiFiInfo(
                    0,
                )
            )
            mWiFiConfig!!.wifi_basic.wifi_info.add(
                WiFiInfo(
                    1,
                )
            )
        }
        val wifiList: MutableList<WiFiInfo> = mutableListOf()
        if (isNewMode) {
            val ssid24 = mBinding!!.editSsid24g.text.toString()
            val passwd24 = mBinding!!.editPasswd24g.text.toString()
            val ssid5 = mBinding!!.editSsid5g.text.toString()
            val passwd5 = mBinding!!.editPasswd5g.text.toString()

            val twoWiFi = mWiFiConfig!!.wifi_basic.wifi_info[0]
            twoWiFi.apply {
                this.ssid = ssid24
                this.passwd = passwd24
                // Security follows the password, "NONE" when empty and "WPA2-PSK" otherwise; the
                // same rule is used for every band below.
                this.security = if (this.passwd.isEmpty()) "NONE" else "WPA2-PSK"
            }
            wifiList.add(twoWiFi)
            // With the switch on, the 5G entry copies the 2.4G name and password and double_band
            // is 1.
            if (mBinding!!.btnDoubleSwitch.isChecked) {
                val fiveWiFi = mWiFiConfig!!.wifi_basic.wifi_info[1]
                fiveWiFi.apply {
                    this.ssid = ssid24 // 2.4和5GWiFi名称一样
                    this.passwd = passwd24 // 密码也用2.4g的
                    this.security = if (this.passwd.isEmpty()) "NONE" else "WPA2-PSK"
                }
                wifiList.add(fiveWiFi)
                mWiFiConfig!!.wifi_basic.apply {
                    this.double_band = 1
                    this.is_extend = 1
                    this.wifi_info = wifiList
                }
            } else {
                val fiveWiFi = mWiFiConfig!!.wifi_basic.wifi_info[1]
                fiveWiFi.apply {
                    this.ssid = ssid5
                    this.passwd = passwd5
                    this.security = if (this.passwd.isEmpty()) "NONE" else "WPA2-PSK"
                }
                wifiList.add(fiveWiFi)
                mWiFiConfig!!.wifi_basic.apply {
                    // With the switch off, double_band is 1 only if the two typed names match.
                    this.double_band = if (ssid24 == ssid5) 1 else 0
                    this.is_extend = 1
                    this.wifi_info = wifiList
                }
            }
        } else {  //以上设备的WiFi
            // With one upstream band, that band's name and password are copied to both extender
            // bands, taken from the first list entry.
            if (mUpperSsid24G.isEmpty() || mUpperSsid5G.isEmpty()) { //单频无线（仅有一个频段的WiFi）
                val wifi = mUpWiFiList[0]
                //先设置两个频段的wifi，参考使用双频的设置
                val twoWiFi = mWiFiConfig!!.wifi_basic.wifi_info[0]
                twoWiFi.apply {
                    this.ssid = wifi.ssid
                    this.passwd = wifi.passwd
                    this.security = if (this.passwd.isEmpty()) "NONE" else "WPA2-PSK"
                }
                val fiveWiFi = mWiFiConfig!!.wifi_basic.wifi_info[1]
                fiveWiFi.apply {
                    this.ssid = wifi.ssid // 2.4和5GWiFi名称一样
                    this.passwd = wifi.passwd // 密码也一样
                    this.security = if (this.passwd.isEmpty()) "NONE" else "WPA2-PSK"
                }
                wifiList.add(twoWiFi)
                wifiList.add(fiveWiFi)
                mWiFiConfig!!.wifi_basic.apply {
                    this.double_band = 1//双频
                    this.is_extend = 1
                    this.wifi_info = wifiList
                }
            } else {
                // With two upstream bands, list entry 0 fills 2.4G and entry 1 fills 5G, so the
                // order of the list returned by the activity matters here.
                val twoWiFi = mWiFiConfig!!.wifi_basic.wifi_info[0]
                twoWiFi.apply {
                    this.ssid = mUpWiFiList[0].ssid
                    this.passwd = mUpWiFiList[0].passwd
                    this.security = if (this.passwd.isEmpty()) "NONE" else "WPA2-PSK"
                }
                val fiveWiFi = mWiFiConfig!!.wifi_basic.wifi_info[1]
                fiveWiFi.apply {
                    this.ssid = mUpWiFiList[1].ssid
                    this.passwd = mUpWiFiList[1].passwd
                    this.security = if (this.passwd.isEmpty()) "NONE" else "WPA2-PSK"
                }
                wifiList.add(twoWiFi)
                wifiList.add(fiveWiFi)
                mWiFiConfig!!.wifi_basic.apply {
                    this.double_band = if (mUpperSsid24G == mUpperSsid5G) 1 else 0
                    this.is_extend = 1
                    this.wifi_info = wifiList
                }
            }
        }
        (activity as ExpanderConfigActivity).setRepeatMode(mWiFiConfig!!)
    }

    /**
     * Shows the custom-SSID editor and the check mark for the active mode, and swaps the selected
     * and unselected background and text color between the two mode buttons.
     */
    private fun setRepeatMode() {
        with(mBinding!!) {
            layoutExpander.visible(isNewMode)
            imageNew.visible(isNewMode)

            textSetNew.setBackgroundResource(if (isNewMode) R.drawable.shape_repeat_select else R.drawable.shape_repeat_unselect)
            textSetNew.setTextColor(
                textSetNew.resources.getColor(
                    if (isNewMode) R.color.red_ff6905 else R.color.black_454a52
                )
            )
            imageUpper.visible(!isNewMode)
            textSetUpper.setBackgroundResource(if (isNewMode) R.drawable.shape_repeat_unselect else R.drawable.shape_repeat_select)
            textSetUpper.setTextColor(
                textSetUpper.resources.getColor(
                    if (isNewMode) R.color.black_454a52 else R.color.red_ff6905
                )
            )
        }
    }

    /**
     * Keeps the 5G section and the 2.4G label in step with the switch, both for taps and for
     * isChecked changes made by updateUpperWiFi.
     */
    private fun setDoubleCheckMode() {
        with(mBinding!!) {
            btnDoubleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                llExtenderInfo5g.visible(!isChecked)
                tvWifi24gName.text = getString(
                    if (isChecked) R.string.add_repeater_wifi_extendor_ssid else R.string.add_repeater_wifi_extendor_ssid_24g
                )
            }
        }
    }

    /**
     * Cancel does nothing, so the user stays on the page to enter a password; confirm saves with
     * the empty password as an open network.
     */
    private fun showNoPasswdDialog() {
        DialogUtil.buildNormalDialog(
            getString(R.string.add_repeater_wifi_empty_warning_title),
            getString(R.string.add_repeater_wifi_empty_warning_detail),
            getString(R.string.add_repeater_wifi_empty_warning_button_no),
            getString(R.string.personal_first_set_pwd),
            cancelClick = {

            },
            confirmClick = {
                setWiFiInfo()
            }).show()
    }

    /**
     * The cancel button runs the given command and the confirm button only closes the dialog.
     */
    private fun showSwitchWirelessDialog(command: (() -> Unit)?) {
        DialogUtil.buildNormalDialog(
            getString(R.string.tw_workmode_to_wireless_pop_title),
            getString(R.string.tw_workmode_to_wireless_pop_detail),
            getString(R.string.common_cancel),
            getString(R.string.common_ok),
            cancelClick = {
                command?.invoke()
            },
            confirmClick = { }).show()
    }
}
