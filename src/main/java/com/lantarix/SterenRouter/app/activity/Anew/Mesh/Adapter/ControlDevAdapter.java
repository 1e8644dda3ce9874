/*
 * Supplies a RecyclerView with device rows, each inflated from ms_control_dev_item and wrapped in
 * a DevHolder whose icon and name views ButterKnife binds when the holder is built.
 * onCreateViewHolder inflates against the parent without attaching, so the RecyclerView can add
 * the row itself. The row count comes from getItemCount alone, not from a data list.
 * setItemClickListener stores a RecyclerItemClick for add and remove actions.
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

public class ControlDevAdapter extends RecyclerView.Adapter<ControlDevAdapter.DevHolder>{
    private Context context;
    private ControlDevAdapter.RecyclerItemClick itemClickListener;
    private final int MAX_COUNT = 22;

    public ControlDevAdapter(Context context){
        this.context = context;
    }

    public interface RecyclerItemClick{
        void itemAddClick();
        void itemRemoveClick();
    }

    public void setItemClickListener(RecyclerItemClick itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public DevHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_control_dev_item, parent, false);
        return new DevHolder(view);
    }

    @Override
    public void onBindViewHolder(DevHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10 whatever the data, so the list always lays out ten rows.
        return 10;
    }

    public class DevHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.control_dev_icon)
        ImageView mDevIcon;
        @Bind(R.id.control_dev_name)
        TextView mDevName;
        /**
         * Binding in the constructor fills the view fields once per holder, when
         * onCreateViewHolder inflates the row, so binds of recycled holders reuse them.
         */
        public DevHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
