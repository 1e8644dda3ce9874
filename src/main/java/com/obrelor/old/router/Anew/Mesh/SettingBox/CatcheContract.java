/*
 * Pairs a settings view that shows a model name, a WAN port mode and a Malaysia WAN config with a
 * presenter that fetches the WAN config and the node list.
 */
package com.obrelor.old.router.Anew.Mesh.SettingBox;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class CatcheContract {

	interface catcheView extends BaseView<catchePresenter> {

		void showModel(String model);

		void showWanPortMode(int mode);

		void showMalaysiaMode(Wan.MalaysiaCfg cfg);

	}

	interface catchePresenter extends BasePresenter {

		void getWanCfg();

		void getNodeList();
	}
}
