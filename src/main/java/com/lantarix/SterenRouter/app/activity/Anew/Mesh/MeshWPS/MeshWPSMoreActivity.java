/*
 * Shows a static WPS description page from activity_wps_more. Its back button closes the page. It
 * has no presenter, and its initViews is empty.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

public class MeshWPSMoreActivity extends BaseActivity  {

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_descrip_context)
    TextView tvDesContext;
    @Bind(R.id.tv_descrip_title)
    TextView tvDesTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wps_more);
        ButterKnife.bind(this);
        // Uses the same title string as the WPS list screen that opens this page.
        headerTitle.setText(R.string.mesh_wps_title);
        btnBack.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initViews() {

    }

}
