package com.lantarix.SterenRouter.app.view.loadingprogressbar.LoadingButton;

/**
 * Manages {@link CircularProgressButton}'s current state.
 */
class StateManager {

    private int mProgress;
    private boolean mIsEnabled;

    /**
     * Captures the button's enabled flag and progress once. Only progress is refreshed afterwards,
     * through saveProgress.
     */
    public StateManager(CircularProgressButton button) {
        this.mIsEnabled = button.isEnabled();
        this.mProgress = button.getProgress();
    }

    /**
     * Saves the new {@link CircularProgressButton}'s progress.
     */
    public void saveProgress(CircularProgressButton button) {
        this.mProgress = button.getProgress();
    }

    /**
     * Checks for {@link CircularProgressButton}'s initial enable/disable state.
     */
    public boolean isEnabled() {
        return mIsEnabled;
    }

    /**
     * Gets the previous saved {@link CircularProgressButton}'s progress.
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * Checks if {@link CircularProgressButton}'s state has been updated.
     */
    public void checkState(CircularProgressButton button) {
        // A progress change takes precedence. The enabled state is re-applied only when progress
        // still matches the saved value.
        if (button.getProgress() != getProgress()) {
            button.setProgress(button.getProgress());
        } else if (button.isEnabled() != isEnabled()) {
            button.setEnabled(button.isEnabled());
        }
    }
}
