/*
 * Lists URL strings, each row showing the text and a remove icon. Remove taps are reported by
 * position to a listener set through setRemoveOnClick; row taps go through the base adapter.
 */
package com.obrelor.old.router.view.recycleviewUtils.New;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;

import java.util.ArrayList;

public class ParentUrlAdapter extends RecyclerViewBaseAdapter<ParentUrlAdapter.StringViewHolder, String>{

    public interface OnClickeRemoveItem{
        void RemoveClick(int Postion);
    }

    private OnClickeRemoveItem onClickeRemoveItem;

    public void setRemoveOnClick(OnClickeRemoveItem onClickeRemoveItem) {
        this.onClickeRemoveItem = onClickeRemoveItem;
    }

    public ParentUrlAdapter(ArrayList<String> datas, Context mContext) {
        super(datas, mContext);
    }

    @Override
    protected void bindView(StringViewHolder holder, int position) {
        holder.url.setText(datas.get(position));
        // The listener is checked at bind time, so one set later reaches only rows bound
        // afterwards; the position is captured then too, and can go stale if the list changes
        // without a rebind.
        if (onClickeRemoveItem != null)
            holder.removeBtn.setOnClickListener(v -> onClickeRemoveItem.RemoveClick(position));
    }


    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        return new StringViewHolder(mLayoutInflater.inflate(R.layout.new_item_parent_url, parentView, false));
    }

    public class StringViewHolder extends RecyclerView.ViewHolder{

        TextView url;
        ImageView removeBtn;

        public StringViewHolder(View view) {
            super(view);
            url = view.findViewById(R.id.id_parent_url_text);
            removeBtn = view.findViewById(R.id.id_parent_url_remove);
        }
    }
}
