/*
 * Shows connected devices as RecyclerView rows, each with the device's MAC address and its alias
 * cut down to a fixed width. The caller passes the row layout as a resource id, and the holder
 * finds its views by fixed ids, so that layout must contain them. Rows are drawn from the list
 * reference the adapter holds. An optional click listener, set before binding, receives the tapped
 * row and its current position.
 */
package com.obrelor.old.router.view.recycleviewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class RecycleListGuestDevicesAdapter extends RecyclerView.Adapter< RecycleListGuestDevicesAdapter.MyViewHolder> {
    private LayoutInflater mInflater;
    private ArrayList<OlHostDev> olHostDevs;
    private int id_2;
    Resources mRe;
    /**
     * id_2 is the layout resource inflated for every row in onCreateViewHolder.
     */
    public RecycleListGuestDevicesAdapter(Context context, ArrayList<OlHostDev> olHostDevs, int id_2) {
        mInflater = LayoutInflater.from(context);
        this.olHostDevs = olHostDevs;
        this.id_2 = id_2;
        mRe = mInflater.getContext().getResources();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = mInflater.inflate(id_2, arg0,

                false);
        MyViewHolder viewHolder = new MyViewHolder(

                view);
        return viewHolder;
    }

    /**
     * Only swaps the list reference, with no notify call, so getItemCount reads the new list from
     * now on but rows already on screen keep their old content until the adapter is notified.
     */
    public void upDateDatas(ArrayList<OlHostDev> olHostDevs){
       this.olHostDevs = olHostDevs;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

         ImageView host_icon ;
         TextView  hostname;
         TextView mac;

        public MyViewHolder(View view) {
            super(view);

            host_icon = (ImageView)view.findViewById(R.id.id_item_connect_devices_log);
            hostname = (TextView)view.findViewById(R.id.id_item_connect_devices_alias);
            mac = (TextView)view.findViewById(R.id.id_item_connect_devices_mac);
        }

    }


    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder,

                                 final int position) {
            final OlHostDev dev = olHostDevs.get(position);

            myViewHolder.mac.setText(dev.getMac());

        // Measures the alias with the row's own paint and cuts it with a trailing ellipsis if it
        // is wider than 300 pixels, so a long alias stays on one line.
        CharSequence nameText = TextUtils.ellipsize(dev.getHost_alias(), myViewHolder.hostname.getPaint(), 300, TextUtils.TruncateAt.END);
        myViewHolder.hostname.setText(nameText);

            // 设置View监听
            if (mOnItemClickLitener != null) {

                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the row is tapped, not captured at bind time,
                        // so it reflects inserts or removals made since the row was bound.
                        int pos = myViewHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(myViewHolder.itemView, pos);
                    }


                });

            }
    }
    @Override
    public int getItemCount() {
        return olHostDevs.size();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


}
