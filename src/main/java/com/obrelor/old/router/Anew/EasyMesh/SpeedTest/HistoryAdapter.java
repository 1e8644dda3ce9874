/*
 * Fills each row of the speed test history list from a SpeedBean. A row shows the test time as a
 * date and the network download, upload and delay. It also shows a block of app-measured values,
 * but only when the record is flagged as an app test. Each ViewHolder looks up its views once when
 * the row is created, so binding only sets text and visibility.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HistoryAdapter extends RecyclerViewBaseAdapter<HistoryAdapter.ViewHolder, SpeedBean> {
    public HistoryAdapter(ArrayList<SpeedBean> datas, Context mContext) {
        super(datas, mContext);
    }


    @Override
    public void bindView(ViewHolder holder, int position) {
        SpeedBean bean = datas.get(position);
        String stampTimes = stampToDate(bean.getTest_time());
        // Any is_app value other than 1 hides the app block. Both branches set visibility, so a
        // recycled row never keeps the previous record's state.
        if(bean.getIs_app()!=1){
            holder.rlApp.setVisibility(View.GONE);
        }else{
            holder.rlApp.setVisibility(View.VISIBLE);
            holder.tvAppDownload.setText(bean.getApp_download());
            holder.tvAppUpload.setText(bean.getApp_upload());
            holder.tvAppDelay.setText(bean.getApp_delay() + "");
        }
        holder.tvTime.setText(stampTimes);
        holder.tvNetDownload.setText(bean.getNet_download());
        holder.tvNetUpload.setText(bean.getNet_upload());
        // Concatenating with "" makes the delay text, so a numeric value is shown as a number
        // rather than read by setText as a string resource id.
        holder.tvNetDelay.setText(bean.getNet_delay()+"");

    }

    //时间转日期
    public String stampToDate(long s) {
        // Reads the stamp as milliseconds since the epoch and formats it in the device's default
        // time zone and locale; a new formatter is made on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }


    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.em_item_speed_history, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTime;
        RelativeLayout rlApp;
        TextView tvAppDownload;
        TextView tvAppUpload;
        TextView tvAppDelay;

        TextView tvNetDownload;
        TextView tvNetUpload;
        TextView tvNetDelay;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            rlApp = itemView.findViewById(R.id.rl_app);
            tvAppDelay=itemView.findViewById(R.id.app_tv_delay);
            tvAppDownload=itemView.findViewById(R.id.app_tv_download);
            tvAppUpload=itemView.findViewById(R.id.app_tv_upload);

            tvNetDownload=itemView.findViewById(R.id.net_tv_download);
            tvNetUpload=itemView.findViewById(R.id.net_tv_upload);
            tvNetDelay=itemView.findViewById(R.id.net_tv_delay);
        }
    }
}
