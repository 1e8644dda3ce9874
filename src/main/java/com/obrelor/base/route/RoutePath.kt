/*
 * Route path strings that address screens by module, under the prefixes wizard, login, home and
 * new.
 */
package com.obrelor.base.route

const val PATH_WIZARD_MAIN = "/wizard/module/start"
const val PATH_LOGIN_CONFIRM_COUNTRY_CODE = "/login/module/confirm_country_code"
const val PATH_HOME_MESSAGE = "/home/module/message"
const val PATH_HOME_REPORT = "/home/module/report"
const val PATH_LOGIN_MAIN = "/login/module/main"
const val PATH_DEVICE_WIZARD_SELECT = "/home/module/wizard/select"
const val PATH_HOME_MESSAGE_LIST = "/home/module/message_list"
const val PATH_HOME_FEEDBACK = "/home/module/feedback"
const val PATH_EXPANDER_SIGNAL = "/wizard/module/expander/signal"
const val PATH_EXPANDER_ADMIN = "/wizard/module/expander/admin"
const val PATH_HOME_MAIN = "/home/module/main"
/**
 * Unlike the other home and device routes, this path sits under the "/new/router" prefix.
 */
const val PATH_DEVICE_MAIN = "/new/router/main"
const val PATH_HOME_SHARE = "/home/module/share"
