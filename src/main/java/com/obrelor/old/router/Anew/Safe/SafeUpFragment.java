/*
 * Displays a safety score up to 100 inside SafeActivity as three rolling digit columns plus a
 * progress icon, coloured green, orange or red by score band. onActivityCreated wires the
 * listeners and sets green as the starting colour. startSafeAnimation either draws the score at
 * once through reFreshSafeView or rolls the digits and then runs the icon's progress. The icon's
 * end listener then sets the tip text and enables the activity's action button again. The field
 * mark holds the last score shown, and the end listener, the restart click and reFreshSafeView's
 * early return all read it.
 */
package com.obrelor.old.router.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentSafeCheckBinding;
import com.obrelor.old.router.view.newview.TextSwitchView;
import com.obrelor.resource.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafeUpFragment extends BaseFragment<FragmentSafeCheckBinding> implements View.OnClickListener{


    /**
     * Last score passed to startSafeAnimation or drawn by reFreshSafeView; it starts at 0, so
     * calling reFreshSafeView(0) before any other score draws nothing.
     */
    int mark;

    public static SafeUpFragment newInstence(){
        return new SafeUpFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.idSafeIcon.startAnimation();
        // Runs when the icon animation ends: a score of exactly 100 hides the restart button and
        // shows the best tip, and any other score offers a re-check; either way it enables the
        // activity's action button, which startSafeAnimation disabled.
        mBinding.idSafeIcon.setAnimationEndListener(() -> {
            if (mark==100) {
                mBinding.idSafeRestartCheck.setVisibility(View.GONE);
                mBinding.idSafeCheckTips.setText(R.string.router_toolbox_safe_check_best);
            } else {
                mBinding.idSafeRestartCheck.setVisibility(View.VISIBLE);
                mBinding.idSafeCheckTips.setText(R.string.router_toolbox_safe_check_need_optimized);
            }
            ((SafeActivity) getActivity()).canClickActionButton();
        });

        mBinding.headerTitle.setText(R.string.router_toolbox_safe_check);
        mBinding.tvSave.setVisibility(View.GONE);
        mBinding.btnBack.setOnClickListener(v -> getActivity().onBackPressed());
        SafeActivity safeActivity=(SafeActivity) getActivity();
        safeActivity.setUpBgColorId(com.obrelor.old.router.R.color.safe_check_green);
        mBinding.idSafeTextswitchHundred.setOnRollingListener((state, num) -> {
            LogUtils.d("----->num:"+num+" state:"+state);
            // Hides the hundreds cell while the rolling hundreds digit reads "9" and shows it for
            // any other value.
            mBinding.rlScoreHundred.setVisibility(Objects.equals(num, "9") ?View.GONE:View.VISIBLE);
        });
        // The tens column reports level changes while it rolls; the five callbacks map onto three
        // bands, and the two orange callbacks, like the two red ones, set identical colours and
        // masks.
        mBinding.idSafeTextswitchTen.setAnimationSafeLevelListener(new TextSwitchView.AnimationSafeLevelListener() {
            @Override
            public void setGreen() {
                safeActivity.setUpBgColorId(com.obrelor.old.router.R.color.safe_check_green);
                setUpViewMask(com.obrelor.old.router.R.drawable.safe_mask_green_up);
                setDownViewMask(com.obrelor.old.router.R.drawable.safe_mask_green_down);
            }

            @Override
            public void setSOrange() {
                safeActivity.setUpBgColorId(com.obrelor.old.router.R.color.safe_check_orange);
                setUpViewMask(com.obrelor.old.router.R.drawable.safe_mask_orange_up);
                setDownViewMask(com.obrelor.old.router.R.drawable.safe_mask_orange_down);
            }

            @Override
            public void setHOrange() {
                safeActivity.setUpBgColorId(com.obrelor.old.router.R.color.safe_check_orange);
                setUpViewMask(com.obrelor.old.router.R.drawable.safe_mask_orange_up);
                setDownViewMask(com.obrelor.old.router.R.drawable.safe_mask_orange_down);
            }

            @Override
            public void setSRed() {
                safeActivity.setUpBgColorId(com.obrelor.old.router.R.color.safe_check_red);
                setUpViewMask(com.obrelor.old.router.R.drawable.safe_mask_red_up);
                setDownViewMask(com.obrelor.old.router.R.drawable.safe_mask_red_down);
            }

            @Override
            public void setHRed() {
                safeActivity.setUpBgColorId(com.obrelor.old.router.R.color.safe_check_red);
                setUpViewMask(com.obrelor.old.router.R.drawable.safe_mask_red_up);
                setDownViewMask(com.obrelor.old.router.R.drawable.safe_mask_red_down);
            }
        });
        mBinding.idSafeRestartCheck.setOnClickListener(this);
    }

    int delyAnimationTime;
    public void startSafeAnimation(int warning_level, boolean disPlayMark) {
        // With disPlayMark true there is no animation, and the score is drawn at once through
        // reFreshSafeView.
        if (disPlayMark) {
            reFreshSafeView(warning_level);
            return;
        }
        // Stored before the animations start, so the icon's end listener reads the new score.
        mark =warning_level;
        ((SafeActivity)getActivity()).noClickActionButton();
        delyAnimationTime = 1000;
        // Splits the score into digits to derive the third argument of each column's start call;
        // for 85, one = 5 and ten = 80, giving 2 for hundreds, 11 - 8 = 3 for tens and 11 - 5 = 6
        // for ones, while 100 gives 1, 1 and 1.
        int one = warning_level % 10;
        int ten = warning_level - one;
        // combineLatest emits only after all three columns have emitted, and its combined value is
        // ignored; the result is handled on the main thread, where it starts the icon's progress.
        Observable.combineLatest(mBinding.idSafeTextswitchHundred.startHanderd(delyAnimationTime, 800, warning_level == 100 ? 1 : 2)
                , mBinding.idSafeTextswitchTen.startTen(delyAnimationTime, 800, 11 - ten / 10),
                mBinding.idSafeTextswitchOne.startOne(delyAnimationTime, 800, warning_level == 100 ? 1 : 11 - one),
                (aBoolean, aBoolean2, aBoolean3) -> 1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onStart() {
                super.onStart();
                // Registers this subscriber in the base class's subscribers collection.
                subscribers.add(this);
            }

            @Override
            public void onCompleted() {
                mBinding.idSafeIcon.disPlayProgress(1000, warning_level);
            }

            @Override
            public void onError(Throwable throwable) {
                mBinding.idSafeIcon.disPlayProgress(1000, warning_level);
                // On failure the icon progress still runs, and the score label is shown at once
                // instead of waiting for the timer.
                mBinding.idSafeMark.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Integer integer) {
                // Delegates to onCompleted, so the icon's progress starts on the first combined
                // emission rather than waiting for completion.
                onCompleted();
            }
        });


        // Shows the score label after the 1000 ms delay plus the 800 passed to each column, 1800
        // ms in all, independent of the combined stream.
        Observable.timer(delyAnimationTime + 800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread()
                ).subscribe(aBoolean -> {
            mBinding.idSafeMark.setVisibility(View.VISIBLE);
        }, throwable -> {

        });
    }

    @Override
    public void onClick(View v) {
        // Opens the re-check screen with the current score; request code 100 matches the result
        // code SafeUpRestartCheckUpFragment sets before finishing when nothing is left to
        // optimise.
        if(v.getId()==com.obrelor.old.router.R.id.id_safe_restart_check) {
            Intent intent = new Intent(mContext, SafeReActivity.class);
            intent.putExtra("mark", mark);
            startActivityForResult(intent, 100);
        }
    }

    public void reFreshSafeView(int warning_level) {
        // Skips the redraw when the score equals the one already shown.
        if (mark == warning_level)
            return;
        int one = warning_level % 10;
        // Here ten is the tens digit itself: 75 gives ten 7 and one 5; 100 gives ten 10, drawn as
        // "0" under a hundreds "1"; 7 gives ten 0, drawn blank, so only "7" shows.
        int ten = (warning_level - one) / 10;
        mBinding.idSafeTextswitchHundred.setText(warning_level==100?"1":"");
        mBinding.rlScoreHundred.setVisibility(warning_level==100?View.VISIBLE:View.GONE);
        LogUtils.d("----->Progress:"+warning_level+" 100:"+warning_level);
        mBinding.idSafeTextswitchTen.setText(ten == 0 ? "" : ten==10? "0" : "" + ten);
        mBinding.idSafeTextswitchOne.setText("" + one);

        ((SafeActivity)getActivity()).setUpBgColorId(warning_level >= 90 ? com.obrelor.old.router.R.color.safe_check_green : (warning_level >= 60 ? com.obrelor.old.router.R.color.safe_check_orange : com.obrelor.old.router.R.color.safe_check_red));
        // Uses the same bands as the background colour chosen just above, 90 and over green, 60 to
        // 89 orange, below 60 red, so 75 gets orange masks.
        if(warning_level >= 90) {
            setUpViewMask(com.obrelor.old.router.R.drawable.safe_mask_green_up);
            setDownViewMask(com.obrelor.old.router.R.drawable.safe_mask_green_down);
        } else if (warning_level >= 60) {
            setUpViewMask(com.obrelor.old.router.R.drawable.safe_mask_orange_up);
            setDownViewMask(com.obrelor.old.router.R.drawable.safe_mask_orange_down);
        } else {
            setUpViewMask(com.obrelor.old.router.R.drawable.safe_mask_red_up);
            setDownViewMask(com.obrelor.old.router.R.drawable.safe_mask_red_down);
        }
        mBinding.idSafeRestartCheck.setVisibility(warning_level!=100?View.VISIBLE:View.GONE);
        mBinding.idSafeCheckTips.setText(warning_level==100?
                R.string.router_toolbox_safe_check_best:R.string.router_toolbox_safe_check_need_optimized);
        mBinding.idSafeIcon.showPercent(warning_level);
        // Recorded last, so the early-return check compares against what is now on screen.
        mark =warning_level;
    }
    /**
     * Applies one drawable to the upper mask of all three digit cells; setDownViewMask does the
     * same for the lower masks.
     */
    private void setUpViewMask(int id){
        mBinding.safeMaskHunderdUp.setBackgroundResource(id);
        mBinding.safeMaskTenUp.setBackgroundResource(id);
        mBinding.safeMaskOneUp.setBackgroundResource(id);
    }
    private void setDownViewMask(int id){
        mBinding.safeMaskHunderdDown.setBackgroundResource(id);
        mBinding.safeMaskTenDown.setBackgroundResource(id);
        mBinding.safeMaskOneDown.setBackgroundResource(id);
    }
}
