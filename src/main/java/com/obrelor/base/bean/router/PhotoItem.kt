/*
 * Pairs a path with a mutable selection flag that starts as unselected.
 */
package com.obrelor.base.bean.router

data class PhotoItem(var path: String = "", var isSelected: Boolean = false)
