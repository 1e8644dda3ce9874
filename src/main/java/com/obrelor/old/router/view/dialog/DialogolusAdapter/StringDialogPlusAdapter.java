/*
 * Plain text list for a dialog. Each row is a single TextView filled from the backing list. On
 * first inflation the holder constructor stores itself in the row's tag, and later binds reuse it.
 */
package com.obrelor.old.router.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrelor.old.router.R;

import java.util.ArrayList;

public class StringDialogPlusAdapter extends BaseDialogPlusAdapter<String> {

    public StringDialogPlusAdapter(ArrayList<String> days, Context context) {
        super(days, context);
    }

    @Override
    public View gettView(final int position, View convertView, ViewGroup parent) {
        View contentView = convertView;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.new_item_string, null);
            // the holder registers itself as the view's tag
            new StringViewHolder(contentView);
        }
        // The cast relies on the holder constructor having set the tag. Both fresh and recycled
        // rows carry it, so only the text needs rebinding.
        StringViewHolder viewHolder = (StringViewHolder) contentView.getTag();
        viewHolder.content.setText(mDays.get(position));
        return contentView;
    }

    public class StringViewHolder {
        TextView content;

        public StringViewHolder(View convertView) {
            content = (TextView) convertView.findViewById(R.id.id_item_content);
            convertView.setTag(this);
        }
    }
}
