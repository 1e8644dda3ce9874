/*
 * Shows the extender light-status confirmation step of the device search flow. It sets the page
 * title, lets the user show or hide a light-state help panel, and on confirm gates the move to
 * AutoConnectWifiActivity. Confirm goes through requestLocationPermission, which runs the passed
 * command at once if both location permissions are already held, or else shows an explanation
 * dialog and then requests them. Only after that is Wi-Fi checked: if it is off, a dialog offers
 * the wireless settings. Back is delegated to the host, so this fragment must sit in
 * AutoSearchActivity or the cast fails.
 */
package com.obrelor.home.search

import android.os.Bundle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.gone
import com.obrelor.base.base.isVisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.WifiUtil
import com.obrelor.home.databinding.FragmentExtenderLightConfirmBinding
import com.obrelor.resource.R

/**
 * 扩展器信号灯状态确认
 */
class FragmentExtenderLightConfirm : BaseFragment<FragmentExtenderLightConfirmBinding>() {


    companion object {

        @JvmStatic
        fun newInstance(): FragmentExtenderLightConfirm {
            val fragment = FragmentExtenderLightConfirm()
            // The Bundle stays empty because nothing in this fragment reads arguments.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun lazyInit() {
        // The binding is force-unwrapped, so this throws if it runs before the binding exists.
        mBinding!!.pageTitle.textTitle.setText(R.string.add_device_repeater_tips_title)
        setPageViewAction()
    }

    private fun setPageViewAction() {
        val binding = mBinding!!
        setOnClick(
            binding.pageTitle.btnBack,
            binding.ivExtender,
            binding.textLightStateDesc,
            binding.btnConfirm
        ) {
            // Branches match by view identity against each registered binding view.
            when (it) {
                binding.pageTitle.btnBack ->
                    (activity as AutoSearchActivity).onBackPressed()

                binding.ivExtender -> {
                }

                // Each tap flips the help panel between visible and gone.
                binding.textLightStateDesc ->
                    if (binding.layoutLightState.isVisible()) {
                        binding.layoutLightState.gone()
                    } else {
                        binding.layoutLightState.visible()
                    }

                binding.btnConfirm ->
                    requestLocationPermission {
                        // Wi-Fi is checked only inside the permission callback, so a missing
                        // permission stops the flow before any Wi-Fi dialog appears.
                        if (!WifiUtil.getWifiEnabled()) {
                            showOpenWifiDialog()
                        } else {
                            val bundle: Bundle = Bundle()
                            // The receiving activity must read this same key for the flag to take
                            // effect.
                            bundle.putBoolean("need_auto_connect_wifi", true)
                            toNextActivity(
                                AutoConnectWifiActivity::class.java,
                                bundle
                            )
                        }
                    }
            }
        }
    }

    /**
     * A null command still runs the permission flow, but nothing follows a grant.
     */
    private fun requestLocationPermission(command: (() -> Unit)?) {
        // Fast path: if both permissions are already granted, no dialog is shown and the command
        // runs synchronously.
        if (XXPermissions.isGranted(requireContext(), mPermissions)) {
            command?.invoke()
            return
        }

        // The system request starts only from confirmClick, so tapping the other button ends the
        // flow without running the command.
        DialogUtil.showPermissionDialog(
            R.mipmap.ic_permission_location,
            getString(R.string.permission_location_title),
            getString(R.string.permission_location_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open),
            confirmClick = {
                XXPermissions.with(this).permission(mPermissions)
                    .request(object : OnPermissionCallback {
                        // command runs only when every permission in mPermissions is granted;
                        // partial grants, for example coarse location alone, do not run it.
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                command?.invoke()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            // After a permanent denial the user is sent to the app's permission
                            // settings, and the command is not run from here.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(requireActivity(), mPermissions)
                            }
                        }
                    })
            }
        ).show()
    }

    /**
     * WIFI未开启
     */
    private fun showOpenWifiDialog() {
        // One callback opens the wireless settings and the other does nothing. Nothing here
        // re-checks Wi-Fi on return, so the user must tap confirm again.
        DialogUtil.buildNormalDialog(
            getString(R.string.em_home_dev_move_pop_title),
            getString(R.string.add_device_repeater_wifi_not_open),
            getString(R.string.common_cancel),
            getString(R.string.add_device_repeater_wifi_goto_open),
            false,
            false,
            {
                NetworkUtil.openWirelessSettings()
            },
            {
            }
        ).show()
    }

    /**
     * 定位权限列表
     */
    val mPermissions: ArrayList<String> = arrayListOf(
        Permission.ACCESS_COARSE_LOCATION,
        Permission.ACCESS_FINE_LOCATION,
    )

}
