/*
 * Shows a list of account strings in a RecyclerView, one row each with the account text and a
 * delete icon. A tap on the delete icon only reports that row's account to the registered
 * IDeleteListener. The owner then calls delData or addData to change the list. Both change the
 * datas list inherited from the base adapter and redraw every row.
 */
package com.obrelor.old.router.Anew.EasyMesh.ShareAccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;

import java.util.ArrayList;

public class AccountAdapter extends RecyclerViewBaseAdapter<AccountAdapter.ViewHolder, String> {

    public AccountAdapter(ArrayList<String> datas, Context context) {
        super(datas, context);
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // position indexes straight into datas, so datas must not shrink between the notify call
        // and the bind.
        String account = datas.get(position);
        holder.mTvAccount.setText(account);
    }

    @Override
    protected void bindClick(ViewHolder holder, final int position) {
        // The listener is read when the icon is tapped, not when the row is bound, so setListener
        // may be called after rows exist. With no listener set, taps do nothing.
        holder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.clickDelete(datas.get(position));
                }
            }
        });
    }

    private IDeleteListener mListener;

    public void setListener(IDeleteListener listener) {
        this.mListener = listener;
    }

    @Override
    public AccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.em_item_share_account_layout, parent, false);
        return new AccountAdapter.ViewHolder(view);
    }

    /**
     * remove(Object) drops only the first equal string. If the account is absent nothing is
     * removed, but all rows are still redrawn.
     */
    public void delData(String account) {
        datas.remove(account);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end with no duplicate check, so adding "a" twice shows two rows.
     */
    public void addData(String account) {
        datas.add(account);
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvAccount;
        ImageView mIvDel;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvAccount = itemView.findViewById(R.id.tv_account);
            mIvDel = itemView.findViewById(R.id.iv_del);
        }
    }

    public interface IDeleteListener {
        void clickDelete(String account);
    }
}
