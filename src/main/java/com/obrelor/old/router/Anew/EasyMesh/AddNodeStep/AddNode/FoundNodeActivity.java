/*
 * Shows the free nodes found by a scan as a single-choice list and starts the add flow for the
 * chosen one. The node list arrives as a serializable intent extra. initView copies each node's
 * serial into a list in the same order and gives both lists to the adapter. The adapter keeps the
 * selected row in idx, and the Add button passes that row's serial to AddNodeActivity and closes
 * this screen.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddNode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.HowAddNode.CheckSNActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityFoundNodeBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FoundNodeActivity extends EasyMeshBaseActivity<BasePresenter> {

    /**
     * Intent extra key under which the caller puts a Node.FreeNodeList.
     */
    public static final String KEY_FREE_NODE = "key_free_node";

    private Node.FreeNodeList freeNodeList;
    private ListAdapter mAdapter;
    private EmActivityFoundNodeBinding mBinding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding =  EmActivityFoundNodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        String model = NetWorkUtils.getInstence().getBaseInfo().model;
        boolean axLike =false;
        // For the Ax MTK and RTK model series the screen labels nodes by MAC instead of serial
        // number; getView repeats this check for each row.
        if( Utils.isAxMtkSeries(model)|| Utils.isAxRtkSeries(model))
            axLike =true;
        mBinding.header.tvTitleName.setText(R.string.em_add_scan_find);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        mBinding.tvCheckSn.setText(axLike ? R.string.em_add_scan_mac_title : R.string.em_add_scan_sn);
        mBinding.btnAdd.setOnClickListener(this::clickAdd);
        mBinding.btnCancel.setOnClickListener(view -> finish());
        freeNodeList = (Node.FreeNodeList) getIntent().getSerializableExtra(KEY_FREE_NODE);
        LogUtil.d(TAG, "发现游离节点:" + freeNodeList);
        mAdapter = new ListAdapter(mContext);
        // Serials are copied in list order, so index i in snList and in the free-node list refer
        // to the same node; getView and getSelect rely on this.
        List<String> snList = new ArrayList<>(freeNodeList.getFreeNodeCount());
        for (Node.FreeNode node : freeNodeList.getFreeNodeList()) {
            snList.add(node.getSn());
        }
        mAdapter.refreshData(snList, freeNodeList.getFreeNodeList());
        mBinding.lvFoundNode.setAdapter(mAdapter);
        // The check-SN link opens CheckSNActivity without closing this screen.
        mBinding.tvCheckSn.setOnClickListener(view -> startActivity(new Intent(mContext, CheckSNActivity.class)));
    }


    /**
     * Sends the selected row's serial, not its MAC, even when rows show MACs; finishing here means
     * going back from the add screen does not return to this list.
     */
    private void clickAdd(View view) {
        //select sn
        Intent intent = new Intent(mContext, AddNodeActivity.class);
        intent.putExtra(AddNodeActivity.KEY_SN, mAdapter.getSelect());
        startActivity(intent);
        finish();
    }

    /**
     * Holds one row's views in the row's tag, so reused rows skip findViewById.
     */
    private static final class ViewHolder {
        public TextView mTvSN;
        public ImageView mIvChecked;
    }

    /**
     * Adapter over the two matching serial and free-node lists, with one selected position.
     */
    public class ListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private List<String> snList;
        private List<Node.FreeNode> freeNodeList;
        /**
         * Selected position; it starts at 0, so the first row is selected until another is tapped.
         */
        private int idx;

        public ListAdapter(Context context) {
            //Use the LayoutInflater to convert the em_item_free_node_layout xml into a View
            this.mInflater = LayoutInflater.from(context);
        }
        public int getCount() {
            return snList == null ? 0 : snList.size();
        }

        public long getItemId(int position) {
            return position;
        }

        public Object getItem(int position) {
            return snList.get(position);
        }

        public void refreshData(List<String> snList, List<Node.FreeNode> freeNodeList) {
            this.snList = snList;
            this.freeNodeList = freeNodeList;
            notifyDataSetChanged();
        }

        /**
         * Needs a non-empty list, since it reads snList at idx directly.
         */
        public String getSelect() {
            return snList.get(idx);
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
                /*We need to get the best view (re-used if possible) and then
                 * retrieve its corresponding ViewHolder, which optimizes lookup efficiency
                 */
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(com.obrelor.old.router.R.layout.em_item_free_node_layout, null);
                holder = new ViewHolder();
                holder.mTvSN = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.tv_sn);
                holder.mIvChecked = (ImageView) convertView.findViewById(com.obrelor.old.router.R.id.iv_checked);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String model = NetWorkUtils.getInstence().getBaseInfo().model;
            boolean axLike =false;
            if( Utils.isAxMtkSeries(model)|| Utils.isAxRtkSeries(model))
                axLike =true;
            int labelColor = axLike ? com.obrelor.old.router.R.color.em_item_label_999_color
                    : com.obrelor.old.router.R.color.em_item_label_666_color;
            holder.mTvSN.setTextColor(ContextCompat.getColor(mContext,labelColor));
            String sn = snList.get(position);
            // The MAC comes from the free-node list at the same position and is upper-cased with
            // the default locale.
            String mac = freeNodeList.get(position).getMac().toUpperCase(Locale.getDefault());
            holder.mTvSN.setText(axLike ? String.format("MAC: %s", mac) : String.format("SN: %s", sn));
            holder.mIvChecked.setImageResource(
                    (position == idx) ? com.obrelor.old.router.R.mipmap.em_ic_pop_checked
                            : com.obrelor.old.router.R.mipmap.em_ic_pop_unchecked);
            // Only the check icon changes the selection; a tap sets idx and redraws all rows, so
            // only the tapped row shows as checked.
            holder.mIvChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d(TAG, "click position = " + v.getTag());
                    idx = position;
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}
