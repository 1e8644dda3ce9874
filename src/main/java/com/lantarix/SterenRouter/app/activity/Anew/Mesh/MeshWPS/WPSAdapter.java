/*
 * Shows mesh nodes as rows with a WPS button, and runs a countdown of about two minutes per node
 * after the user taps that button. A tap records the node's serial in clickSnList; when a later
 * bind sees status 0 for a recorded serial, setStatus adds a CountdownStructure and countdown()
 * starts one shared 200 ms ticker. Each tick decrements every countdown and rebinds the node's row
 * every fifth tick, so its text is rebuilt in onBindViewHolder. Statuses 1 to 3 or expiry drop
 * both the countdown and the serial, and freed() stops the ticker.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WPSAdapter extends RecyclerView.Adapter<WPSAdapter.WPSHolder> {
    private static final String TAG="WPSAdapter";
    private String defaultName;
    private Context context;
    private List<Wlan.NodeWpsInfo> mNodeWpsInfoList;
    private ItemImgClick itemImgClick;
    /**
     * Serials whose WPS button was tapped; only these get a countdown while their status is 0.
     */
    private List<String> clickSnList=new ArrayList<>();
    /**
     * The single ticker; null or unsubscribed lets countdown() start a new one.
     */
    private Subscription subscription;
    /**
     * At most one entry per serial, because setStatus checks isHaveCountdown before adding.
     */
    private List<CountdownStructure> countdownStructures=new ArrayList<>();

    public WPSAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference and redraws every row; running countdowns survive because
     * they are matched to rows by serial.
     */
    public void upData(List<Wlan.NodeWpsInfo> nodeWpsInfoList){
        this.mNodeWpsInfoList=nodeWpsInfoList;
        notifyDataSetChanged();
    }

    public void setItemImgClick(ItemImgClick itemImgClick) {
        this.itemImgClick = itemImgClick;
    }

    @Override
    public WPSHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_wps, parent, false);
        return new WPSHolder(v);
    }

    @Override
    public void onBindViewHolder(final WPSHolder holder, int position) {
        final Wlan.NodeWpsInfo  nodeInfo= mNodeWpsInfoList.get(position);
        // Role 1 picks the primary label and any other role the secondary; it is shown only when
        // the node name is empty.
        defaultName=nodeInfo.getRole()==1?context.getString(R.string.master_device_node_primary):
                context.getString(R.string.master_device_node_secondary);
        holder.tvName.setText(TextUtils.isEmpty(nodeInfo.getName()) ?defaultName:nodeInfo.getName());
        if (nodeInfo.hasStatus()) {
            setStatus(nodeInfo, holder.tvTime,position);
            holder.ivMore.setVisibility(View.VISIBLE);
            holder.btnOpenWps.setVisibility(View.VISIBLE);
            // Disabled while status is 0, so a node already running WPS cannot be tapped again.
            holder.btnOpenWps.setEnabled(nodeInfo.getStatus()!=0);
            holder.btnOpenWps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recording the serial before the callback makes the next bind with status 0
                    // start a countdown; itemImgClick must be set before any tap.
                    if(!clickSnList.contains(nodeInfo.getSn())){
                        clickSnList.add(nodeInfo.getSn());
                    }
                    itemImgClick.clickOpenWps(holder.getAdapterPosition(),nodeInfo);
                }
            });
        } else {
            holder.btnOpenWps.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.GONE);
            holder.tvTime.setText(TenApplication.getApplication().getString(R.string.mesh_wps_not_support));
        }
        // Runs after both branches, so statuses that leave the text empty (-1, or 0 without a tap)
        // hide the time line.
        holder.tvTime.setVisibility(TextUtils.isEmpty(holder.tvTime.getText().toString())?View.GONE:View.VISIBLE);
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemImgClick.clickMore();
            }
        });
    }
    @Override
    public int getItemCount() {
        return mNodeWpsInfoList==null?0:mNodeWpsInfoList.size();
    }
    public class WPSHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_more)
        ImageView ivMore;
        @Bind(R.id.iv_dev_icon)
        ImageView icDevIcon;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.btn_open_wps)
        ImageView btnOpenWps;
        public WPSHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Only status 0 uses the countdown, and only for tapped serials; the other statuses set fixed
     * texts.
     */
    private void setStatus(Wlan.NodeWpsInfo nodeInfo , TextView tv ,int position){
        int status=nodeInfo.getStatus();
        String sn=nodeInfo.getSn();
        switch (status){
            case -1://未开启
                tv.setText("");
                break;
            case 0://进行中
                tv.setText("");
                if(clickSnList.contains(sn)){
                    if(!isHaveCountdown(sn)){
                        LogUtil.i(TAG,"add countdown sn="+sn);
                        // A new countdown shows the full time: 119 seconds gives m=1 and s=59, so
                        // the text reads 01:59.
                        tv.setText(TenApplication.getApplication().getString(R.string.mesh_wps_will_off,
                                secondToMinute(TOTAL_TIME)));
                        CountdownStructure countdownStructure=new CountdownStructure();
                        countdownStructure.sn=sn;
                        countdownStructure.position=position;
                        countdownStructures.add(countdownStructure);
                        // Starts the ticker only if none is running; later countdowns join the
                        // same one.
                        countdown();
                    }else if(getCountdownTimeBySn(sn)>0){//还没倒计时到
                        LogUtil.i(TAG,"sn="+sn+"str="+getCountdownTime(sn));
                        // After five ticks time is 590, getTime gives 118 and the text reads
                        // 01:58.
                        tv.setText(TenApplication.getApplication().getString(R.string.mesh_wps_will_off,getCountdownTime(sn)));
                    }else {//检测到倒计时完了，但是后台没有返回。
                        tv.setText(TenApplication.getApplication().getString(R.string.mesh_wps_timeup_off));
                    }
                }
                break;
            case 1://异常
                // Drops the node's countdown and, if one existed, its tapped serial, so a later
                // run needs a new tap.
                remove(sn);
                tv.setText(TenApplication.getApplication().getString(R.string.mesh_wps_unusual));
                break;
            case 2://超时
                remove(sn);
                tv.setText(TenApplication.getApplication().getString(R.string.mesh_wps_timeup_off));
                break;
            case 3://成功
                remove(sn);
                tv.setText(TenApplication.getApplication().getString(R.string.mesh_wps_success));
                break;
        }
    }
    private void countdown(){
        if(subscription==null ||subscription.isUnsubscribed()) {
            // Emits at once and then every 200 ms, delivered on the main thread where adapter
            // notifications belong; it keeps running while the list is empty until freed()
            // unsubscribes it.
            subscription = Observable.interval(0, 200, TimeUnit.MILLISECONDS)//每200毫秒发射一次
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (countdownStructures.size() > 0) {
                                for (int i = 0; i < countdownStructures.size(); i++) {
                                    CountdownStructure counstructure = countdownStructures.get(i);
                                    // Starting from 595, the first tick leaves 594; rows refresh
                                    // at 590, 585 and so on down to 0, about once a second.
                                    counstructure.time--;
                                    if (counstructure.time >= 0) {
                                        if (counstructure.time % 5 == 0) {
                                            LogUtil.i(TAG, "curTime" + counstructure.time);
                                            // Uses the node's current position in the list.
                                            int pos = getPositionBySn(counstructure.sn);
                                            if (pos >= 0) {
                                                notifyItemChanged(pos);
                                            }
                                        }
                                    } else {
                                        // On the tick after 0 the countdown ends; without its
                                        // serial, a later status 0 bind shows no countdown text
                                        // until the button is tapped again.
                                        clickSnList.remove(counstructure.sn);
                                        countdownStructures.remove(i);
                                        // Steps back because remove(i) shifted the next entry into
                                        // index i.
                                        i--;
                                    }
                                }
                            }
                        }
                    });
        }
    }
    /**
     * Seconds shown when a countdown starts, matching 595 ticks divided by 5.
     */
    private static final int TOTAL_TIME=119;
    //倒计时，每200毫秒减一，time/5得到的是秒数
    private class CountdownStructure{
        private String sn;
        private int time=595;//595次×200毫秒，约119秒
        /**
         * Row index at creation; the ticker looks rows up by serial instead.
         */
        private int position;
        private int getTime(){//返回秒，每秒递减5次
            // Rounds up to whole seconds: 594 gives 118 + 1 = 119, and 590 gives 118.
            return time%5==0?time/5:time/5+1;
        }
    }
    /**
     * Forgets all countdowns and taps, so a later tap and status 0 start again from the full time.
     */
    public void freed() {
        LogUtil.i(TAG,"freed");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        if(countdownStructures!=null)
        countdownStructures.clear();
        if(clickSnList!=null)
        clickSnList.clear();
    }

    /**
     * Removes only the first matching countdown; a tapped serial with no countdown stays in
     * clickSnList.
     */
    private void remove(String sn){
        LogUtil.i(TAG,"remove sn="+sn);
        for(int i=0;i<countdownStructures.size();i++){
            CountdownStructure counstructure= countdownStructures.get(i);
            if(sn.equals(counstructure.sn)){
                clickSnList.remove(counstructure.sn);
                countdownStructures.remove(i);
                break;
            }
        }
    }
    private boolean isHaveCountdown(String sn){
        boolean haveCountdown=false;
        for(int i=0;i<countdownStructures.size();i++){
            LogUtil.i(TAG,"cur sn="+sn+"list sn="+countdownStructures.get(i).sn);
            if (sn.equals(countdownStructures.get(i).sn)) {
                haveCountdown=true;
                break;
            }
        }
        return haveCountdown;
    }
    private String getCountdownTime(String sn){
        return  secondToMinute(getCountdownTimeBySn(sn));
    }
    /**
     * Puts a 0 before the minutes and pads seconds below ten: 65 gives 01:05, 119 gives 01:59, and
     * 0 or less gives the time-up text.
     */
    private String secondToMinute(int second){
        int s=second%60;
        int m= second/60;
        return m<0||second<=0
                ?TenApplication.getApplication().getString(R.string.mesh_wps_timeup_off)
                :(s<10?("0"+m+":0"+s):("0"+m+":"+s));
    }
    /**
     * Returns -1 when the list is unset or the serial is not in it.
     */
    private int getPositionBySn(String sn){
        if(mNodeWpsInfoList==null){
            return -1;
        }
        for(int i=0;i<mNodeWpsInfoList.size();i++){
            if(sn.equals(mNodeWpsInfoList.get(i).getSn())){
                return i;
            }
        }
        return -1;
    }
    /**
     * Returns 0 when the serial has no countdown, and otherwise 0 only once time has reached
     * exactly 0.
     */
    private  int getCountdownTimeBySn(String sn){
        int time=0;
        for(int i=0;i<countdownStructures.size();i++){
            if(sn.equals(countdownStructures.get(i).sn)){
                time=countdownStructures.get(i).getTime();
                break;
            }
        }
        return time;
    }
    /**
     * clickOpenWps gets the row position read at tap time and the node bound to that row.
     */
    public interface ItemImgClick{
        void clickMore();
        void clickOpenWps(int position,Wlan.NodeWpsInfo nodeInfo);
    }

}
