/*
 * Base adapter for the item lists: it holds the data list and an inflater, counts rows, and sends
 * binding to the subclass's bindItem. On each bind it also attaches a click listener that calls
 * the registered ItemOnClickListener and then the onItemClicked hook. update swaps the list and
 * refreshes every row.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils.New;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

public abstract class RecyclerViewBaseAdapter<T extends RecyclerView.ViewHolder, D> extends
    RecyclerView.Adapter<T> {

  LayoutInflater inflater;
  ArrayList<D> items;
  private ItemOnClickListener itemOnClickListener;

  RecyclerViewBaseAdapter(ArrayList<D> items, Context Context) {

    this.items = items;
    inflater = LayoutInflater.from(Context);
  }

  public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {

    this.itemOnClickListener = itemOnClickListener;
  }

  @Override
  public int getItemCount() {
    // A null list gives zero rows instead of failing.
    return items == null ? 0 : items.size();
  }

  @Override public void onBindViewHolder(final T holder, final int i) {
    bindItem(holder, i);
    // The listener is replaced on each bind and uses the bound index i. onItemClicked runs only
    // when an ItemOnClickListener is set, and only after it.
    holder.itemView.setOnClickListener(v -> {
      if (itemOnClickListener != null) {
        itemOnClickListener.ItemClick(holder.itemView, i);
        onItemClicked(holder);
      }
    });
  }

  protected void onItemClicked(T holder) {

  }

  abstract void bindItem(T viewHolder, int i);

  public void update(ArrayList<D> items) {

    // Keeps the given list itself, not a copy, then notifies so every row is rebound.
    this.items = items;
    notifyDataSetChanged();
  }

  public interface ItemOnClickListener {

    public void ItemClick(View v, int position);
  }
}
