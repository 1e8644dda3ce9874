/*
 * Lets the signed-in user close their account. The cancel button opens a confirmation dialog;
 * confirming shows a progress pop and sends the close-account request for the current user name.
 * On success, login data is cleared and, 1.5 seconds later, the next screen is picked from the
 * local router list and the saved sn and mesh_id, and this activity is finished. A failed request
 * only shows an error pop and leaves the user on this page.
 */
package com.lantarix.SterenRouter.app.activity.Anew.personal_data_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 注销账号
 */
public class PersonalCancelAccountActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    private DialogPlus mWarningDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and initView must run after it, or the
        // bound fields are still null.
        setContentView(R.layout.activity_personal_cancel_account);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initViews() {

    }

    private void initView() {
        tvTitleName.setText(R.string.person_logout);
        tvBarMenu.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_gray_back, R.id.btn_account_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.btn_account_cancel:
                showWarningDialog();
                break;
            default:
                break;
        }
    }


    /**
     * 注销账号时的提示栏
     */
    private void showWarningDialog() {
        // The dialog is built on the first click and reused afterwards, so its layout and listener
        // are created once per activity instance.
        if (mWarningDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View viewHolder = inflater.inflate(R.layout.dialog_account_cancel_layout, null, false);
            // Not cancelable, so back or a touch outside cannot dismiss it and only its two
            // buttons close it; the side margins are 38 dp converted to pixels for the screen
            // density.
            mWarningDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(viewHolder))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setCancelable(false)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_confirm:
                                    // The dialog is dismissed first so the progress pop is the
                                    // only thing shown while the request runs.
                                    dialog.dismiss();
                                    PopUtil.showSavePop(context, R.string.person_logout_ing);
                                    doCloseAccount();
                                    break;
                                case R.id.btn_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        if (!mWarningDialog.isShowing())
            mWarningDialog.show();
    }

    /**
     * 注销账号
     */
    private void doCloseAccount() {

        // The request carries only the user name held by NetWorkUtils; this listener is where the
        // progress pop is closed, with either a success or a failure message.
        requestService.doCloseAccount(NetWorkUtils.getInstence().getUserName(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.person_logout_success);
                Utils.clearLoginData();
                // The 1500 ms delay leaves the success message visible; delivery is switched to
                // the main thread because the callback starts activities.
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())  //在主线程中操作ui
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                getAllLocalRouter(null);
                            }
                        });
            }

            @Override
            public void onFailure(int code) {
                PopUtil.errorPopContent(R.string.person_logout_failed);
            }
        });
    }

    /**
     * 注销之后根据本地路由器列表以及保存的sn、mesh_id决定跳转的页面
     */
    private void getAllLocalRouter(Subscriber Subscriber) {
        // sn and mesh_id are read here, before the asynchronous router lookup, and captured by the
        // subscriber below.
        String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
        String meshid = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
        // A null argument, as doCloseAccount passes, selects the default routing subscriber; a
        // non-null one is used instead and none of the routing below runs.
        MainPresenterUtils.getInstence().getAllLocalRouter(Subscriber == null ? new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed lookup is handled as an empty router list, so the user is still sent to
                // a next screen.
                onNext(new ArrayList<RouterData>());
            }

            @Override
            public void onNext(ArrayList<RouterData> s) {
                NetWorkUtils.getInstence().setLocalRouters(s);

                // With no local routers, a saved sn with no mesh_id opens MainActivity; a saved sn
                // with a mesh_id, or no sn at all, opens MeshMainActivity with exception code 1.
                if (s.isEmpty()) {
                    if (!TextUtils.isEmpty(sn)) {
                        if (TextUtils.isEmpty(meshid)) {
                            toNextActivity(MainActivity.class);//证明有路由器，直接跳到Mainactivity
                        } else {
                            toNextActivity(MeshMainActivity.class, 1);

                        }
                    } else {
                        toNextActivity(MeshMainActivity.class, 1);
                    }
                } else if (s.size() > 1) {
                    // Two or more local routers, for example a list of size 3, open
                    // MeshMainActivity with exception code 2.
                    toNextActivity(MeshMainActivity.class, 2);
                } else {
                    // Exactly one router: the link type is set to local and the local socket is
                    // reset to that router's IP; an empty mesh value then opens MainActivity,
                    // otherwise MeshMainActivity.
                    RouterData routerdata = s.get(0);
                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    SocketManagerLocal.getInstance().resetSocket(routerdata.getAddr().ip);

                    if (TextUtils.isEmpty(routerdata.getMesh())) {
                        toNextActivity(MainActivity.class);
                    } else {
                        toNextActivity(MeshMainActivity.class);
                    }
                }
            }
        } : Subscriber);
    }

    /**
     * Starts the screen in a new task without extras and finishes this activity, so back does not
     * return to the cancel page.
     */
    private void toNextActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Passes the code under the extra key exceptioncode, sets no task flag, and also finishes this
     * activity.
     */
    private void toNextActivity(Class<?> cls, int exception) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("exceptioncode", exception);
        startActivity(intent);
        finish();
    }
}
