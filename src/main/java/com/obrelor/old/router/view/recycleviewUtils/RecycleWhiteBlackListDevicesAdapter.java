/*
 * Shows black- or white-listed devices as swipeable rows. Each row wraps a device item and a
 * remove menu in a DragLinearLayout, and the holder finds the MAC, alias and delete views inside
 * them. Binding marks each bound device OFFLINE for a black list or ONLINE for a white list, then
 * shows its MAC and truncated alias. Two optional listeners, set before binding, receive taps on
 * the top item and on the background menu, each with the row's position at the time of the tap.
 * upDateDatas swaps the list and the mode together.
 */
package com.obrelor.old.router.view.recycleviewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class RecycleWhiteBlackListDevicesAdapter extends RecyclerView.Adapter< RecycleWhiteBlackListDevicesAdapter.MyViewHolder> {
    private LayoutInflater mInflater;
    private ArrayList<OlHostDev> olHostDevs;
    private int id_2;
    Resources mRe;
    private boolean isBlack;
    public RecycleWhiteBlackListDevicesAdapter(Context context, ArrayList<OlHostDev> olHostDevs, int id_2, boolean isBlack) {
        mInflater = LayoutInflater.from(context);
        this.olHostDevs = olHostDevs;
        this.id_2 = id_2;
        // isBlack decides which online state is written into each device during binding.
        this.isBlack = isBlack;
        mRe = mInflater.getContext().getResources();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        // Swipeable row: the remove menu lies underneath, the device item on top
        View view = LayoutInflater.from(arg0.getContext()).inflate(R.layout.item_remove_menu, null);
        // Both pieces are inflated without a parent, so each gets explicit LayoutParams here: the
        // menu wraps its content and the device item fills the width.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View alarmView = LayoutInflater.from(arg0.getContext()).inflate(R.layout.item_black_or_white_list, null);
        alarmView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        DragLinearLayout draglayout = new DragLinearLayout(arg0.getContext());
        draglayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        draglayout.setmTrackingEdges(2);
        draglayout.initView(alarmView, view);

        // The holder is built around the drag layout rather than a single inflated view, and the
        // literal 2 matches the tracking edge set above.
        return new MyViewHolder(mInflater.getContext(),view, alarmView, 2, draglayout);
    }

    /**
     * Swaps the list and the mode together without notifying. Rows already on screen show the new
     * mode only after a notify call or a rebind.
     */
    public void upDateDatas(ArrayList<OlHostDev> olHostDevs, boolean isBlack){
       this.olHostDevs = olHostDevs;
       this.isBlack = isBlack;
    }

    class MyViewHolder extends RecyclerViewDragHolder {
         ImageView host_icon ;
         TextView  hostname;
         TextView mac;
         TextView delectMenu;

        public MyViewHolder(Context context, View remove_view, View top_view, int drag_edge, DragLinearLayout draglayout) {
            super(context, remove_view, top_view, 2, draglayout);
        }

        public MyViewHolder(Context context, View remove_view, View top_view, DragLinearLayout draglayout) {
            super(context, remove_view, top_view, draglayout);
        }

        @Override
        public DragViewHolder getDragViewHolder() {
            return super.getDragViewHolder();
        }

        @Override
        public void initView(View view) {
            host_icon = (ImageView)view.findViewById(R.id.id_item_connect_devices_log);
            hostname = (TextView)view.findViewById(R.id.id_item_connect_devices_alias);


            mac = (TextView)view.findViewById(R.id.id_item_connect_devices_mac);
            delectMenu = (TextView)view.findViewById(R.id.delete);
        }

    }

    public interface OnItemRemoveClickLitener {
        void onItemRemoveClick(View view, int position);

    }

    private OnItemRemoveClickLitener mOnItemRemoveClickLitener;
    public void setmOnItemRemoveClickLitener(OnItemRemoveClickLitener mOnItemRemoveClickLitener) {
        this.mOnItemRemoveClickLitener = mOnItemRemoveClickLitener;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder,

                                 final int position) {
        // Writes into the list element itself, so the change is seen by anything else holding the
        // same OlHostDev objects. For example, in a black list every device is set to OFFLINE as
        // it scrolls into view.
        if(isBlack){
            olHostDevs.get(position).state = CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
        }else{
            olHostDevs.get(position).state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
        }
        final OlHostDev dev = olHostDevs.get(position);

        myViewHolder.mac.setText(dev.getMac());
        CharSequence nameText = TextUtils.ellipsize(dev.getHost_alias(), myViewHolder.hostname.getPaint(), 300, TextUtils.TruncateAt.END);
        myViewHolder.hostname.setText(nameText);
        // 设置View监听
        if (mOnItemClickLitener != null) {

            // Clicks on the top view go to the item listener, while the background view takes
            // remove clicks below. A swipe that uncovers the menu therefore leads to a remove
            // rather than an item click.
            myViewHolder.itemView.getTopView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so the position reflects any changes made since binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(myViewHolder.itemView, pos);
                }


            });

        }
        // 设置View监听
        if (mOnItemRemoveClickLitener != null) {

            myViewHolder.itemView.getBgView().setOnClickListener((v)->{
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemRemoveClickLitener.onItemRemoveClick(myViewHolder.itemView, pos);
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
