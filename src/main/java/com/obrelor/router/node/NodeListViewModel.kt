/*
 * Empty view model for NodeListActivity; adds nothing to BaseViewModel.
 */
package com.obrelor.router.node

import com.obrelor.base.base.BaseViewModel

class NodeListViewModel : BaseViewModel()
