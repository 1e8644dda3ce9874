/*
 * Shows priority devices as swipeable rows whose revealed delete button reports the row position
 * to a listener. bindView only enables swiping. bindClick wires tvDelete to pass the position to
 * ItemDeleteClickListener and then close the swipe menu. The activity sets the listener before
 * attaching the adapter. It handles the callback by removing the entry and calling update.
 */
package com.obrelor.old.router.Anew.EasyMesh.Priority;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.EasyMesh.widget.SwipeMenuLayout;
import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class PriorityListAdapter extends RecyclerViewBaseAdapter<PriorityListAdapter.PriorityHolder, OlHostDev> {

    public PriorityListAdapter(Context context, ArrayList<OlHostDev> datas) {
        super(datas, context);
    }

    @Override
    public PriorityHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_priority_device, parent, false);
        return new PriorityHolder(inflate);
    }

    @Override
    public void bindView(PriorityHolder holder, int position) {
        holder.swipeMenuLayout.setSwipeEnable(true);
    }

    @Override
    protected void bindClick(PriorityHolder holder, int position) {
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any row is tapped; the activity does this in
                // initView. The position is the one captured when the row was bound.
                itemDeleteClickListener.click(position);
                // Closing after the callback returns the row to its unswiped state, so it does not
                // stay open.
                holder.swipeMenuLayout.smoothClose();
            }
        });
    }

    /**
     * Holds the delete button and the swipe layout from item_priority_device.
     */
    public class PriorityHolder extends RecyclerView.ViewHolder {
        TextView tvDelete;
        SwipeMenuLayout swipeMenuLayout;

        public PriorityHolder(View itemView) {
            super(itemView);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            swipeMenuLayout = itemView.findViewById(R.id.swipe_menu);
        }
    }

    private ItemDeleteClickListener itemDeleteClickListener;

    public void setItemDeleteClickListener(ItemDeleteClickListener itemDeleteClickListener) {
        this.itemDeleteClickListener = itemDeleteClickListener;
    }

    public interface ItemDeleteClickListener {
        void click(int position);
    }
}
