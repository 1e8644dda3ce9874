/*
 * Guides the user to join the device's Wi-Fi by hand, with help text and an image chosen by a
 * device model read from the arguments. After onCreate stores the model, lazyInit fills the page,
 * shows the current Wi-Fi state, wires clicks and observes mWiFiCnnt on the shared
 * AutoSearchViewModel taken from AutoSearchActivity. Every Wi-Fi change runs through showWiFiInfo.
 * Losing Wi-Fi calls the model's onPause, and each onResume turns auto search off and calls
 * doResearch.
 */
package com.obrelor.home.search

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.base.utils.WifiUtil
import com.obrelor.home.databinding.FragmentManualHelpBinding
import com.obrelor.resource.R

/**
 * 引导连接设备wifi
 */
class FragmentManualHelp : BaseFragment<FragmentManualHelpBinding>() {
	
	/**
	 * Stays 1 when there are no arguments. If a Bundle lacks the key, getInt yields 0, which takes
	 * the same branch as 1.
	 */
	private var mDeviceModel = 1
	private var mActivityModel : AutoSearchViewModel? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			mDeviceModel = it.getInt("device_model")
		}
	}
	
	
	override fun lazyInit() {
		mBinding!!.pageTitle.textTitle.setText(R.string.add_device_connect_wifi_tips_title)
		mActivityModel = (activity as AutoSearchActivity).getViewModel()
		// Models 0 and 1 get router help and model 2 gets repeater help. Any other value leaves
		// the layout's own text and image.
		when (mDeviceModel) {
			0, 1 -> {
				mBinding!!.textHelp.setText(getString(R.string.add_device_connect_wifi_step))
				mBinding!!.imageHelp.setImageResource(R.mipmap.ic_lable_router)
			}
			2 -> {
				mBinding!!.textHelp.setText(getString(R.string.add_device_connect_wifi_repeater_tips_detail))
				mBinding!!.imageHelp.setImageResource(R.mipmap.ic_label_connect_wifi)
			}
		}
		// Seeds the view from the current connection before the observer delivers updates.
		showWiFiInfo(NetworkUtil.isWifiConnected())
		setPageViewAction()
		setDataObserve()
		
	}
	
	override fun onResume() {
		super.onResume()
		// mActivityModel is null until lazyInit runs, so an earlier resume skips the re-search.
		mActivityModel?.let {
			it.setAutoSearch(false)
			it.doResearch()
		}
	}
	
	private fun setPageViewAction() {
		SpannableText(requireContext(), false,R.color.red_ff6905)
			.setClickParam(getString(R.string.add_device_connect_wifi_help),getString(R.string.add_device_connect_wifi_help_click))
			.setTextView(mBinding!!.textConnectHelp)
			.setClickListener(object : SpannableText.ITextListener{
				override fun onClickText(position: Int) {
					showDiagram()
				}
			})
		// Unlike the confirm fragment, this dispatches on view ids, so the ids must match the
		// bound views.
		setOnClick(mBinding!!.pageTitle.btnBack,mBinding!!.btnConnect) {
			when(it.id){
				com.obrelor.base.R.id.btn_back -> (activity as AutoSearchActivity).onBackPressed()
				com.obrelor.home.R.id.btn_connect -> NetworkUtil.openWirelessSettings()
			}
		}
	}
	
	
	private fun setDataObserve() {
		// Each Boolean from mWiFiCnnt is passed straight to showWiFiInfo.
		mActivityModel!!.mWiFiCnnt.observe(this,::showWiFiInfo)
	}
	private fun showDiagram() {
		CustomDialog.build()
			.setCancelable(true)
			.setAlign(CustomDialog.ALIGN.BOTTOM)
			.setMaskColor(Color.argb(66, 0, 0, 0))
			.setCustomView(object : OnBindView<CustomDialog?>(com.obrelor.home.R.layout.dialog_reset_help_layout) {
				override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
					val tip : AppCompatTextView = mViewHolder.findViewById(com.obrelor.home.R.id.text_reset_tip)
					// Model 2 shows the repeater reset text, and every other model shows the
					// generic one.
					tip.setText(getString(if (mDeviceModel == 2)R.string.reset_device_repeater_detail else R.string.reset_device_detail))
					val viewById : AppCompatButton = mViewHolder.findViewById(com.obrelor.home.R.id.btn_know)
					viewById.setOnClickListener {
						dialog?.dismiss()
					}
				}
			}).show()
	}
	private fun showWiFiInfo(isConnected: Boolean) {
		if(isConnected){
			// The SSID is read again on every connected update, so the name tracks network
			// switches.
			val wiFiSSID = WifiUtil.getInstance().getWifiSSID()
			mBinding!!.textNoWifi.visibility = View.GONE
			mBinding!!.textWifiName.visibility = View.VISIBLE
			mBinding!!.textWifiName.text = getString(R.string.add_device_connected_wifi, wiFiSSID)
		}else{
			mBinding!!.textNoWifi.visibility = View.VISIBLE
			mBinding!!.textWifiName.visibility = View.GONE
			
			// On disconnect the model's onPause is called, and onResume later calls doResearch
			// again.
			mActivityModel?.onPause()
		}
	}
	
	companion object {
		
		/**
		 * 使用这个方法创建Fragment实例。
		 *
		 * @param deviceModel 设备类型
		 */
		@JvmStatic
		fun newInstance(deviceModel: Int) = FragmentManualHelp().apply {
			// This key must match the one read in onCreate.
			arguments = Bundle().apply {
				putInt("device_model", deviceModel)
			}
		}
	}
}
