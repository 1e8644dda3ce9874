/*
 * Inflates rows from ms_control_dev_item and finds an icon and a name view in each holder.
 * getItemCount reports a fixed 10 rows, and onBindViewHolder writes nothing, so each row shows the
 * layout as inflated.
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

public class ControlDevAdapter extends RecyclerView.Adapter<ControlDevAdapter.DevHolder> {
    private Context context;
    private final int MAX_COUNT = 22;
    private RecyclerItemClick itemClickListener;

    public void setItemClickListener(RecyclerItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ControlDevAdapter(Context context) {
        this.context = context;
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
        // The count is constant and does not depend on any data.
        return 10;
    }

    /**
     * Holds the icon and name views found once per inflated row, so later use needn't search the
     * view tree.
     */
    public class DevHolder extends RecyclerView.ViewHolder {
        ImageView mDevIcon;
        TextView mDevName;

        public DevHolder(View itemView) {
            super(itemView);
            mDevIcon = itemView.findViewById(R.id.control_dev_icon);
            mDevName = itemView.findViewById(R.id.control_dev_name);
        }
    }

    public interface RecyclerItemClick {
        void itemAddClick();

        void itemRemoveClick();
    }
}
