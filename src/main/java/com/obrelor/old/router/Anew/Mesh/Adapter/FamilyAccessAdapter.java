/*
 * Lists family groups, each with its name and with a text and an icon that show whether the group
 * may reach the internet. A tap on the row goes to the RecyclerItemClick listener. A tap on the
 * icon goes to ItemImgClick, with the state the group should switch to. Data comes from the
 * constructor or from upData, which swaps the list and redraws every row.
 */
package com.obrelor.old.router.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

/**
 * 家庭分组Adapter
 */
public class FamilyAccessAdapter extends RecyclerView.Adapter<FamilyAccessAdapter.FamilyHolder> {
    private Context context ;
    private List<Family.familyRule> mFamilies ;
    private RecyclerItemClick recyclerItemClick ;

    /**
     * allow is the state the tap asks for, the opposite of the group's block flag when its row was
     * bound.
     */
    public interface ItemImgClick{
        void imgClick(boolean allow , int postion);
    }

    public interface RecyclerItemClick{
        void itemClick(View v , int position);
    }

    private ItemImgClick clickListener ;

    public void setRecyclerItemClick(RecyclerItemClick recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    public void setClickListener(ItemImgClick clickListener) {
        this.clickListener = clickListener;
    }

    public FamilyAccessAdapter(Context context, List<Family.familyRule> families) {
        this.context = context;
        this.mFamilies = families;
    }


    public  void upData(List<Family.familyRule> families){
        this.mFamilies = families ;
        notifyDataSetChanged();
    }

    @Override
    public FamilyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_family_access_item,parent,false);
        return new FamilyHolder(view);
    }

    @Override
    public void onBindViewHolder(final FamilyHolder holder, int position) {
        Family.familyRule familyRule = mFamilies.get(position);
        // Captured at bind time, so the icon listener reports the opposite of the state this row
        // was drawn with.
        final boolean block = familyRule.getBlock();
        // A blocked group shows the disallowed text with the play icon; an allowed group shows the
        // allowed text with the stop icon.
        if(block){
            holder.mInfo.setText(com.obrelor.resource.R.string.mesh_setting_family_disallow_access_internet);
            holder.mImg.setImageResource(R.mipmap.ic_normal_play);
        }else {
            holder.mInfo.setText(com.obrelor.resource.R.string.mesh_setting_family_allow_access_internet);
            holder.mImg.setImageResource(R.mipmap.ic_normal_stop);
        }
        holder.mName.setText(familyRule.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recyclerItemClick must be set before rows are tapped; the position is read at
                // tap time, so it follows any later moves.
                recyclerItemClick.itemClick(v,holder.getAdapterPosition());
            }
        });
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a rule with block true yields imgClick(true, position), a request
                // to allow access. clickListener must be set before the icon is tapped.
                clickListener.imgClick(!block,holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built before data arrives shows no rows.
        return mFamilies == null ?0 :mFamilies.size();
    }

    public class FamilyHolder extends RecyclerView.ViewHolder {

        TextView mName ;
        TextView mInfo ;
        ImageView mImg ;

        public FamilyHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.family_acc_item_name);
            mInfo = itemView.findViewById(R.id.family_acc_item_allow_info);
            mImg = itemView.findViewById(R.id.family_acc_item_img);
        }
    }
}
