/*
 * Base adapter that holds the data list and an inflater. onBindViewHolder runs the subclass's
 * bindView and then attaches a row click handler that reports the view and position. Subclasses
 * supply bindView and onCreateViewHolder.
 */
package com.obrelor.old.router.view.recycleviewUtils.New;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerViewBaseAdapter<T extends RecyclerView.ViewHolder, D> extends RecyclerView.Adapter<T> {
    protected final String TAG = this.getClass().getSimpleName();
    protected ArrayList<D> datas;
    protected LayoutInflater mLayoutInflater;
    protected Context mContext;
    protected ItemOnClickListener itemOnClickListener;

    public RecyclerViewBaseAdapter(ArrayList<D> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void ItemClick(View view, int postion);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        bindView(holder, position);
        bindClick(holder, position);
    }

    protected void bindClick(T holder, int position) {
        // The handler is replaced on every bind; the click hook runs only when an item listener is
        // set.
        holder.itemView.setOnClickListener((view)->{
            if (itemOnClickListener != null) {
                itemOnClickListener.ItemClick(holder.itemView, position);
                click(holder);
            }
        });
    }

    protected void click(T holder){};


    /**
     * 用于绑定视图
     */
    protected abstract void bindView(T holder, int position);

    /**
     * 刷新数据
     */
    public void update(ArrayList<D> datas) {
        // Keeps the caller's list itself and redraws every row.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 获取数据源
     */
    public ArrayList<D> getData() {
        // Returns the live list, so edits to it need a notify call to show.
        return datas;
    }
}
