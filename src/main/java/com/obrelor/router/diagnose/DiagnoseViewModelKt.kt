/*
 * String values sent as diagnosis orders and actions, and compared against status replies.
 */
package com.obrelor.router.diagnose

const val DIAG_CHECK_ORDER = "check"

const val DIAG_OPTIMIZE_ORDER = "optimize"

const val DIAG_ACTION_START = "start"

const val DIAG_ACTION_STOP = "stop"

const val DIAG_ACTION_RESTART = "restart"

const val DIAG_ACTION_INIT = "init"
