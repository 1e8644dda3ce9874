/*
 * Shows and edits the router's time settings: timing mode (internet sync or local), timezone and
 * the summer-time entry. initValues loads a language-specific timezone list from a bundled JSON
 * file, wires the clickable rows and starts observing the view model. Every config that arrives
 * replaces mSystemConfig and redraws the page. The mode and timezone dialogs edit that same object
 * in place and send it back through setSystemTime; mSystemTimeSet then closes the saving dialog.
 * Every edit first checks that a config has arrived, because mSystemConfig is lateinit.
 */
package com.obrelor.router.system

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import com.squareup.moshi.Moshi
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.SystemTime
import com.obrelor.base.bean.router.mqtt.SystemTimezone
import com.obrelor.base.bean.router.mqtt.TimezoneConfig
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivitySystemTimeBinding
import java.util.Locale

class SystemTimeActivity : BaseVMActivity<ActivitySystemTimeBinding, SystemTimeViewModel>() {
    /**
     * Assigned only by the mSystemConfig observer, so every reader checks isInitialized first; the
     * dialogs and the summer-time screen work on this one shared instance.
     */
    private lateinit var mSystemConfig: SystemTime
    override fun viewModelClass(): Class<SystemTimeViewModel> {
        return SystemTimeViewModel::class.java
    }

    /**
     * アメリカのサマータイムを適用するタイムゾーン
     */
    private val mAmericaTime = listOf("7:00", "6:00", "5:00", "4:00", "3:00", "2:00")
    /**
     *サマーの開始時間
     */
    private val mAmericaStart = "-3-2-7 02:00"

    /**
     *サマーの終了時間
     */
    private val mAmericaEnd = "-11-1-7 02:00"

    /**
     *ヨーロッパのサマータイムを適用するタイムゾーン
     */
    private val mEuropeTime = listOf("11:00", "12:00", "13:00", "14:00", "15:00")
    /**
     * The start and end strings are appended to the current year text by parseSummerInfo, giving
     * the year followed by "-3-5-7 02:00".
     */
    private val mEuropeStart = "-3-5-7 02:00"
    private val mEuropeEnd = "-10-5-7 03:00"

    /**タイムゾーンのリスト
     */
    private val mTimezoneList = arrayListOf<SystemTimezone>()
    /**
     * Working timezone value: loaded from each config, overwritten by the timezone dialog just
     * before parseSummerInfo reads it.
     */
    private var mTimezone = ""
    /**
     * Copied from the config and used only to pick what textTimezone displays.
     */
    private var mTimeMode = ""

    /**サマータイムを非表示にするかどうか*/
    private var isSummerHide = false
    /**
     * Initialization order: the timezone list is filled before the observers start, so getTimezone
     * can already look entries up when the first config is drawn.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getText(R.string.manage_function_time)
        Utils.getRouterBasic()
        initTimezone()
        setPageViewAction()
        setDataObserver()
    }

    /**
     * ネットワークの国コードがCN、TW、HKの場合、サマータイムを非表示にすると判断します。
     */
    private fun judgeSummerHide(): Boolean {
        val tm =
            BaseApplication.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The value is compared upper-cased, so "cn" and "CN" both match; an empty code, as with
        // no network, matches none and returns false.
        val countryCode = tm.networkCountryIso
        if (countryCode.uppercase(Locale.ROOT) == "CN" || countryCode.uppercase(Locale.ROOT) == "TW" || countryCode.uppercase(
                Locale.ROOT
            ) == "HK"
        ) {
            return true
        }
        return false
    }

