/*
 * Shows one row per day label, each with a checkbox, and mirrors every check into an int array of
 * 1/0 flags indexed by row position. Tapping anywhere on a row toggles its checkbox. The checkbox
 * listener then writes the flag, so the array always follows what the user sees. getCheckDays
 * hands out that same array, and clearCheckDays swaps in a fresh all-zero one and redraws.
 */
package com.obrelor.old.router.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.LogUtil;

public class DialogAdapter extends BaseAdapter {
	private String[] mDays;
	private Context mContext;
	int[] checkDays;

	/**
	 * checkDays must have at least as many entries as days, because getView reads
	 * checkDays[position] for every row.
	 */
	public DialogAdapter(String[] days, int[] checkDays,Context context) {
		mDays = days;
		mContext = context;
		this.checkDays = checkDays;
	}

	@Override
	public int getCount() {
		return mDays.length;
	}

	@Override
	public Object getItem(int position) {
		return mDays[position];
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View contentView = convertView;
		// Only freshly inflated rows get a ViewHolder; recycled rows already carry one in their
		// tag.
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(R.layout.item_chooseday, null);
			ViewHolder holder = new ViewHolder();
			holder.mDayTextView = (TextView) contentView.findViewById(R.id.chooseday_tv);
			holder.mCheckBox = (CheckBox) contentView.findViewById(R.id.chooseday_checkbox);
			contentView.setTag(holder);
		}
		
		final ViewHolder finalMHolder = (ViewHolder) contentView.getTag();
		finalMHolder.mDayTextView.setText(mDays[position]);
		// A recycled row's old listener still holds the position it was last bound to. Clearing it
		// first stops the setChecked below from writing this row's state into that old slot.
		finalMHolder.mCheckBox.setOnCheckedChangeListener(null);
		// Only the value 1 counts as checked; 0 or any other number shows unchecked.
		finalMHolder.mCheckBox.setChecked(checkDays[position] == 1? true:false);

		finalMHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				LogUtil.e("buttonView", "" + isChecked + position);
				checkDays[position]=isChecked==true?1:0;
				LogUtil.e("check", "" + checkDays[position]);
			}
		});
		
		
		contentView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Toggling the checkbox fires the listener set above, and that listener updates
				// checkDays, so the click never writes the array directly.
				finalMHolder.mCheckBox.setChecked(finalMHolder.mCheckBox.isChecked() == true?false:true);
				LogUtil.e("view", "" + position);
			}
		});
		
		return contentView;
	}

	public int[] getCheckDays() {
		return checkDays;
	}
	
	public void clearCheckDays(){
		// The new array always has seven zeros whatever getCount() is. The old array object is no
		// longer updated, so callers must fetch getCheckDays() again.
		checkDays = new int[]{0,0,0,0,0,0,0};
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder {
		TextView mDayTextView;
		CheckBox mCheckBox;
	}
}
