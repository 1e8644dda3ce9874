/*
 * Shows a toolbox header screen with a back button, title, save action, icon, tips text and an
 * optional background color. Callers chain the setters, which may run before the views are bound.
 * Each setter stores its value in a field and, if its view is already bound, applies it at once.
 * onActivityCreated then copies every stored value onto the views the binder filled. Because of
 * this, the order of setting and showing does not matter, except for setSaveButtonEnable.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ToolBoxUpFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;

public class ToolBoxUpFragment extends BaseFragment {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_toolbox_up_icon)
    ImageView idToolboxUpIcon;
    @Bind(R.id.id_toolbox_up_tips_text)
    TextView idToolboxUpTipsText;
    @Bind(R.id.id_toolbox_up)
    LinearLayout idToolboxUp;

    //这些变量是为了onViewCreated之前还没有初始化控件，而调用无法写入的问题
    String title;
    /**
     * May stay null, in which case the save view gets a null listener in onActivityCreated.
     */
    View.OnClickListener saveListener;
    /**
     * A value of 0 counts as unset, so onActivityCreated keeps the layout's own background.
     * setBackground(0) on views that are already bound still applies 0 directly.
     */
    int backgroundColor;
    int upIconRes;
    String tips;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_toolbox_up_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back is handed to the hosting activity, so its back-press handling decides what closing
        // means.
        btnBack.setOnClickListener(view -> getActivity().onBackPressed());
        headerTitle.setText(title);
        idToolboxUpTipsText.setText(tips);
        if (backgroundColor != 0){
            idToolboxUp.setBackgroundColor(backgroundColor);
        }
        idToolboxUpIcon.setImageResource(upIconRes);
        tvSave.setOnClickListener(saveListener);
    }

    /**
     * Returns this so calls chain, for example new
     * ToolBoxUpFragment().setTitle(t).setUpTips(s).setSave(l).
     */
    public ToolBoxUpFragment setTitle(String title) {
        this.title = title;
        if (headerTitle != null) {
            headerTitle.setText(title);
        }
        return this;
    }

    public ToolBoxUpFragment setSave(View.OnClickListener saveListener) {
        this.saveListener = saveListener;
        if (tvSave != null) {
            tvSave.setOnClickListener(saveListener);
        }
        return this;
    }

    public ToolBoxUpFragment setBackground(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        if (idToolboxUp != null){
            idToolboxUp.setBackgroundColor(backgroundColor);
        }
        return this;
    }

    public ToolBoxUpFragment setUpIcon(int resID) {
        this.upIconRes = resID;
        if (idToolboxUpIcon != null) {
            idToolboxUpIcon.setImageResource(resID);
        }
        return this;
    }

    public ToolBoxUpFragment setUpTips(String tipsContext) {
        this.tips = tipsContext;
        if (idToolboxUpTipsText != null) {
            idToolboxUpTipsText.setText(tipsContext);
        }
        return this;
    }

    /**
     * Unlike the other setters, this stores nothing and does no null check. It must be called only
     * after the views are bound, and onActivityCreated never reapplies it.
     */
    public void setSaveButtonEnable(boolean enable){
        tvSave.setEnabled(enable);
    }

}
