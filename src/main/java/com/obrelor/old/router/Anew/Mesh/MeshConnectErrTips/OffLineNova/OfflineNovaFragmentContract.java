/*
 * Declares the pair of interfaces linking the offline fragment and its presenter. The presenter
 * drives reconnection and answers through view codes, timer rescheduling via delayTime, and
 * navigation calls.
 */
package com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.RouterData;

public class OfflineNovaFragmentContract {
	interface OfflineNovaView extends BaseView<OfflineNovaPresenter> {
		void setView(int whichView);

		boolean isCuntinueSend();
		void delayTime(long time);
		void goToOldMain(RouterData data);
		void connectedRouter();
		void showLocalRouters();
	}

	interface OfflineNovaPresenter extends BasePresenter {
		void autoConnnectRouter();
	}
}
