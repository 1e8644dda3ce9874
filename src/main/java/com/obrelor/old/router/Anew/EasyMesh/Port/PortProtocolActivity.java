/*
 * Shows a list of protocol entries and lets the user pick one, returning the chosen index to the
 * caller. Labels come from one string array and values from a parallel array, so row i stands for
 * portArr[i]. The row whose value equals currentProtocal gets the checked icon. That value is
 * preset in onCreate from the intent extras and reset on each tap. A tap then ends the activity
 * with RES_CODE and the row index.
 */
package com.obrelor.old.router.Anew.EasyMesh.Port;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityPortProtocolBinding;

import java.util.Arrays;

/**
 * 描述：协议端口
 */
public class PortProtocolActivity extends EasyMeshBaseActivity<BasePresenter> implements AdapterView.OnItemClickListener {

    public static final int REQ_CODE = 2300;
    /**
     * Used as the result code in place of RESULT_OK, so the caller must test for this value.
     */
    public static final int RES_CODE = 2301;
    private EmActivityPortProtocolBinding mBinding;
    private String[] portArr;
    private String[] portDesArr;
    private Adapter mProtocalAdapter;
    /**
     * Holds the portArr value whose row is drawn checked.
     */
    private String currentProtocal = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityPortProtocolBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        // The two arrays must stay parallel and portArr at least as long as portDesArr, because
        // getCount uses portDesArr's length and getView indexes portArr with the same position.
        portDesArr = getResources().getStringArray(R.array.em_protocal_list);
        portArr = getResources().getStringArray(R.array.em_protocal_list_val);

        // The caller must supply an inport extra, since equals is called on it.
        String inPort = getIntent().getStringExtra("inport");
        String outPort = getIntent().getStringExtra("outport");
        // A row is preselected only when both ports are equal and listed: for example, inport and
        // outport both "80" with "80" in portArr checks that row, while "80" and "8080" check
        // none.
        if (inPort.equals(outPort) && Arrays.asList(portArr).contains(inPort)) {
            currentProtocal = inPort;
        }
        mProtocalAdapter = new Adapter(mContext);
        mBinding.lvProtocol.setAdapter(mProtocalAdapter);
        mBinding.lvProtocol.setOnItemClickListener(this);
    }

    @Override
    protected void initPresenter() {

    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.em_port_mapping_protocol_port);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        currentProtocal = portArr[i];
        // Redraws the list so the new check mark shows before the activity closes.
        mProtocalAdapter.notifyDataSetInvalidated();
        Intent intent = new Intent();
        // Only the index is returned, so the caller must map it back through the same array order.
        intent.putExtra("port_position", i);
        setResult(RES_CODE, intent);
        finish();
    }

    public class Adapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public Adapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return portDesArr.length;
        }

        @Override
        public Object getItem(int i) {
            // The list works by position alone; onItemClick uses the index, so no item object or
            // id is needed.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates a row only when there is no recycled view; a recycled row reuses its holder
            // from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.em_item_port_protocal, null);
                holder.mTvProtocol = convertView.findViewById(R.id.tv_protocol_port);
                holder.mIvChecked = convertView.findViewById(R.id.iv_checked);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mTvProtocol.setText(portDesArr[i].toString());

            // The icon is set on every bind so a recycled row never keeps a stale check mark.
            if (currentProtocal.equals(portArr[i])) {
                holder.mIvChecked.setBackgroundResource(R.mipmap.em_ic_pop_checked);
            } else {
                holder.mIvChecked.setBackgroundResource(R.mipmap.em_ic_pop_unchecked);
            }

            return convertView;
        }
    }

    /**
     * Caches the row's text and icon views so getView avoids repeated findViewById calls.
     */
    private class ViewHolder {
        TextView mTvProtocol;
        ImageView mIvChecked;
    }
}
