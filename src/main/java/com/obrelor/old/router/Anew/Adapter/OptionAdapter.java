/*
 * Base adapter for a single-choice list of options of any type, with each row showing a radio
 * image and the option's text from String.valueOf. It keeps its own copy of the options, which
 * updateData clears and refills, and setChecked stores the chosen position and redraws. Subclasses
 * can change how a row is bound by overriding setView, and which views are looked up by overriding
 * ViewHolder.inflateView.
 */
package com.obrelor.old.router.Anew.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrelor.old.router.R;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionAdapter<T> extends BaseAdapter {
    protected List<T> mOptions;
    /**
     * Left at the int default of 0 until setChecked is called, so the first option is shown
     * checked at first.
     */
    protected int checkedPos;
    protected Context mContext;

    public OptionAdapter(Context context, List<T> options) {
        // 复制一份列表
        mContext = context;
        mOptions = new ArrayList<T>(options);
    }

    public void updateData(List<T> options) {
        // Refills the adapter's own list instead of keeping the given list, so later changes to
        // the caller's list do not reach the adapter.
        mOptions.clear();
        mOptions.addAll(options);
        notifyDataSetChanged();
    }

    public void setChecked(int pos) {
        checkedPos = pos;
        // Redraws every row so the radio images follow the new checked position.
        notifyDataSetInvalidated();
    }

    public int getChecked() {
        return checkedPos;
    }

    @Override
    public int getCount() {
        return mOptions == null ? 0 : mOptions.size();
    }

    @Override
    public T getItem(int i) {
        return mOptions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflation uses the constructor's context; a reused view gives back its holder through
        // its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mesh_item_guest_valid_time, viewGroup, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setView(holder, i);
        return convertView;
    }

    /**
     * The radio image depends only on whether the row equals checkedPos, and the text comes from
     * String.valueOf, so the option's toString decides what is shown and a null option shows
     * "null".
     */
    protected void setView(ViewHolder holder, int i) {
        if (checkedPos == i) {
            holder.mIv.setImageResource(R.mipmap.mesh_radio_checked);
        } else {
            holder.mIv.setImageResource(R.mipmap.mesh_radio_normal);
        }
        holder.mTvValue.setText(String.valueOf(mOptions.get(i)));
    }

    public static class ViewHolder {
        public View rootView;
        public ImageView mIv;
        public TextView mTvValue;

        public ViewHolder(View view) {
            this.rootView = view;
            // The tag is set before the views are looked up, so the holder is attached even when a
            // subclass's inflateView does more.
            rootView.setTag(this);
            inflateView(view);
        }

        /**
         * Called from the constructor; subclasses can override it to find views of another row
         * layout.
         */
        protected void inflateView(View itemView) {
            mIv = itemView.findViewById(R.id.mesh_item_guest_time_choose);
            mTvValue = itemView.findViewById(R.id.mesh_item_guest_time);
        }
    }




}
