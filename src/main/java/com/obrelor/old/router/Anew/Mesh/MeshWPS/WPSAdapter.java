/*
 * Shows one row per mesh node's WPS state in a RecyclerView and runs an on-screen countdown for
 * each node after the user opens WPS on it. upData swaps in the node list, and onBindViewHolder
 * builds each row's text through setStatus. When a node's button was clicked (its sn is in
 * clickSnList) and the node now reports status 0, setStatus adds a CountdownStructure and starts
 * one shared RxJava interval. Each tick counts every entry down and rebinds that node's row once
 * per second, so the text is recomputed from the remaining time. Expiry, or status 1, 2 or 3,
 * drops the node from both lists, and freed() stops the timer and clears both.
 */
package com.obrelor.old.router.Anew.Mesh.MeshWPS;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WPSAdapter extends RecyclerView.Adapter<WPSAdapter.WPSHolder> {
    /**
     * Held as passed to upData and null until the first update, in which case getItemCount returns
     * 0.
     */
    private List<Wlan.NodeWpsInfo> mNodeWpsInfoList;
    private static final String TAG = "WPSAdapter";

    private Context context;
    private String defaultName;

    //是否在倒计时
    private List<String> clickSnList = new ArrayList<>();

    /**
     * One entry per node whose countdown is running, keyed by sn. isHaveCountdown keeps at most
     * one entry per sn, and entries leave on expiry, through remove() on status 1 to 3, or in
     * freed().
     */
    private List<CountdownStructure> countdownStructures = new ArrayList<>();

    /**
     * The single interval shared by all countdowns; countdown() starts a new one only when this is
     * null or already unsubscribed.
     */
    private Subscription subscription;
    /**
     * Must be set before a row is clicked, because both click listeners call it directly.
     */
    private ItemImgClick itemImgClick;

    /**
     * Replaces the list and rebinds every row; running countdowns are kept and are matched to rows
     * by sn, not by index.
     */
    public void upData(List<Wlan.NodeWpsInfo> nodeWpsInfoList) {
        this.mNodeWpsInfoList = nodeWpsInfoList;
        notifyDataSetChanged();
    }

    public void setItemImgClick(ItemImgClick itemImgClick) {
        this.itemImgClick = itemImgClick;
    }

    /**
     * clickOpenWps receives the holder's current adapter position, which can differ from the
     * position the row was bound at.
     */
    public interface ItemImgClick {
        void clickMore();

        void clickOpenWps(int position, Wlan.NodeWpsInfo nodeWpsInfo);
    }

    public WPSAdapter(Context context) {
        this.context = context;
    }

    @Override
    public WPSHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wps, parent, false);
        return new WPSHolder(view);
    }

    @Override
    public void onBindViewHolder(WPSHolder holder, int position) {
        Wlan.NodeWpsInfo nodeWpsInfo = mNodeWpsInfoList.get(position);
        int role = nodeWpsInfo.getRole();
        // Role 1 gets the gateway default name and any other role the plain node default; the
        // default is shown only when the node's name is empty.
        defaultName = role == 1 ? context.getString(com.obrelor.resource.R.string.nova_defalut_gateway_node_name) : context.getString(com.obrelor.resource.R.string.nova_defalut_node_name);
        holder.tvName.setText(TextUtils.isEmpty(nodeWpsInfo.getName()) ? defaultName : nodeWpsInfo.getName());
        // Nodes without a status field hide both controls and show the not-supported text instead.
        if (nodeWpsInfo.hasStatus()) {
            setStatus(nodeWpsInfo, holder.tvTime, position);
            holder.ivMore.setVisibility(View.VISIBLE);
            holder.btnOpenWps.setVisibility(View.VISIBLE);
            // The button is enabled for every status except 0.
            if (nodeWpsInfo.getStatus() == 0) {
                holder.btnOpenWps.setEnabled(false);
            } else {
                holder.btnOpenWps.setEnabled(true);
            }
            holder.btnOpenWps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the node as clicked before calling back, so that when a later update
                    // reports status 0 for this sn, setStatus starts its countdown; the contains
                    // check keeps each sn in the list at most once.
                    if (!clickSnList.contains(nodeWpsInfo.getSn())) {
                        clickSnList.add(nodeWpsInfo.getSn());
                    }
                    itemImgClick.clickOpenWps(holder.getAdapterPosition(), nodeWpsInfo);
                }
            });
        } else {
            holder.btnOpenWps.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.GONE);
            holder.tvTime.setText(NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_wps_not_support));
        }
        // Hides the time line when setStatus left it empty, for example on status -1 or on status
        // 0 for a node that was never clicked.
        if (!TextUtils.isEmpty(holder.tvTime.getText().toString())) {
            holder.tvTime.setVisibility(View.VISIBLE);
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }

        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemImgClick.clickMore();
            }
        });


    }


    @Override
    public int getItemCount() {
        return mNodeWpsInfoList == null ? 0 : mNodeWpsInfoList.size();
    }

    public class WPSHolder extends RecyclerView.ViewHolder {
        ImageView ivMore;
        TextView tvTime;
        TextView tvName;
        ImageView btnOpenWps;

        public WPSHolder(View itemView) {
            super(itemView);
            ivMore = itemView.findViewById(R.id.iv_more);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvName = itemView.findViewById(R.id.tv_name);
            btnOpenWps = itemView.findViewById(R.id.btn_open_wps);
        }
    }

    /**
     * Sets one row's status line from the node's status and, for status 0, keeps the countdown
     * lists up to date; position is stored in the new entry, but rows are later found again by sn.
     */
    private void setStatus(Wlan.NodeWpsInfo nodeWpsInfo, TextView tvTime, final int position) {
        int status = nodeWpsInfo.getStatus();
        final String sn = nodeWpsInfo.getSn();
        switch (status) {
            case -1:
                tvTime.setText("");
                break;
            // Status 0 after a click: the first bind adds a countdown and shows the full 119
            // seconds as "01:59"; later binds show the time left, or the time-up text once it has
            // reached 0.
            case 0:
                tvTime.setText("");
                if (clickSnList.contains(sn)) {
                    if (!isHaveCountdown(sn)) {
                        LogUtil.i(TAG, "add countdown sn=" + sn);
                        tvTime.setText(NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_wps_will_off, secondToMinute(119)));
                        CountdownStructure countdownStructure = new CountdownStructure();
                        countdownStructure.sn = sn;
                        countdownStructure.position = position;
                        countdownStructures.add(countdownStructure);
                        countdown();
                    } else {
                        // This reaches 0 on the tick that brings the entry to 0 ticks, one tick
                        // before that entry is removed.
                        if (getCountdownTimeBySn(sn) > 0) {
                            LogUtil.i(TAG, "sn=" + sn + "str=" + getCountdownTime(sn));
                            tvTime.setText(NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_wps_will_off, getCountdownTime(sn)));
                        } else {
                            tvTime.setText(NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_wps_timeup_off));
                        }
                    }
                }
                break;
            // Statuses 1, 2 and 3 end any countdown for this node and clear its clicked mark.
            case 1:
                remove(sn);
                tvTime.setText(NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_wps_unusual));
                break;
            case 2:
                remove(sn);
                tvTime.setText(NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_wps_timeup_off));
                break;
            case 3:
                remove(sn);
                tvTime.setText(NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_wps_success));
                break;
        }
    }


    /**
     * Starts the 200 ms ticker unless one is already running, so every node shares one timer.
     * Ticks are observed on the main thread, the same thread that binds rows, so both lists are
     * changed from one thread. The interval keeps running after the last countdown ends, and only
     * freed() stops it.
     */
    private void countdown() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            return;
        }
        subscription = Observable.interval(0, 200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (countdownStructures.size() > 0) {
                            for (int i = 0; i < countdownStructures.size(); i++) {
                                CountdownStructure countdownStructure = countdownStructures.get(i);
                                // Each entry starts at 595 ticks, and 595 × 200 ms is 119 s. The
                                // entry is removed once the decrement drops below 0, on its 596th
                                // tick.
                                int curTime = --countdownStructure.time;
                                if (curTime >= 0) {
                                    // Every 5th tick is one second. Only then is the row
                                    // refreshed, at the node's current position in the
                                    // list.
                                    if (curTime % 5 == 0) {
                                        LogUtil.i(TAG, "curTime" + curTime);
                                        int pos = getPositionBySn(countdownStructure.sn);
                                        if (pos >= 0) {
                                            notifyItemChanged(pos);
                                        }
                                    }
                                } else {
                                    // Expiry also clears the clicked mark, so a later status 0 for
                                    // this node shows no countdown unless the button is clicked
                                    // again.
                                    clickSnList.remove(countdownStructure.sn);
                                    countdownStructures.remove(i);
                                    // Steps back so the element that shifted into slot i is not
                                    // skipped.
                                    i--;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Stops the ticker and forgets all countdowns and clicks; after this, a new click followed by
     * status 0 starts a fresh countdown.
     */
    public void freed() {
        LogUtil.i(TAG, "freed");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (countdownStructures != null) {
            countdownStructures.clear();
        }
        if (clickSnList != null) {
            clickSnList.clear();
        }
    }

    /**
     * Removes only the first countdown for sn and clears its clicked mark there; an sn that was
     * clicked but has no countdown entry stays in clickSnList.
     */
    private void remove(String sn) {
        LogUtil.i(TAG, "remove sn=" + sn);
        for (int i = 0; i < countdownStructures.size(); i++) {
            CountdownStructure countdownStructure = countdownStructures.get(i);
            if (sn.equals(countdownStructure.sn)) {
                clickSnList.remove(countdownStructure.sn);
                countdownStructures.remove(i);
                break;
            }
        }
    }

    private boolean isHaveCountdown(String sn) {
        for (int i = 0; i < countdownStructures.size(); i++) {
            LogUtil.i(TAG, "cur sn=" + sn + "list sn=" + countdownStructures.get(i).sn);
            if (sn.equals(countdownStructures.get(i).sn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the remaining seconds for sn as text, for example 59 seconds becomes "00:59".
     */
    private String getCountdownTime(String sn) {
        int sencond = getCountdownTimeBySn(sn);
        return secondToMinute(sencond);
    }

    /**
     * Splits the seconds into minutes and seconds: 119 gives minute 1 and second 59, so "01:59",
     * and 5 gives "00:05". Zero or negative input returns the time-up text instead.
     */
    private String secondToMinute(int second) {
        int sencond = second % 60;
        int minute = second / 60;

        if (minute < 0 || second <= 0) {
            return NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_wps_timeup_off);
        }
        if (sencond < 10) {
            return "0" + minute + ":" + "0" + sencond;
        } else {
            return "0" + minute + ":" + sencond;
        }
    }

    /**
     * Returns 0 for an sn with no entry, which setStatus then shows as time up.
     */
    private int getCountdownTimeBySn(String sn) {
        for (int i = 0; i < countdownStructures.size(); i++) {
            if (sn.equals(countdownStructures.get(i).sn)) {
                return countdownStructures.get(i).getTime();
            }
        }
        return 0;
    }

    /**
     * Returns -1 when the node is absent or there is no list; a countdown whose node has left the
     * list keeps ticking but refreshes no row.
     */
    private int getPositionBySn(String sn) {
        if (mNodeWpsInfoList == null) {
            return -1;
        }
        for (int i = 0; i < mNodeWpsInfoList.size(); i++) {
            if (sn.equals(mNodeWpsInfoList.get(i).getSn())) {
                return i;
            }
        }
        return -1;
    }

    private class CountdownStructure {
        private String sn;
        private int position;
        /**
         * Remaining ticks of 200 ms each; 595 ticks is 119 s.
         */
        private int time = 595;

        private int getTime() {
            // Converts ticks to seconds, rounding up: 594 ticks gives 118 + 1 = 119 and 590 gives
            // 118, so a shown number stays until its whole second has passed.
            return time % 5 == 0 ? time / 5 : time / 5 + 1;
        }
    }
}
