/*
 * Shows and edits a router LED setting: an on/off switch and a timed-off switch whose rows appear
 * only while the LED is on. Each resume shows a loading dialog and asks the presenter for the
 * current state, and getLedSuccess fills the switches and rows from it. Toggling either switch
 * sends the whole ledInfo through the presenter's setLed and starts a 3000 timer. The
 * setLedSuccess and setLedError callbacks clear the saving flag, and the timer shows a failure
 * popup if no success arrived. The off window itself is edited in TimingCloseActivity, which gets
 * ledInfo as an intent extra.
 */
package com.obrelor.old.router.Anew.EasyMesh.Led;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityLedBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;

public class LEDActivity extends EasyMeshBaseActivity<LEDPresenter> implements LEDContract.IView {

    private EmActivityLedBinding mBinding;
    private LEDContract.Led ledInfo;
    /**
     * Last accepted switch states, compared with each incoming isChecked so that a setChecked to
     * the same value starts no save.
     */
    private boolean mLedStatus;
    private boolean mCloseStatus;
    /**
     * isSaving blocks a second toggle while a save is pending, and isSaveSuccess is set by
     * setLedSuccess and read by the timer.
     */
    private boolean isSaveSuccess = false;
    private boolean isSaving = false;
    /**
     * Numbers each save so that the timer of an older save can tell it has been superseded.
     */
    private int mSaveId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityLedBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        presenter = new LEDPresenter(this);
        // Default of both switches off and both times 0, used until the first fetch answers.
        ledInfo = new LEDContract.Led();
        ledInfo.ledSwitch = false;
        ledInfo.closeSwitch = false;
        ledInfo.startTime = 0;
        ledInfo.endTime = 0;
        initView();
    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.manage_function_led);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.closeLayoutLine.setVisibility(View.GONE);
        mBinding.closeLayout.setVisibility(View.GONE);
        mBinding.closeSettingLayout.setVisibility(View.GONE);
        mBinding.closeSettingLayout.setOnClickListener(this::clickSetting);
        mBinding.ledSwitch.setOnCheckedChangeListener(this::ledChecked);
        mBinding.closeSwitch.setOnCheckedChangeListener(this::closeChecked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched here rather than in onCreate, so values saved in TimingCloseActivity are
        // reloaded when this screen returns.
        showLoadingDialog();
        presenter.getLed();
    }

    @Override
    protected void initPresenter() {
        presenter = new LEDPresenter(this);
    }

    private void clickSetting(View v) {
        Intent intent = new Intent(mContext, TimingCloseActivity.class);
        intent.putExtra(TimingCloseActivity.KEY_TIME_SETTING, ledInfo);
        startActivity(intent);
    }

    private void ledChecked(CompoundButton buttonView, boolean isChecked) {
        // Only a real change with no save pending starts a save; a toggle made during a save is
        // reverted, and an unchanged value does nothing.
        if (mLedStatus != isChecked && !isSaving) {
            mLedStatus = isChecked;
            ledInfo.ledSwitch = isChecked;
            isSaving = true;
            isSaveSuccess = false;
            // Example: save 1 succeeds, the user toggles again and mSaveId becomes 2; save 1's
            // timer then sees 1 != 2 and returns without clearing save 2's flags.
            final int saveId = ++mSaveId;
            PopUtils.showSavePop(mContext, R.string.em_common_saving);
            // If no success has arrived by the time this runs, a failure popup is shown and the
            // flags are reset so the switches work again.
            EMUtils.saveDelay(3000, () -> {
                if (saveId != mSaveId) return;
                if (!isSaveSuccess) {
                    PopUtils.changeFailurePop(R.string.common_save_failed);
                }
                isSaving = false;
                isSaveSuccess = false;
            });
            // ledInfo carries both switches and both times, so the unchanged fields are sent again
            // with the new value.
            presenter.setLed(ledInfo);
            refreshLayout();
        } else if (isSaving) {
            buttonView.setChecked(mLedStatus);
        }
    }

    /**
     * Same flow as ledChecked for the timed-off switch; both methods share isSaving and mSaveId,
     * so only one save of either switch runs at a time.
     */
    private void closeChecked(CompoundButton buttonView, boolean isChecked) {
        if (mCloseStatus != isChecked && !isSaving) {
            mCloseStatus = isChecked;
            ledInfo.closeSwitch = isChecked;
            isSaving = true;
            isSaveSuccess = false;
            final int saveId = ++mSaveId;
            PopUtils.showSavePop(mContext, R.string.em_common_saving);
            EMUtils.saveDelay(3000, () -> {
                if (saveId != mSaveId) return;
                if (!isSaveSuccess) {
                    PopUtils.changeFailurePop(R.string.common_save_failed);
                }
                isSaving = false;
                isSaveSuccess = false;
            });
            presenter.setLed(ledInfo);
            refreshLayout();
        } else if (isSaving) {
            buttonView.setChecked(mCloseStatus);
        }
    }

    private void refreshLayout() {
        // The timed-off rows show only while the LED is on, and the settings row only while the
        // timed-off switch is on.
        mBinding.closeLayoutLine.setVisibility(mLedStatus?View.VISIBLE:View.GONE);
        mBinding.closeLayout.setVisibility(mLedStatus?View.VISIBLE:View.GONE);
        mBinding.closeSettingLayout.setVisibility(mCloseStatus?View.VISIBLE:View.GONE);
        mBinding.tvCloseTime.setText(convertTime(ledInfo.startTime, ledInfo.endTime));
    }

    @Override
    public void ErrorHandle(int code) {}

    @Override
    public void setPresenter(LEDContract.IPresenter presenter) {}

    @Override
    public void toNextActivity(Class c) {}

    @Override
    public void getLedSuccess(LEDContract.Led led) {
        if (isFinishing()) return;
        hideLoadingDialog();
        // Replaces ledInfo with the fetched object, so later saves and the extra passed to
        // TimingCloseActivity use the device's times.
        ledInfo = led;
        // Cached states are set before setChecked so the listeners see no change and do not start
        // a save.
        mLedStatus = led.ledSwitch;
        mCloseStatus = led.closeSwitch;
        mBinding.ledSwitch.setChecked(led.ledSwitch);
        mBinding.closeSwitch.setChecked(led.closeSwitch);
        refreshLayout();
    }

    @Override
    public void getLedError(int errorCode) {
        if (isFinishing()) return;
        hideLoadingDialog();
        if (ErrorHandle.handleRespCode(this, errorCode)) {
            // A code that handleRespCode accepts leaves the LED treated as off, which hides the
            // timed-off rows.
            mLedStatus = false;
            refreshLayout();
            return;
        }
        // another user logged in or the device login timed out
        if (errorCode == 4 || errorCode == 18) {
            CustomDialogPlus.showOtherLoginDialog(mContext);
            return;
        }
    }

    @Override
    public void setLedSuccess() {
        if (isFinishing()) return;
        // Lets the pending timer know not to show the failure popup.
        isSaveSuccess = true;
        isSaving = false;
        PopUtils.hideSavePop(true, R.string.common_save_success);
    }

    @Override
    public void setLedError(int errorCode) {
        if (isFinishing()) return;
        isSaveSuccess = false;
        isSaving = false;
        if (ErrorHandle.handleRespCode(this, errorCode)) {
            PopUtils.changeFailurePop(R.string.common_save_failed);
            // A failed save re-fetches the state, so the switches fall back to the device's
            // values.
            presenter.getLed();
            return;
        }
        // another user logged in or the device login timed out
        if (errorCode == 4 || errorCode == 18) {
            CustomDialogPlus.showOtherLoginDialog(mContext);
            return;
        }
        // Codes not handled above also re-fetch.
        presenter.getLed();
    }

    private String convertTime(int start, int end) {
        // Any negative time yields a fixed text; otherwise both minute counts are formatted by
        // convert24Hour and joined with a dash.
        if (start < 0 || end < 0) return "00:00-00:00";
        StringBuilder sb = new StringBuilder();
        sb.append(EMUtils.convert24Hour(start));
        sb.append("-");
        sb.append(EMUtils.convert24Hour(end));
        return sb.toString();
    }

}
