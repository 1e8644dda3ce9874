/*
 * Help screen that explains a connection problem. The integer "help" extra chooses an image, a
 * question text and a matching pair of cause and solution string arrays, which are shown in a
 * vertical list with dividers. onCreate binds the views, sets up the header and the list, then
 * passes the extra to showView, which builds the adapter and attaches it.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.recycleviewUtils.DividerItemListDecoration;
import com.lantarix.SterenRouter.app.view.recycleviewUtils.RecyclerConnectHelpAdapter;

public class ConnectHelpActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.connect_help_image)
    ImageView connectHelpImage;
    @Bind(R.id.connect_help_tv_q)
    TextView connectHelpTvQ;
    @Bind(R.id.connect_help_lv_solv)
    RecyclerView connectHelpLvSolv;

    private String[] mCauses;
    private String[] mSolutions;
    private RecyclerConnectHelpAdapter mAdapter;
    /**
     * The declaration order lines up with the case numbers in showView: 0 no response, 1
     * validation failure, 2 router offline, 3 no WAN. showView itself switches on the raw int.
     */
    public enum HELPTYPE {
        NO_REMOTE_RESPONSE, //超时
        VALIDATION_FAILS,   //验证失败
        ROUTER_OFFINE,      //路由器离线
        NO_WAN
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_help);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.router_help_title);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvSave.setVisibility(View.GONE);
        // The layout manager and divider are set before showView attaches the adapter. context
        // comes from the base class.
        connectHelpLvSolv.setLayoutManager(new LinearLayoutManager(context));
        connectHelpLvSolv.addItemDecoration(new DividerItemListDecoration(context, LinearLayoutManager.VERTICAL));

        Intent intent = getIntent();
        // A missing extra defaults to 0, the no-remote-response case.
        int helpType = intent.getIntExtra("help",0);
        showView(helpType);
    }

    @Override
    protected void initViews() {

    }

    /**
     * 根据各种情况显示图片，文字以及对应的解决方案
     * @param helpType
     */
    private void showView(int helpType) {
        // Each case loads the cause array and solution array that belong together and passes both
        // to one new adapter. Any value outside 0–3 leaves mAdapter unassigned, null on the first
        // call, so the list gets no adapter and shows nothing.
        switch (helpType) {
            case 0:
                connectHelpImage.setImageResource(R.mipmap.ic_error_exclamation_mark);
                connectHelpTvQ.setText(R.string.router_help_no_response);
                mCauses = getResources().getStringArray(R.array.no_remote_response_cause);
                mSolutions = getResources().getStringArray(R.array.no_remote_response_solution);
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, context);
                break;
            case 1:
                // Cases 0 and 1 share the exclamation-mark image and differ only in text and
                // arrays. Cases 2 and 3 each use their own image.
                connectHelpImage.setImageResource(R.mipmap.ic_error_exclamation_mark);
                connectHelpTvQ.setText(R.string.router_connect_help_auth_failed_android);
                mCauses = getResources().getStringArray(R.array.validation_fails_cause);
                mSolutions = getResources().getStringArray(R.array.validation_fails_solution);
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, context);
                break;
            case 2:
                connectHelpImage.setImageResource(R.mipmap.ic_error_router_offline);
                connectHelpTvQ.setText(R.string.router_offline_title_android);
                mCauses = getResources().getStringArray(R.array.router_offling_cause);
                mSolutions = getResources().getStringArray(R.array.router_offling_solution);
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, context);
                break;
            case 3:
                connectHelpImage.setImageResource(R.mipmap.setting_guide_icon_no_wan);
                connectHelpTvQ.setText(R.string.router_guide_wan_cable);
                mCauses = getResources().getStringArray(R.array.no_wan_cause);
                mSolutions = getResources().getStringArray(R.array.no_wan_solution);
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, context);
                break;
        }
        // Attached once after the switch, so every case hands its adapter to the list the same
        // way.
        connectHelpLvSolv.setAdapter(mAdapter);
    }
}
