/*
 * Data holder carrying a uuid plus an operation name and action.
 */
package com.obrelor.base.bean.router.mqtt

data class DiagnoseStart(var uuid: String,
                         var operation_name: String,
                         var operation_action: String)
