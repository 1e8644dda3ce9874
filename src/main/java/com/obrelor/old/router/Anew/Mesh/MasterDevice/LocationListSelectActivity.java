/*
 * Lists the room names from the mesh_location_list array so the user can pick where a mesh node,
 * given by its "SN" extra, is located, with the row matching the "Select" extra highlighted at
 * start. The last row is treated as the custom entry: tapping it opens LocationSettingActivity
 * with the same serial number and closes this screen. Tapping any other row highlights it, shows a
 * saving popup and sends the row's text as the node location. Success closes the screen after a
 * delay; failure restores the previous highlight.
 */
package com.obrelor.old.router.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obrelor.old.router.Anew.Mesh.Adapter.LocationListAdapter;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityLocationListSelectBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Mesh子节点设置所属房间
 *
 */
public class LocationListSelectActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, AdapterView.OnItemClickListener {


    private String mCheckedRoom = "";
    private String sn = "";
    private String location = "";
    private LocationListAdapter mListAdapter;
    private List<String> mNameList;
    /**
     * Index highlighted on opening, kept so that a failed save can restore it; -1 means no row.
     */
    private int selecte = -1;
    private Node.NodeLocation nodeLocation ;
    private MsActivityLocationListSelectBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MsActivityLocationListSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * 初始化资源
     */
    private void initValues() {
        sn=getIntent().getStringExtra("SN");
        location=getIntent().getStringExtra("Select");

        mBinding.header.tvTitleName.setText(R.string.mesh_node_location);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.lvLocationList.setOnItemClickListener(this);
        mNameList = new ArrayList<>();
        mNameList.addAll(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.mesh_location_list)));
        // Picks the starting row. With names A, B, Custom and location "B", the index is 1; an
        // unknown location such as "Attic" selects the last row, 2; a null or empty location
        // selects nothing.
        if (!TextUtils.isEmpty(location)){
            if (mNameList.contains(location)){
                selecte = mNameList.indexOf(location);
            }else {
                selecte = mNameList.size()-1;
            }
        }else {
            selecte = -1;
        }
        mListAdapter = new LocationListAdapter(mNameList, mContext);
        mBinding.lvLocationList.setAdapter(mListAdapter);
        mListAdapter.setSelected(selecte);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The room name is read from the tapped row's view, so mCheckedRoom is the displayed text.
        TextView tv = view.findViewById(com.obrelor.old.router.R.id.location_list_item_name);
        mCheckedRoom = tv.getText().toString();
        // Only the last position opens the custom screen, so the custom entry must stay last in
        // the array.
        if (position == mNameList.size() - 1) {
            Intent intent = new Intent(mContext, LocationSettingActivity.class);
            intent.putExtra("SN",sn);
            startActivity(intent);
            finish();
        } else {
            mListAdapter.setSelected(position);
            // Refreshes the list so the new highlight shows before the request returns.
            mListAdapter.notifyDataSetInvalidated();
            PopUtil.showSavePop(mContext, R.string.common_saving);
            submit();
        }
    }

    private void submit() {

        nodeLocation=Node.NodeLocation.newBuilder()
                .setSerialNum(sn)
                .setLocation(mCheckedRoom)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetNodeLocation(nodeLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                PopUtil.hideSavePop(true,R.string.common_save_successfully);
                delayFinish();
            }

            @Override
            public void onFailure(int i) {
                // selecte is set only in initValues, so the failure path puts back the row that
                // was highlighted when the screen opened.
                mListAdapter.setSelected(selecte);
                mListAdapter.notifyDataSetInvalidated();
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
            }
        });
    }

    /**
     * 延时关闭activity
     */
    private void delayFinish(){
        // Waits 1300 ms, then closes on the main thread, after the success popup has been shown.
        Observable.timer(1300,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                finish();
            }
        });
    }
}
