/*
 * Holds two integer counts: optimize successes and optimize failures.
 */
package com.obrelor.base.bean.router.mqtt

data class OptimizeResult(
        var optimize_succ_num:Int,
        var optimize_fail_num:Int
                         )
