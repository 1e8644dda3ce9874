/*
 * Provides an empty view model for ImportAdslActivity that holds no state.
 */
package com.obrelor.wizard.pwdimport

import com.obrelor.base.base.BaseViewModel

class ImportAdslViewModel : BaseViewModel() {
}
