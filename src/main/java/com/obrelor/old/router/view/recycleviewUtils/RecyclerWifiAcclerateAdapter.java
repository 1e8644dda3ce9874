/*
 * Lists the check names on the Wi-Fi acceleration screen, and each bound row shows a spinning icon
 * with its done text hidden. The add and remove methods change the list at one position and send
 * the matching item notification, so the RecyclerView animates that single row.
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
import com.obrelor.old.router.view.RotateImageView;

import java.util.ArrayList;

/*wifi加速页面,recycleview适配器*/
public class RecyclerWifiAcclerateAdapter extends RecyclerView.Adapter <RecyclerWifiAcclerateAdapter.MyHolder>{
    private ArrayList<String> mContents;
    private Context mContext;

    public  RecyclerWifiAcclerateAdapter(Context context,ArrayList<String> datas)
    {
        // Keeping the application context means the adapter does not hold on to the Context that
        // was passed in, such as an activity.
        mContext=context.getApplicationContext();
        this.mContents=datas;
    }

    @Override
    public RecyclerWifiAcclerateAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it; RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_acclerate,parent,false);
        return new RecyclerWifiAcclerateAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerWifiAcclerateAdapter.MyHolder holder, int position)
    {
        holder.mCheckName.setText(mContents.get(position));
        //显示旋转图标，隐藏完成文字
        holder.mRotateImageView.setVisibility(View.VISIBLE);
        // Both views are reset on every bind, because holders are reused and could otherwise keep
        // a finished state.
        holder.mCheckDone.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mContents.size();
    }

    public class MyHolder extends  RecyclerView.ViewHolder
    {
        public TextView mCheckName;
        public TextView mCheckDone;
        public ImageView mCheckImageView;
        public RotateImageView mRotateImageView;
        public MyHolder(View view)
        {
            super(view);
            mRotateImageView =(RotateImageView)view.findViewById(R.id.wif_acclerate_rotate_view);
            mCheckName =(TextView)view.findViewById(R.id.wifi_acclerate_tv_check_name);
            mCheckDone=(TextView)view.findViewById(R.id.wifi_acclerate_tv_check_done);
            mCheckImageView=(ImageView)view.findViewById(R.id.wifi_acclerate_iv_check);
        }
    }
    /*添加数据*/
    public void add(String content,int postion)
    {
        // postion must lie between 0 and the list size, or ArrayList throws
        // IndexOutOfBoundsException.
        mContents.add(postion,content);
        notifyItemInserted(postion);
    }

    /*删除数据*/
    public void remove(int postion)
    {
        // An int argument calls ArrayList.remove by index, not by value.
        mContents.remove(postion);
        notifyItemRemoved(postion);
    }
}
