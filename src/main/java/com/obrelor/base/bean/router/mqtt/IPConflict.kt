/*
 * Wraps a list of ConflictInfo values in one mutable field, ip_conflict_list.
 */
package com.obrelor.base.bean.router.mqtt

data class IPConflict (var ip_conflict_list:List<ConflictInfo>)
