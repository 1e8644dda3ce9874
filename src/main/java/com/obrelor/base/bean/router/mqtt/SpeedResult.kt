/*
 * Mutable record of integer test mode, status and delay, with the rate as a Float.
 */
package com.obrelor.base.bean.router.mqtt

data class SpeedResult(var spd_test_mode: Int,
                       var spd_test_status: Int,
                       var spd_test_rate: Float,
                       var spd_test_delay: Int)
