/*
 * Binds each node entry to a row that shows an icon for the node's model and link state, its
 * location or a default name, its parent's name and a count of online versus total devices. Icons
 * are looked up by name at run time. EMUtils turns the model and serial into a display key, and
 * getResId appends a state suffix, falling back to a generic image when no match exists. Device
 * counts come from a second list matched by serial; updata replaces both lists together. Row taps
 * go to the RecyclerItemClick set by the owner.
 */
package com.obrelor.old.router.Anew.EasyMesh.MoreNode;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.R;
import com.obrelor.old.router.view.TopologicalNewView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class MoreNodeAdapter extends RecyclerView.Adapter<MoreNodeAdapter.MoreNovaListHolder> {

    private final int MPP = 1;
    private Context mContext;
    private String mDefaultName;

    /**
     * Rows to show, one per node. The list is null until the first updata call, so the list starts
     * empty.
     */
    private List<TopologicalNewView.NodeMoreInfo> datas;

    private List<MeshNodeNumBean> meshNodeBeanList;

    /**
     * Must be set before any row is tapped, because the row listener calls it without a null
     * check.
     */
    private RecyclerItemClick mItemClick;

    public void setItemClick(RecyclerItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public MoreNodeAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MoreNovaListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.em_more_item, parent, false);
        return new MoreNovaListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreNodeAdapter.MoreNovaListHolder holder, int position) {
        Node.MxpInfo info = datas.get(position).nodeInfo;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time instead of the position it was bound at,
                // so the value stays current after rows move.
                mItemClick.onClick(v, holder.getAdapterPosition());
            }
        });

        String model = info.getMode();
        String sn = info.getSerialNum();
        String mnodeLocation = info.getLocation();

        // Role 1 selects the gateway default string and every other role selects the plain node
        // default. The name is shown only when the node has no location.
        if (info.getRole() == 1) {
            mDefaultName = mContext.getString(com.obrelor.resource.R.string.nova_defalut_gateway_node_name);
        } else {
            mDefaultName = mContext.getString(com.obrelor.resource.R.string.nova_defalut_node_name);
        }

        String modelDisp = EMUtils.getEasyMeshRes(model, sn);
        // A wired uplink always shows the _good icon, whatever the status or signal. Otherwise
        // status 0 shows _offline, and any other status is graded by signal.
        if (info.getAssocUp().hasWiredEn() && info.getAssocUp().getWiredEn()) {
            int resid = getResId(modelDisp, "_good");
            holder.ivNodeType.setImageResource(resid);

        } else {
            if (info.getStatus() == 0) {
                int resid = getResId(modelDisp, "_offline");
                holder.ivNodeType.setImageResource(resid);
            } else {
                setSignalLevel(holder.ivNodeType, info.getAssocUp().getWl5GRssi(), info.getAssocUp().getWl2GRssi(), modelDisp);
            }

        }
        //获取节点位置
        holder.tvNodeLocation.setText(TextUtils.isEmpty(mnodeLocation) ? mDefaultName : mnodeLocation);

        holder.tvNodeParent.setText(String.format("%s: %s", mContext.getString(com.obrelor.resource.R.string.em_home_parent_node), datas.get(position).parentName));

        int[] num = getConnectNodeDevNum(sn);

        // Example: with 3 online of 12 devices, the first occurrence of the text "3" in the
        // formatted string gets the accent colour.
        String numStr = mContext.getString(com.obrelor.resource.R.string.em_home_node_list_dev, num[0], num[1]);
        String onlineNum = String.valueOf(num[0]);
        int start = numStr.indexOf(onlineNum);
        SpannableString spannableString = new SpannableString(numStr);
        ForegroundColorSpan fc = new ForegroundColorSpan(mContext.getResources().getColor(R.color.em_color));
        spannableString.setSpan(fc, start, start + onlineNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvNodeAllDev.setText(spannableString);
    }


    /**
     * Returns {online, total} for the first entry matching the serial, or {0, 0} when the list is
     * null or has no match.
     */
    private int[] getConnectNodeDevNum(String Sn) {
        int[] num = {0, 0};
        if (meshNodeBeanList != null) {
            for (int i = 0; i < meshNodeBeanList.size(); i++) {
                if (Sn.equals(meshNodeBeanList.get(i).getSn())) {
                    num[0] = meshNodeBeanList.get(i).getOnlineNum();
                    num[1] = meshNodeBeanList.get(i).getAllNum();
                    break;
                }
            }
        }
        return num;
    }


    /**
     * Grades by w5 when it is negative, otherwise by w2; a non-negative value counts as no
     * reading. A value of -65 or above gives _good, -66 to -75 gives _normal, and anything lower
     * gives _trouble. Example: w5 = 0 and w2 = -70 give _normal; with both non-negative the result
     * is _trouble.
     */
    private void setSignalLevel(ImageView iv, int w5, int w2, String modelDisp) {
        int resid;
        if (w5 < 0) {
            if (w5 >= -65) {
                resid = getResId(modelDisp, "_good");
            } else if (w5 >= -75) {
                resid = getResId(modelDisp, "_normal");
            } else {
                resid = getResId(modelDisp, "_trouble");
            }
        } else {
            if (w2 < 0) {
                if (w2 >= -65) {
                    resid = getResId(modelDisp, "_good");
                } else if (w2 >= -75) {
                    resid = getResId(modelDisp, "_normal");
                } else {
                    resid = getResId(modelDisp, "_trouble");
                }
            } else {
                resid = getResId(modelDisp, "_trouble");
            }
        }
        iv.setImageResource(resid);
    }

    private int getResId(String modelDisp, String index) {
        // Looks up a mipmap named "em_ic_" + modelDisp + suffix. getIdentifier returns 0 when no
        // such image exists, which triggers the em_ic_other_offline fallback.
        int id = mContext.getResources().getIdentifier("em_ic_" + modelDisp + index, "mipmap", mContext.getPackageName());
        if (id == 0) {
            return mContext.getResources().getIdentifier("em_ic_other_offline", "mipmap", mContext.getPackageName());
        }
        return id;
    }


    @Override
    public int getItemCount() {
        if (datas == null) return 0;
        return datas.size();
    }

    /**
     * Keeps both lists by reference and redraws every row. Later changes to the caller's lists
     * appear only after another notify.
     */
    public void updata(List<TopologicalNewView.NodeMoreInfo> mxpInfos,List<MeshNodeNumBean> bean) {
        this.datas = mxpInfos;
        this.meshNodeBeanList = bean;
        this.notifyDataSetChanged();
    }

    public class MoreNovaListHolder extends RecyclerView.ViewHolder {
        TextView tvNodeLocation;
        TextView tvNodeParent;
        TextView tvNodeAllDev;
        ImageView ivNodeType;

        public MoreNovaListHolder(@NonNull View itemView) {
            super(itemView);
            ivNodeType = itemView.findViewById(R.id.iv_node_type);
            tvNodeLocation = itemView.findViewById(R.id.tv_node_location);
            tvNodeParent = itemView.findViewById(R.id.tv_node_parent);
            tvNodeAllDev = itemView.findViewById(R.id.tv_node_all_dev);
        }

    }


    public interface RecyclerItemClick {
        void onClick(View v, int position);
    }
}
