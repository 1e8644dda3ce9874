/*
 * Adapter for the checkable host list, with a cap on how many hosts can be picked. A click toggles
 * a host in the selectDev list and marks its position in a SparseBooleanArray, which bindView
 * reads to draw the check icon. A host can be added only while the new picks plus devNum stay
 * below maxNum. After every change the listener gets the current pick count. When the data is
 * replaced, picks are carried over by MAC.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.SelectDevice;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceAdapter extends RecyclerViewBaseAdapter<SelectDeviceAdapter.ViewHolder, OlHostDev> {
	/**
	 * Check state by adapter position, read by bindView; SparseBooleanArray.get returns false for
	 * any position never set.
	 */
	private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
	private IOnSelectListener mSelectListener;
	/**
	 * Picked hosts in click order; getSelectHost returns this same list, not a copy.
	 */
	private List<OlHostDev> selectDev = new ArrayList<>();
	private int devNum = 0;
	private int maxNum = 0;

	public interface IOnSelectListener {
		void onSelect(int num);
	}

	public SelectDeviceAdapter(ArrayList<OlHostDev> dataSets, Context context) {
		super(dataSets, context);
	}

	@Override
	public void bindView(ViewHolder holder, int position) {
		OlHostDev mHost = datas.get(position);
		String mac = mHost.getMac();
		String devTypeNmae = Utils.getDevTypeNmae(mac);
		int iconId = Utils.getDeviceLogNoShadowId(mac, mHost.getDeviceFactoryName());
		// An icon id of 0 means no device logo was found. A generic logo is shown, with the device
		// type text beside it.
		if (iconId == 0) {
			holder.mTvProduct.setVisibility(View.VISIBLE);
			holder.mTvProduct.setText(Utils.getFiveFormatName(devTypeNmae));
			holder.mIvIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
		} else {
			holder.mTvProduct.setVisibility(View.GONE);
			holder.mIvIcon.setImageResource(iconId);
		}
		String name = mHost.getHostDeviceName();
		// An empty host name is shown as the localized "unknown terminal" label.
		holder.mTvAlias.setText(name.equals("") ? mContext.getString(com.obrelor.resource.R.string.net_terminal_unknown) : name);
		holder.mIvChecked.setImageResource(mSelectedPositions.get(position) ?
				R.mipmap.em_ic_pop_checked : R.mipmap.em_ic_pop_unchecked);
	}

	@Override
	protected void bindClick(ViewHolder holder, int position) {
		OlHostDev data = datas.get(position);
		// The listener captures the position and host at bind time. Whether a host is picked is
		// decided by selectDev.contains, which uses the host's equals.
		holder.itemView.setOnClickListener(v -> {

			if (selectDev.contains(data)) {
				selectDev.remove(data);
				mSelectedPositions.put(position, false);
				holder.mIvChecked.setImageResource(R.mipmap.em_ic_pop_unchecked);
			} else {
				// Strictly less than: with devNum 0 and maxNum 30, picks stop at 30.
				if ((selectDev.size() + devNum) < maxNum) {
					selectDev.add(data);
					mSelectedPositions.put(position, true);
					holder.mIvChecked.setImageResource(R.mipmap.em_ic_pop_checked);
				} else {
					CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_parent_max_dev_count);
				}
			}

			// The listener is told after every click, including a refused one, so the activity
			// always sees the real count.
			if (mSelectListener != null)
				mSelectListener.onSelect(selectDev.size());
		});

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext)
				.inflate(R.layout.em_item_select_device_layout, parent, false);

		return new ViewHolder(view);
	}

	public void setOnSelectListener(IOnSelectListener l) {
		mSelectListener = l;
	}


	public List<OlHostDev> getSelectHost() {
		return selectDev;
	}

	public void updateDataSet(List<OlHostDev> dataSet) {
		super.datas = (ArrayList) dataSet;
		// Position-based check marks are rebuilt from the picked hosts, because positions in the new
		// list need not match the old one. Picks are matched by MAC, since a reload brings new host
		// objects; picks missing from the new list are dropped.
		mSelectedPositions.clear();
		List<OlHostDev> picked = new ArrayList<>(selectDev);
		selectDev.clear();
		for (int i = 0; datas != null && i < datas.size(); i++) {
			for (OlHostDev host : picked) {
				if (host.getMac().equalsIgnoreCase(datas.get(i).getMac())) {
					selectDev.add(datas.get(i));
					mSelectedPositions.put(i, true);
					break;
				}
			}
		}
		if (mSelectListener != null)
			mSelectListener.onSelect(selectDev.size());
		notifyDataSetChanged();
	}

	private boolean isItemChecked(int position) {
		return mSelectedPositions.get(position);
	}

	/**
	 * Counts positions marked checked within the current data range.
	 */
	private int getSelectNum() {
		int selectNum = 0;
		for (int i = 0; i < datas.size(); i++) {
			if (isItemChecked(i)) {
				selectNum++;
			}
		}
		return selectNum;
	}

	/**
	 * Must be called before the user starts picking; until then maxNum is 0 and every pick is
	 * refused.
	 */
	public void setSelectNum(int devNum, int maxNum) {
		this.devNum = devNum;
		this.maxNum = maxNum;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView mIvIcon;
		TextView mTvProduct, mTvAlias;
		ImageView mIvChecked;

		public ViewHolder(View itemView) {
			super(itemView);
			mIvIcon = (ImageView) itemView.findViewById(R.id.iv_dev_icon);
			mTvProduct = (TextView) itemView.findViewById(R.id.tv_dev_product);
			mTvAlias = (TextView) itemView.findViewById(R.id.tv_dev_alias);
			mIvChecked = (ImageView) itemView.findViewById(R.id.iv_checked);
		}
	}

}
