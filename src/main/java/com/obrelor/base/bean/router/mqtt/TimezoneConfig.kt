/*
 * Holds SystemTimezone lists, one nullable mutable list per short key, with no logic of its own.
 * Callers pick the list for a key and must handle null, since every list starts as null until
 * assigned.
 */
package com.obrelor.base.bean.router.mqtt

class TimezoneConfig {

    /**
     * Each list is mutable, so callers can add or remove entries in place.
     */
    var en: MutableList<SystemTimezone>? = null
    var ru: MutableList<SystemTimezone>? = null
    var pt: MutableList<SystemTimezone>? = null
    var pl: MutableList<SystemTimezone>? = null
    var tw: MutableList<SystemTimezone>? = null
    var tr: MutableList<SystemTimezone>? = null
    var cz: MutableList<SystemTimezone>? = null
    var vi: MutableList<SystemTimezone>? = null
    var hu: MutableList<SystemTimezone>? = null
    var cn: MutableList<SystemTimezone>? = null
    var ro: MutableList<SystemTimezone>? = null
    var es: MutableList<SystemTimezone>? = null
    var fr: MutableList<SystemTimezone>? = null
    var br: MutableList<SystemTimezone>? = null
    var de: MutableList<SystemTimezone>? = null
    var id: MutableList<SystemTimezone>? = null
    var uk: MutableList<SystemTimezone>? = null
    var `it`: MutableList<SystemTimezone>? = null
    var ko: MutableList<SystemTimezone>? = null


}
