/*
 * A view model that adds no members to what BaseViewModel supplies.
 */
package com.obrelor.login.splash

import com.obrelor.base.base.BaseViewModel

class ScreenViewModel : BaseViewModel() {



}
