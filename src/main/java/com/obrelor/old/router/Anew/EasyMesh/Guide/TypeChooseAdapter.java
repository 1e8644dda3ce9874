/*
 * Renders each row of a connection-type choice list. After the base adapter binds the row, the row
 * is set to 62 dp high, the check icon shows only on the row at checkedPos, and the label shows
 * the option text.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide;

import android.content.Context;
import android.view.View;

import com.obrelor.old.router.Anew.Adapter.OptionAdapter;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class TypeChooseAdapter extends OptionAdapter<String> {

    public TypeChooseAdapter(Context context, List<String> options) {
        super(context, options);
    }

    @Override
    protected void setView(ViewHolder holder, int position) {
        super.setView(holder, position);
        // This runs on every bind after super.setView, so it replaces any height the base adapter
        // set.
        holder.rootView.getLayoutParams().height = Utils.dp2px(62);
        if (checkedPos == position) {
            holder.mIv.setVisibility(View.VISIBLE);
            holder.mIv.setImageResource(R.mipmap.em_ic_item_checked);
        } else {
            holder.mIv.setVisibility(View.GONE);
        }
        holder.mTvValue.setText(String.valueOf(mOptions.get(position)));

    }
}
