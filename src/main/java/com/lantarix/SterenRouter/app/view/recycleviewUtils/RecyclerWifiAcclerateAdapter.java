/*
 * Shows a list of step names, with each row starting in its in-progress look: rotating view
 * visible and done text hidden. remove and add change the backing list and notify only the
 * affected position, so the RecyclerView animates that single change.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils;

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
import com.lantarix.SterenRouter.app.view.RotateImageView;

import java.util.ArrayList;

public class RecyclerWifiAcclerateAdapter extends RecyclerView.Adapter<RecyclerWifiAcclerateAdapter.MyHolder> {

    private Context mContext;
    private ArrayList<String> mContents;

    public RecyclerWifiAcclerateAdapter(Context context, ArrayList<String> contents) {
        // Keeps the application context rather than the one passed in, and uses it for inflation.
        // Layout attributes therefore resolve against the application theme.
        this.mContext = context.getApplicationContext();
        this.mContents = contents;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the item's layout params from the
        // XML. The RecyclerView still does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_acclerate, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.mCheckName.setText(mContents.get(position));
        // Every bind resets the row to the in-progress state, so a recycled row shown as done
        // starts over. mCheckImageView is not touched here.
        holder.mRotateImageView.setVisibility(View.VISIBLE);
        holder.mCheckDone.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mContents.size();
    }

    public void remove(int position) {
        // The constructor keeps the caller's list reference, so removing here also removes from
        // the caller's list. position must be a valid index.
        mContents.remove(position);
        notifyItemRemoved(position);
    }

    public void add(String data, int position) {
        mContents.add(position, data);
        // position may equal the current size to append. Larger values make ArrayList.add throw.
        notifyItemInserted(position);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.wif_acclerate_rotate_view)
        public RotateImageView mRotateImageView;
        @Bind(R.id.wifi_acclerate_tv_check_name)
        public TextView mCheckName;
        @Bind(R.id.wifi_acclerate_tv_check_done)
        public TextView mCheckDone;
        @Bind(R.id.wifi_acclerate_iv_check)
        public ImageView mCheckImageView;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
