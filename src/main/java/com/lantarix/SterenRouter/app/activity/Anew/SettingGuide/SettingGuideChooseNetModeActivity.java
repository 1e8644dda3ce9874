/*
 * Shows the list of WAN connection modes and marks the chosen one with a check image. onCreate
 * marks the mode named by the type extra. onClick moves the mark to the tapped row; for PPPoE,
 * DHCP and static it also opens that mode's setup screen through toNextActivity, which copies this
 * screen's extras and adds hand=true. chooseStateViews groups the five check images so both places
 * can clear them all before showing one.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

public class SettingGuideChooseNetModeActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.id_choose_pppoe)
    ImageView mChoosePppoeStae;
    @Bind(R.id.id_ppoe_item)
    RelativeLayout mPpoeItem;
    @Bind(R.id.id_choose_dhcp)
    ImageView mChooseDhcpState;
    @Bind(R.id.id_dhcp_item)
    RelativeLayout mDhcpItem;
    @Bind(R.id.id_choose_static)
    ImageView mChooseStaticState;
    @Bind(R.id.id_static_item)
    RelativeLayout mStaticItem;
    @Bind(R.id.id_choose_pptp)
    ImageView mChoosePptpState;
    @Bind(R.id.id_pptp_item)
    RelativeLayout mPptpItem;
    @Bind(R.id.id_choose_L2TP)
    ImageView mChooseL2TPState;
    @Bind(R.id.id_l2tp_item)
    RelativeLayout mL2tpItem;

    /**
     * Holds the checks in row order: PPPoE, DHCP, static, PPTP, L2TP. It is filled in onCreate
     * after binding, so it is null before then.
     */
    ImageView[] chooseStateViews;
    String netModeType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_choose_net_mode);
        ButterKnife.bind(this);

        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.common_internet_title);
        btnBack.setOnClickListener(v -> onBackPressed());
        chooseStateViews = new ImageView[]{mChoosePppoeStae, mChooseDhcpState, mChooseStaticState, mChoosePptpState,
                mChooseL2TPState};

        // A null type, as when this screen is reached from the skip button on the no-WAN screen,
        // leaves every check hidden. So does any value other than dhcp, pppoe or static.
        netModeType = getIntent().getStringExtra("type");
        for (ImageView view : chooseStateViews) {
            view.setVisibility(View.GONE);
        }
        if (netModeType != null) {
            if (netModeType.equals("dhcp")) {
                mChooseDhcpState.setVisibility(View.VISIBLE);
            } else if (netModeType.equals("pppoe")) {
                mChoosePppoeStae.setVisibility(View.VISIBLE);
            } else if (netModeType.equals("static")) {
                mChooseStaticState.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        //nothing to do
    }

    @OnClick({R.id.id_ppoe_item, R.id.id_dhcp_item, R.id.id_static_item, R.id.id_pptp_item, R.id.id_l2tp_item})
    public void onClick(View view) {
        // Clearing first keeps at most one check visible: tapping DHCP after PPPoE hides the PPPoE
        // mark before showing DHCP's.
        for (ImageView imageView : chooseStateViews) {
            imageView.setVisibility(View.GONE);
        }
        switch (view.getId()) {
            case R.id.id_ppoe_item:
                mChoosePppoeStae.setVisibility(View.VISIBLE);
                toNextActivity(SettingGuidePppoeActivity.class);
                break;
            case R.id.id_dhcp_item:
                mChooseDhcpState.setVisibility(View.VISIBLE);
                toNextActivity(SettingGuideDhcpActivity.class);
                break;
            case R.id.id_static_item:
                mChooseStaticState.setVisibility(View.VISIBLE);
                toNextActivity(SettingGuideStaticActivity.class);
                break;
            case R.id.id_pptp_item:
                mChoosePptpState.setVisibility(View.VISIBLE);
                break;
            case R.id.id_l2tp_item:
                mChooseL2TPState.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Extras are copied after hand is set, so a hand key in this screen's own intent would replace
     * it. Coming from the DHCP screen, the extras are type and isSportMalaysia, so the next screen
     * receives type, isSportMalaysia and hand=true. getExtras returns null when the intent carried
     * none, which is why it is checked first.
     */
    private void toNextActivity(Class clazz) {
        Intent intent = new Intent(SettingGuideChooseNetModeActivity.this, clazz);
        intent.putExtra("hand", true);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
    }
}
