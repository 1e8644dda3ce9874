/*
 * Converts between the request service's LED messages and Led values. getLed maps the parsed reply
 * into a Led, and setLed builds an energy_led message from one. Each reports its outcome to the
 * view through the matching IView success or error callback, using the mRequestService inherited
 * from BaseModel.
 */
package com.obrelor.old.router.Anew.EasyMesh.Led;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMEnergy;

public class LEDPresenter extends BaseModel implements LEDContract.IPresenter {

    private LEDContract.IView mView;
    private static LEDContract.Led led;

    public LEDPresenter(LEDContract.IView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getLed() {
        mRequestService.getLedStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0700Parser parser = (Protocal0700Parser) result;
                LEDContract.Led led = new LEDContract.Led();
                // A status of 1 means on and any other value means off.
                led.ledSwitch = parser.status == 1;
                led.closeSwitch = parser.time_enable;
                led.startTime = parser.start_time;
                led.endTime = parser.end_time;
                mView.getLedSuccess(led);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.getLedError(errorCode);
            }
        });
    }

    @Override
    public void setLed(LEDContract.Led led) {
        // Booleans are sent as 1 or 0, and the times are passed through unchanged as minute
        // counts.
        UcMEnergy.energy_led energy = UcMEnergy.energy_led.newBuilder().setStatus(led.ledSwitch ? 1 : 0)
                .setTimeEnable(led.closeSwitch ? 1 : 0).setStartInMin(led.startTime).setEndInMin(led.endTime).build();
        mRequestService.setLedStatus(energy, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setLedSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setLedError(errorCode);
            }
        });
    }

}
