/*
 * Mutable advert holder whose three lateinit strings throw if read before being set.
 */
package com.obrelor.base.bean.router

class AdvertBean {
    var ad_id: Int = 0
    lateinit var back_color: String
    var ending_time: Long = 0
    lateinit var pic_url: String
    lateinit var skip_url: String
    var starting_time: Long = 0
}
