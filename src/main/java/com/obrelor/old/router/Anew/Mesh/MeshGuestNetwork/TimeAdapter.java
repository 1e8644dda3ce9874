package com.obrelor.old.router.Anew.Mesh.MeshGuestNetwork;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * Written from its caller (GuestValidTimeActivity.SongAdapter): a list adapter over a list of
 * rows; the subclass draws each row in getView.
 */
public abstract class TimeAdapter<T extends List> extends BaseAdapter {
    protected T list;

    public TimeAdapter(T list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
