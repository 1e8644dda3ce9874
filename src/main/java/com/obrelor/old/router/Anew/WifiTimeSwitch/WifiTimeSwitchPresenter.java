/*
 * Loads and saves the router's scheduled Wi‑Fi shutdown and formats it for display.
 * getWifiCloseTime stores the reply in protocal0702Parser and shows a line such as 22:00~07:00 |
 * followed by the day names. saveWifiCloseTime reuses that stored reply's times and day mask, so
 * it must run only after a successful load. Save results reach the view after a two-second delay
 * on the main thread, and the stored status changes only on success.
 */
package com.obrelor.old.router.Anew.WifiTimeSwitch;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0702Parser;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class WifiTimeSwitchPresenter extends BaseModel implements WifiTimeSwitchContract.Presenter{

    private final WifiTimeSwitchContract.View mView;
    /**
     * Last schedule read from the router; null until the first successful load, and shared with
     * the activity for the editor screen.
     */
    private Protocal0702Parser protocal0702Parser;

    public Protocal0702Parser getProtocal0702Parser() {
        return protocal0702Parser;
    }

    public WifiTimeSwitchPresenter(WifiTimeSwitchContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
   public void pause() {

    }


    @Override
    public void getWifiCloseTime() {
        mRequestService.getWirelessTimerStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult product) {
                protocal0702Parser = (Protocal0702Parser) product;
                LogUtil.e("0702",product.toString());
                String startTime = initTime(protocal0702Parser.start_time);
                String endTime = initTime(protocal0702Parser.end_time);
                String day = initDay(protocal0702Parser.day);
                mView.showWifiCloseTime(startTime+"~"+endTime+" | "+day,protocal0702Parser.status);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void saveWifiCloseTime(boolean status) {
        // Only the status comes from the caller; start, end and days are resent unchanged from the
        // stored reply.
        mRequestService.setWirelessTimerStatus(status,protocal0702Parser.start_time,protocal0702Parser.end_time,protocal0702Parser.day, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult product) {
                // The result is held back two seconds before it reaches the view.
                Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Long l) -> {
                    mView.hideSaveingDialog();
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                    // The stored status is updated only here, so a failed save leaves the earlier
                    // value in place.
                    protocal0702Parser.status = status;
                });
            }

            @Override
            public void onFailure(int errorCode) {
                Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Long l) -> {
                    CustomToast.ShowCustomToast(R.string.common_save_failed);
                    // Re-showing the stored status sets the switch back to its state before the
                    // tap.
                    mView.showWifiCloseTime(initTime(protocal0702Parser.start_time)+"~"+initTime(protocal0702Parser.end_time)+" | "+initDay(protocal0702Parser.day),protocal0702Parser.status);
                    mView.ErrorHandle(errorCode);
                });
            }
        });
    }

    /**
     * Splits minutes since midnight into hours and minutes despite the variable names: 450 gives
     * min 7 and hour 30, joined as "7:30" and padded to "07:30".
     */
    private String initTime(int minute) {
        int hour = minute % 60;
        int min = minute / 60;
        String time = String.valueOf(min) + ":" + String.valueOf(hour);
        return formatTime(time);
    }

    private String formatTime(String time) {
        String[] arg = time.split(":");
        if (arg == null || arg.length != 2)
            return "";
        try {
            int hour = Integer.parseInt(arg[0]);
            int minute = Integer.parseInt(arg[1]);
            // Pads both parts to two digits, so "7:5" becomes "07:05".
            return String.format("%1$02d:%2$02d", hour, minute);
        } catch (NumberFormatException e) {
            LogUtil.e("NumberFormatException",e.toString());
        }
        return "";
    }

    /**
     * Reads day as a seven-bit mask in which bit 6 is Sunday and bits 5 down to 0 are Monday to
     * Saturday. For 65 the binary "1000001" becomes [1,0,0,0,0,0,1], and the rotation gives
     * [0,0,0,0,0,1,1], so the result names Saturday and Sunday. 127 yields the every-day text and
     * 0 an empty string.
     */
    private String initDay(int day) {
        String weeks = Integer.toBinaryString(day);
        if (weeks == null) {
            weeks = "1111111";
        }
        char[] weekC = weeks.toCharArray();
        int temLength = weekC.length;
        int[] temD = new int[7];
        int[] content = new int[temLength];
        int[] content1 = new int[7 - temLength];

        for (int i = 0; i < temLength; i++) {
            content[i] = Integer.valueOf(weekC[i] + "" + "");
        }
        for (int i = 0; i < 7 - temLength; i++) {
            content1[i] = 0;
        }

        // Left-pads the binary digits with zeros to seven places: 5 ("101") becomes
        // [0,0,0,0,1,0,1].
        System.arraycopy(content1, 0, temD, 0, 7 - temLength);
        System.arraycopy(content, 0, temD, 7 - temLength, temLength);
        // Move the leading (Sunday) bit to the end so the order is Monday..Sunday
        int temP = temD[0];
        for (int i = 0; i < temD.length - 1; i++) {
            temD[i] = temD[i+1];
        }
        temD[6] = temP;
        String temWS = "";
        boolean isEveryDay = true;
        String dayNames[] = {
                mApp.getString(R.string.common_time_mond_dot),
                mApp.getString(R.string.common_time_tues_dot),
                mApp.getString(R.string.common_time_wed_dot),
                mApp.getString(R.string.common_time_thur_dot),
                mApp.getString(R.string.common_time_fri_dot),
                mApp.getString(R.string.common_time_sat_dot),
                mApp.getString(R.string.common_time_sun_dot),};
        for (int i = 0; i < 7; i++) {
            if (temD[i] == 1) {
                temWS = temWS + dayNames[i] + " ";
            } else {
                isEveryDay = false;
            }
        }
        // When some days are picked but not all, the final two characters are dropped: the
        // trailing space and the last character of the last day name.
        if (isEveryDay)
            temWS = mContext.getString(R.string.common_everyday);
        else {
            if (temWS.length() == 0) {
                temWS = "";
            } else
                temWS = temWS.substring(0, temWS.length() - 2);
        }
        return temWS;

    }

}
