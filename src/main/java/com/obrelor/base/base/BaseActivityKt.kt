/*
 * Holds a shared long constant equal to 60 * 60 * 1000, that is 3,600,000.
 */
@file:JvmName("BaseActivityKt")

package com.obrelor.base.base

const val LONG_TIME = 60 * 60 * 1000L
