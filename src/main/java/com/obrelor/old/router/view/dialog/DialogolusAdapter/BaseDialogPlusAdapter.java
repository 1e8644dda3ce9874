/*
 * Backs a dialog list with an ArrayList. Count and items come straight from the list, and item ids
 * are the row positions. getView forwards each row unchanged to the subclass's gettView, so
 * subclasses only build row views.
 */
package com.obrelor.old.router.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseDialogPlusAdapter<T> extends BaseAdapter {

    Context mContext;

    ArrayList<T> mDays;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * once the adapter is notified.
     */
    public BaseDialogPlusAdapter(ArrayList<T> days, Context context) {
        mDays = days;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDays.size();
    }

    @Override
    public Object getItem(int position) {
        return mDays.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return gettView(position, convertView, parent);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract View gettView(int position, View convertView, ViewGroup parent);
}
