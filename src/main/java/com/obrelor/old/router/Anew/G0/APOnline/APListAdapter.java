/*
 * Binds a list of APInfo entries to RecyclerView rows. Each row shows an icon chosen from the
 * product type, a name, the online label, the model and a user count. Rows show either a checkbox
 * (when the entry's isSet flag is on) or an arrow. Both click kinds go to one ClickListener as
 * (view, kind, position): kind 0 is the checkbox and kind 1 is the whole row. The owner keeps
 * selection state inside the APInfo objects.
 */
package com.obrelor.old.router.Anew.G0.APOnline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.G0.APList.APInfo;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class APListAdapter extends RecyclerView.Adapter<APListAdapter.MyViewHolder> {

    private Context mContext;
    private List<APInfo> apList;
    private ClickListener mClickListener;

    public APListAdapter(Context mContext, List<APInfo> apList, ClickListener mClickListener) {
        this.mContext = mContext;
        this.apList = apList;
        this.mClickListener = mClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the inflater ignores the layout params declared on the item's root
        // view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.g0_item_ap, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final APInfo info = apList.get(position);
        // A type of "unknown" gets a fixed fallback icon. Any other type is looked up as a mipmap
        // by name at runtime, and getIdentifier returns 0 when no resource has that name.
        final String model = Utils.getG0ProductType(info.getModel());

        if (model.equals("unknown")){
            holder.apIcon.setImageResource(R.mipmap.tenda_unkown_online);
        }else {
            holder.apIcon.setImageResource(mContext.getResources().getIdentifier("tenda_"+model, "mipmap", mContext.getPackageName()));
        }
        // A null or empty name falls back to the model string, so the title is never blank while a
        // model exists.
        holder.apName.setText(info.getName()==null||info.getName().isEmpty()?info.getModel():info.getName());
        holder.apOnline.setText(com.obrelor.resource.R.string.home_page_device_status_online);
        holder.apType.setText(info.getModel());
        // The user count is substituted into a localized format string.
        holder.apNum.setText(String.format(mContext.getResources().getString(com.obrelor.resource.R.string.g0_aplist_num), info.getUserNum()));
        // Selection mode and the arrow are exclusive: one view is visible and the other is gone.
        if (info.isSet()){
            holder.cb.setVisibility(View.VISIBLE);
            holder.right.setVisibility(View.GONE);
        }else {
            holder.right.setVisibility(View.VISIBLE);
            holder.cb.setVisibility(View.GONE);
        }
        // The checked state is reapplied from the model on every bind because holders are recycled
        // between entries.
        holder.cb.setChecked(info.isSelect());
        // Kind 0: by the time this runs the CheckBox has already toggled itself, so the owner
        // reads isChecked() for the new state.
        holder.cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClickListener.onClick(view,0,position);
                    }
        });
        // Kind 1: in selection mode the checkbox is flipped on screen here, and the owner flips
        // the APInfo flag to match; outside selection mode only the event is forwarded.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info.isSet()){
                    holder.cb.setChecked(!holder.cb.isChecked());
                }
                mClickListener.onClick(view,1,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return apList.size();
    }

    /**
     * Replaces the list reference and redraws every row. Callers may pass the same list they
     * mutated in place.
     */
    public void updata(List<APInfo> apList){
        this.apList = apList;
        notifyDataSetChanged();
    }

    /**
     * 自定义的Adapter中的Holder，需要继承RecyclerView的ViewHolder使用
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView apIcon;
        TextView apName,apOnline,apType,apNum;
        CheckBox cb;
        ImageView right;
        RelativeLayout item;

        public MyViewHolder(View view) {
            super(view);

            apIcon = (ImageView) view.findViewById(R.id.file_icon);
            apName = (TextView) view.findViewById(R.id.tv_ap_name);
            apOnline = (TextView) view.findViewById(R.id.tv_ap_onlie);
            apType = (TextView) view.findViewById(R.id.tv_detail_type);
            apNum = (TextView) view.findViewById(R.id.tv_detail_num);
            cb = (CheckBox) view.findViewById(R.id.checkbox);
            right = (ImageView) view.findViewById(R.id.arrow_icon);
            item = (RelativeLayout) view.findViewById(R.id.rl_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Arguments arrive as objects[0] = clicked View, objects[1] = Integer kind (0 or 1),
     * objects[2] = Integer adapter position.
     */
    public interface ClickListener{
        void onClick(Object... objects);
    }
}
