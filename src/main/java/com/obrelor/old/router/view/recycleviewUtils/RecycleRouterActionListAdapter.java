/*
 * Lists router tool actions as rows, each showing an icon and a title taken from a
 * RouterActionData entry's logo resource and name. Tapping a row passes the row view and its
 * bind-time position to the listener set through setOncClickItemListener. The click handler calls
 * that listener directly, so it needs to be set before any row is tapped.
 */
package com.obrelor.old.router.view.recycleviewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.ToolsBox.ToolsBoxPresent;
import com.obrelor.old.router.R;

import java.util.ArrayList;

public class RecycleRouterActionListAdapter extends RecyclerView.Adapter<RecycleRouterActionListAdapter.RouterActionViewHolder> {
    ArrayList<ToolsBoxPresent.RouterActionData> actions;
    LayoutInflater layoutInflater;
    public RecycleRouterActionListAdapter(ArrayList<ToolsBoxPresent.RouterActionData> actions, Context context){
        this.actions = actions;
        this.layoutInflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public RouterActionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewItem = layoutInflater.inflate(R.layout.item_router_action_unit,viewGroup,false);
        return new RouterActionViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RouterActionViewHolder routerActionViewHolder, int i) {
        // actionLogo is used as a drawable resource id and actionName as the title text.
        routerActionViewHolder.logo.setImageResource(actions.get(i).actionLogo);
        routerActionViewHolder.name.setText(actions.get(i).actionName);
        // Passes i, the position this row was bound at, rather than reading the holder's current
        // position.
        routerActionViewHolder.itemView.setOnClickListener(view -> listener.onClick(routerActionViewHolder.itemView, i));
    }
    @Override
    public int getItemCount() {
        return actions.size();
    }
    public void setOncClickItemListener(OnClickItemLisenter listener) {
        this.listener = listener;
    }
    /**
     * Replaces the list but asks RecyclerView to rebind only the row at index 3. Every other row
     * keeps what it showed until it is bound again.
     */
    public void upDatas(ArrayList<ToolsBoxPresent.RouterActionData> actions) {
        this.actions = actions;
        this.notifyItemChanged(3);
    }

    public interface OnClickItemLisenter {
        void onClick(View view, int position);

    }


    private OnClickItemLisenter listener;


    public class RouterActionViewHolder extends RecyclerView.ViewHolder {
        ImageView logo ;
        TextView name;
        public RouterActionViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.id_item_router_action_logo);
            name = (TextView)itemView.findViewById(R.id.id_item_router_action_title);

        }
    }
}
