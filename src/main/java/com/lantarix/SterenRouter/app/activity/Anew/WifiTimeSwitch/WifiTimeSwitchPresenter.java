/*
 * Loads and saves the router's scheduled Wi-Fi shutdown and formats it for the view.
 * getWifiCloseTime keeps the fetched parser in a field and turns its start and end minutes into
 * HH:mm strings and its day mask into weekday names. It then sends "start~end | days" with the
 * enabled flag to the view. saveWifiCloseTime sends the new flag with the stored times and days,
 * so a fetch must have succeeded first. The stored flag changes only after a successful save,
 * which lets a failed save restore the previous state on screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiTimeSwitch;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0702Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class WifiTimeSwitchPresenter extends BaseModel implements WifiTimeSwitchContract.Presenter {

    private final WifiTimeSwitchContract.View mView;
    /**
     * Last schedule received from the router; null until the first fetch succeeds. The activity
     * also reads it to pass it on to the close-time screen.
     */
    private Protocal0702Parser protocal0702Parser;


    public Protocal0702Parser getProtocal0702Parser() {
        return protocal0702Parser;
    }

    public WifiTimeSwitchPresenter(WifiTimeSwitchContract.View view) {
        mView = view;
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
            public void onSuccess(BaseResult result) {
                protocal0702Parser = (Protocal0702Parser) result;
                LogUtil.e("0702", result.toString());
                String startTime = initTime(protocal0702Parser.start_time);
                String endTime = initTime(protocal0702Parser.end_time);
                String repeatstring = initDay(protocal0702Parser.day);
                mView.showWifiCloseTime(startTime + "~" + endTime + " | " + repeatstring, protocal0702Parser.status);
            }

            @Override
            public void onFailure(int error_code) {
                mView.ErrorHandle(error_code);
            }
        });
    }

    @Override
    public void saveWifiCloseTime(final boolean status) {
        // Reads protocal0702Parser without a null check, so this depends on getWifiCloseTime
        // having succeeded.
        mRequestService.setWirelessTimerStatus(status, protocal0702Parser.start_time, protocal0702Parser.end_time, protocal0702Parser.day, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.common_save_success);
                protocal0702Parser.status = status;
            }

            @Override
            public void onFailure(int error_code) {
                CustomToast.ShowCustomToast(R.string.common_save_failed);
                // Redraws the previous text and flag, which turns the toggle back to the last
                // saved state.
                mView.showWifiCloseTime(initTime(protocal0702Parser.start_time) + "~" + initTime(protocal0702Parser.end_time) + " | " + initDay(protocal0702Parser.day), protocal0702Parser.status);
                mView.ErrorHandle(error_code);
            }
        });
    }

    /**
     * time counts minutes. For 545, min is 5 and the hour is (545 - 5) / 60 = 9, so "9:5" is
     * produced and then becomes "09:05".
     */
    private String initTime(int time) {
        int min = time % 60;
        String tmpTime = String.valueOf((time - min) / 60) + ":" + String.valueOf(min);
        return formatTime(tmpTime);
    }

    /**
     * Zero-pads both parts to two digits. Input that does not split into exactly two parts, or has
     * a non-numeric part, yields an empty string.
     */
    private String formatTime(String time) {
        String[] s = time.split(":");
        if (s.length != 2) {
            return "";
        }
        try {
            int i0 = Integer.parseInt(s[0]);
            int i1 = Integer.parseInt(s[1]);
            time = String.format("%1$02d:%2$02d", i0, i1);
        } catch (NumberFormatException e) {
            time = "";
            LogUtil.e("NumberFormatException", e.toString());
        }
        return time;
    }

    /**
     * day is a 7-bit mask and must be 0 to 127, or the padding array gets a negative size. Its
     * binary digits are left-padded to seven and rotated left by one, and a 1 at position i then
     * picks weekShort[i]. A value of 127 returns the every-day string instead of names.
     */
    private String initDay(int day) {
        String result = Integer.toBinaryString(day);
        if (null == result) {
            result = "1111111";
        }
        char[] mar = result.toCharArray();
        int[] origin = new int[mar.length];
        int[] preFilled = new int[7 - mar.length];
        for (int i = 0; i < mar.length; i++) {
            origin[i] = Integer.valueOf(mar[i] + "");
        }
        for (int i = 0; i < 7 - mar.length; i++) {
            preFilled[i] = 0;
        }
        int[] filled = new int[7];
        System.arraycopy(preFilled, 0, filled, 0, preFilled.length);
        System.arraycopy(origin, 0, filled, preFilled.length, origin.length);

        // 将首位移到末位，其余各位前移一位
        int tmp0 = filled[0];
        int tmp1 = filled[1];
        int tmp2 = filled[2];
        int tmp3 = filled[3];
        int tmp4 = filled[4];
        int tmp5 = filled[5];
        int tmp6 = filled[6];
        // For day 65, binary 1000001 is already seven digits long; the rotation gives 0000011,
        // which selects weekShort[5] and weekShort[6].
        filled[6] = tmp0;
        filled[5] = tmp6;
        filled[4] = tmp5;
        filled[3] = tmp4;
        filled[2] = tmp3;
        filled[1] = tmp2;
        filled[0] = tmp1;

        StringBuilder sb = new StringBuilder();
        String[] weekShort = mContext.getResources().getStringArray(R.array.week_short);
        boolean fillAll = true;
        for (int i = 0; i < 7; i++) {
            if (filled[i] == 1) {
                sb.append(weekShort[i] + " ");
            } else {
                fillAll = false;
            }
        }
        if (fillAll) {
            return mContext.getString(R.string.common_everyday);
        }
        // Day 0 sets no positions, so the result is an empty string.
        return sb.toString().length() == 0 ? "" : sb.toString().substring(0, sb.toString().length() - 2);
    }

}
