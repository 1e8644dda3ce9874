/*
 * Pairs a view that receives the add result and connection outcome with a presenter that adds a
 * mesh node or checks its status by serial number.
 */
package com.obrelor.old.router.Anew.Mesh.SetNewNova.ManualAdd;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class ManualAddContract {

	interface manualAddView extends BaseView<manualAddPresenter>{

		void showAddSuccess();
		
		void showAddFailed(boolean isNodeStatus);
		
		void checkConnectOk();
		
		void checkConnectFailed();
	}
	
	interface manualAddPresenter extends BasePresenter{
		
		void manualAddNova(String sn);
		
		void checkNodeBySN(String sn);
	}
}
