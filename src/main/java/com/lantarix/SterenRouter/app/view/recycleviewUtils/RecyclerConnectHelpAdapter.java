/*
 * Shows a list of cause and solution text pairs. Row i takes entry i from two parallel arrays.
 * Each holder gets its two text views through ButterKnife in its constructor.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class RecyclerConnectHelpAdapter extends RecyclerView.Adapter<RecyclerConnectHelpAdapter.MyHolder> {

    private Context mContext;
    /**
     * The length of causes sets the row count. solutions must have at least as many entries,
     * because onBindViewHolder reads solutions at every index of causes.
     */
    private String[] causes;
    private String[] solutions;

    public RecyclerConnectHelpAdapter(String[] helps, String[] solutions, Context context) {
        this.causes = helps;
        this.solutions = solutions;
        this.mContext = context;
    }

    @Override
    public RecyclerConnectHelpAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_connect_help, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerConnectHelpAdapter.MyHolder holder, int position) {
        // position is a direct array index. There is no header or footer offset, so row 0 shows
        // causes[0] and solutions[0].
        holder.mCause.setText(causes[position]);
        holder.mSolution.setText(solutions[position]);
    }

    @Override
    public int getItemCount() {
        return causes.length;
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.connect_help_tv_cause)
        TextView mCause;
        @Bind(R.id.connect_help_tv_solution)
        TextView mSolution;
        public MyHolder(View itemView) {
            super(itemView);
            // Binding must happen in the constructor so that mCause and mSolution are set before
            // onBindViewHolder writes text into them.
            ButterKnife.bind(this, itemView);
        }
    }
}
