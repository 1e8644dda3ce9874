/*
 * Lists the entries of a USB directory, with room for a header and a footer row around the content
 * rows. getItemCount and getItemViewType derive the layout from headerCount, footerCount and the
 * content size: an empty list shows no rows at all, otherwise the content rows plus one footer.
 * Content rows show a name, an icon chosen by file type, and a modification date; entries of type
 * "reg" also show a size, and all other entries show an arrow instead. Clicks and long clicks pass
 * the holder, the view and the bound position on to the listeners.
 */
package com.obrelor.old.router.view.recycleviewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.model.usb.Info;
import com.obrelor.old.router.util.FileTypeUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RecyclerUsbDirectoryAdapter extends RecyclerView.Adapter
{
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_FOOTER = 2;
    /**
     * With these defaults and 5 entries, the count is 6 and position 5 is the footer.
     */
    private int headerCount = 0;
    private int footerCount = 1;
    private Context mContext;
    private ArrayList<Info> contentsList;
    private View mHeaderView;
    /**
     * Must be set through addFooterView before the footer row is created, because BottomViewHolder
     * wraps this view.
     */
    private View mFooterView;
    private OnItemClickListener mItemClickListener;
    private OnLongItemClickListener onLongItemClickListener;

    public RecyclerUsbDirectoryAdapter(ArrayList<Info> contentsList, Context mContext)
    {
        this.contentsList = contentsList;
        this.mContext = mContext;
    }

    public int getContentCount()
    {
        return contentsList.size();
    }

    public boolean isHeaderView(int position)
    {
        return headerCount != 0 && position < headerCount;
    }

    public boolean isFooterView(int position)
    {
        // Every position at or after the header plus content rows is a footer position.
        return footerCount != 0 && position >= (headerCount + getContentCount());
    }

    //添加底部显示
    public void addFooterView(View footerView)
    {
        this.mFooterView = footerView;
    }

    public void setmItemClickListener(OnItemClickListener items)
    {
        this.mItemClickListener = items;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener itemClickListener)
    {
        this.onLongItemClickListener = itemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case ITEM_TYPE_HEADER:
                // headerCount stays 0 in this class, so getItemViewType never returns the header
                // type.
                return new HeaderViewHolder(mHeaderView);
            case ITEM_TYPE_CONTENT:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_usb_content, null);
                return new ContentsHolder(view);
            case ITEM_TYPE_FOOTER:
                return new BottomViewHolder(mFooterView);
        }

        // getItemViewType returns only the three types above, so this line is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Header and footer rows have nothing to bind.
        if (holder instanceof ContentsHolder)
        {
            if (position > contentsList.size() - 1) return;
            // The position is used directly as a list index, which lines up because headerCount is
            // 0.
            final Info data = contentsList.get(position);
            ContentsHolder mHolder = (ContentsHolder) holder;
            // The icon resource is recomputed on every bind and stored on the Info before it is
            // used just below.
            data.extaType = FileTypeUtils.getFileType(data.getName(), data.getType());
            mHolder.fileNametv.setText(data.getName());
            mHolder.fileIcon.setImageResource(data.extaType);
            LogUtil.d("getview", data.getName() + data.getModifyTime() + data.getSize() + data.getType());

            // The stored time is in seconds; it is multiplied as a long, so 86,400 seconds becomes
            // 86,400,000 ms without int overflow.
            long lt = data.getModifyTime().intValue();
            Date date = new Date(lt * 1000);
            // The formatter is created on every bind and uses the device's default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            //如果是文件没有更多文件，显示文件时间，文件大小
            if(data.getType().equals("reg")){
                mHolder.arrowIcon.setVisibility(View.GONE);
                mHolder.updateTimeSizetv.setText(simpleDateFormat.format(date)+"   "+ Utils.formatSize(data.getSize().longValue()));
            }else{
                mHolder.updateTimeSizetv.setText(simpleDateFormat.format(date));
                mHolder.arrowIcon.setVisibility(View.VISIBLE);
            }


            // The position captured here is the one from bind time.
            mHolder.mView.setOnClickListener(view ->
            {
                if (mItemClickListener != null)
                {
                    mItemClickListener.OnItemClick(mHolder, view, position);
                }
            });

            mHolder.mView.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if (onLongItemClickListener != null)
                    {
                        // The listener's return value decides whether the long click is consumed;
                        // with no listener, false lets default handling continue.
                        return onLongItemClickListener.OnLongItemClick(mHolder, view, position);
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        if (isHeaderView(position))
            return ITEM_TYPE_HEADER;
        if (isFooterView(position))
            return ITEM_TYPE_FOOTER;
        return ITEM_TYPE_CONTENT;
    }


    @Override
    public int getItemCount()
    {
        int count = getContentCount();
        // An empty directory hides the footer too, because the count becomes 0 rather than
        // footerCount.
        return count == 0 ? 0 : count + headerCount + footerCount;
    }

    public class ContentsHolder extends RecyclerView.ViewHolder
    {
        public View mView;
        TextView fileNametv;
        TextView updateTimeSizetv;
        ImageView fileIcon;
        ImageView arrowIcon;
        public ContentsHolder(View itemView)
        {
            super(itemView);
            mView = itemView;
            fileNametv = itemView.findViewById(R.id.filename_tv);
            updateTimeSizetv = itemView.findViewById(R.id.update_time_tv);
            fileIcon = itemView.findViewById(R.id.file_icon);
            arrowIcon = itemView.findViewById(R.id.arrow_icon);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder
    {
        public BottomViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        public HeaderViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    public interface OnItemClickListener
    {
        /**
         * pos is the content index the row was bound with.
         */
        void OnItemClick(ContentsHolder holder, View view, int pos);
    }

    public interface OnLongItemClickListener
    {
        boolean OnLongItemClick(ContentsHolder holder, View view, int pos);
    }

    public void updateDatas(ArrayList<Info > datas){
        // The list clone is shallow, so later changes to the caller's list do not touch these
        // rows, while the Info objects themselves are shared.
        contentsList= (ArrayList) datas.clone();
        notifyDataSetChanged();
    }

}
