/*
 * An empty Activity whose onCreate only calls the superclass and sets no layout.
 */
package com.obrelor.base.alipush

import android.app.Activity
import android.os.Bundle

class ThirdPushPopupActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }
}
