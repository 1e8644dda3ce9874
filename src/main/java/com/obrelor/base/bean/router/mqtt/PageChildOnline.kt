/*
 * A data class whose only state is one mutable integer count.
 */
package com.obrelor.base.bean.router.mqtt

data class PageChildOnline(

        /**子设备数量*/
        var counts: Int,
                          )
