/*
 * Binds offline APInfo rows to list items with an icon, name, model, offline label, checkbox and
 * delete button. It reads from a list reference that updata replaces. Clicks go to one
 * ClickListener as (view, action code, position): 0 for the checkbox, 2 for delete, and 1 for a
 * row tap, which is wired only for rows in set mode.
 */
package com.obrelor.old.router.Anew.G0.APOffline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.G0.APList.APInfo;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class RecyclerViewDeleteAdapter extends RecyclerView.Adapter<RecyclerViewDeleteAdapter.MyViewHolder> {

    private Context mContext;
    private List<APInfo> apList;
    private CustomRecyclerView recyclerView;
    private ClickListener mClickListener;
    public RecyclerViewDeleteAdapter(Context context, CustomRecyclerView recyclerView, List<APInfo> data,
                                     ClickListener clickListener) {
        mContext = context;
        // Held by reference, so the fragment's changes to tAPs show after the next refresh.
        apList = data;
        this.recyclerView = recyclerView;
        mClickListener =clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.g0_item_remove, null, false);
        return new MyViewHolder(view);
    }

    public void updata(List<APInfo> apList){
        this.apList=apList;
        // Redraws every row; no per-item change notifications are sent.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final APInfo info = apList.get(position);
        String pName=Utils.getG0ProductType(info.getModel());
        // "unknown" gets the fixed offline icon; any other type is looked up as a mipmap named by
        // a fixed prefix plus that type.
        if (pName.equals("unknown")){
            holder.apIcon.setImageResource(R.mipmap.tenda_unkown_offline);
        }else {
            holder.apIcon.setImageResource(mContext.getResources().getIdentifier("tenda_"+pName,"mipmap",mContext.getPackageName()));
        }
        // A null or empty name falls back to the model string.
        holder.apName.setText(info.getName() == null || info.getName().isEmpty() ? info.getModel() : info.getName());
        // The fragment supplies only rows with online status 0, so the offline label is fixed.
        holder.apOnline.setText(com.obrelor.resource.R.string.home_page_device_status_offline);
        holder.apType.setText(info.getModel());

        if (info.isSet()) {
            holder.cb.setVisibility(View.VISIBLE);
        } else {
            holder.cb.setVisibility(View.GONE);
        }

        holder.cb.setChecked(info.isSelect());
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the recycler view to its normal state before reporting the delete with
                // code 2.
                recyclerView.backToNormal();
                mClickListener.onClick(v,2,position);
            }
        });

        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onClick(v,0,position);
            }
        });

        if (info.isSet()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.isSet()) {
                        // Flips the visible checkbox; the fragment's handler for code 1 flips the
                        // row's select flag to match.
                        holder.cb.setChecked(holder.cb.isChecked() ? false : true);
                        mClickListener.onClick(v,1,position);
                    }
                }
            });
        }

    }
    public interface ClickListener{
        void onClick(Object... arg);
    }

    @Override
    public int getItemCount() {
        return apList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the item's child views once per holder, so binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView apIcon;
        TextView apName;
        TextView apType;
        TextView apOnline;
        CheckBox cb;
        TextView tvDelete;
        public MyViewHolder(View itemView) {
            super(itemView);
            apIcon = (ImageView) itemView.findViewById(R.id.file_icon);
            apName = (TextView) itemView.findViewById(R.id.tv_ap_name);
            apOnline = (TextView) itemView.findViewById(R.id.tv_ap_onlie);
            apType = (TextView) itemView.findViewById(R.id.tv_detail_type);
            cb = (CheckBox) itemView.findViewById(R.id.checkbox);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }

}
