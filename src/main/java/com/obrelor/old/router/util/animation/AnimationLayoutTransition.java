/*
 * Attaches one LayoutTransition to ViewGroups and sets up its animators, and separately slides
 * single views in or out with view animations. The transition is static, so every instance and
 * every ViewGroup passed in share it, and each call to initAnimation replaces its four animators
 * for all of them. The IsTop value of the most recent constructor that takes a Context therefore
 * sets the slide direction for every attached group. The constructor without a Context and
 * setViewInvisible only attach the transition, so they get whatever animators were last installed,
 * or the framework defaults if none were. showView and hideView do not use the transition and
 * build a new animation on each call.
 */
package com.obrelor.old.router.util.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationLayoutTransition {

    /**
     * Static, so every ViewGroup handed to this class animates with the same animator set.
     */
    private static LayoutTransition mLayoutTransition = new LayoutTransition();
    /**
     * Overwritten on each showView or hideView call, so they hold only the latest animation.
     */
    private static TranslateAnimation mShowAction;
    private static TranslateAnimation mHiddenAction;
    /**
     * True slides children in from above and out upward, false uses the bottom; only the
     * three-argument constructor changes it.
     */
    private boolean IsTop = true;


    public AnimationLayoutTransition(ViewGroup viewGroup) {
        viewGroup.setLayoutTransition(mLayoutTransition);
    }

    public AnimationLayoutTransition(Context context, ViewGroup viewGroup) {
        initAnimation(context);
        viewGroup.setLayoutTransition(mLayoutTransition);
    }

    public AnimationLayoutTransition(Context context, ViewGroup viewGroup, boolean IsTop) {
        this.IsTop = IsTop;
        initAnimation(context);
        viewGroup.setLayoutTransition(mLayoutTransition);
    }

    public static void setViewInvisible(ViewGroup viewGroup) {
        viewGroup.setLayoutTransition(mLayoutTransition);

    }

    private void initAnimation(Context context) {

        // LayoutTransition fills these four properties with each child's real old and new bounds
        // when a change animation runs, so the listed ints do not set the motion.
        PropertyValuesHolder pvhLeft = PropertyValuesHolder.ofInt("left", 0, 1);
        PropertyValuesHolder pvhTop = PropertyValuesHolder.ofInt("top", 0, 1);
        PropertyValuesHolder pvhRight = PropertyValuesHolder.ofInt("right", 0, 1);
        PropertyValuesHolder pvhBottom = PropertyValuesHolder.ofInt("bottom", 0, 1);
        // Keyframes 1, 0, 1 make a shifting sibling shrink to nothing and grow back during its
        // 7-second move.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f, 1f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f, 1f);


        ObjectAnimator changeDisappearin = ObjectAnimator.ofPropertyValuesHolder(context, pvhLeft, pvhTop, pvhRight, pvhBottom, pvhScaleX, pvhScaleY).setDuration(7 * 1000);
        // Runs on siblings that shift when a child is added; the end listener, which also fires
        // after a cancel, resets scale to 1 so no child is left shrunk.
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, changeDisappearin);
        changeDisappearin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View tView = (View) ((ObjectAnimator) animation).getTarget();
                tView.setScaleX(1);
                tView.setScaleY(1);
            }
        });

        // Rotation reaches 360 degrees at fraction 0.9999 and lands on 0 at the end, which looks
        // the same but leaves the property at 0.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe("rotation", Keyframe.ofFloat(0, 0), Keyframe.ofFloat(0.9999f, 360), Keyframe.ofFloat(1f, 0));
        ObjectAnimator changeAppearanceAnimator = ObjectAnimator.ofPropertyValuesHolder(context, pvhLeft, pvhTop, pvhRight, pvhBottom, rotation).setDuration(3 * 1000);
        // Runs for 3 seconds on siblings that shift when a child is removed.
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, changeAppearanceAnimator);
        changeAppearanceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View tView = (View) ((ObjectAnimator) animation).getTarget();
                tView.setRotation(0);
            }
        });

        // A null target works because LayoutTransition sets each added child as the target; with
        // IsTop a new child starts 180 px above its place and slides down in 500 ms.
        ObjectAnimator appearAnimator = ObjectAnimator.ofFloat(null, "translationY", new float[]{IsTop ? -180 : 180, 0}).setDuration(500);
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING, appearAnimator);
        appearAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View tView = (View) ((ObjectAnimator) animation).getTarget();
            }
        });

        // When IsTop the disappearing child moves from 0 to -180 px. Otherwise it moves from 0
        // to 180 px.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(null, "translationY", new float[]{0, IsTop ? -180 : 180}).setDuration(3 * 1000);
        mLayoutTransition.setAnimator(LayoutTransition.DISAPPEARING, translationY);
        translationY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View tView = (View) ((ObjectAnimator) animation).getTarget();
                // Leaves the removed child at the animation's end offset instead of clearing it.
                tView.setTranslationY(IsTop ? -180 : 180);
            }
        });


    }

    /**
     * Slides a GONE view into place over 500 ms, starting one full own height above (IsTop) or
     * below; a view in any other state is left alone.
     */
    public static void showView(final View view, boolean IsTop) {
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                IsTop ? -1.0f : 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        if (view.getVisibility() == View.GONE) {
            view.startAnimation(mShowAction);
            // Visibility switches at once so the view is laid out while the animation plays; the
            // end listener only sets VISIBLE again.
            view.setVisibility(View.VISIBLE);
            mShowAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Mirror of showView: only a VISIBLE view slides from its place to one own height above
     * (IsTop) or below over 500 ms, is set GONE at once, and is set GONE again when the animation
     * ends.
     */
    public static void hideView(final View view, boolean IsTop) {
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, IsTop ? -1.0f : 1.0f);
        mHiddenAction.setDuration(500);

        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(mHiddenAction);
            view.setVisibility(View.GONE);
            mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }
}
