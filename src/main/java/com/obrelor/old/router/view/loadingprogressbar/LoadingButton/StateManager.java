package com.obrelor.old.router.view.loadingprogressbar.LoadingButton;

/**
 * Manages the state of progress button.
 * State: progress, enabled.
 */
class StateManager {

	private boolean mIsEnabled;
	private int mProgress;

	/**
	 * Sets default params
	 *
	 * @param button {@link CircularProgressButton} button to manage
	 */
	public StateManager(CircularProgressButton button) {
		// Snapshot taken at construction; saveProgress refreshes progress later, but enabled is
		// never updated afterwards.
		mIsEnabled = button.isEnabled();
		mProgress = button.getProgress();
	}

	public void saveProgress(CircularProgressButton button) {
		mProgress = button.getProgress();
	}

	public boolean isEnabled() {
		return mIsEnabled;
	}

	public int getProgress() {
		return mProgress;
	}

	/**
	 * Checks button state and fix it if it is wrong
	 *
	 * @param button {@link CircularProgressButton} to manage
	 */
	public void checkState(CircularProgressButton button) {
		// Progress is compared first; enabled is only checked when progress already matches.
		if (button.getProgress() != getProgress()) {
			button.setProgress(button.getProgress());
		}else if (button.isEnabled() != isEnabled()){
			button.setEnabled(button.isEnabled());
		}
	}
}
