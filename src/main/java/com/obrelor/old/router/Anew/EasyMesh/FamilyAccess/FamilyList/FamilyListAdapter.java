/*
 * Binds each parental-control rule to a row that shows its name and a switch icon, and passes taps
 * on to two listeners that the activity sets. A row tap reports its position through IItemClick. A
 * switch tap reports the opposite of the rule's bound state through IChangeClick and leaves the
 * change itself to the listener.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.FamilyList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;

public class FamilyListAdapter extends RecyclerViewBaseAdapter<FamilyListAdapter.FamilyHolder, Family.familyRule> {

    /**
     * Both listeners must be set before rows can be tapped; the click handlers call them without a
     * null check.
     */
    private IChangeClick mChangeClick;
    private IItemClick mItemClick;
    public FamilyListAdapter(Context context, ArrayList<Family.familyRule> list){
        super(list,context);
    }

    @Override
    public FamilyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.em_item_family_rule_layout,parent,false);
        return new FamilyHolder(view);
    }

    @Override
    public void bindView(FamilyHolder holder, int position) {
        Family.familyRule familyRule = datas.get(position);
        // A restricted value of 1 counts as blocked and shows the on icon; any other value shows
        // the off icon.
        boolean isBlock = familyRule.getRestricted() == 1;
        holder.mRuleSwitch.setImageResource(isBlock?R.mipmap.em_ic_switch_on:R.mipmap.em_ic_switch_off);
        holder.mRuleName.setText(familyRule.getName());
    }

    @Override
    protected void bindClick(FamilyHolder holder, int position) {
        // The state is read when the row is bound, so the switch reports the inverse of what the
        // row shows; e.g. a row bound with restricted 1 reports isOpen false.
        boolean isBlock = datas.get(position).getRestricted() == 1;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time and stays the same until the row is bound
                // again.
                mItemClick.onClick(v,position);
            }
        });
        holder.mRuleSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeClick.onChange(!isBlock,position);
            }
        });


    }


    public void setItemClick(IItemClick itemClick) {
        mItemClick = itemClick;
    }

    public void setChangeClick(IChangeClick changeClick) {
        mChangeClick = changeClick;
    }

    public interface IChangeClick{
        void onChange(boolean isOpen,int position);
    }

    public interface IItemClick{
        void onClick(View v,int position);
    }

    /**
     * Looks up the name text and the switch image once per holder, so each bind reuses them.
     */
    public class FamilyHolder extends RecyclerView.ViewHolder {
        TextView mRuleName;
        ImageView mRuleSwitch;
        public FamilyHolder(View itemView) {
            super(itemView);
            mRuleName = itemView.findViewById(R.id.tv_family_rule_name);
            mRuleSwitch = itemView.findViewById(R.id.rule_switch);
        }
    }
}
