/*
 * Lists URL strings, one text row each, with a remove button. A caller registers
 * OnClickeRemoveItem, and a click on the remove button reports the row's index to it. The list and
 * item clicks are handled by RecyclerViewBaseAdapter.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils.New;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantarix.SterenRouter.app.R;

import java.util.ArrayList;

public class ParentUrlAdapter extends RecyclerViewBaseAdapter<ParentUrlAdapter.StringViewHolder, String> {
  /**
   * Optional; while it is null, no remove listener is attached at bind time.
   */
  private OnClickeRemoveItem onClickeRemoveItem;

  /**
   * Only rows bound after this call get the listener; rows already on screen keep their old state
   * until they are rebound.
   */
  public void setRemoveOnClick(OnClickeRemoveItem onClickeRemoveItem) {

    this.onClickeRemoveItem = onClickeRemoveItem;
  }

  public ParentUrlAdapter(ArrayList<String> items, Context context) {

    super(items, context);
  }

  @Override
  void bindItem(StringViewHolder viewHolder, int i) {

    viewHolder.text.setText(items.get(i));

    if (onClickeRemoveItem != null) {
      // The lambda reports the index i the row was bound with, not a position read at click time.
      viewHolder.removeButton.setOnClickListener(v -> onClickeRemoveItem.RemoveClick(i));

    }

  }

  @Override
  public StringViewHolder onCreateViewHolder(
      ViewGroup viewGroup, int i) {

    return new StringViewHolder(
        inflater.inflate(R.layout.new_item_parent_url, viewGroup, false));
  }

  /**
   * Finds its two views by id directly, with no binding library.
   */
  public class StringViewHolder extends RecyclerView.ViewHolder {

    TextView text;
    ImageView removeButton;

    public StringViewHolder(View itemView) {

      super(itemView);
      text=(TextView)itemView.findViewById(R.id.id_parent_url_text);
      removeButton=(ImageView)itemView.findViewById(R.id.id_parent_url_remove);
    }

  }

  public interface OnClickeRemoveItem {

    void RemoveClick(int position);

  }

}
