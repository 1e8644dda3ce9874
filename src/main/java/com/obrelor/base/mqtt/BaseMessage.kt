/*
 * Holds a response payload of any type and an integer error code that starts at -1.
 */
package com.obrelor.base.mqtt

class BaseMessage {
    var resp_data: Any? = null
    var err_code = -1
}
