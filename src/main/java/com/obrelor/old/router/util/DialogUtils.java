/*
 * Builds and shows DialogPlus dialogs: a reboot confirmation, a camera error with a link to app
 * settings, a Wi-Fi connect or disconnect prompt, bottom selection lists, and a number input with
 * a GB or MB unit. The selection and input methods take the dialog they returned earlier and, when
 * it is non-null, refresh its views instead of inflating a new layout, so callers keep the
 * returned dialog and pass it back. Selection lists render rows through SelectPopAdapter and
 * SelectPopVH, sized by AdapterVHData, and report taps to IPopSelectListener. Only the camera
 * dialog is held in a static field, which is cleared when its view detaches.
 */
package com.obrelor.old.router.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.obrelor.old.router.Anew.Adapter.OptionAdapter;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.R;
import com.obrelor.old.router.view.FixItemListView;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class DialogUtils {

    private static final String TAG = DialogUtils.class.getSimpleName();

    /**
     * Holds the latest camera error dialog so a new call can dismiss the one still showing; the
     * detach listener set up in showCameraErrorDialog sets it back to null.
     */
    private static DialogPlus mCameraDialog;

    /**
     * Receives the zero-based row index after the adapter has moved its checked mark to that row;
     * it is not called for the row equal to the adapter's denyIndex.
     */
    public interface IPopSelectListener {
        void onSelect(int index);
    }

    /**
     * 弹出 路由器重启 弹窗
     */
    public static void showSavedTipDialog(final Context context, DialogPlus mUnSavaDialog, final SaveDialogCallback callback) {
        // Only a non-null dialog passed in is reused. A dialog built here stays local to this
        // call, because the parameter is a copy of the caller's reference, so a caller passing
        // null gets a new dialog every time. callback must be non-null, since both buttons call
        // it.
        if (mUnSavaDialog == null) {
            View bottom = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
            ((TextView)bottom.findViewById(R.id.dialog_title)).setText(com.obrelor.resource.R.string.mesh_setting_reboot_warning_tip);
            ((TextView)bottom.findViewById(R.id.tv_confirm)).setText(com.obrelor.resource.R.string.common_modify_confirm);

            // The bottom-select layout is reused for this prompt: the title and confirm texts set
            // above replace its own, and only tv_cancel and tv_confirm react to clicks.
            mUnSavaDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(bottom))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(final DialogPlus dialog, View view) {
                            int id = view.getId();
                            // Each button dismisses the dialog before calling the callback, so the
                            // callback runs with the dialog already gone.
                            if (id == R.id.tv_cancel) {
                                dialog.dismiss();
                                callback.dialogCancel();
                            } else if (id == R.id.tv_confirm) {
                                dialog.dismiss();
                                callback.dialogConfirm();
                            }
                        }
                    }).create();
            LogUtil.d(TAG, "create new dialog");
        }
        LogUtil.d(TAG, "show save dialog");
        mUnSavaDialog.show();
    }

    /**
     * Exactly one of these methods is called per button tap, after the dialog is dismissed; clicks
     * on any other view call neither.
     */
    public interface SaveDialogCallback {
        void dialogConfirm();
        void dialogCancel();
    }




    private DialogUtils() {}

    /**
     * Dismisses any camera dialog still showing, then builds a new one that cannot be cancelled,
     * is centred and has 38dp side margins. The btn_set button opens this app's details screen in
     * system settings without dismissing the dialog. Returns the dialog now held in mCameraDialog.
     */
    public static DialogPlus showCameraErrorDialog(final Context context) {
        // Dismissing first keeps two camera dialogs from stacking when this is called again while
        // one is visible.
        if (mCameraDialog != null && mCameraDialog.isShowing()) {
            mCameraDialog.dismiss();
        }
        View holder = LayoutInflater.from(context).inflate(R.layout.dialog_carme_error, null);
        mCameraDialog = DialogPlus.newDialog(context)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(holder))
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.btn_set) {
                            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The "package:" URI tells the settings screen which app's details to
                            // open.
                            localIntent.setData(Uri.parse("package:" + context.getPackageName()));
                            context.startActivity(localIntent);
                        }
                    }
                })
                .create();
        // Captured so the detach listener clears the static field only while it still points to
        // this dialog. A later call may already have replaced it, and clearing it then would drop
        // the newer dialog.
        final DialogPlus cameraDialog = mCameraDialog;
        holder.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mCameraDialog == cameraDialog) {
                    mCameraDialog = null;
                }
            }
        });
        // mCameraDialog was just assigned above, so this shows the new dialog unless it is already
        // showing.
        if (mCameraDialog != null && !mCameraDialog.isShowing()) {
            mCameraDialog.show();
        }

        return mCameraDialog;
    }

    /**
     * Builds a new dialog on every call: the dialog argument is overwritten, and the caller's
     * reference is left as it was. wl selects the connect layout, which shows the SSID and
     * password after localized labels, or the disconnect layout, which shows the bare SSID and
     * ignores pwd. In both layouts btn_dialog_connect opens the system Wi-Fi settings and
     * dismisses the dialog.
     */
    public static void showWiFiDialog(final Activity activity, DialogPlus dialog, boolean wl, String ssid, String pwd) {
        if (wl) {
            //连接WiFi
            View holder = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_break_connect_wifi, null);
            TextView tvWiFiSSid = (TextView) holder.findViewById(R.id.tv_wifi_ssid);
            TextView tvWiFiPwd = (TextView) holder.findViewById(R.id.tv_wifi_pwd);
            tvWiFiSSid.setText(activity.getString(com.obrelor.resource.R.string.wifi_noconnect_wifi_name_ios) + ssid);
            tvWiFiPwd.setText(activity.getString(com.obrelor.resource.R.string.novaWiFiSetting_share_content_wel_myWifiPassword) + pwd);
            dialog = DialogPlus.newDialog(activity)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(holder))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.btn_dialog_connect) {
                                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                dialog.dismiss();
                            }
                        }
                    })
                    .create();
        } else {
            //断开WiFi
            View holder = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_break_connect, null);
            // pwd is not shown in this branch; only the SSID name appears.
            TextView tvName = (TextView) holder.findViewById(R.id.tv_dialog_name);
            tvName.setText(ssid);
            dialog = DialogPlus.newDialog(activity)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(holder))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.btn_dialog_connect) {
                                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                dialog.dismiss();
                            }
                        }
                    })
                    .create();
        }
        dialog.show();
    }


    /**
     * 弹出下方选择框
     */
    public static DialogPlus showSelectPop(DialogPlus dialog, Context context, int titleResIdRes,
                                           List<String> list, int checkedIndex, IPopSelectListener selectListener) {
        // The first call, with dialog null, inflates the layout and wires a new adapter with
        // selectListener and the title. Later calls, with the returned dialog, update only the
        // list and the checked row, so a different title or listener passed then is ignored.
        if (dialog == null) {
            View holder = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_selecte_pop, null);
            TextView tvTitle = (TextView) holder.findViewById(R.id.tv_select_pop_title);
            // A title resource id of 0 means no title: only the title text is hidden, unlike the
            // overload below, which hides the whole title layout.
            if (titleResIdRes != 0) {
                tvTitle.setText(titleResIdRes);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            FixItemListView rvSelect = (FixItemListView) holder.findViewById(R.id.rv_select_pop);
            dialog = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(holder))
                    .create();
            // With null vhData, rows keep the height from the item layout, and only the checked
            // row shows its icon.
            SelectPopAdapter popAdapter = new SelectPopAdapter(context, null, list);
            popAdapter.setListener(selectListener);
            rvSelect.setFixItemCount(6);
            rvSelect.setAdapter(popAdapter);
            popAdapter.setChecked(checkedIndex);
        } else {
            FixItemListView rvSelect = (FixItemListView) dialog.findViewById(R.id.rv_select_pop);
            rvSelect.setFixItemCount(6);
            // The adapter is read back as it was set at creation and cast directly, without the
            // HeaderViewListAdapter unwrapping that the overload below does.
            SelectPopAdapter popAdapter = (SelectPopAdapter) rvSelect.getAdapter();
            popAdapter.setChecked(checkedIndex);
            popAdapter.updateData(list);
        }
        dialog.show();
        return dialog;
    }

    /**
     * height is in dp and converted to pixels. For example, 300 sets the holder view to
     * Utils.dp2px(300) pixels. A null dialog is returned unchanged, so this can be chained on a
     * show call's result.
     */
    public static DialogPlus setPopHeight(DialogPlus dialog, int height) {
        if (dialog != null) {
            ViewGroup.LayoutParams params = dialog.getHolderView().getLayoutParams();
            params.height = Utils.dp2px(height);
            dialog.getHolderView().setLayoutParams(params);
        }
        return dialog;

    }

    /**
     * 弹出下方选择框
     *
     * @param vhData 特定实现的各view的尺寸数据的封装对象
     */
    public static DialogPlus showSelectPop(DialogPlus dialog, Context context, AdapterVHData vhData, int titleResIdRes,
                                           List<String> list, int checkedIndex, IPopSelectListener selectListener) {
        // vhData must be non-null here, since its dividerRes is read in both branches. As in the
        // overload above, the title and listener are applied only when the dialog is first
        // created.
        if (dialog == null) {
            View holder = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_selecte_pop, null);
            TextView tvTitle = (TextView) holder.findViewById(R.id.tv_select_pop_title);
            if (titleResIdRes != 0) {
                tvTitle.setText(titleResIdRes);
            } else {
                holder.findViewById(R.id.title_layout).setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }

            ListView rvSelect = (ListView) holder.findViewById(R.id.rv_select_pop);
            dialog = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(holder))
                    .create();
            SelectPopAdapter popAdapter = new SelectPopAdapter(context, vhData, list);
            popAdapter.setListener(selectListener);
            rvSelect.setAdapter(popAdapter);
            // A dividerRes of 0 keeps the ListView's own divider.
            if (vhData.dividerRes != 0) {
                rvSelect.setDivider(context.getResources().getDrawable(vhData.dividerRes));
            }
            popAdapter.setChecked(checkedIndex);
        } else {
            ListView rvSelect = (ListView) dialog.findViewById(R.id.rv_select_pop);
            SelectPopAdapter popAdapter;
            // A ListView that has header or footer views wraps its adapter in a
            // HeaderViewListAdapter, so getAdapter may return the wrapper; the wrapped
            // SelectPopAdapter is taken out of it.
            if(!(rvSelect.getAdapter() instanceof  SelectPopAdapter)){
                HeaderViewListAdapter phAdapter  = (HeaderViewListAdapter)rvSelect.getAdapter();
               popAdapter = (SelectPopAdapter) phAdapter.getWrappedAdapter();
            }else{
                popAdapter = (SelectPopAdapter) rvSelect.getAdapter();
            }
            // Data is replaced before the checked index is set, so the check applies to the new
            // list.
            popAdapter.updateData(list);
            popAdapter.setChecked(checkedIndex);
        }
        // Utils.hideSofe takes an Activity, so it is skipped for any other kind of Context.
        if (context instanceof Activity) {
            Utils.hideSofe((Activity) context);
        }
        dialog.show();

        return dialog;
    }


    /**
     * checkedIndex becomes the adapter's denyIndex, the row whose taps are ignored (and shown in
     * gray on the matching models), while chosenIndex is the row that gets the check mark. For
     * example, with checkedIndex 2 and chosenIndex 0, row 0 is marked and tapping row 2 does
     * nothing. On reuse, only the list, chosenIndex and divider are refreshed; denyIndex and the
     * listener stay as first set.
     */
    public static DialogPlus showIPTVSelectPortPop(DialogPlus dialog, Context context, AdapterVHData vhData, int titleResIdRes,
                                                   List<String> list, int checkedIndex,int chosenIndex, IPopSelectListener selectListener) {

        if (dialog == null) {
            View holder = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_selecte_pop, null);
            TextView tvTitle = (TextView) holder.findViewById(R.id.tv_select_pop_title);
            if (titleResIdRes != 0) {
                tvTitle.setText(titleResIdRes);
            } else {
                holder.findViewById(R.id.title_layout).setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }

            ListView rvSelect = (ListView) holder.findViewById(R.id.rv_select_pop);
            dialog = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(holder))
                    .create();
            // Passing true as isIPTV enables the gray or black text coloring in setView.
            SelectPopAdapter popAdapter = new SelectPopAdapter(context,list,vhData,true,checkedIndex);
            rvSelect.setAdapter(popAdapter);
            LogUtil.d(TAG,"IPTV_TEST popAdapter Count: "+popAdapter.getCount());
            if (vhData.dividerRes != 0) {
                rvSelect.setDivider(context.getResources().getDrawable(vhData.dividerRes));
            }
            popAdapter.setListener(selectListener);
            LogUtil.d(TAG,"IPTV_TEST chosenIndex: "+chosenIndex);
            popAdapter.setChecked(chosenIndex);
        } else {
            ListView rvSelect = (ListView) dialog.findViewById(R.id.rv_select_pop);
            SelectPopAdapter popAdapter;
            if(!(rvSelect.getAdapter() instanceof  SelectPopAdapter)){
                HeaderViewListAdapter phAdapter  = (HeaderViewListAdapter)rvSelect.getAdapter();
                popAdapter = (SelectPopAdapter) phAdapter.getWrappedAdapter();
            }else{
                popAdapter = (SelectPopAdapter) rvSelect.getAdapter();
            }
            popAdapter.updateData(list);
            popAdapter.setChecked(chosenIndex);
            // Unlike showSelectPop, this reapplies the divider on reuse, so a changed
            // vhData.dividerRes takes effect.
            if (vhData.dividerRes != 0) {
                rvSelect.setDivider(context.getResources().getDrawable(vhData.dividerRes));
            }
        }
        if (context instanceof Activity) {
            Utils.hideSofe((Activity) context);
        }
        dialog.show();
        return dialog;
    }

    /**
     * 弹出单位GB/MB输入框
     */

    public static DialogPlus showGbMbInputPop(DialogPlus dialog, Context context, int titleResIdRes,
                                              String str, IPopInputListener listener) {
        // str must be a number followed by a two-character unit. Its last two characters are
        // always cut off for the edit text, so "10GB" shows "10" with the GB button checked. A str
        // shorter than two characters makes substring throw.
        if (dialog == null) {
            View holder = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_edit_pop, null);
            ((TextView) holder.findViewById(R.id.tv_pop_title)).setText(titleResIdRes);
            final EditText et = (EditText) holder.findViewById(R.id.et_input);
            final RadioGroup rg = (RadioGroup) holder.findViewById(R.id.rg_gb_mb);
            RadioButton rbGb = (RadioButton) holder.findViewById(R.id.rb_gb);
            RadioButton rbMb = (RadioButton) holder.findViewById(R.id.rb_mb);
            // The unit button is chosen by comparing against the localized GB label; any other
            // ending, including an empty label match failure, checks MB.
            if (str.endsWith(ByteConstants.getInstance().GBS())) {
                rbGb.setChecked(true);
            } else {
                rbMb.setChecked(true);
            }
            et.setText(str.substring(0, str.length() - 2));
            // With a null listener there is no filter or watcher, and the buttons do nothing,
            // because the click handler acts only when the listener is set. The dialog can then be
            // closed only by cancelling it.
            if (listener != null) {
                et.setFilters(listener.createFilter());
                et.addTextChangedListener(listener.onWatcher(et));
            }
            // On OK, onInput validates the text; a null or empty result keeps the dialog open.
            // onResult receives the unit and the raw text, not the value onInput returned.
            final OnClickListener clickListener = new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    if (listener != null) {
                        int id = view.getId();
                        if (id == R.id.id_dialogplus_ok) {
                            LogUtil.d(TAG, "confirm");
                            // The unit passed on is the fixed string "GB" or "MB", not the
                            // localized label used to check the button.
                            String unit = rg.getCheckedRadioButtonId() == R.id.rb_gb ? "GB" : "MB";
                            String result = listener.onInput(et.getText().toString());
                            if (TextUtils.isEmpty(result)) {
                                LogUtil.d(TAG, "输入不符合范围");
                                return;
                            }
                            listener.onResult(unit, et.getText().toString());
                            dialog.dismiss();
                        } else if (id == R.id.id_dialogplus_cancel) {
                            LogUtil.d(TAG, "cancel");
                            dialog.dismiss();
                        }
                    }
                }
            };

            // The dialogplus_bottom_btns footer provides the id_dialogplus_ok and
            // id_dialogplus_cancel views that clickListener handles.
            dialog = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(holder))
                    .setCancelable(true)
                    .setOnClickListener(clickListener)
                    .setGravity(Gravity.BOTTOM)
                    .setFooter(R.layout.dialogplus_bottom_btns)
                    .create();
        } else {
            // On reuse, the click handler and the listener it captured stay as created; the
            // listener passed now only supplies the filters and the watcher.
            EditText et = (EditText) dialog.findViewById(R.id.et_input);
            RadioButton rbGb = (RadioButton) dialog.findViewById(R.id.rb_gb);
            RadioButton rbMb = (RadioButton) dialog.findViewById(R.id.rb_mb);
            if (str.endsWith(ByteConstants.getInstance().GBS())) {
                rbGb.setChecked(true);
            } else {
                rbMb.setChecked(true);
            }
            if (listener != null) {
                // Removal works only if onWatcher returns the same instance it returned before.
                // Otherwise the earlier watcher stays attached and also sees the setText below.
                et.removeTextChangedListener(listener.onWatcher(et));
            }
            et.setText(str.substring(0, str.length() - 2));
            if (listener != null) {
                et.setFilters(listener.createFilter());
                et.addTextChangedListener(listener.onWatcher(et));
            }
        }
        dialog.show();
        return dialog;
    }

    /**
     * Binds option strings to rows, marks the base adapter's checked position with an icon, and
     * routes row taps to IPopSelectListener. The IPTV constructor adds a denied row and the gray
     * coloring; the plain one leaves denyIndex at -1, so every row can be picked.
     */
    static class SelectPopAdapter extends OptionAdapter<String> {

        private IPopSelectListener listener;
        private AdapterVHData vhData;
        private boolean isIPTV;
        /**
         * -1 blocks no row; any row whose position equals denyIndex ignores taps.
         */
        private int denyIndex = -1;


        public SelectPopAdapter(Context context,List<String> selectListPort,AdapterVHData vhData,boolean isIPTV,int denyIndex) {
            super(context, selectListPort);
            this.vhData = vhData;
            this.isIPTV = isIPTV;
            this.denyIndex = denyIndex;
        }


        public SelectPopAdapter(Context context, AdapterVHData vhData, List<String> list) {
            super(context, list);
            this.vhData = vhData;
        }

        public void setListener(IPopSelectListener listener) {
            this.listener = listener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Size and padding from vhData are applied only when a row is first inflated, and a
            // recycled row keeps them. padding is read as left, top, right and bottom, so it needs
            // four entries.
            SelectPopVH holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_select_pop, parent, false);
                if (vhData != null) {
                    convertView.getLayoutParams().height = vhData.height;
                    convertView.setPadding(vhData.padding[0], vhData.padding[1], vhData.padding[2], vhData.padding[3]);
                }
                holder = new SelectPopVH(convertView);
            } else {
                holder = (SelectPopVH) convertView.getTag();
            }

            setView(holder, position);
            return convertView;
        }

        @Override
        protected void setView(ViewHolder holder, final int position) {
            // With vhData, the checked row shows checkRes, other rows show otherRes when it is
            // non-zero, and otherwise they hide the icon. Without vhData, only the checked row
            // shows the icon from the layout.
            if (vhData != null) {
                if (checkedPos == position) {
                    holder.mIv.setVisibility(View.VISIBLE);
                    holder.mIv.setImageResource(vhData.checkRes);
                } else if (vhData.otherRes != 0) {
                    holder.mIv.setVisibility(View.VISIBLE);
                    holder.mIv.setImageResource(vhData.otherRes);
                } else {
                    holder.mIv.setVisibility(View.GONE);
                }
            } else {
                holder.mIv.setVisibility(checkedPos == position ? View.VISIBLE : View.GONE);
            }

            holder.mTvValue.setText(String.valueOf(mOptions.get(position)));

            // The text color is set only for IPTV adapters on models whose EasyMesh type is
            // Mesh15XP or Mesh21XEP while Utils.IsModleCmdAlive(118) holds. In every other case
            // the color from the item layout is left as it is.
            if((EMUtils.getEasyMeshType( NetWorkUtils.getInstence().getBaseInfo().model,"")
                    .equals("Mesh15XP")
                    ||EMUtils.getEasyMeshType( NetWorkUtils.getInstence().getBaseInfo().model,"")
                    .equals("Mesh21XEP"))
                    &&Utils.IsModleCmdAlive(118)
                    && isIPTV){
                if(denyIndex!=-1&&denyIndex==position){
                    holder.mTvValue.setTextColor(holder.rootView.getResources().getColor(R.color.item_s_gray));
                }else{
                    holder.mTvValue.setTextColor(holder.rootView.getResources().getColor(R.color.black));
                }
            }

            // A fresh listener is set on each bind so it captures the row's current position. With
            // no listener set, a tap changes nothing, not even the checked row.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if(position!=denyIndex){
                            // The checked row is updated before onSelect, so the callback sees the
                            // new selection.
                            setChecked(position);
                            listener.onSelect(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Finds the icon and text views of item_dialog_select_pop and stores them in the base holder's
     * mIv and mTvValue fields.
     */
    static class SelectPopVH extends OptionAdapter.ViewHolder {

        public SelectPopVH(View view) {
            super(view);
        }

        @Override
        protected void inflateView(View view) {
            mIv = (ImageView) view.findViewById(R.id.iv_select_pop_checked_item);
            mTvValue = (TextView) view.findViewById(R.id.tv_select_pop_item);
        }
    }

    /**
     * Row size and icon settings for SelectPopAdapter. height and padding are in pixels, and
     * dividerRes, checkRes and otherRes are resource ids, where 0 means none.
     */
    public static class AdapterVHData {
        int height;
        int[] padding;
        int dividerRes;
        int checkRes;
        int otherRes;
        boolean footerDivider;

        public AdapterVHData() {
            // The default row height is 50dp converted to pixels, with zero padding on every side.
            this.height = Utils.dp2px(50);
            this.padding = new int[]{0, 0, 0, 0};
        }

        /**
         * padding must not be null. If it does not have exactly four entries, or checkRes is 0,
         * the error is logged and the object keeps its defaults: height 0, padding null and no
         * icons.
         */
        private AdapterVHData(int height, int[] padding, int checkRes, int otherRes) {
            try {
                if(padding.length != 4)
                throw new IllegalArgumentException("参数错误");
                if(checkRes == 0)
                throw new IllegalArgumentException("选择项资源为0");
            } catch (IllegalArgumentException e) {
                LogUtil.e("AdapterVHData",e.toString());
                return;
            }
            this.height = height;
            this.otherRes = otherRes;
            this.padding = padding;
            this.checkRes = checkRes;
        }

        /**
         * The only way to reach the validating constructor. height is taken as pixels with no dp
         * conversion, and an unset height is 0. build copies dividerRes and footerDivider, which
         * defaults to true, even when validation failed.
         */
        public static class Builder {
            int height;
            int[] padding;
            int dividerRes;
            int checkRes;
            int otherRes;
            boolean footerDivider = true;

            public Builder setHeight(int height) {
                this.height = height;
                return this;
            }

            public Builder setPadding(int[] padding) {
                this.padding = padding;
                return this;
            }

            public Builder setCheckRes(int checkRes) {
                this.checkRes = checkRes;
                return this;
            }

            public Builder setOtherRes(int otherRes) {
                this.otherRes = otherRes;
                return this;
            }

            public Builder setDividerRes(int dividerRes) {
                this.dividerRes = dividerRes;
                return this;
            }

            public Builder setFooterDivider(boolean footerDivider) {
                this.footerDivider = footerDivider;
                return this;
            }

            public AdapterVHData build() {
                AdapterVHData data = new AdapterVHData(height, padding, checkRes, otherRes);
                data.dividerRes = dividerRes;
                data.footerDivider = footerDivider;
                return data;
            }
        }
    }

    /**
     * onWatcher and createFilter set up the edit text; onInput returns null or empty to reject the
     * text and keep the dialog open; onResult receives "GB" or "MB" and the entered text.
     */
    public interface IPopInputListener {
        TextWatcher onWatcher(EditText et);

        InputFilter[] createFilter();

        String onInput(String value);

        void onResult(String unit, String value);
    }
}
