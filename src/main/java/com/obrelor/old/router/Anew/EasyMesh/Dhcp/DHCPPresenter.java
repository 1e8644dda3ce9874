/*
 * Loads and saves the DHCP server config for the screen through mRequestService. getDhcp combines
 * two requests: the DHCP server config, and the LAN DHCP config that supplies the mask. The mask
 * reaches the view through getLanMask before the server config is posted to getDataSuccess on the
 * main thread. setDhcp sends a config built by the view and reports success or failure.
 */
package com.obrelor.old.router.Anew.EasyMesh.Dhcp;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2306Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2339Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DHCPPresenter extends BaseModel implements DHCPContract.IPresenter {
    DHCPContract.IView mView;

    public DHCPPresenter(DHCPContract.IView view) {
        this.mView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void getDhcp() {
        // combineLatest emits only after both requests have produced a value. The combiner runs
        // before observeOn, on whichever callback thread emitted last. getLanMask touches no
        // views, so it can run there.
        Observable.combineLatest(getDhcpCfg(), getLanCfg(), (parser, localParser) -> {
            // A null LAN result becomes an empty mask, which makes the view fall back to a Wi-Fi
            // or /24 mask.
            if (localParser != null) {
                mView.getLanMask(localParser.getDhcpCfg().getDhcpmask());
            } else {
                mView.getLanMask("");
            }
            return parser.getDhcpServerCfg();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Advance.DhcpServerCfg>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors from either request end up here, and EMUtils turns the Throwable into a
                // code.
                mView.getDataFailed(EMUtils.getErrCode(e));
            }

            @Override
            public void onNext(Advance.DhcpServerCfg dhcpServerCfg) {
                mView.getDataSuccess(dhcpServerCfg);
            }
        });
    }

    private Observable<Protocal2339Parser> getDhcpCfg() {
        return Observable.create(subscriber -> {
            mRequestService.em_GetDHCP(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2339Parser protocal2339Parser = (Protocal2339Parser) result;
                    // A null result becomes an error carrying "-1".
                    if (protocal2339Parser != null) {
                        subscriber.onNext(protocal2339Parser);
                    } else {
                        subscriber.onError(new Throwable("-1"));
                    }
                }

                @Override
                public void onFailure(int code) {
                    // This failure goes straight to the view instead of through the stream, so
                    // combineLatest emits nothing for this load.
                    mView.getDataFailed(code);
                }
            });
        });
    }

    private Observable<Protocal2306Parser> getLanCfg() {
        return Observable.create(subscriber -> {
            mRequestService.GetDhcpsCfg(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2306Parser protocal2306Parser = (Protocal2306Parser) result;
                    // The result is passed on even if null; the combiner checks for that case.
                    subscriber.onNext(protocal2306Parser);
                }

                @Override
                public void onFailure(int code) {
                    // The failure code is carried as the Throwable's message.
                    subscriber.onError(new Throwable("" + code));
                }
            });
        });
    }

    @Override
    public void setDhcp(Advance.DhcpServerCfg cfg) {
        // Results reach the view without any thread switch. The view ignores them once it is
        // finishing.
        mRequestService.em_SetDHCP(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setDataSuccess();
            }

            @Override
            public void onFailure(int code) {
                mView.setDataFailed(code);
            }
        });
    }
}
