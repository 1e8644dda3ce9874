/*
 * Pairs mutable, non-null country and timezone strings as one value.
 */
package com.obrelor.base.bean.router.mqtt

data class SystemTimezone(var country : String,
                          var timeZone : String,)
