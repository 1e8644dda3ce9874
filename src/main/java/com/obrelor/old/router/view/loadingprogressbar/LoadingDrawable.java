package com.obrelor.old.router.view.loadingprogressbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Written from its callers (the class was missing from the first commit): a drawable that turns
 * its renderer once every 1.3 s while it is visible.
 */
public class LoadingDrawable extends Drawable {
    private static final long DURATION = 1333;
    private final LevelLoadingRenderer mRenderer;

    public LoadingDrawable(LevelLoadingRenderer renderer) {
        mRenderer = renderer;
    }

    @Override
    public void draw(Canvas canvas) {
        float fraction = (SystemClock.uptimeMillis() % DURATION) / (float) DURATION;
        mRenderer.draw(canvas, getBounds(), fraction);
        if (isVisible()) {
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
