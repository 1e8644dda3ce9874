/*
 * Lists USB directory entries, with position slots for an optional header and a footer around the
 * content rows. getItemViewType maps each position to header, content or footer,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills only content holders
 * from the Info list. Taps and long presses on content rows go to the registered listeners with
 * the row's position. updateDatas replaces the list with a shallow clone, so later changes to the
 * caller's list do not show until the next update.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.model.usb.Info;
import com.lantarix.SterenRouter.app.util.FileTypeUtils;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RecyclerUsbDirectoryAdapter extends RecyclerView.Adapter {

    private ArrayList<Info> contentsList;
    private Context mContext;
    private View mFooterView;
    private View mHeaderView;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_FOOTER = 2;

    /**
     * With headerCount at 0 there is no header slot, so content positions equal list indices.
     * footerCount of 1 adds one trailing slot whenever the list is not empty.
     */
    private int headerCount = 0;
    private int footerCount = 1;


    public RecyclerUsbDirectoryAdapter(ArrayList<Info> data, Context context) {
        contentsList = data;
        mContext = context;
    }

    public int getContentCount() {
        return contentsList.size();
    }

    public boolean isHeaderView(int position) {
        return headerCount != 0 && (position < headerCount);
    }

    public boolean isFooterView(int position) {
        // Positions at or past the header plus content count are footer. For example, 5 entries
        // put the footer at position 5.
        return footerCount != 0 && (position >= (headerCount + getContentCount()));
    }

    public void addFooterView(View view) {
        // Only stores the view. The footer slot comes from footerCount, and onCreateViewHolder
        // hands this view to a BottomViewHolder. It must be set before the first footer row is
        // created, because a ViewHolder rejects a null itemView.
        mFooterView = view;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

        }


    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    private OnItemClickListener mItemClickListener;


    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        public void OnItemClick(ContentsHolder holder, View view, int position);
    }

    private OnLongItemClickListener onLongItemClickListener;

    public void setOnLongItemClickListener(OnLongItemClickListener onLongItemClickListener) {
        this.onLongItemClickListener = onLongItemClickListener;
    }

    public interface OnLongItemClickListener {
        public boolean OnLongItemClick(ContentsHolder holder, View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                //为Header usb_directory_adapter加入这个view
                vh = new HeaderViewHolder(mHeaderView);
                break;
            case ITEM_TYPE_CONTENT:
                view = mLayoutInflater.inflate(R.layout.item_usb_content, null);
                vh = new ContentsHolder(view);
                break;
            case ITEM_TYPE_FOOTER:
                //为footer usb_directory_adapter加入这个view
                vh = new BottomViewHolder(mFooterView);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentsHolder) {
            // A content position past the list end returns early and leaves the recycled row's old
            // contents in place.
            if (position > contentsList.size() - 1) {
                return;
            }
            final Info content = contentsList.get(position);
            final ContentsHolder contentsHolder = (ContentsHolder) holder;
            // The file type is worked out again on every bind and stored on the Info. It is then
            // used directly as the drawable resource id for the icon.
            content.extaType = FileTypeUtils.getFileType(content.getName(), content.getType());
            contentsHolder.fileNametv.setText(content.getName());

            //icon
            contentsHolder.fileIcon.setImageResource(content.extaType);
            LogUtil.d("getview", content.getName() + content.getModifyTime() + content.getSize() + content.getType());
            //时间
            Date date = new Date(Long.valueOf(content.getModifyTime()) * 1000);
            // A new formatter is built per bind. It formats with the device's default locale and
            // time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            //文件大小
            if (content.getType().equals("reg")) {
                contentsHolder.arrowIcon.setVisibility(View.GONE);
                contentsHolder.updateTimeSizetv.setText(format.format(date) + "   " + Utils.formatSize(content.getSize()));
            } else {
                contentsHolder.updateTimeSizetv.setText(format.format(date));
                contentsHolder.arrowIcon.setVisibility(View.VISIBLE);
            }

            contentsHolder.mView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    // position is the value captured when this row was bound, not a fresh adapter
                    // position.
                    mItemClickListener.OnItemClick(contentsHolder, v, position);
                }

            });
            contentsHolder.mView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongItemClickListener != null)
                        return onLongItemClickListener.OnLongItemClick(contentsHolder, v, position);
                    // With no listener the long press returns false and is not consumed.
                    return false;
                }
            });


        }
    }


    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return ITEM_TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so the footer is hidden as well. Otherwise the count is
        // header 0, plus footer 1, plus n; for example, 5 entries give 6 rows.
        if (getContentCount() == 0) {
            return 0;
        }
        return headerCount + footerCount + getContentCount();
    }

    public void updateDatas(ArrayList<Info> infos) {
        // clone copies only the list. The Info objects are shared, so extaType written during bind
        // also lands on the caller's objects.
        contentsList = (ArrayList<Info>) infos.clone();
        notifyDataSetChanged();
    }

    public class ContentsHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root view, used as the target of both the click and long-click listeners.
         */
        public View mView;
        @Bind(R.id.filename_tv)
        TextView fileNametv;
        @Bind(R.id.update_time_tv)
        TextView updateTimeSizetv;
        @Bind(R.id.file_icon)
        ImageView fileIcon;
        @Bind(R.id.checkbox)
        CheckBox checkBox;
        @Bind(R.id.arrow_icon)
        ImageView arrowIcon;

        public ContentsHolder(View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
