/*
 * Shows a help screen for a user who has no device to add, in one of two forms picked by the
 * integer type extra, with 1 as the default. initValues sets the title, the tip text and the
 * support link text for that form, and gives the tip text a callback that opens a full-screen
 * label popup. Tapping the support link opens a web page chosen by the same type, and the back
 * arrow finishes the screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;

public class AddNewNovaActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.tv_tvtip)
    TextView tvWtip;
    @Bind(R.id.tv_support)
    TextView tvSupport;
    @Bind(R.id.view_circle)
    View viewCircle;
    @Bind(R.id.router_tip_layout)
    LinearLayout routerTipLayout;
    @Bind(R.id.iv_connect_help)
    ImageView ivConnectHelp;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    private String mLan = "";
    private String tip = "";
    private String clickString = "";
    private int start = 0;
    private int end = 0;
    private int resId = 0;
    private int type;
    private SpannableString str;
    private Uri content_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_new_nova);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        ivBarMenu.setVisibility(View.GONE);
        mLan = Utils.getLanguageForPlugin();
        // A missing extra gives 1; any value other than 1 or 2 matches neither case, so the title,
        // tips and support text keep their layout defaults and the router tip area keeps its
        // layout visibility.
        type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                tvTitleName.setText(R.string.cloud_list_no_dev_router_title);
                routerTipLayout.setVisibility(View.VISIBLE);
                tvSupport.setText(R.string.cloud_list_no_dev_router_link_desc);
                // MeshUtils.MyClickText gets tvTips and two string resources, and is handed a
                // callback that opens the label popup.
                new MeshUtils.MyClickText(context, tvTips, R.string.mesh_add_tip3, R.string.no_connect_tips2_click).setItextClick(new MeshUtils.MyClickText.ItextClick() {
                    @Override
                    public void myClick() {

                        showLablePop();
                    }

                });
                break;
            case 2:
                tvTitleName.setText(R.string.add_nova1);
                // The second form hides the router tip area that the first form shows.
                routerTipLayout.setVisibility(View.GONE);

                tvSupport.setText(R.string.cloud_list_no_dev_mesh_link_desc);
                new MeshUtils.MyClickText(context, tvTips, R.string.cloud_list_no_dev_mesh_tip, R.string.no_connect_tips2_click).setItextClick(new MeshUtils.MyClickText.ItextClick() {
                    @Override
                    public void myClick() {
                        showLablePop();
                    }

                });
                break;
        }
        // The help image is the same for both forms, so it is set after the switch.
        ivConnectHelp.setImageResource(R.mipmap.ic_how_connect);

    }


    @OnClick({R.id.iv_gray_back, R.id.tv_support})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_support:
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                // Type 2 gets one link and every other value, including 1, gets the other, so an
                // unknown type behaves like 1 here even though initValues leaves the screen unset
                // for it.
                if (type == 2) {
                    content_url = Uri.parse("http://api1.cloud.vendor.example/app/purchase_link/nova/v1");
                } else {
                    content_url = Uri.parse("http://api1.cloud.vendor.example/app/purchase_link/router/v1");
                }
                intent.setData(content_url);
                // ACTION_VIEW with an http Uri hands the page to whatever app handles web links.
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void initViews() {

    }

    /**
     * 标签
     */
    private void showLablePop() {
        // Inflated with a null parent because the view goes into the popup rather than into the
        // activity's view tree.
        final View popView = LayoutInflater.from(context).inflate(R.layout.ms_pop_lable_layout, null);
        ImageView ivLable = (ImageView) popView.findViewById(R.id.iv_lable);
        ImageView ivClose = (ImageView) popView.findViewById(R.id.support_close);
        ivLable.setImageResource(R.mipmap.ic_nova_lable);
        // The popup fills the screen and shows the label image; the close icon dismisses it, and
        // outside touches are turned off below.
        final PopupWindow popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部区域不可消失
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //设置PopupWindow显示的位置
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
