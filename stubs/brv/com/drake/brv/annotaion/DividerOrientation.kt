// Stand-in for BRV (com.github.liangjingkanji:BRV), written from the project's call sites.
package com.drake.brv.annotaion

/** HORIZONTAL: lines between rows; VERTICAL: lines between columns; GRID: both. */
enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
