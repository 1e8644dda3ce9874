/*
 * Shows blacklisted devices as rows with a vendor logo, alias, upper-case MAC and a remove button.
 * The logo is found by building a mipmap resource name from the device's factory name. When no
 * such resource exists, a generic logo is shown together with a short label derived from the
 * device's logo key. updateDatas keeps its own copy of the list and redraws every row. Remove taps
 * go to the listener set through setOnItemRemoveBtnClickListener, which needs to be set before any
 * row is tapped.
 */
package com.obrelor.old.router.view.recycleviewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;

public class RecyclerBlacklistAdapter extends RecyclerView.Adapter<RecyclerBlacklistAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<OlHostDev> mBlackList;
    private onItemRemoveBtnClickListener onItemRemoveBtnClickListener;
    private OnItemClickListener onItemClickListener;
    public RecyclerBlacklistAdapter(Context context, ArrayList<OlHostDev> blackList){
        this.mContext = context;
        this.mBlackList = blackList;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_black_list,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        OlHostDev device = mBlackList.get(i);
        String deviceLogoKey = Utils.getDeviceLogoKey(device);
        // getIdentifier returns 0 when no resource has that name. For example, factory name "abc"
        // looks up device_logo_abc_no_shadow, and a result of 0 selects the fallback branch below.
        int deviceLogo = NetWorkUtils.getInstence().getMain().getResources().getIdentifier("device_logo_" + device.getDeviceFactoryName() + "_no_shadow",
                "mipmap", NetWorkUtils.getInstence().getMain().getPackageName());
        myViewHolder.hostIcon.setImageResource(deviceLogo == 0 ? R.mipmap.device_logo_other_no_shadow : deviceLogo);
        // The text label is visible only when the fallback logo is used, standing in for the
        // missing vendor image.
        myViewHolder.otherName.setVisibility(deviceLogo == 0 ? View.VISIBLE : View.GONE);
        if(deviceLogo == 0){
            myViewHolder.otherName.setText(Utils.getFiveFormatName(deviceLogoKey));
        }
        myViewHolder.hostName.setText(device.getHost_alias());
        // The MAC is shown upper-cased, whatever case the device reports.
        myViewHolder.hostMac.setText(device.getMac().toUpperCase());
        //设置移除按钮的点击事件
        myViewHolder.removeBtn.setOnClickListener(v -> onItemRemoveBtnClickListener.onItemClick(v, i));

    }

    @Override
    public int getItemCount() {
        return mBlackList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemRemoveBtnClickListener(onItemRemoveBtnClickListener onItemRemoveBtnClickListener){
        this.onItemRemoveBtnClickListener = onItemRemoveBtnClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    public interface onItemRemoveBtnClickListener{
        void onItemClick(View view, int position);
    }

    public void updateDatas(ArrayList<OlHostDev> datas){
        // clone makes a shallow copy of the ArrayList. Later adds or removes on the caller's list
        // do not change the rows, but the OlHostDev objects are still shared.
        this.mBlackList = (ArrayList<OlHostDev>)datas.clone();
        // A full refresh, since the new list may differ in size and order.
        this.notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView hostIcon;
        TextView otherName;
        TextView hostName;
        TextView hostMac;
        Button removeBtn;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            hostIcon = itemView.findViewById(R.id.black_list_item_iv_icon);
            otherName = itemView.findViewById(R.id.black_list_item_iv_other_name);
            hostName = itemView.findViewById(R.id.black_list_item_tv_device_name);
            hostMac = itemView.findViewById(R.id.black_list_item_tv_mac);
            removeBtn = itemView.findViewById(R.id.black_list_item_btn_remove);
        }
    }

}
