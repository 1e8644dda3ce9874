/*
 * MVP contract for the LED screen: view callbacks for fetch and save results, presenter get and
 * set calls, and Led, a Serializable value passed from the presenter to LEDActivity and on to
 * TimingCloseActivity.
 */
package com.obrelor.old.router.Anew.EasyMesh.Led;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

import java.io.Serializable;

public interface LEDContract {

    interface IView extends BaseView<IPresenter> {

        void getLedSuccess(Led led);

        void getLedError(int errorCode);

        void setLedSuccess();

        void setLedError(int errorCode);

    }

    interface IPresenter extends BasePresenter {

        void getLed();

        void setLed(Led led);

    }

    class Led implements Serializable {
        public boolean ledSwitch;
        public boolean closeSwitch;
        /**
         * Minutes of the day; TimingCloseActivity splits them with /60 and %60.
         */
        public int startTime;
        public int endTime;
    }
}
