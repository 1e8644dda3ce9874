/*
 * Connects the mesh key screen to the request service inherited from BaseModel. getMeshKey fetches
 * the setting and passes the parsed response to the view. setMeshKey sends a MeshKey message. Each
 * outcome is forwarded to the matching view callback, and failures pass along the error code.
 */
package com.obrelor.old.router.Anew.EasyMesh.Mesh;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2337Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Mesh 自动入网
 */
public class MeshKeyPresenter extends BaseModel implements MeshKeyContract.IPresenter {

    private MeshKeyContract.IView mView;

    public MeshKeyPresenter(MeshKeyContract.IView iView) {
        mView = iView;
    }

    @Override
    public void getMeshKey() {
        mRequestService.em_GetMeshKey(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The success result is cast to Protocal2337Parser; a result of another type
                // throws ClassCastException.
                Protocal2337Parser parser = (Protocal2337Parser) result;
                mView.getMeshKeySuccess(parser);
            }

            @Override
            public void onFailure(int error) {
                mView.getMeshKeyFailed(error);
            }
        });
    }

    @Override
    public void setMeshKey(Advance.MeshKey userAlert) {
        mRequestService.em_SetMeshKey(userAlert, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // No reload follows a save; the activity tracks the confirmed value itself.
                mView.setMeshKeySuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.setMeshKeyFailed(error);
            }
        });

    }

    /**
     * BasePresenter requires these lifecycle hooks; this presenter does nothing in them.
     */
    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }
}
