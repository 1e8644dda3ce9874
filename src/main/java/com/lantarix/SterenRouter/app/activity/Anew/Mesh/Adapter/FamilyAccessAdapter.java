/*
 * Lists family access rules in a RecyclerView, each row showing the rule's name, a text saying
 * whether internet access is blocked, and a toggle image. There are two listeners: a tap on the
 * row goes to RecyclerItemClick with the current position, and a tap on the image goes to
 * ItemImgClick with the block state the row would switch to. upData replaces the list and redraws
 * every row. The adapter reads the list it was given directly and shows no rows when it is null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyAccessAdapter extends RecyclerView.Adapter<FamilyAccessAdapter.FamilyHolder> {

    private Context context;
    private ItemImgClick clickListener;
    private RecyclerItemClick recyclerItemClick;
    /**
     * The list is kept by reference, so changes made to it elsewhere appear after the next notify.
     */
    private List<Family.familyRule> mFamilies;

    public FamilyAccessAdapter(Context context, List<Family.familyRule> mFamilies){
        this.context = context;
        this.mFamilies = mFamilies;
    }

    public void setRecyclerItemClick(RecyclerItemClick recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    public void setClickListener(ItemImgClick clickListener){
        this.clickListener = clickListener;
    }

    public void upData(List<Family.familyRule> mFamilies){
        this.mFamilies = mFamilies;
        notifyDataSetChanged();
    }

    @Override
    public FamilyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_family_access_item, parent, false);
        return new FamilyHolder(view);
    }

    @Override
    public void onBindViewHolder(final FamilyHolder holder, final int position) {
        Family.familyRule data = mFamilies.get(position);
        // allow holds getBlock(): when it is true the rule blocks access, so the row shows the
        // disallow text with the play icon; when it is false it shows the allow text with the stop
        // icon.
        final boolean allow = data.getBlock();
        if(allow){
            holder.mInfo.setText(R.string.mesh_setting_family_disallow_access_internet);
            holder.mImg.setImageResource(R.mipmap.ic_normal_play);
        }else {
            holder.mInfo.setText(R.string.mesh_setting_family_allow_access_internet);
            holder.mImg.setImageResource(R.mipmap.ic_normal_stop);
        }
        holder.mName.setText(data.getName());
        // Both listeners are replaced on every bind and are called without a null check, so
        // setRecyclerItemClick and setClickListener must be called before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerItemClick.itemClick(v,holder.getAdapterPosition());
            }
        });

        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the inverse of the state captured at bind time, the value the caller
                // should apply; for example, a rule with getBlock true reports false. The position
                // is read at click time.
                clickListener.imgClick(!allow, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return (mFamilies == null)?0:mFamilies.size();
    }

    public interface ItemImgClick{
        void imgClick(boolean allow, int position);
    }

    public interface RecyclerItemClick{
        void itemClick(View v, int position);
    }

    public class FamilyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.family_acc_item_icon)
        ImageView mIcon;
        @Bind(R.id.family_acc_item_name)
        TextView mName;
        @Bind(R.id.family_acc_item_allow_info)
        TextView mInfo;
        @Bind(R.id.family_acc_item_img)
        ImageView mImg;
        public FamilyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
