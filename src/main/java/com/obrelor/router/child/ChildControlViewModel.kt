/*
 * Declares a BaseViewModel subclass that adds no state or behaviour.
 */
package com.obrelor.router.child

import com.obrelor.base.base.BaseViewModel

class ChildControlViewModel : BaseViewModel() {

}
