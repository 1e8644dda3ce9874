/*
 * Final page of the add-node guide. It picks the third-step picture from the device model and
 * shows a help line that links to other ways of adding a node. The done button opens
 * EasyMeshMainActivity and finishes this page, and the trouble text opens NodeTroubleActivity.
 * addClickablePart builds the help line so that the scan phrase opens SearchNodeActivity and the
 * wired phrase opens WirelessAddActivity.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.HowAddNode;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddNode.SearchNodeActivity;
import com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddResult.NodeTroubleActivity;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.MultiClickText;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityAddDoneBinding;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;

/**
 * 添加节点完成页
 */
public class AddDoneActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityAddDoneBinding mBinding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityAddDoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // Matching is case-insensitive through toLowerCase. A null or empty model skips the choice
        // and keeps the image from the layout, and a model that matches neither list gets the rx27
        // picture. For example, "Mesh-200+" lowercases to "mesh-200+" and takes the second branch.
        String model = NetWorkUtils.getInstence().getBaseInfo().model;
        if (!TextUtils.isEmpty(model)) {
            // Prefix names use startsWith, while the mesh-number names use contains, so "mesh6x"
            // matches anywhere in the model. The first branch is tested first, so it wins for any
            // model that would match both lists.
            if (model.toLowerCase().startsWith("mx6") || model.toLowerCase().contains("mesh6x")
                    || model.toLowerCase().startsWith("ax1pro") || model.toLowerCase().startsWith("rx1pro") || model.toLowerCase().contains("mesh12x")) {
                mBinding.ivAddNode3.setImageResource(R.mipmap.em_bg_how_add_node_3);
            } else if (model.toLowerCase().startsWith("mx15") || model.toLowerCase().contains("mesh15xp")
                    || model.toLowerCase().startsWith("mx21") || model.toLowerCase().contains("mesh21xep")
                    || model.toLowerCase().startsWith("mx3") || model.toLowerCase().contains("mesh3x")
                    || model.toLowerCase().startsWith("mesh-300+") || model.toLowerCase().startsWith("mesh-200+")
                    || model.toLowerCase().startsWith("mesh-100+")) {
                mBinding.ivAddNode3.setImageResource(R.mipmap.em_bg_how_add_node_mesh_3);
            } else {
                mBinding.ivAddNode3.setImageResource(R.mipmap.em_bg_how_add_node_rx27_3);
            }

        }
        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.em_add_node_finish);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnKnown.setOnClickListener(this::clickKnown);
        mBinding.tvTrouble.setOnClickListener(v -> {
            LogUtil.d(TAG, "click trouble");
            startActivity(new Intent(mContext, NodeTroubleActivity.class));
        });
        // LinkMovementMethod makes the clickable spans react to taps; without it the text shows
        // but the links do nothing.
        mBinding.howAddNodeHelp.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight colour of 0 is transparent, so a tapped link does not leave a coloured block
        // behind it.
        mBinding.howAddNodeHelp.setHighlightColor(0);
        mBinding.howAddNodeHelp.setText(addClickablePart(), TextView.BufferType.SPANNABLE);
    }

    private SpannableStringBuilder addClickablePart() {
        String mTips = getString(com.obrelor.resource.R.string.em_add_node_other_way);
        String mScan = getString(com.obrelor.resource.R.string.em_add_node_by_scan);
        String mWired = getString(com.obrelor.resource.R.string.add_node_by_wired);
        SpannableStringBuilder ssb = new SpannableStringBuilder(mTips);
        // If the tip does not contain the scan phrase, the span falls back to start at 0 and
        // covers the first mScan.length() characters.
        int index = mTips.indexOf(mScan) < 0 ? 0 : mTips.indexOf(mScan);
        MultiClickText multiClickText = new MultiClickText(mContext);
        // MultiClickText serves as the span. The chained setters turn off the underline, set the
        // colour resource and set the action run on a tap.
        multiClickText.setUnderline(false).setColor(R.color.em_color).setOnTextClick(() -> startActivity(new Intent(mContext, SearchNodeActivity.class)));
        ssb.setSpan(multiClickText, index, index + mScan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The wired phrase is searched from index onward, so it is found after the scan phrase.
        // For tips "Try X or Y" with mScan "X" and mWired "Y", the spans cover 4 to 5 and 9 to 10.
        // If the wired phrase is missing, it also falls back to 0.
        int index2 = mTips.indexOf(mWired, index) < 0 ? 0 : mTips.indexOf(mWired, index);
        MultiClickText multiClickText2 = new MultiClickText(mContext);
        multiClickText2.setUnderline(false).setColor(R.color.em_color).setOnTextClick(() -> startActivity(new Intent(mContext, WirelessAddActivity.class)));
        ssb.setSpan(multiClickText2, index2, index2 + mWired.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }


    /**
     * Finishing means back from the main screen does not return to this guide page.
     */
    private void clickKnown(View view) {
        startActivity(new Intent(mContext, EasyMeshMainActivity.class));
        finish();
    }

}
