/*
 * Sends band read and write requests through mRequestService, which comes from BaseModel, and
 * hands each reply to the IBand.IView given at construction. start triggers a read with op 4 and
 * pause does nothing, so every later read or write comes from the view calling getBandInfo or
 * setBandInfo.
 */
package com.obrelor.old.router.Anew.MobileInternet

import com.blankj.utilcode.util.LogUtils
import com.obrelor.old.router.Anew.base.BaseModel
import com.obrelor.router.network.net.data.ICompletionListener
import com.obrelor.router.network.net.data.protocal.BaseResult
import com.obrelor.router.network.net.data.protocal.body.Protocal0119Parser
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem

/**
 * Results of getBandInfo and setBandInfo reach the view. A failed setBandInfo is reported through
 * ErrorHandle.
 */
class BandListPresenter(private val view: IBand.IView) : BaseModel(), IBand.IPresenter {


    override fun start() {
        getBandInfo(4)
    }

    override fun pause() {
    }

    fun getBandInfo(op: Int) {
        LogUtils.d("----->getBandInfo:$op")
        // The request always carries band mode 2, one band detail with an empty name and choose 0,
        // and an empty current band; only op varies between calls.
        mRequestService.getBandInfo(
            UcMSystem.proto_band_info.newBuilder()
                .setOp(op)
                .setBandMode(2)
                .addBandList(
                    UcMSystem.proto_band_detail.newBuilder()
                        .setBandName("")
                        .setBandChoose(0)
                        .build()
                )
                .setBandCurrent("")
                .build(),
            object : ICompletionListener {
                // The success result must be a Protocal0119Parser or the cast throws; its
                // proto_band_info is what reaches the view.
                override fun onSuccess(result: BaseResult) = with((result as Protocal0119Parser)) {
                    view.getBandInfoSuccess(this.proto_band_info)
                }

                override fun onFailure(responseCode: Int) {
                    LogUtils.d("getBandInfoFailed: $responseCode")
                    // The op is passed back so the view can tell which read failed.
                    view.getBandInfoFailed(responseCode,op)
                }
            }
        )
    }

    fun setBandInfo(info: UcMSystem.proto_band_info) {
        LogUtils.d("----->BandInfoSet" + info.op + ":" + info)
        // info is sent exactly as given; success carries no data to the view, and failure goes to
        // ErrorHandle, which IView gets from BaseView.
        mRequestService.setBandInfo(
            info,
            object : ICompletionListener {
                override fun onSuccess(result: BaseResult) {
                    view.setBandInfoSuccess()
                }

                override fun onFailure(responseCode: Int) {
                    LogUtils.d("setBandInfoFailed: $responseCode")
                    view.ErrorHandle(responseCode)
                }
            })
    }
}
