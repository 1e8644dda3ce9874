/*
 * Callback interface with one method, run when an animation finishes.
 */
package com.obrelor.old.router.view.loadingprogressbar.LoadingButton;

interface OnAnimationEndListener {
	
	void onAnimationEnd();
}
