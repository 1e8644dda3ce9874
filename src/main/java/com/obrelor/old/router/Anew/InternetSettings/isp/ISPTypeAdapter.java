/*
 * Shows ISP name strings in a RecyclerView, each with a radio icon, and keeps a single selection
 * in idx. A row click stores its position, calls the owner's listener and redraws all rows.
 * setItemChecked lets the owner set the selection from outside, and -1 leaves every row unchecked.
 */
package com.obrelor.old.router.Anew.InternetSettings.isp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;

import java.util.ArrayList;

public class ISPTypeAdapter extends RecyclerViewBaseAdapter<ISPTypeAdapter.ViewHolder, String> {


    private Context mContext;
    /**
     * Position of the checked row. As an int field it starts at 0, so the first row shows as
     * checked until setItemChecked is called.
     */
    private int idx;

    public ISPTypeAdapter(ArrayList<String> mData, Context mContext) {
        super(mData, mContext);
        this.mContext = mContext;
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.mTvIsp.setText(datas.get(position));
        holder.mIvCheck.setBackgroundResource(idx == position ? R.mipmap.mesh_radio_checked : R.mipmap.mesh_radio_normal);
    }

    @Override
    protected void bindClick(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            // idx is updated before the listener runs and before the redraw, so the redrawn rows
            // already reflect the new pick.
            idx = position;
            if (itemOnClickListener != null) {
                itemOnClickListener.ItemClick(holder.itemView, position);
            }
            // A full refresh is used because the previously checked row also has to be redrawn as
            // unchecked.
            notifyDataSetChanged();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_isp_new_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setItemChecked(int idx) {

        this.idx = idx;
        // A value of -1 matches no position, so every row is drawn unchecked.
        notifyDataSetChanged();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvIsp;
        ImageView mIvCheck;

        public ViewHolder(View view) {
            super(view);
            mTvIsp = view.findViewById(R.id.tv_isp_name);
            mIvCheck = view.findViewById(R.id.iv_check);
            view.setTag(true);
        }
    }
}
