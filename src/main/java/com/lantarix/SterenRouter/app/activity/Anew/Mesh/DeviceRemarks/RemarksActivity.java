/*
 * Edits the remark of one device, identified by a MAC address from the starting intent. The remark
 * field starts with the existing remark. The user can type into it, or fill it from two wheels
 * whose selections are joined. Every edit goes through afterTextChanged, which trims the text and
 * turns the save button on or off. Save checks that the text has a non-whitespace character and
 * then sends the MAC and text to the presenter. The presenter answers through setSuccess, which
 * finishes the screen after a short delay, or setFaild, which shows a failure message.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.DeviceRemarks;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lantarix.SterenRouter.app.view.LoopWheel.lib.WheelView;
import com.lantarix.SterenRouter.app.view.LoopWheel.listener.OnItemSelectedListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RemarksActivity extends BaseActivity<RemarksConstract.remarksPresenter>
        implements View.OnClickListener, RemarksConstract.remarksView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.tv_remark_name)
    CleanableEditText tvRemarkName;

    @Bind(R.id.remarks_person_name)
    WheelView mPersonName;

    @Bind(R.id.remarks_dev_name)
    WheelView mDevName;

    /**
     * Backing lists for the two wheels, filled in initWheelView. The indexes that the wheel
     * listeners receive are looked up in these lists.
     */
    private List<String> mPersons;
    private List<String> mDevs;
    /**
     * Current wheel selections. Each wheel listener rewrites the remark as person text followed by
     * device text, so both must hold a value before any listener runs.
     */
    private String selectedPersonName = "";
    private String selectedDevName = "";

    private String mark = "";
    private String mac = "";
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_remarks);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        // Either extra may be absent, in which case getStringExtra returns null.
        mark = this.getIntent().getStringExtra("Remarks");
        mac = this.getIntent().getStringExtra("Mac");

        tvTitleName.setText(R.string.mesh_dev_remark);
        tvBarMenu.setText(R.string.common_save);
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);

        // Setting the text runs afterTextChanged through the bound watcher, so the save button
        // state matches the passed remark from the start.
        tvRemarkName.setText(mark);
        initWheelView();
    }

    private void initWheelView() {
        //获取数组
        mPersons = Arrays.asList(getResources().getStringArray(R.array.pickview_slide_name));
        mDevs = Arrays.asList(getResources().getStringArray(R.array.pickview_slide_device));

        mPersonName.setAdapter(new ArrayWheelAdapter(mPersons));
        mPersonName.setLineSpacingMultiplier(2.5f);
        // Selecting index 0 and reading it back seeds selectedPersonName with the first entry
        // without touching the remark text. Only an actual wheel selection overwrites the remark.
        mPersonName.setCurrentItem(0);
        selectedPersonName = mPersons.get(mPersonName.getCurrentItem());
        mPersonName.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPersonName = mPersons.get(index);
                // Joins both selections: a person entry X with a device entry Y gives XY. The
                // isFinishing check skips the write once the activity is closing.
                if (!RemarksActivity.this.isFinishing())
                    tvRemarkName.setText(selectedPersonName + selectedDevName);
            }
        });

        mDevName.setAdapter(new ArrayWheelAdapter(mDevs));
        mDevName.setLineSpacingMultiplier(2.5f);
        mDevName.setCurrentItem(0);
        selectedDevName = mDevs.get(mDevName.getCurrentItem());
        mDevName.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDevName = mDevs.get(index);
                if (!RemarksActivity.this.isFinishing())
                    tvRemarkName.setText(selectedPersonName + selectedDevName);
            }
        });
    }

    @Override
    protected void initViews() {
        // The presenter keeps this activity as its view and reports the save result back to
        // setSuccess or setFaild.
        presenter = new RemarksPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // Text made only of spaces can still enable the save button, so the text is
                // checked again here before the popup is shown and the request is sent.
                name = tvRemarkName.getText().toString();
                if (isAllSpace(name)) {
                    PopUtil.showSavePop(context, R.string.common_saving);
                    presenter.setMarks(mac, name);
                } else {
                    CustomToast.ShowCustomToast(R.string.mesh_remark_name_all_space_tip);
                }
                break;
            default:
                break;
        }
    }

    // 校验是否是全空格
    private boolean isAllSpace(String name) {
        // Returns true when at least one character is left after removing all whitespace. For
        // example, " a " gives true and "   " gives false. A true result is what lets the save go
        // ahead.
        name = name.replaceAll("\\s", "");
        if (name.length() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public void setSuccess() {
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
        // Waits 1300 ms so the success message stays visible, then finishes. timer emits on a
        // background scheduler, so observeOn moves finish onto the main thread.
        Observable.timer(1300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }

    @Override
    public void setFaild(int errorcode) {
        PopUtil.hideSavePop();
        // Every error code gets the same generic failure message.
        CustomToast.ShowCustomToast(R.string.common_modify_failed);
    }

    @Override
    public void setPresenter(RemarksConstract.remarksPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void ErrorHandle(int errorcode) {

    }

    @OnTextChanged(value = R.id.tv_remark_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // The returned value is used as the number of characters to keep. Everything from that
        // index to the end is deleted from the editable in place.
        int length = Utils.editTextFilter(32, s.toString()); //32 的ASCII是 空格

        s.delete(length, s.length());

        // Any non-empty result enables the button, including whitespace only. onClick makes the
        // stricter check.
        boolean isEnabled = (s.toString().length() > 0);
        if (isEnabled) {
            tvBarMenu.setEnabled(true);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        } else {
            tvBarMenu.setEnabled(false);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        }
    }
}
