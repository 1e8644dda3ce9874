/*
 * Lets the user pick a forwarding protocol from two parallel string arrays: names for display and
 * values for matching. The caller supplies "inport" and "outport" protocol values. When both match
 * and appear among the values, that row starts checked. Tapping a row returns its position with
 * result code 1001 and closes the screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshPort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

import java.util.Arrays;

public class PortProtocalActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    @Bind(R.id.mesh_port_protocal_list)
    ListView mListView;

    private PortProtocalAdapter mProtocalAdapter;

    /**
     * Parallel arrays: entry i of protocalNames labels entry i of protocalValues. The row count
     * comes from the names and lookups use the values, so both arrays need the same length.
     */
    String[] protocalNames;
    String[] protocalValues;

    /**
     * An empty string matches no value, so no radio button is checked.
     */
    private String currentProtocal = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_port_protocal_list);
        ButterKnife.bind(this);
        tvTitleName.setText(R.string.mesh_setting_port_forwarding_protocol_title);
        ivBarMenu.setVisibility(View.INVISIBLE);
        protocalNames = getResources().getStringArray(R.array.protocal_list);
        protocalValues = getResources().getStringArray(R.array.protocal_list_val);
        Intent intent = getIntent();
        String inProto = intent.getStringExtra("inport");
        String outProto = intent.getStringExtra("outport");
        // Both extras must be present, because equals is called on inport. If the two differ, or
        // their shared value is not listed, currentProtocal stays empty and nothing is
        // preselected.
        if(inProto.equals(outProto) && Arrays.asList(protocalValues).contains(inProto)) {
            currentProtocal = inProto;
        }
        mProtocalAdapter = new PortProtocalAdapter(this);
        mListView.setAdapter(mProtocalAdapter);
    }

    @Override
    protected void initViews() {

    }


    @OnClick(R.id.iv_gray_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                this.finish();
                break;
        }
    }


    @OnItemClick(R.id.mesh_port_protocal_list)
    public void onItemClick(int position) {
        // Records the choice and redraws so the tapped radio shows as checked before the screen
        // closes.
        currentProtocal = protocalValues[position];
        mProtocalAdapter.notifyDataSetInvalidated();
        Intent intent = new Intent();
        intent.putExtra("port_position",position);
        // The caller receives result code 1001 with the row position in "port_position", not the
        // protocol value itself.
        this.setResult(1001,intent);
        this.finish();
    }

    public class PortProtocalAdapter extends BaseAdapter{

        private LayoutInflater mInflater;

        public PortProtocalAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return protocalNames.length;
        }

        /**
         * Rows are identified only by position, so getItem and getItemId carry no data.
         */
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
            ViewHolder viewHolder;
            if(convertView == null) {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.mesh_item_port_protocal,null);
                viewHolder.description = (TextView) convertView.findViewById(R.id.mesh_port_protocal_desc);
                viewHolder.radioButton = (RadioButton) convertView.findViewById(R.id.mesh_item_protocal_radio);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.description.setText(protocalNames[position].toString());
            // The explicit unchecking matters because recycled rows keep their previous checked
            // state.
            if(currentProtocal.equals(protocalValues[position])){
                viewHolder.radioButton.setChecked(true);
            }else {
                viewHolder.radioButton.setChecked(false);
            }
            return convertView;
        }
    }

    /**
     * Holds a row's label and radio button so recycled rows avoid repeated lookups.
     */
    private class ViewHolder {
        TextView description;
        RadioButton radioButton;
    }
}
