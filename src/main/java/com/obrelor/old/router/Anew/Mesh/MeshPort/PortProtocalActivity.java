/*
 * Shows a single-choice list of protocol entries, loaded from two parallel string arrays, and
 * returns the index of the tapped row to the caller. The caller passes the inner and outer port
 * texts. When they are equal and match an entry in the value array, that entry starts out checked.
 * Tapping a row records its value, sets result code 1001 with the index under "port_position", and
 * closes the screen. The nested adapter reads the activity's arrays and current value directly, so
 * both must be set before the adapter is attached.
 */
package com.obrelor.old.router.Anew.Mesh.MeshPort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MeshActivityPortProtocalListBinding;
import com.obrelor.resource.R;

import java.util.Arrays;

/**
 * Describe:端口协议选择列表
 */
public class PortProtocalActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, AdapterView.OnItemClickListener {

    private MeshActivityPortProtocalListBinding mBinding;
    /**
     * Value whose row shows a checked radio button; it stays "" when no preset matches, so no row
     * is checked.
     */
    private String currentProtocal = "";

    /**
     * Display labels and their values are matched by index, so the two resource arrays must have
     * the same length and order.
     */
    String[] protocalDesc;
    String[] protocalVal;

    private PortProtocalAdapter mProtocalAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityPortProtocalListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_port_forwarding_protocol_title);
        mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.meshPortProtocalList.setOnItemClickListener(this);
        protocalDesc = getResources().getStringArray(com.obrelor.old.router.R.array.protocal_list);
        protocalVal = getResources().getStringArray(com.obrelor.old.router.R.array.protocal_list_val);

        String pin = getIntent().getStringExtra("inport");
        String pout = getIntent().getStringExtra("outport");
        // A preset is preselected only when both port texts are identical and appear in the value
        // array; for example, inner "21" with outer "22" leaves nothing checked.
        if (pin.equals(pout)) {
            if (Arrays.asList(protocalVal).contains(pin)) {
                currentProtocal = pin;
            }
        }
        mProtocalAdapter = new PortProtocalAdapter(PortProtocalActivity.this);
        mBinding.meshPortProtocalList.setAdapter(mProtocalAdapter);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Updating the value and invalidating the list redraws the radio buttons so that only the
        // tapped row is checked before the screen closes.
        currentProtocal = protocalVal[position];
        mProtocalAdapter.notifyDataSetInvalidated();
        Intent data = new Intent();
        // Only the index is returned, and the caller looks the value up again in the same arrays;
        // the 1001 result code is what PortRuleActivity checks for.
        data.putExtra("port_position", position);
        setResult(1001, data);
        finish();
    }


    public class PortProtocalAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public PortProtocalAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Row count follows the label array, and getView indexes the value array with the same
            // positions.
            return protocalDesc.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(com.obrelor.old.router.R.layout.mesh_item_port_protocal, null);
                holder.protocal = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.mesh_port_protocal_desc);
                holder.radio = (RadioButton) convertView.findViewById(com.obrelor.old.router.R.id.mesh_item_protocal_radio);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.protocal.setText(protocalDesc[position].toString());
            // Each redraw recomputes the checked state from currentProtocal, so a recycled row
            // never keeps a stale check.
            if (currentProtocal.equals(protocalVal[position])) {
                holder.radio.setChecked(true);
            } else {
                holder.radio.setChecked(false);
            }
            return convertView;
        }
    }

    private class ViewHolder {
        TextView protocal;
        RadioButton radio;
    }
}
