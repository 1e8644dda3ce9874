/*
 * Shows the add-node step where the user presses a button on the new node, choosing the
 * illustration and texts from the connected device's model string. onCreate inflates the binding
 * before initView, and every later method writes to that binding. The Next button opens
 * AddDoneActivity. The help line below becomes a spannable text with two tappable phrases: one
 * opens SearchNodeActivity and the other opens WirelessAddActivity.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.HowAddNode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddNode.SearchNodeActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.MultiClickText;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityMeshPressedBinding;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.Utils;

public class MeshPressedActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityMeshPressedBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityMeshPressedBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initPresenter() {
    }

    private void initView() {
        // An empty model skips the image choice, so the layout's default picture stays. Any other
        // model gets one of three pictures.
        String model = NetWorkUtils.getInstence().getBaseInfo().model;
        if (!TextUtils.isEmpty(model)) {
            // Each test lowercases the model first, so "MX6-A" and "mx6-a" both match
            // startsWith("mx6"). The first matching group wins.
            if (model.toLowerCase().startsWith("mx6") || model.toLowerCase().contains("mesh6x")
                    || model.toLowerCase().startsWith("ax1pro") || model.toLowerCase().startsWith("rx1pro")
                    || model.toLowerCase().contains("mesh12x")) {
                mBinding.ivAddNode2.setImageResource(R.mipmap.em_bg_how_add_node_2);
            } else if (model.toLowerCase().startsWith("mx15") || model.toLowerCase().contains("mesh15xp")
                    || model.toLowerCase().startsWith("mx21") || model.toLowerCase().contains("mesh21xep")
                    || model.toLowerCase().startsWith("mx3") || model.toLowerCase().contains("mesh3x") || model.toLowerCase().startsWith("mesh-300+") || model.toLowerCase().startsWith("mesh-200+") || model.toLowerCase().startsWith("mesh-100+")) {
                mBinding.ivAddNode2.setImageResource(R.mipmap.em_bg_how_add_node_mesh_2);
            } else {
                // Any non-empty model that fits neither group gets the rx27 picture.
                mBinding.ivAddNode2.setImageResource(R.mipmap.em_bg_how_add_node_rx27_2);
            }
        }
        // For the "router" category the texts switch to WPS. The replace is case-sensitive, so
        // only an uppercase "MESH" in the localized string becomes "WPS".
        if (EMUtils.getEasyMeshRes(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("router")) {
            mBinding.tvAddNode2.setText(com.obrelor.resource.R.string.em_add_node_button_tips_ax12prov2);
            mBinding.tvAddNode2Tip.setText(getString(com.obrelor.resource.R.string.em_add_node_press_mesh_button).replace("MESH", "WPS"));
            mBinding.header.tvTitleName.setText(getString(com.obrelor.resource.R.string.em_add_node_press_mesh_button).replace("MESH", "WPS"));
        } else {
            mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.em_add_node_press_mesh_button);
        }

        // This runs after the router check, so AX MTK models get this button text whatever
        // category they are in.
        if (Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)) {
            mBinding.tvAddNode2.setText(com.obrelor.resource.R.string.em_add_node_button_tips_ax12prov2);
        }
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());

        mBinding.btnNext.setOnClickListener(this::clickNext);

        // LinkMovementMethod lets the spans below receive taps, and the transparent highlight
        // hides the colour flash on a tap.
        mBinding.howAddNodeHelp.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.howAddNodeHelp.setHighlightColor(Color.TRANSPARENT);
        mBinding.howAddNodeHelp.setText(addClickablePart(), TextView.BufferType.SPANNABLE);
    }

    private SpannableStringBuilder addClickablePart() {
        String str = getString(com.obrelor.resource.R.string.em_add_node_other_way);
        String scan = getString(com.obrelor.resource.R.string.em_add_node_by_scan);
        String wire = getString(com.obrelor.resource.R.string.add_node_by_wired);
        SpannableStringBuilder clickable = new SpannableStringBuilder(str);
        // If the scan phrase is missing from the sentence, the span falls back to index 0. For
        // example, with "Or use: by scan, by cable" and scan "by scan", the span covers 8..15.
        int scanStart = str.indexOf(scan) < 0 ? 0 : str.indexOf(scan);
        MultiClickText c1 = new MultiClickText(mContext);
        c1.setUnderline(false).setColor(R.color.em_color)
                .setOnTextClick(() -> startActivity(new Intent(mContext, SearchNodeActivity.class)));
        clickable.setSpan(c1, scanStart, scanStart + scan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The search for the wired phrase starts at the scan phrase, so an earlier repeat of the
        // same words is skipped. When it is not found, the span falls back to index 0.
        int wireStart = str.indexOf(wire, scanStart) < 0 ? 0 : str.indexOf(wire, scanStart);
        MultiClickText c2 = new MultiClickText(mContext);
        c2.setUnderline(false).setColor(R.color.em_color)
                .setOnTextClick(() -> startActivity(new Intent(mContext, WirelessAddActivity.class)));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        clickable.setSpan(c2, wireStart, wireStart + wire.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickable;
    }

    private void clickNext(View v) {
        startActivity(new Intent(mContext, AddDoneActivity.class));
    }
}
