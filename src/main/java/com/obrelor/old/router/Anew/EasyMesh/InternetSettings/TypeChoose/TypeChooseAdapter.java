/*
 * List adapter for the ISP option rows. It reuses the base row binding, fixes each row at 62 dp
 * and shows the checkmark icon only on the row matching the inherited checkedPos.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings.TypeChoose;

import android.content.Context;
import android.view.View;

import com.obrelor.old.router.Anew.Adapter.OptionAdapter;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class TypeChooseAdapter extends OptionAdapter<String> {
    public TypeChooseAdapter(Context mContext, List<String> mOptions) {
        super(mContext, mOptions);
    }

    @Override
    protected void setView(OptionAdapter.ViewHolder holder, int position) {
        super.setView(holder, position);
        holder.rootView.getLayoutParams().height = Utils.dp2px(62.0F);
        if (checkedPos == position) {
            holder.mIv.setVisibility(View.VISIBLE);
            holder.mIv.setImageResource(R.mipmap.em_ic_item_checked);
        } else {
            holder.mIv.setVisibility(View.GONE);
        }
        // String.valueOf turns a null option into the text "null" rather than throwing.
        holder.mTvValue.setText(String.valueOf(mOptions.get(position)));
    }
}
