package com.lantarix.SterenRouter.app.view.loadingprogressbar.LoadingButton;

/**
 * Interface class for animation events.
 */
interface OnAnimationEndListener {

    /**
     * Called when the animation ends.
     */
    void onAnimationEnd();
}
