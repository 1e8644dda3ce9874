/*
 * Backs a RecyclerView that edits a list of website entries, followed by an add row and a
 * save-button row. The item count is the data size plus two, and the view type is chosen by
 * counting positions from the end. Text typed into a row is written straight back into its Website
 * entry, and getWebsite reads the entries out in order. The add and save rows only forward clicks
 * to listeners set by the owning screen, which decides the limit and what saving does.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.WebFilter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddWebAdapter extends RecyclerViewBaseAdapter<RecyclerView.ViewHolder, AddWebAdapter.Website> {
    private IAddClickListener mAddClickListener;
    private IButtonListener mButtonListener;

    public AddWebAdapter(ArrayList<Website> datas, Context context) {
        super(datas, context);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int pos) {
        // Only website rows get data; the add and button rows have nothing to bind.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Website rows are kept out of the recycle pool, so each row keeps its own EditText
            // and the listeners added to it.
            viewHolder.setIsRecyclable(false);
            viewHolder.mEtWebsite.setText(datas.get(pos).url);
            // With a single entry the remove icon is hidden, keeping its space, so the list can't
            // be emptied from this row.
            if (datas.size()==1){
                viewHolder.mIvRemove.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.mIvRemove.setVisibility(View.VISIBLE);
            }
            viewHolder.itemView.setFocusable(true);
            viewHolder.itemView.setFocusableInTouchMode(true);
            viewHolder.itemView.requestFocus();
        }
    }

    @Override
    protected void bindClick(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // position is the index captured at bind time; edits go to that index in datas.
            // Removal followed by notifyDataSetChanged binds the rows again with new positions.
            viewHolder.mEtWebsite.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    datas.get(position).url = s.toString();
                }
            });
            viewHolder.mEtWebsite.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Moves focus to the next view below, if any, and returns true so the action
                    // counts as handled.
                    View nextFocus = v.focusSearch(View.FOCUS_DOWN);
                    if (nextFocus!=null){
                        nextFocus.requestFocus(View.FOCUS_DOWN);
                    }
                    return true;
                }
            });
            viewHolder.mIvRemove.setOnClickListener(v->{
                    datas.remove(position);
                    notifyDataSetChanged();
            });
            return;
        } else if (holder instanceof AddViewHolder) {
            AddViewHolder viewHolder = (AddViewHolder) holder;
            // Passes the current entry count so the listener can enforce a maximum.
            viewHolder.mAddClickLayout.setOnClickListener(v -> {
                if (mAddClickListener != null) {
                    mAddClickListener.onClick(datas.size());
                }
            });
            return;

        } else if (holder instanceof ButtonViewHolder) {
            ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
            viewHolder.mBtnSave.setOnClickListener(v -> {
                if (mButtonListener != null) {
                    mButtonListener.onClickButton();
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Type 2 is the save button, type 1 is the add row, and anything else is a website row.
        if (viewType == 2) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.em_item_add_website_button_layout, parent,
                    false);
            return new ButtonViewHolder(itemView);
        } else if (viewType == 1) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.em_item_add_website_add_layout, parent,
                    false);
            return new AddViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.em_item_add_website_layout, parent,
                    false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows follow the data; for example, 3 entries give 5 items.
        return super.getItemCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Counting from the end keeps the two extra rows last for any data size. With 3 entries,
        // positions 0 to 2 are type 0, 3 is type 1 and 4 is type 2; with no entries only types 1
        // and 2 appear.
        if (position == getItemCount() - 1) {
            return 2;
        } else if (position == getItemCount() - 2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * One editable row; url stays null until it is set or typed.
     */
    public static class Website {
        private String url;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        EditText mEtWebsite;
        ImageView mIvRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            mEtWebsite = itemView.findViewById(R.id.et_website);
            mIvRemove = itemView.findViewById(R.id.iv_remove);
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mAddClickLayout;

        public AddViewHolder(View itemView) {
            super(itemView);
            mAddClickLayout = itemView.findViewById(R.id.add_click_layout);
        }
    }


    public static class ButtonViewHolder extends RecyclerView.ViewHolder {
        Button mBtnSave;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            mBtnSave = itemView.findViewById(R.id.btn_save);
        }
    }

    public interface IAddClickListener {
        void onClick(int size);
    }

    public void setAddClickListener(IAddClickListener mAddClickListener) {
        this.mAddClickListener = mAddClickListener;
    }

    public void addWebsite() {
      // The new entry has a null url, so getWebsite returns null for it until the user types.
      datas.add(new Website());
      notifyDataSetChanged();
    }

    public void updateUrls(List<String> urls) {
        // Replaces all current entries with one per given string, in order.
        datas.clear();
        for (String url : urls) {
            Website website = new Website();
            website.url = url;
            datas.add(website);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns urls in row order, including empty or null ones; validation is left to the caller.
     */
    public List<String> getWebsite() {
        List<String> webs = new ArrayList<>();
        for (Website data : datas) {
            webs.add(data.url);
        }
        return webs;
    }

    public interface IButtonListener {
        void onClickButton();
    }

    public void setButtonListener(IButtonListener mButtonListener) {
        this.mButtonListener = mButtonListener;
    }
}
