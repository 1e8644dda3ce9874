/*
 * Plain RecyclerView holder type for child rows of the expandable list, adding nothing to the base
 * holder.
 */
package com.obrelor.old.router.view.recycleviewUtils.ExpandRecyclerView.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

  public ChildViewHolder(View itemView) {
    super(itemView);
  }
}
