/*
 * Shows MAC filter rules as a RecyclerView list, one row per rule with a device icon, a display
 * name, the MAC address and a remove button. Rows come from the list given to the constructor or
 * to upData. setMarks supplies device remarks, and a remark whose MAC matches a rule replaces the
 * rule's own name. Both setters replace the held list and redraw every row. A tap on a row's
 * remove button goes to the listener set through setmButtonClick, together with the row's
 * position.
 */
package com.obrelor.old.router.Anew.Mesh.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class DevBlackNameAdapter extends RecyclerView.Adapter<DevBlackNameAdapter
        .BlackNameHolder>{
    private Context context ;
    /**
     * Rule list held by reference, not copied; getItemCount treats null as an empty list.
     */
    private List<Macfilter.mf_rule> data ;
    /**
     * Optional remarks; they stay null until setMarks is called, and until then getMarks finds no
     * match.
     */
    private List<Onhosts.DevicMarks> devicMarkses ;

    /**
     * Callback for the remove button; the position is the one the adapter reports at the moment of
     * the tap.
     */
    public interface RecyclerButtonClick{
         void itemBtnClick(View v , int poistion);
    }

    private RecyclerButtonClick mButtonClick ;

    public void setmButtonClick(RecyclerButtonClick mButtonClick) {
        this.mButtonClick = mButtonClick;
    }

    public DevBlackNameAdapter(Context context, List<Macfilter.mf_rule> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public BlackNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dev_black_names_item,parent,false);
        return new BlackNameHolder(view);
    }


    @Override
    public void onBindViewHolder(final BlackNameHolder holder, int position) {
        // RecyclerView only asks for positions in 0..getItemCount()-1, so data is non-null
        // whenever a row is bound.
        Macfilter.mf_rule mf_rule = data.get(position);
        String ethaddr = mf_rule.getEthaddr();
        String name = mf_rule.getName();
        int devIconId = Utils.getDeviceLogId(ethaddr);
        String typeName = Utils.getDevTypeNmae(ethaddr);
        // An icon id of 0 means Utils found no specific device icon, so a generic icon is shown
        // and the type name from Utils goes into mOtherName. A known icon hides that label again,
        // which a recycled row needs.
        if(devIconId == 0 ){
            holder.devBlackItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getFiveFormatName(typeName));
        }else {
            holder.devBlackItemIcon.setImageResource(devIconId);
            holder.mOtherName.setVisibility(View.GONE);
        }
        String marks  = getMarks(ethaddr);
        holder.devBlackItemMac.setText(ethaddr);
        // Name priority is a matching remark, then the rule's name, then the localized
        // unknown-terminal string. With no remark and an empty rule name, that string is shown; a
        // remark of "Kitchen" wins over any rule name.
        holder.devBlackItemName.setText(marks.equals("Unknow")?
                (TextUtils.isEmpty(name)?NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.net_terminal_unknown):name):marks );
        holder.devBlackItemRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it follows later inserts or removals; it is
                // RecyclerView.NO_POSITION (-1) if the row was removed but not yet laid out again.
                // mButtonClick must be set before any remove button is tapped.
                mButtonClick.itemBtnClick(v,holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void upData(List<Macfilter.mf_rule> data){
        this.data = data;
        // Keeps the caller's list object and rebinds every visible row, since no per-item change
        // is tracked.
        notifyDataSetChanged();
    }



    public void setMarks(List<Onhosts.DevicMarks> devicMarkses){
        this.devicMarkses = devicMarkses ;
        // Redraws all rows so their names pick up the new remarks.
        notifyDataSetChanged();
    }


    /**
     * Returns the remark of the first entry whose MAC equals this one exactly, case included, and
     * whose remark is not empty. Returns "Unknow" when no marks are set or none match. mac must be
     * non-null.
     */
    private String getMarks(String mac){
        if(devicMarkses != null){
            for(Onhosts.DevicMarks  devicMarks : devicMarkses){
                if(mac.equals(devicMarks.getEthaddr()) && !TextUtils.isEmpty(devicMarks.getRemark())){
                    return devicMarks.getRemark() ;
                }
            }
        }
        return "Unknow";
    }



    /**
     * Holds the row's views, looked up once when the row is created, so binding does not repeat
     * findViewById.
     */
    public class BlackNameHolder extends RecyclerView.ViewHolder {

        ImageView devBlackItemIcon ;
        TextView devBlackItemName ;
        TextView devBlackItemMac ;
        Button devBlackItemRemove ;
        TextView mOtherName ;

        public BlackNameHolder(View itemView) {
            super(itemView);
            devBlackItemIcon = itemView.findViewById(R.id.dev_black_item_icon);
            devBlackItemName = itemView.findViewById(R.id.dev_black_item_name);
            devBlackItemMac = itemView.findViewById(R.id.dev_black_item_mac);
            devBlackItemRemove = itemView.findViewById(R.id.dev_black_item_remove);
            mOtherName = itemView.findViewById(R.id.dev_other_name);
        }
    }
}
