/*
 * Lets the user pick a location name for one mesh node and saves it to the device. initValues
 * builds a name list that depends on the locale, preselects the row that matches the incoming
 * name, and binds the adapter. Tapping a row updates the highlighted index and the chosen name,
 * except row 0, which opens LocationCustomActivity instead. The header menu button sends the
 * chosen name and the node serial number through em_SetNodeLocation, and a saving popup reports
 * the outcome.
 */
package com.obrelor.old.router.Anew.EasyMesh.NodeInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obrelor.old.router.Anew.Adapter.EmLocationListAdapter;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivitySelectLocationBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SelectLocationActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, AdapterView.OnItemClickListener {

    private EmActivitySelectLocationBinding mBinding;
    private EmLocationListAdapter mListAdapter;
    /**
     * Row labels shown in the list; index 0 is the custom-name entry in both locale variants.
     */
    private List<String> mNameList;
    /**
     * Name that submit sends; it stays empty if the incoming name matches no row and no row other
     * than 0 is tapped.
     */
    private String mCheckedRoom = "";
    /**
     * Current node location from the "Select" extra, used only to find the initial row.
     */
    private String location = "";
    /**
     * Node serial number from the "SN" extra; it is sent with the location and passed on to the
     * custom-name screen.
     */
    private String sn = "";
    private Node.NodeLocation nodeLocation;
    /**
     * Index of the highlighted row, or -1 when there is none; onResume reapplies it to the
     * adapter.
     */
    private int selecte = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivitySelectLocationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        sn = getIntent().getStringExtra("SN");
        location = getIntent().getStringExtra("Select");
        mBinding.header.tvTitleName.setText(R.string.mesh_node_location);
        mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.em_color));
        mBinding.header.tvBarMenu.setVisibility(View.VISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.lvLocationList.setOnItemClickListener(this);
        mNameList = new ArrayList<>();
        Locale systemLanguage = Utils.getCurrentUseLanguageLocale();
        // Chinese locales, mainland or traditional, get an 18-entry list and all others get a
        // 21-entry list with different presets. The same index can therefore name different rooms
        // in each list; only index 0 means the same in both.
        if (Utils.isInland(systemLanguage) || Utils.isTraditional(systemLanguage)) {
            //中文名字
            String[] names1 = new String[]{
                    getString(R.string.internet_advance_custom),
                    getString(R.string.add_device_position_living_room),
                    getString(R.string.mesh_node_location_ch2),
                    getString(R.string.mesh_node_location_ch3),
                    getString(R.string.mesh_node_location_ch4),
                    getString(R.string.mesh_node_location_2),
                    getString(R.string.add_device_position_room),
                    getString(R.string.add_device_position_study_room),
                    getString(R.string.add_device_position_dining_room),
                    getString(R.string.mesh_node_location_8),
                    getString(R.string.mesh_node_location_9),
                    getString(R.string.add_device_position_guest_room),
                    getString(R.string.mesh_node_location_11),
                    getString(R.string.add_device_position_kitchen_room),
                    getString(R.string.add_device_position_main_bedroom),
                    getString(R.string.mesh_node_location_17),
                    getString(R.string.mesh_node_location_18),
                    getString(R.string.mesh_node_location_19),
            };
            mNameList.addAll(Arrays.asList(names1));
        } else {  //以外语言
            String[] names1 = new String[]{
                    getString(R.string.internet_advance_custom),
                    getString(R.string.mesh_node_location_1),
                    getString(R.string.mesh_node_location_2),
                    getString(R.string.add_device_position_shower_room),
                    getString(R.string.add_device_position_room),
                    getString(R.string.add_device_position_study_room),
                    getString(R.string.add_device_position_dining_room),
                    getString(R.string.mesh_node_location_7),
                    getString(R.string.mesh_node_location_8),
                    getString(R.string.mesh_node_location_9),
                    getString(R.string.add_device_position_guest_room),
                    getString(R.string.mesh_node_location_11),
                    getString(R.string.add_device_position_kitchen_room),
                    getString(R.string.mesh_node_location_13),
                    getString(R.string.mesh_node_location_14),
                    getString(R.string.mesh_node_location_15),
                    getString(R.string.add_device_position_main_bedroom),
                    getString(R.string.mesh_node_location_17),
                    getString(R.string.mesh_node_location_18),
                    getString(R.string.mesh_node_location_19),
                    getString(R.string.mesh_node_location_20),
            };
            mNameList.addAll(Arrays.asList(names1));
        }

        // Finds the first row whose label equals the incoming name. If location equals the third
        // label, selecte becomes 2 and mCheckedRoom takes that label. With no match or a null
        // location, selecte ends at -1 and mCheckedRoom keeps its initial value.
        for (String  s1 : mNameList) {
            if(s1.equals(location)){
                selecte = mNameList.indexOf(location);
                mCheckedRoom = location;
                break;
            }
            else {
                selecte = -1;
            }
        }
        mListAdapter = new EmLocationListAdapter(mNameList, mContext);
        mBinding.lvLocationList.setAdapter(mListAdapter);
        mListAdapter.setSelected(selecte);
        mBinding.header.tvBarMenu.setOnClickListener(this);
    }



    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the highlight to selecte on return, which undoes the row-0 highlight left by
        // onItemClick, because tapping row 0 never updates selecte.
        mListAdapter.setSelected(selecte);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            submit();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The saved name is the row's displayed text, so the localized label is stored, not an
        // index.
        TextView mTvItemName = view.findViewById(com.obrelor.old.router.R.id.location_list_item_name);
        mListAdapter.setSelected(position);
        // Row 0 opens the custom-name screen with the serial number and returns early, leaving
        // selecte and mCheckedRoom unchanged.
        if(position==0){
            Intent intent = new Intent(mContext,LocationCustomActivity.class);
            intent.putExtra("SN",sn);
            startActivity(intent);
            return;
        }
        selecte=position;
        mCheckedRoom = mTvItemName.getText().toString();
    }

    /**
     * mCheckedRoom starts as the preselected location, if any, and changes when a row other
     * than 0 is tapped on this visit. The timestamp is in milliseconds since the
     * epoch.
     */
    private void submit() {
        // Built fresh on each menu click from the current sn and mCheckedRoom; sn and mCheckedRoom
        // must not be null here, since generated protobuf setters reject null. The listener below
        // either hides the saving popup with a success text or switches it to a failure text.
        nodeLocation = Node.NodeLocation.newBuilder()
                .setSerialNum(sn)
                .setLocation(mCheckedRoom)
                .setTimestamp(System.currentTimeMillis())
                .build();
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        mRequestService.em_SetNodeLocation(nodeLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtils.hideSavePop(true, R.string.common_save_success);
            }

            @Override
            public void onFailure(int errCode) {
                PopUtils.changeFailurePop(R.string.common_save_failed);
            }
        });
    }
    }
