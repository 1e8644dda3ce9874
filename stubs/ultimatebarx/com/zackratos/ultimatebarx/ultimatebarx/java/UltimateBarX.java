// Stand-in for UltimateBarX (com.zackratos.ultimatebarx:ultimatebarx), written from the project's call sites.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Sets the status bar colour, its light (dark icons) mode and whether content lies under it. */
public final class UltimateBarX {

    private UltimateBarX() {
    }

    public static Builder statusBarOnly(Activity activity) {
        return new Builder(activity);
    }

    /** Adds the status bar's height to the view's top padding (and to its height, when fixed). */
    public static void addStatusBarTopPadding(View view) {
        int height = statusBarHeight(view);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
    }

    private static int statusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }

    public static final class Builder {
        private final Activity activity;
        private boolean fitWindow = true;
        private boolean light;
        private int color = Color.TRANSPARENT;
        private boolean colorSet;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** true: content starts below the status bar; false: content is drawn under it. */
        public Builder fitWindow(boolean fitWindow) {
            this.fitWindow = fitWindow;
            return this;
        }

        /** true: dark status bar icons, for a light background. */
        public Builder light(boolean light) {
            this.light = light;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            this.colorSet = true;
            return this;
        }

        /** Colour from a colour resource. */
        public Builder colorRes(int colorRes) {
            return color(ContextCompat.getColor(activity, colorRes));
        }

        public Builder transparent() {
            return color(Color.TRANSPARENT);
        }

        public void apply() {
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            WindowCompat.setDecorFitsSystemWindows(window, fitWindow);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (colorSet || !fitWindow) {
                window.setStatusBarColor(colorSet ? color : Color.TRANSPARENT);
            }
            new WindowInsetsControllerCompat(window, decor).setAppearanceLightStatusBars(light);
        }
    }
}
