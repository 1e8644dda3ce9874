/*
 * Shows one device's firmware details: the version with its date, a changelog in a chosen
 * language, and an operate button whose state follows mOption. onCreate reads the DeviceFirmware
 * from the arguments, then lazyInit wires the clicks and renders the page. The public methods
 * setOption and setFirmwareData move mOption from upgrading to upgraded or failed. While
 * upgrading, each firmware list is checked against mVersionMap, which holds the target version for
 * each sn. UI actions go to the hosting UpgradeDeviceActivity through casts.
 */
package com.obrelor.router.upgrade

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.collection.ArrayMap
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentUpgradeDetailBinding

class FragmentUpgradeDetail : BaseFragment<FragmentUpgradeDetailBinding>() {
    private var mOption = OPTION_NO_UPGRADE
    /**
     * It is set only in onCreate from the "upgrade" argument, so the fragment must be built
     * through newInstance before lazyInit reads it.
     */
    private lateinit var mDeviceInfo : DeviceFirmware
    /**
     * Maps each sn to the software_version it should reach. Every showVersionInfo call clears it,
     * and it is filled only when is_new is true.
     */
    private val mVersionMap : ArrayMap<String,String> = ArrayMap()
    private val mLan = PhoneUtil.getParseLanguage()
    companion object {
        @JvmStatic
        fun newInstance(device : DeviceFirmware) : FragmentUpgradeDetail {
           val fragment = FragmentUpgradeDetail()
           val args = Bundle()
            args.putSerializable("upgrade", device)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mDeviceInfo = it.getSerializable("upgrade") as DeviceFirmware
        }
    }

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.text = getString(R.string.device_upgrade_detail)
        mBinding!!.textContent.movementMethod = ScrollingMovementMethod.getInstance()
        setPageViewAction()
        showVersionInfo()
    }

    private fun showVersionInfo(){
        val upgrade = mDeviceInfo.is_new
        mOption = if (upgrade){ OPTION_DO_UPGRADE } else {OPTION_NO_UPGRADE}
        // Keeps the first 10 characters of updated_at, so a 19-character timestamp is cut to its
        // date part. Shorter strings are shown whole.
        val date = mDeviceInfo.updated_at.let {
            if (it.length >= 10){
                it.substring(0,10)
            } else {
                it
            }
        }
        val version = "${mDeviceInfo.software_version} $date"


        mBinding!!.btnOperate.apply {
            isEnabled = upgrade
            text = getString(when(upgrade){
                true -> R.string.device_upgrade_detail_update
                else -> R.string.device_upgrade_already_ver
            })
        }
       // With a null or empty descp, textContent keeps its earlier text.
       if (mDeviceInfo.descp != null && mDeviceInfo.descp!!.size>0){
           var desc = mDeviceInfo.descp!!.firstOrNull{
               it.language == mLan
           }
           // Fallback order: exact match on mLan, then an entry with "en" in any case when not
           // inland, then the first entry.
           if (desc == null){
               //如果当前系统语言不是中文，则优先展示英文
               desc = if (!PhoneUtil.isInland()){
                   mDeviceInfo.descp!!.firstOrNull {
                       it.language.lowercase() == "en"
                   } ?: mDeviceInfo.descp!![0]
               }else{
                   mDeviceInfo.descp!![0]
               }
           }
           mBinding!!.textContent.text = desc.change_log
       }
        mBinding!!.textVersion.text = version

        mVersionMap.clear()
        if (upgrade){
            mVersionMap[mDeviceInfo.sn] = mDeviceInfo.software_version
        }
    }

    fun setOption(option : Int){
        mOption = option
        // Only the upgrading state changes the UI here; other options are just stored.
        if (mOption == OPTION_UPGRADING){
            (activity as UpgradeDeviceActivity).showProcessDialog()
            mBinding!!.btnOperate.apply {
                text = getString(R.string.device_upgrade_ing)
                isEnabled = false
            }
        }
    }
    fun setFirmwareData(firmwareList: List<DeviceFirmware>){
        // In any other option, such as no upgrade or do upgrade, the list is ignored.
        when(mOption){
            OPTION_UPGRADING -> {
                 var allUpdate = true
                 val iterator = firmwareList.iterator()
                 while (iterator.hasNext()){
                     val item = iterator.next()
                     // Only devices recorded in mVersionMap are checked. Any device whose
                     // current_version still differs from the target keeps allUpdate false, so the
                     // finish step waits for a later list.
                     if (!mVersionMap[item.sn].isNullOrBlank() && mVersionMap[item.sn] != item.current_version){
                         allUpdate = false
                     }
                 }
                // With an empty mVersionMap nothing is checked, so allUpdate stays true and the
                // upgrade finishes on the first list.
                if (allUpdate){
                    mOption = OPTION_UPGRADED
                    (activity as UpgradeDeviceActivity).upgradeFinish()
                }
            }
            // Reached on the call after the finish step. mDeviceInfo is replaced by the entry with
            // the same sn. showVersionInfo then sets mOption again from is_new.
            OPTION_UPGRADED -> {
                (activity as UpgradeDeviceActivity).updateFirmwareList()
                TToast.showToastSuccess(R.string.device_upgrade_success)
                firmwareList.forEach {
                    if (it.sn == mDeviceInfo.sn){
                        mDeviceInfo = it
                    }
                }
                showVersionInfo()
            }
            OPTION_UPGRADE_FAIL -> {
                TToast.showToastError(R.string.device_upgrade_faild_tip)
                // Sets the state back so the button can start another attempt.
                mOption = OPTION_DO_UPGRADE
                mBinding!!.btnOperate.apply {
                    isEnabled = true
                    text = getString(R.string.device_upgrade_detail_update)
                }
            }
        }
    }

    private fun setPageViewAction(){
        mBinding!!.apply {
            setOnClick(pageTitle.btnBack, btnOperate){
                when(it){
                    pageTitle.btnBack -> (activity as UpgradeDeviceActivity).onBackPressed()
                    btnOperate -> {
                        select(mDeviceInfo)
                    }
                }
            }
        }
    }

    private fun select(device: DeviceFirmware){
        // The dialog takes a list, so the single sn is wrapped in one.
        val snBody = mutableListOf(SnBody(device.sn))
        (activity as UpgradeDeviceActivity).showUpgradeDialog(snBody)
    }
}
