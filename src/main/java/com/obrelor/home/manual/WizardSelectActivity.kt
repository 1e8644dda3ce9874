package com.obrelor.home.manual

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.mqtt.MqttConfig
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityWizardSelectBinding
import com.obrelor.router.network.net.data.RouterData

/**
 * Description: 扩展器or主机
 */
class WizardSelectActivity : BaseVMActivity<ActivityWizardSelectBinding, WizardSelectViewModel>() {
    private var mDeviceData: RouterData? = null
    private var isNet = true

    override fun viewModelClass() = WizardSelectViewModel::class.java
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(com.obrelor.resource.R.string.router_set_title)
        intent.extras?.apply {
            mDeviceData = getSerializable("node") as RouterData
        }
        mBinding.imageIcon.setImageResource(Utils.getDeviceIcon(mDeviceData!!.mqttDevType,mDeviceData!!.firm,mDeviceData!!.sn))
        mBinding.textDeviceName.text= mDeviceData?.firm
        setPageViewAction()
        setDataObserver()
    }

    private fun setPageViewAction(){
        setOnClick(mBinding.pageTitle.btnBack, mBinding.layoutNewNet,mBinding.layoutNewExpand,mBinding.btnNext){
            when(it){
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }

                mBinding.layoutNewNet ->{
                    isNet = true
                    typeSelectAction(true)
                }

                mBinding.layoutNewExpand ->{
                    isNet = false
                    typeSelectAction(false)
                }

                mBinding.btnNext -> {
                    Utils.setRequestLink(0)
                    Utils.setManageSn(mDeviceData!!.sn)
                    Utils.setLocalDev(true)
                    Utils.setMageDevType(mDeviceData!!.mqttDevType)
                    Utils.setMeshId(mDeviceData?.mesh)
                    mViewModel.doConnectMqtt(MqttConfig().apply {
                        mContext = this@WizardSelectActivity
                        clientId = Utils.getClientId()
                        ipAddr = mDeviceData!!.addr.ip
                    })
                    showMsgDialog()
                }
            }
        }
    }

    private fun setDataObserver(){
        mViewModel.mMqttCnt.observe(this) {
            hideDialog()
            if(it){
                if (isNet){
                    ARouter.getInstance().build("/wizard/module/start").navigation()
                }else{
                    ARouter.getInstance().build("/wizard/module/expander/signal").navigation()
                }
            }else{
                TToast.showToastWarning(com.obrelor.resource.R.string.common_connect_device_failed)
            }
        }
    }
    /**
     * @param  type: true:新设备入网  false:已有主机扩展
     * 选择类型
     */
    private fun typeSelectAction(type: Boolean){
        mBinding.layoutNewNet.setBackgroundResource(if (type) com.obrelor.base.R.drawable.shape_bg_dialog_small_stroke else com.obrelor.base.R.drawable.shape_bg_dialog_small)
        mBinding.layoutNewExpand.setBackgroundResource(if (!type) com.obrelor.base.R.drawable.shape_bg_dialog_small_stroke else com.obrelor.base.R.drawable.shape_bg_dialog_small)

        mBinding.boxExpand.isChecked = !type
        mBinding.boxNet.isChecked = type
        mBinding.btnNext.isEnabled = true
    }
}
