/*
 * Shows a re-check screen inside SafeReActivity: a counter running from 1 to 100, status tips
 * passed in from outside and, once the tips end, a summary of the items left to optimise.
 * StartProgress drives the counter and then asks the activity to change the background for the
 * given score. Calling setmProgressbText with an empty string ends the tips phase and reads counts
 * from the adapter of the bottom fragment tagged "safeRestartCheckFragment", so that fragment must
 * already be added. If nothing is left to optimise, the activity finishes with result 100. The
 * optimise button sends a request and then asks the activity's presenter to run the check again.
 */
package com.obrelor.old.router.Anew.Safe;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentSafeCheckUpRestartCheingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1300Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1302Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafeUpRestartCheckUpFragment extends BaseFragment<FragmentSafeCheckUpRestartCheingBinding> {
    SafeRestartCheckBottomFragment safeRestartCheckBottomFragment;
    Protocal1300Parser protocal1300Parser;
    Protocal1302Parser protocal1302Parser;

    public SafeUpRestartCheckUpFragment() {
        this(null, null);
    }

    /**
     * protocal1300Parser may stay null, while protocal1302Parser falls back to a new instance.
     */
    public SafeUpRestartCheckUpFragment(Protocal1300Parser protocal1300Parser, Protocal1302Parser protocal1302Parser) {
        this.protocal1300Parser = protocal1300Parser;
        this.protocal1302Parser = (protocal1302Parser == null ? new Protocal1302Parser() : protocal1302Parser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.headerTitle.setText(R.string.router_toolbox_safe_check);
        // A count of 3 is shown until setmProgressbText writes the real total.
        mBinding.idSafeCheckRestartCheckOptiText.setText(getString(R.string.router_toolbox_safe_check_auto_optimized_ios,3));
        mBinding.tvSave.setVisibility(View.GONE);
        mBinding.btnBack.setOnClickListener(v -> getActivity().onBackPressed());
        mBinding.idSafeCheckRestartCheckOptiButton.setOnClickListener(v -> {
            // Builds the guard info from a fresh Protocal1302Parser rather than the field; on
            // success, and only while still attached, the presenter re-runs the check with true
            // and the button becomes INVISIBLE, which keeps its layout space.
            mRequestService.setAutoSafeStates(new Protocal1302Parser().getGuard_info(), new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    if(getActivity()!=null){
                        ((SafeReActivity)getActivity()).mPresente.initReSafe(true);
                        mBinding.idSafeCheckRestartCheckOptiButton.setVisibility(View.INVISIBLE);
                    }
                }
                @Override
                public void onFailure(int code) {

                }
            });
        });

    }

    public void StartProgress(int time, int mark) {
        // Ticks every time / 100 ms and stops after 100 ticks, so time 3000 shows 1 to 100 in 30
        // ms steps over about 3 s; on completion, if still attached, the background changes for
        // mark.
        Observable.interval(time / 100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .take(100).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                subscribers.add(this);
            }

            @Override
            public void onCompleted() {
                if(getActivity()!=null) {
                    ((SafeReActivity) getActivity()).changeBg(mark);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long along) {
                // Ticks count from 0, so adding 1 makes the last value shown 100.
                setMark((int) (along + 1));

            }
        });
    }


    public void setMark(int mark) {
        mBinding.idSafeCheckRestartProgress.setText(String.valueOf(mark));
    }


    public void setmProgressbText(String tipsText) {
        // The tip is made visible first, so any non-empty text shows even after an earlier empty
        // call hid it.
        if (mBinding.idSafeCheckingTipText.getVisibility() != View.VISIBLE) {
            mBinding.idSafeCheckingTipText.setVisibility(View.VISIBLE);
        }
        // An empty string marks the end of checking.
        if (tipsText.equals("")) {
            mBinding.idSafeCheckingTipText.setVisibility(View.GONE);
            mBinding.idSafeRestartCheckAddMarkLine.setVisibility(View.GONE);
            mBinding.idSafeCheckRestartCheckOptiLine.setVisibility(View.VISIBLE);
            safeRestartCheckBottomFragment=(SafeRestartCheckBottomFragment) getFragmentManager().findFragmentByTag("safeRestartCheckFragment");
            int hand=safeRestartCheckBottomFragment.adapter.getHandOptiItem();
            int auto=safeRestartCheckBottomFragment.adapter.getAutoOptiItem();
            // Automatic items take priority: the total auto + hand is shown with the button, so
            // auto 2 and hand 1 show 3; manual items alone show hand without the button; zero of
            // both closes the screen with result 100 and the launching intent.
            if(auto!=0){
                mBinding.idSafeCheckRestartCheckOptiText.setText(getString(R.string.router_toolbox_safe_check_auto_optimized_ios,auto+hand));
                mBinding.idSafeCheckRestartCheckOptiButton.setVisibility(View.VISIBLE);
            }else if(hand!=0){
                mBinding.idSafeCheckRestartCheckOptiText.setText(getString(R.string.safetyOptimize_manual_checkResult,hand));
                mBinding.idSafeCheckRestartCheckOptiButton.setVisibility(View.INVISIBLE);
            }else{
                getActivity().setResult(100,getActivity().getIntent());
                getActivity().finish();
            }
        } else {
            mBinding.idSafeCheckingTipText.setText(tipsText);
        }
    }
}
