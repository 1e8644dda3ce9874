/*
 * Shows the header for one connected device and how long it has been online. The device's MAC,
 * title, image and access type come from the hosting activity's intent. Once the activity exists,
 * the fragment fills the header and asks the request service for the online host list. The reply
 * picks an entry by MAC, splits its online seconds into days, hours and minutes, and writes them
 * into the bound text views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlUpFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;
import java.util.Arrays;

public class ParentControlUpFragment extends BaseFragment {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_parent_control_device_image)
    ImageView mDeviceImage;
    @Bind(R.id.id_id_parent_control_time_hour_display)
    TextView mTimeHourDisplay;
    @Bind(R.id.id_id_parent_control_time_day_display)
    TextView mTimeDayDisplay;
    @Bind(R.id.id_id_parent_control_time_minute_display)
    TextView mTimeMinuteDisplay;
    @Bind(R.id.id_device_one_up_view)
    LinearLayout upView;
    @Bind(R.id.id_id_parent_control_time_day_unit)
    TextView mDayUnit;
    @Bind(R.id.id_id_parent_control_time_hour_unit)
    TextView mHourUnit;
    @Bind(R.id.id_parent_control_access_type)
    TextView typeText;
    String mac;
    @Override
    public int getLayoutID() {
        return R.layout.fragment_parent_control_up;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because the asynchronous reply in getOnlineTime compares each host's MAC
        // against it.
        mac = getActivity().getIntent().getStringExtra("mac");
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnBack.setOnClickListener(v -> getActivity().onBackPressed());

        headerTitle.setText(getActivity().getIntent().getStringExtra("title"));
        mDeviceImage.setImageResource(getActivity().getIntent().getIntExtra("imageId", 0));
        int accessType = getActivity().getIntent().getIntExtra("accessType", 0);
        // Only access types 10 and 11 show a band label, 10 as 2.4G and 11 as 5G; any other value
        // leaves typeText as the layout set it.
        if (accessType == 10 || accessType == 11) {
            typeText.setVisibility(View.VISIBLE);
            typeText.setText(accessType == 10 ? "2.4G" : "5G");
        }
        getOnlineTime();

    }

    /**
     * Expects [days, hours, minutes]. The null check skips the update when the views are no longer
     * bound, since the reply can arrive after unbind cleared them.
     */
    public void setmTimeDisplay(ArrayList<Integer> mTimeDisplay) {
        if (mDayUnit != null) {
            // A zero day or hour count hides its unit and blanks its number; minutes are always
            // written, so 0 seconds shows just 0.
            mDayUnit.setVisibility(mTimeDisplay.get(0) == 0 ? View.GONE : View.VISIBLE);
            mTimeDayDisplay.setText(mTimeDisplay.get(0) == 0 ? "" : "" + String.valueOf(mTimeDisplay.get(0)));
            mHourUnit.setVisibility(mTimeDisplay.get(1) == 0 ? View.GONE : View.VISIBLE);
            mTimeHourDisplay.setText(mTimeDisplay.get(1) == 0 ? "" : "" + String.valueOf(mTimeDisplay.get(1)));
            mTimeMinuteDisplay.setText("" + String.valueOf(mTimeDisplay.get(2)));
        }
    }

    private void getOnlineTime() {
        requestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1000Parser parser = (Protocal1000Parser) result;
                // The first host whose MAC equals the stored one wins and ends the loop; an empty
                // list or a failed request leaves the display unchanged.
                for (OlHostDev dev : parser.olHostDevArray) {
                    if (dev.getMac().equals(mac)) {
                        setmTimeDisplay(formatTime(dev.getOnline_time()));
                        break;
                    } else {
                        // No matching device: fall back to the last one in the list
                        if (parser.olHostDevArray.indexOf(dev) == parser.olHostDevArray.size() - 1)
                            setmTimeDisplay(formatTime(dev.getOnline_time()));
                    }
                }
            }

            @Override
            public void onFailure(int error) {

            }
        });
    }

    private ArrayList<Integer> formatTime(int seconds) {
        // Example: 93784 seconds gives 1 day (86400), 2 hours (7384 / 3600) and 3 minutes (184 /
        // 60), and returns [1, 2, 3]; leftover seconds are left out of the list.
        int day = seconds / (24 * 3600);
        int hour = seconds % (24 * 3600) / 3600;
        int minute = seconds % 3600 / 60;
        int sec = seconds % 60;

        return new ArrayList<>(Arrays.asList(day, hour, minute));
    }
}
