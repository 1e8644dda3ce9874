/*
 * Shows connection troubleshooting as rows, each pairing a cause with its solution, taken from two
 * parallel string arrays at the same index.
 */
package com.obrelor.old.router.view.recycleviewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;

public class RecyclerConnectHelpAdapter extends RecyclerView.Adapter<RecyclerConnectHelpAdapter.MyHolder> {
    private String[] causes;
    private String[] solutions;
    private Context mContext;
    public RecyclerConnectHelpAdapter(String[] causes, String[] solutions, Context context){
        this.causes = causes;
        this.solutions = solutions;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_connect_help,null);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.mCause.setText(causes[i]);
        // Index i reads both arrays, so solutions must hold at least as many entries as causes, or
        // binding throws ArrayIndexOutOfBoundsException.
        myHolder.mSolution.setText(solutions[i]);
    }

    @Override
    public int getItemCount() {
        // The row count follows causes alone. For example, 4 causes and 4 solutions give 4 rows,
        // each cause beside the solution at the same index.
        return causes.length;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView mCause;
        TextView mSolution;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mCause = itemView.findViewById(R.id.connect_help_tv_cause);
            mSolution = itemView.findViewById(R.id.connect_help_tv_solution);
        }
    }
}
