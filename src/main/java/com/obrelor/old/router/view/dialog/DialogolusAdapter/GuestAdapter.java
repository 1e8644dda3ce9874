/*
 * Single-choice list of strings. Each row shows its text, and only the row at selectPosition shows
 * the select image. setSelectPosition stores the new choice and asks the list to rebind, which
 * moves the mark.
 */
package com.obrelor.old.router.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrelor.old.router.R;

import java.util.ArrayList;

public class GuestAdapter extends BaseDialogPlusAdapter<String> {
    /**
     * Starts at 0, so the first row is marked until setSelectPosition is called. A value outside
     * 0..getCount()-1 leaves no row marked.
     */
    private int selectPosition;

    public GuestAdapter(ArrayList<String> days, Context context) {
        super(days, context);
    }

    @Override
    public View gettView(final int position, View convertView, ViewGroup parent) {
        View contentView = convertView;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.new_item_guest, null);
            contentView.setTag(new StringViewHolder(contentView));
        }
        StringViewHolder viewHolder = (StringViewHolder) contentView.getTag();
        viewHolder.title.setText(mDays.get(position));
        viewHolder.title.setText(mDays.get(position));
        // Visibility is set on every bind, so a recycled row never keeps a mark from the position
        // it showed before.
        viewHolder.select.setVisibility(position == selectPosition ? View.VISIBLE : View.GONE);
        return contentView;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinding all visible rows hides the old mark and shows the new one in one pass.
        notifyDataSetChanged();
    }

    public class StringViewHolder {

        TextView title;

        ImageView select;

        public StringViewHolder(View convertView) {
            title = (TextView) convertView.findViewById(R.id.id_guest_text);
            select = (ImageView) convertView.findViewById(R.id.id_guest_select);
        }
    }
}
