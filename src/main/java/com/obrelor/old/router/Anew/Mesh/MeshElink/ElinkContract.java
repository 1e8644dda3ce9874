/*
 * Pairs the e-Link screen with its presenter: the view receives a status or error code and save
 * outcomes, and the presenter accepts one status to write.
 */
package com.obrelor.old.router.Anew.Mesh.MeshElink;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class ElinkContract {
    interface elinkView extends BaseView<elinkPresenter>{
        void showElinkStatus(int status);
        void showElinkError(int errorCode);
        void setResultOk();
        void setResultError(int errorCode);
    }
    interface elinkPresenter extends BasePresenter{
        void setElinkStatus(int status);
    }
}
