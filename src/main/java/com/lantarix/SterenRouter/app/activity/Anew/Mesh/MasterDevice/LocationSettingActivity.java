/*
 * Lets the user type a custom location for a mesh node and sends it. initValues reads the node
 * serial number from the intent under "SN" and wires up the save and back buttons. Every edit to
 * the text field is cut to a byte limit and enables save only while text is present. Pressing save
 * rejects text that is only whitespace. Otherwise it hides the keyboard, shows a saving popup, and
 * submitData sends a NodeLocation request. Success closes the screen after a delay; failure keeps
 * the text for another try.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Mesh 节点位置设置子界面
 */

public class LocationSettingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_location_set)
    EditText etLocationSet;
    @Bind(R.id.btn_location_save)
    Button btnLocationSave;
    private String sn = "";
    private String location = "";
    private Node.NodeLocation nodeLocation;

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_location_setting);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        sn = getIntent().getStringExtra("SN");
        tvTitleName.setText(R.string.mesh_node_location_android);
        tvBarMenu.setVisibility(View.INVISIBLE);
        btnLocationSave.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
    }

    /**
     * Called after each change to the field through the TextWatcher that the view binder adds.
     * Utils.editTextFilter returns a cut-off index for the text, and everything from that index to
     * the end is deleted.
     */
    @OnTextChanged(value = R.id.et_location_set,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Truncate input to 32 bytes
        int end = Utils.editTextFilter(32,editable.toString());
        // Deleting changes the Editable, which runs this method again through the watcher.
        editable.delete(end,editable.length());
        // Save is enabled only while the field holds at least one character. Whitespace-only text
        // still enables it and is caught in onClick.
        if (TextUtils.isEmpty(editable.toString())){
            btnLocationSave.setEnabled(false);
        } else {
            btnLocationSave.setEnabled(true);
        }
    }

    // Returns true if the string contains any non-whitespace character
    private boolean isAllSpace(String s){
        // \\s strips spaces, tabs and line breaks. Example: "  " becomes "" and gives false, while
        // " a " becomes "a" and gives true.
        s=s.replaceAll("\\s","");
        return s.length()>0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_location_save:
                location = etLocationSet.getText().toString();
                // true means the text has a non-whitespace character, so this branch saves. The
                // text is sent as typed, including any surrounding spaces.
                if (isAllSpace(location)){
                    // The keyboard is hidden before the saving popup appears.
                    hideSofe();
                    PopUtil.showSavePop(context, R.string.common_saving);
                    submitData();
                } else {
                    CustomToast.ShowCustomToast(R.string.error_mesh_node_location_all_space_tip);
                }
                break;
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    private void submitData() {
        nodeLocation = Node.NodeLocation.newBuilder()
                .setSerialNum(sn)
                .setLocation(location)
                .setTimestamp(System.currentTimeMillis())
                .build();
        requestService.SetNodeLocation(nodeLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true,R.string.common_save_successfully);
                delayFinish();
            }

            @Override
            public void onFailure(int errorCode) {
                // The field keeps its text and the screen stays open, so the user can try again.
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.common_modify_failed);
            }
        });
    }

    private void delayFinish() {
        // Closes after 1300 ms on the main thread, so the success popup stays visible for that
        // time.
        Observable.timer(1300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }

    /**
     * Uses the focused view's window token; when no view has focus, nothing is hidden.
     */
    private void hideSofe() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(),0);
        }

    }
}
