/*
 * Shows how long one device has been online, along with its title, image and band label taken from
 * the host activity's intent. onActivityCreated reads the extras and then starts getOnlineTime.
 * That method's async callback finds the device in the returned host list by MAC address. It then
 * splits the device's online time, treated as seconds, into days, hours and minutes through
 * formatTime, and passes them to setmTimeDisplay. The mac field is the only state shared between
 * setup and the callback.
 */
package com.obrelor.old.router.Anew.ParentControlUpFragment;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentParentControlUpBinding;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParentControlUpFragment extends BaseFragment<FragmentParentControlUpBinding> {

    /**
     * MAC address from the intent; it is set before getOnlineTime runs so the callback can match
     * against it.
     */
    String mac;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mac = getActivity().getIntent().getStringExtra("mac");
        mBinding.btnBack.setOnClickListener(l->{
            getActivity().onBackPressed();
        });
        mBinding.headerTitle.setText(getActivity().getIntent().getStringExtra("title"));
        mBinding.idParentControlDeviceImage.setImageResource(getActivity().getIntent().getIntExtra
                ("imageId",0));
        // Only 10 and 11 show the band label, as "2.4G" and "5G"; the default 0 or any other value
        // leaves the label as the layout defines it.
        int mAccessType = getActivity().getIntent().getIntExtra("accessType",0);

        if (mAccessType == 10 || mAccessType == 11){
            mBinding.idParentControlAccessType.setVisibility(View.VISIBLE);
            mBinding.idParentControlAccessType.setText(mAccessType == 10 ? "2.4G":"5G");
        }
        getOnlineTime();
    }

    /**
     * Expects at least three entries: days, hours, minutes. A day or hour count of zero clears its
     * number and hides its unit, while minutes always show. So 0,0,5 shows only "5", and 1,2,3
     * fills all three.
     */
    public void setmTimeDisplay(ArrayList<Integer> mTimeDisplay) {

        mBinding.idIdParentControlTimeDayUnit.setVisibility(mTimeDisplay.get(0) == 0 ?
                View.GONE : View.VISIBLE);
        mBinding.idIdParentControlTimeDayDisplay.setText(mTimeDisplay.get(0) == 0 ?
                "" : ""+String.valueOf(mTimeDisplay.get(0)));
        mBinding.idIdParentControlTimeHourUnit.setVisibility(mTimeDisplay.get(1) == 0 ?
                View.GONE : View.VISIBLE);
        mBinding.idIdParentControlTimeHourDisplay.setText(mTimeDisplay.get(1) == 0 ?
                "" : ""+String.valueOf(mTimeDisplay.get(1)));
        mBinding.idIdParentControlTimeMinuteDisplay.setText(""+String.valueOf(mTimeDisplay.get(2)));

    }

    private void getOnlineTime() {

        // The callback casts the result to Protocal1000Parser, so this request must complete with
        // that type.
        mRequestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1000Parser parser = (Protocal1000Parser) baseResult;
                // Stops at the first entry whose MAC equals mac. If none matches, the last entry's
                // time is shown instead, and an empty list leaves the display unchanged.
                for (OlHostDev dev : parser.olHostDevArray){
                    if (dev.getMac().equals(mac)) {
                        setmTimeDisplay(formatTime(dev.getOnline_time()));
                        break;
                    } else if (parser.olHostDevArray.indexOf(dev) == parser.olHostDevArray.size()-1){
                        setmTimeDisplay(formatTime(dev.getOnline_time()));
                    }
                }
            }

            @Override
            public void onFailure(int i) {
            }
        });

    }

    /**
     * 格式化时间
     */
    private ArrayList<Integer> formatTime(int time) {

        // Worked example: 90061 gives 1 day (90061/86400), then 3661 left gives 1 hour, then 61
        // left gives 1 minute; leftover seconds are not part of the returned list.
        int mDisplay1 = time / (24 * 60 * 60);
        int mDisplay2 = (time % (24 * 60 * 60)) / (60 * 60);
        int mDisplay3 = ((time % (24 * 60 * 60)) % (60 * 60)) / 60;
        int i = time % (24 * 60 * 60) % (60 * 60) % 60;
        List<Integer> mIntegers = Arrays.asList(mDisplay1, mDisplay2, mDisplay3);

        // Copied into an ArrayList because Arrays.asList returns a fixed-size List, while
        // setmTimeDisplay takes an ArrayList.
        return new ArrayList<>(mIntegers);
    }
}
