/*
 * Shows the network-unavailable warning toast for codes 5000 and 5002 and ignores every other
 * code.
 */
package com.obrelor.base.mqtt

import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

object MqttErrorHandle {

    @JvmStatic
    fun handleErrorMsg(errCode:Int){
        when(errCode){
            5000,5002->{
                TToast.showToastWarning(R.string.common_network_disable)
            }
        }
    }
}
