/*
 * Contract for the band screen: the view receives read results, read failures together with the op
 * that was sent, and write success, while the presenter adds nothing to BasePresenter.
 */
package com.obrelor.old.router.Anew.MobileInternet

import com.obrelor.old.router.Anew.base.BasePresenter
import com.obrelor.old.router.Anew.base.BaseView
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem

interface IBand {
    interface IView : BaseView<IPresenter> {
        fun getBandInfoSuccess(info: UcMSystem.proto_band_info)
        fun getBandInfoFailed(responseCode: Int,op: Int)
        fun setBandInfoSuccess()
    }

    interface IPresenter : BasePresenter

}