    /**
     * 時間表などのデータを監視
     */
    private fun setDataObserver() {
        mViewModel.mSystemTimeSet.observe(this) {
            // Closes the saving dialog after every result; the success toast appears only when the
            // result is true.
            hideDialog()
            if (it) {
                TToast.showToastSuccess(R.string.common_set_success)
            }
        }
        // Each new config redraws every row below from scratch, so nothing from an earlier config
        // stays on the page.
        mViewModel.mSystemConfig.observe(this) {
            mSystemConfig = it
            mTimezone = mSystemConfig.timeZone
            mTimeMode = mSystemConfig.timeType
            mBinding.textSystemTime.text = mSystemConfig.time
            mBinding.textSync.text = getString(
                if (mSystemConfig.isSyncInternetTime == 1) {
                    R.string.systime_now_time
                } else {
                    R.string.systime_now_time_not
                }
            )
            mBinding.textTimeMode.text = getString(
                if (mSystemConfig.timeType == "sync") {
                    R.string.systime_timing_method_web
                } else {
                    R.string.systime_timing_method_local
                }
            )
            // The timezone row is clickable and shows an arrow only in "sync" mode; any other
            // timeType disables it and removes the drawable.
            mBinding.textTimezone.isEnabled = mSystemConfig.timeType == "sync"

            mBinding.textTimezone.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (mSystemConfig.timeType == "sync") {
                    R.mipmap.ic_arrow_right
                } else {
                    0
                }, 0
            )
            mBinding.textTimezone.setText(
                if (mTimeMode == "sync") {
                    getTimezone()
                } else {
                    // In local mode this row shows the phone's own current time instead of a city,
                    // and the label below switches to match.
                    StrUtil.parseSystemTimeNew(System.currentTimeMillis())
                }
            )
            mBinding.textTimeLabel.setText(if (mSystemConfig.timeType == "sync") R.string.systime_timezone else R.string.systime_local_time)

            mBinding.textSummerEffective.setText(
                getString(
                    if (mSystemConfig.summerTimeStatus == "on") {
                        R.string.systime_daylight_effective
                    } else {
                        R.string.systime_daylight_effective_not
                    }
                )
            )


            // summerTimeEn == 1 shows the "set" text in dark colour; any other value shows the
            // placeholder text in grey.
            mBinding.textSummerSet.setText(getString(if (mSystemConfig.summerTimeEn == 1) R.string.power_setted else R.string.personal_center_nick_holder))
            mBinding.textSummerSet.setTextColor(
                if (mSystemConfig.summerTimeEn == 1) {
                    this.resources.getColor(R.color.black_192029)
                } else {
                    this.resources.getColor(R.color.gray_99a2ad)
                }
            )
        }
    }

    /**
     * ボタンのリスナーを設定する
     */
    private fun setPageViewAction() {
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.textTimeMode,
            mBinding.textTimezone,
            mBinding.textSummerSet
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }

                com.obrelor.router.R.id.text_time_mode -> {
                    showTimeModeDialog()
                }

                com.obrelor.router.R.id.text_timezone -> {
                    showTimeZoneDialog()
                }

                com.obrelor.router.R.id.text_summer_set -> {
                    // Reading a lateinit property before assignment throws, so the summer screen
                    // opens only once a config has been received.
                    if (this::mSystemConfig.isInitialized) {
                        val bundle = Bundle()
                        // The bundle carries the same config object under the key "summer_config".
                        bundle.putSerializable("summer_config", mSystemConfig)
                        toNextActivity(SummerTimeActivity::class.java, bundle)
                    } else {
                        TToast.showToastWarning(R.string.common_network_disable)
                    }
                }
            }
        }
    }

    /**
     * 時間帯に応じて時間帯に表示される現在の都市を取得します。
     */
    private fun getTimezone(): String {
        // Looks for an exact string match on timeZone: an mTimezone of "5:00" returns the country
        // of the entry whose timeZone is "5:00". With no match, the entry at position 28 is used.
        return mTimezoneList.find {
            it.timeZone == mTimezone
        }?.run {
            country
        } ?: run {
            mTimezoneList[28].country
        }
    }

    /**
     * 時間帯情報の解析
     */
    private fun initTimezone() {
        val timezones = getTimezoneList()
        timezones?.let {
            mTimezoneList.addAll(it)
        }
    }

    /**
     * 時間帯ファイルの読み取りと解析
     */
    private fun getTimezoneList(): List<SystemTimezone> {
        val json = Utils.getJson("timezone.json", this)
        val adapter = Moshi.Builder().build().adapter(TimezoneConfig::class.java)
        val timeZoneJson = adapter.fromJson(json)

        // The app language code selects one list from the parsed JSON. Most codes map to a field
        // of the same name, but "zh" reads cn, "in" reads id and "cs" reads cz, and any other code
        // reads en.
        return when (BusinessUtil.getCountryLanguageStr()) {
            "zh" -> {
                timeZoneJson?.cn
            }
            "tw" -> {
                timeZoneJson?.tw
            }
            "de" -> {
                timeZoneJson?.de
            }
            "fr" -> {
                timeZoneJson?.fr
            }
            "it" -> {
                timeZoneJson?.it
            }
            "es" -> {
                timeZoneJson?.es
            }
            "pt" -> {
                timeZoneJson?.pt
            }
            "br" -> {
                timeZoneJson?.br
            }
            "pl" -> {
                timeZoneJson?.pl
            }
            "ro" -> {
                timeZoneJson?.ro
            }
            "hu" -> {
                timeZoneJson?.hu
            }
            "vi" -> {
                timeZoneJson?.vi
            }
            "tr" -> {
                timeZoneJson?.tr
            }
            "ko" -> {
                timeZoneJson?.ko
            }
            "ru" -> {
                timeZoneJson?.ru
            }
            "uk" -> {
                timeZoneJson?.uk
            }
            "in" -> {
                timeZoneJson?.id
            }
            "cs" -> {
                timeZoneJson?.cz
            }
            else -> {
                timeZoneJson?.en
            }
        }!!

    }

    /**
     * 時間対の方法切替ダイアログボックス
     */
    private fun showTimeModeDialog() {
        val methodList = mutableListOf<String>().apply {
            add(getString(R.string.systime_timing_method_web))
            add(getString(R.string.systime_timing_method_local))
        }

        // Compares localized display text, so the preselected row follows what the mode row
        // currently shows, with -1 when it matches neither entry.
        val index = methodList.indexOf(mBinding.textTimeMode.text.toString())

        BottomMenu(this@SystemTimeActivity)
            .setMenu(methodList)
            .setSelection(index)
            .setTitle(getString(R.string.systime_timing_method))
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(v: View, position: Int, isModified: Boolean) {
                    if (this@SystemTimeActivity::mSystemConfig.isInitialized) {
                        showMsgDialog(R.string.common_save_ing)
                        //0：インターネット、1：ローカル時間
                        mSystemConfig.timeType = if (position == 0) "sync" else "manual"
                        mSystemConfig.time = StrUtil.parseSystemTime(System.currentTimeMillis())
                        mViewModel.setSystemTime(mSystemConfig)
                    } else {
                        TToast.showToastWarning(R.string.common_network_disable)
                    }
                }
            })
            .showMenu()
    }

    /**
     * 時間帯切り替えダイアボックス
     */
    private fun showTimeZoneDialog() {
        // Built with map, so each index in zoneList matches the same index in mTimezoneList;
        // onItemClick depends on this.
        val zoneList = mTimezoneList.map {
            it.country
        }.toMutableList()
        // Preselects the row whose country equals the text on screen.
        val zoneIndex = zoneList.indexOf(mBinding.textTimezone.text.toString())
        BottomMenu(this@SystemTimeActivity)
            .setTitle(getString(R.string.systime_timezone_choose))
            .setSelection(zoneIndex)
            .setMenu(zoneList)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(v: View, position: Int, isModified: Boolean) {
                    if (this@SystemTimeActivity::mSystemConfig.isInitialized) {
                        showMsgDialog(R.string.common_save_ing)
                        // The row text changes before the save result arrives; the next config
                        // from the view model redraws it again.
                        mBinding.textTimezone.setText(zoneList[position])
                        mTimezone = mTimezoneList[position].timeZone
                        parseSummerInfo()
                    } else {
                        TToast.showToastWarning(R.string.common_network_disable)
                    }
                }
            })
            .showMenu()
    }

    /**
     * 選択したタイムゾーンに応じてサマータイムの開始・終了時間を設定し、保存します
     */
    private fun parseSummerInfo() {
        // Only the year is taken from the clock; the month, week and time parts come from the
        // fixed strings above.
        val date = StrUtil.parseSystemTime(System.currentTimeMillis(), "yyyy")
        //America
        if (mAmericaTime.contains(mTimezone)) {
            mSystemConfig.startSummerTime = "$date$mAmericaStart"
            mSystemConfig.endSummerTime = "$date$mAmericaEnd"
        }
        //Europe
        if (mEuropeTime.contains(mTimezone)) {
            mSystemConfig.startSummerTime = "$date$mEuropeStart"
            mSystemConfig.endSummerTime = "$date$mEuropeEnd"
        }
        // The timezone is written into the config only here, after the summer times, so one
        // setSystemTime call carries both changes.
        mSystemConfig.timeZone = mTimezone
        mViewModel.setSystemTime(mSystemConfig)
    }
}
