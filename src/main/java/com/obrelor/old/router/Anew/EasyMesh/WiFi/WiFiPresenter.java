/*
 * Reads and writes the main Wi-Fi settings for a view. getWiFi combines the main Wi-Fi and guest
 * network responses, so the view gets the main settings plus guest SSIDs, which are filled in only
 * while a guest band is enabled. getPLDT turns a system info flag into the view's sign. setWiFi
 * sends a basic config and reports the outcome. Request callbacks call the view directly.
 */
package com.obrelor.old.router.Anew.EasyMesh.WiFi;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0503Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;

public class WiFiPresenter extends BaseModel implements WiFiContract.IPresenter
{
    private WiFiContract.IView mView;

    public WiFiPresenter(WiFiContract.IView mView)
    {
        this.mView = mView;
    }

    @Override
    public void getPLDT()
    {
        mRequestService.getSysBaisicInfo(new ICompletionListener()
        {
            @Override
            public void onSuccess(BaseResult result)
            {
                Protocal0100Parser parser = (Protocal0100Parser) result;
                // Only a flag value of exactly 1 turns the sign on; any other value or a failed
                // request turns it off.
                if(parser.pldt == 1)
                {
                    mView.setPH_Sign(true);
                }else
                {
                    mView.setPH_Sign(false);
                }
            }

            @Override
            public void onFailure(int error)
            {
                mView.setPH_Sign(false);
            }
        });
    }

    @Override
    public void getWiFi(){
        // The combiner runs once both sources have emitted; it calls the view itself and returns
        // an empty string that the subscriber ignores.
        Observable.combineLatest(mergeRequestService.getMainWifiInfo(), mergeRequestService.getGuestInfo(),
                new Func2<Protocal0501Parser, Protocal0503Parser, String>()
        {
            @Override
            public String call(Protocal0501Parser parser, Protocal0503Parser parser1)
            {
                if (parser!=null && parser1!=null)
                {
                    // The guest network counts as on if either band is enabled; the true argument
                    // is the one read into the 2.4 GHz hint and false into the 5 GHz hint.
                    boolean isGuestonline = (parser1.getEnable(true)==1)||(parser1.getEnable(false)==1);
                    //访客网络关闭时不显示访客网络名称
                    String name2_4gHint = "";
                    String name5gHint = "";
                    if(isGuestonline)
                    {
                        name2_4gHint = parser1.getSsid(true);
                        name5gHint = parser1.getSsid(false);
                    }

                    mView.getWiFiSuccess(parser, name2_4gHint, name5gHint);
                }else if (parser!=null && parser1==null)
                {
                    mView.getWiFiSuccess(parser, "", "");
                }
                return "";
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any error from either source reaches the view as code 0, so the original error
                // is not passed on.
                mView.ErrorHandle(0);
            }
        });

        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
            }

            @Override
            public void onFailure(int error) {
            }
        });
    }



    @Override
    public void setWiFi(UcMWifi.proto_wifi_basic basic)
    {
        // Sends the whole basic config and reports success, or the numeric error on failure.
        mRequestService.setWifiBasic(basic, new ICompletionListener()
        {
            @Override
            public void onSuccess(BaseResult result)
            {
                mView.setWiFiSuccess();
            }

            @Override
            public void onFailure(int error)
            {
                mView.setWiFiFailed(error);
            }
        });
    }

    @Override
    public void start()
    {

    }

    @Override
    public void pause()
    {

    }
}
