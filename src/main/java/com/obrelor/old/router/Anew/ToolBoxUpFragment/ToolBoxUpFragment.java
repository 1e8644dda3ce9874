/*
 * Shows a toolbox screen header with a back button, a save button, a title, a tip, an icon and an
 * optional background color. Each chained setter stores its value and writes it into the binding
 * at once. onActivityCreated writes the stored values into the views again and wires back to the
 * host activity's back handling.
 */
package com.obrelor.old.router.Anew.ToolBoxUpFragment;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.FragmentToolboxUpViewBinding;

/**
 * 工具箱上部样式View
 */

public class ToolBoxUpFragment extends BaseFragment<FragmentToolboxUpViewBinding>{
    int iconId;//图标ID
    String title;//标题
    String tips;//提示语
    /**
     * Passed to setBackgroundColor, so it is a color value, not a resource id; 0 keeps the
     * layout's own background.
     */
    int backgroudId;//背景颜色
    View.OnClickListener saveListener;//保存监听

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.btnBack.setOnClickListener((view)->{
            getActivity().onBackPressed();
        });
        mBinding.headerTitle.setText(title);
        mBinding.idToolboxUpTipsText.setText(tips);
        if(backgroudId!=0){
            mBinding.idToolboxUp.setBackgroundColor(backgroudId);
        }

        mBinding.idToolboxUpIcon.setImageResource(iconId);
        mBinding.tvSave.setOnClickListener(saveListener);
    }

    public ToolBoxUpFragment setTitle(String title){
        this.title = title;
        mBinding.headerTitle.setText(title);
        return this;
    }
    public ToolBoxUpFragment setSave(View.OnClickListener listener){
        this.saveListener=listener;
        mBinding.tvSave.setOnClickListener(saveListener);
        return this;
    }
    public ToolBoxUpFragment setBackground(int id){
        this.backgroudId = id;
        mBinding.idToolboxUp.setBackgroundColor(id);
        return this;
    }
    public ToolBoxUpFragment setUpIcon(int icon){
        iconId = icon;
        mBinding.idToolboxUpIcon.setImageResource(icon);
        return this;
    }
    public ToolBoxUpFragment setUpTips(String tips){
        this.tips = tips;
        mBinding.idToolboxUpTipsText.setText(tips);
        return this;
    }

    /**
     * Changes only the binding; the enabled state is not stored for onActivityCreated to apply
     * again.
     */
    public void setSaveButtonEnable(boolean enable){
        mBinding.tvSave.setEnabled(enable);
    }

}
