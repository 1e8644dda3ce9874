/*
 * A RecyclerView adapter for a list of check results. It keeps three parallel lists indexed by
 * row: the label, an image state and a click code. Row 0 is a header that is never shown. New
 * in-progress rows go in at index 1 and unsafe rows at index 2, and change() rewrites row 1 in
 * place. The counting methods tally states and codes across all rows. canNotifycation decides
 * whether the mutators tell the RecyclerView about each change.
 */
package com.obrelor.old.router.view.newview.safe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RotateImageView;

import java.util.ArrayList;
import java.util.Arrays;

public class SafeSlideItemAdapter extends RecyclerView.Adapter<SafeSlideItemAdapter.ViewHolder> {


    private Context mContext;
    private ArrayList<String> mDataSet;
    /**
     * Image state per row: 0 shows the rotating loading image, 1 the safe icon, and any other
     * value the unsafe icon. The single starting entry matches the hidden header at row 0.
     */
    private ArrayList<Integer> mImageState = new ArrayList<>(Arrays.asList(0));
    /**
     * Click code per row, kept aligned with mDataSet. The counting methods read codes 3 and 1 or 2
     * from it.
     */
    public ArrayList<Integer> Onclicks = new ArrayList<>(Arrays.asList(-1));

    /**
     * When false, the mutators still edit the lists but send no notify call, so the caller must
     * refresh the RecyclerView itself.
     */
    private boolean canNotifycation = true;

    public void setCanNotifycation(boolean canNotifycation) {
        this.canNotifycation = canNotifycation;
    }

    private ItemOnclick mOnclick;

    public void setItemOnclick(ItemOnclick itemOnclick) {
        mOnclick = itemOnclick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type from getItemViewType picks the layout. For example, row 3 gives type 2 and
        // inflates new_item_safe_check, while row 1 gets the variant without a line.
        View view = LayoutInflater.from(mContext).inflate(i == 2 ? R.layout.new_item_safe_check : i == 1 ? R.layout.new_item_safe_check_noline : R.layout.new_item_safe_empty_header, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // Row 0 is the header, so its view is hidden and gets no binding or click listener.
        if (position == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        // Because rows are recycled, each case sets both images' visibility. Leaving states 1 and
        // other values also stops the spinner's animation.
        switch (mImageState.get(position)) {
            case 0:
                holder.image.setVisibility(View.VISIBLE);
                holder.resultImage.setVisibility(View.GONE);
                holder.image.setImageResource(R.mipmap.rotate_icon);
                break;
            case 1:
                holder.image.setVisibility(View.GONE);
                holder.resultImage.setVisibility(View.VISIBLE);
                holder.resultImage.setImageResource(R.mipmap.safe_check_icon_safe);
                holder.image.StopAnimator();
                break;
            default:
                holder.image.setVisibility(View.GONE);
                holder.resultImage.setVisibility(View.VISIBLE);
                holder.resultImage.setImageResource(R.mipmap.safe_check_icon_unsafe);
                holder.image.StopAnimator();
                break;
        }

        holder.text.setText(mDataSet.get(position));
        // The listener reports the row's current position at click time.
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (mOnclick != null && current != RecyclerView.NO_POSITION) {
                mOnclick.call(current);
            }
        });
    }

    /**
     * Resets all three lists to header-only, one entry each. No notify call is made, so the caller
     * must refresh the view.
     */
    public void cleardata() {
        mDataSet = new ArrayList<>(Arrays.asList(""));
        mImageState = new ArrayList<>(Arrays.asList(0));
        Onclicks = new ArrayList<>(Arrays.asList(-1));
    }


    @Override
    public int getItemCount() {

        // The count comes from mDataSet alone, so mImageState and Onclicks must stay the same
        // length or binding will index past their end.
        return mDataSet.size();
    }

    public SafeSlideItemAdapter(Context context, ArrayList<String> strings) {
        this.mContext = context;
        this.mDataSet = strings;
    }

    /**
     * Removes the same index from all three lists to keep them aligned. The index must exist in
     * each list.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        mImageState.remove(position);
        Onclicks.remove(position);
        if (canNotifycation)
            notifyItemRemoved(position);
    }


    /**
     * Same as remove() but never notifies, whatever canNotifycation says.
     */
    public void removeData(int position) {
        mDataSet.remove(position);
        mImageState.remove(position);
        Onclicks.remove(position);
    }

    /**
     * Inserts a finished safe row (state 1, click code 0) at any index without notifying.
     */
    public void addData(int position, String data) {
        mDataSet.add(position, data);
        mImageState.add(position, 1);
        Onclicks.add(position, 0);
    }

    /**
     * Puts a new loading row (state 0) right under the header. Existing rows shift down, so the
     * previous row 1 becomes row 2.
     */
    public void addItem(String data, int click) {
        mDataSet.add(1, data);
        mImageState.add(1, 0);
        Onclicks.add(1, click);
        if (canNotifycation)
            notifyItemInserted(1);
    }

    public void removeItem() {
        mDataSet.remove(1);
        mImageState.remove(1);
        Onclicks.remove(1);
        if (canNotifycation)
            notifyItemRemoved(1);
    }

    /**
     * Inserts an unsafe row (state 2) at index 2, just below the current row 1, so the lists need
     * at least two entries.
     */
    public void addErrItem(String data, int click) {
        mDataSet.add(2, data);
        mImageState.add(2, 2);
        Onclicks.add(2, click);
        if (canNotifycation)
            notifyItemInserted(2);
    }

    /**
     * Rewrites row 1 in place. With null data only the image state changes, and the label and
     * click code stay as they were.
     */
    public void change(String data, int imageState, int onclickid) {
        if (data != null) {
            mDataSet.remove(1);
            mDataSet.add(1, data);

            Onclicks.remove(1);
            Onclicks.add(1, onclickid);
        }
        mImageState.remove(1);
        mImageState.add(1, imageState);
        if (canNotifycation)
            notifyItemChanged(1);
    }

    /**
     * Counts rows in the unsafe state 2, so rows in other states are not counted.
     */
    public int getErrItem() {
        int count = 0;
        for (int i : mImageState) {
            if (i == 2) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts rows whose click code is 3.
     */
    public int getAutoOptiItem() {
        int count = 0;
        for (int i : Onclicks) {
            if (i == 3) {
                count++;
            }
        }
        return count;
    }


    /**
     * Counts rows whose click code is 1 or 2.
     */
    public int getHandOptiItem() {
        int count = 0;
        for (int i : Onclicks) {
            if (i == 2 || i == 1) {
                count++;
            }
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header, type 1 is the top result row, and every later row is type 2.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    //自定义item类
    static class ViewHolder extends RecyclerView.ViewHolder {
        public RotateImageView image;
        public ImageView resultImage;
        public TextView text;

        //view为inflate出来的view
        public ViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.id_safe_check_result_image_loading);
            resultImage = view.findViewById(R.id.id_safe_check_result_image_normal);
            text = view.findViewById(R.id.id_safe_check_result_text);
        }
    }


    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ItemOnclick {
        void call(int position);
    }

}
