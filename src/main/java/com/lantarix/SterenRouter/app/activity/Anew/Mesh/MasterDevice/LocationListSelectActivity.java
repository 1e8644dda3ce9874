/*
 * Lists preset room names for a mesh node and saves the one tapped as the node's location.
 * initValues reads the serial number and current location from the intent, loads the names from a
 * string array and marks the matching row. Tapping the last row opens LocationSettingActivity for
 * free-text entry instead. Tapping any other row marks it at once, and submit sends a NodeLocation
 * request. Success closes the screen after a delay, and failure restores the old mark. selecte
 * holds the index of the location the node had on entry.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter.LocationListAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Mesh 节点位置设置子界面
 */

public class LocationListSelectActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.lv_location_list)
    ListView mLocationList;
    private LocationListAdapter mListAdapter;
    private List<String> mNameList;
    /**
     * Holds the text of the last tapped row, read from the row view rather than from mNameList.
     */
    private String mCheckedRoom = "";
    private String location = "";
    private String sn = "";
    /**
     * Index in mNameList of the entry location, or -1 when it matches no name; it is used to undo
     * the mark after a failed save.
     */
    private int selecte = -1;
    private Node.NodeLocation nodeLocation;

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_location_list_select);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        sn = getIntent().getStringExtra("SN");
        location = getIntent().getStringExtra("Select");
        tvTitleName.setText(R.string.mesh_node_location_android);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        mLocationList.setOnItemClickListener(this);
        mNameList = new ArrayList<>();
        mNameList.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_location_list)));
        // Finds the first name equal to location. Example: location "X" at index 2 gives selecte
        // 2. A location not in the list, a null location or an empty array leaves -1.
        for (String name : mNameList) {
            if (name.equals(location)) {
                selecte = mNameList.indexOf(location);
                break;
            } else {
                selecte = -1;
            }
        }
        mListAdapter = new LocationListAdapter(mNameList,context);
        mLocationList.setAdapter(mListAdapter);
        mListAdapter.setSelected(selecte);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // Reads the label from the tapped row's location_list_item_name view; this is the text
        // that submit sends.
        mCheckedRoom = ((TextView)view.findViewById(R.id.location_list_item_name)).getText().toString();
        // The last array entry opens the free-text screen with the serial number and closes this
        // one, so nothing is sent from here. Example: with five names, index 4 goes to
        // LocationSettingActivity, and indexes 0 to 3 are saved directly.
        if (index == mNameList.size() - 1) {
            Intent intent = new Intent(context,LocationSettingActivity.class);
            intent.putExtra("SN",sn);
            startActivity(intent);
            finish();
        } else {
            // The new mark is shown before the reply arrives, and notifyDataSetInvalidated redraws
            // the rows.
            mListAdapter.setSelected(index);
            mListAdapter.notifyDataSetInvalidated();
            PopUtil.showSavePop(context,R.string.common_saving);
            submit();
        }
    }

    private void submit() {
        nodeLocation = Node.NodeLocation.newBuilder()
                .setSerialNum(sn)
                .setLocation(mCheckedRoom)
                .setTimestamp(System.currentTimeMillis())
                .build();
        requestService.SetNodeLocation(nodeLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true,R.string.common_save_successfully);
                delayFinish();
            }

            @Override
            public void onFailure(int errorCode) {
                // Moves the mark back to the entry location, or to no row when selecte is -1, then
                // hides the popup and shows the failure toast.
                mListAdapter.setSelected(selecte);
                mListAdapter.notifyDataSetInvalidated();
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.common_modify_failed);
            }
        });
    }

    /**
     * Closes after 1300 ms on the main thread, so the success popup stays visible for that time.
     */
    private void delayFinish() {
        Observable.timer(1300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }
}
