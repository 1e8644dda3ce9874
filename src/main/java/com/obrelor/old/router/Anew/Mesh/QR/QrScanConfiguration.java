package com.obrelor.old.router.Anew.Mesh.QR;

import android.content.Context;

/**
 * Written from its callers (MeshMainActivity, G0MainActivity): the look of the QR scan screen
 * (capture.CaptureActivity), built once and handed to QrScan.init. Colours and the slide icon are
 * resource ids; sizes are dp / sp.
 */
public class QrScanConfiguration {
    public final Context context;
    public int titleHeight;
    public String titleText;
    public int titleTextSize;
    public int titleTextColor;
    public String tipText;
    public int tipTextSize;
    public int tipMarginTop;
    public int tipTextColor;
    public int slideIcon;
    public int angleColor;
    public int maskColor;
    public float scanFrameRectRate;

    private QrScanConfiguration(Builder b) {
        context = b.context.getApplicationContext();
        titleHeight = b.titleHeight;
        titleText = b.titleText;
        titleTextSize = b.titleTextSize;
        titleTextColor = b.titleTextColor;
        tipText = b.tipText;
        tipTextSize = b.tipTextSize;
        tipMarginTop = b.tipMarginTop;
        tipTextColor = b.tipTextColor;
        slideIcon = b.slideIcon;
        angleColor = b.angleColor;
        maskColor = b.maskColor;
        scanFrameRectRate = b.scanFrameRectRate;
    }

    public static class Builder {
        private final Context context;
        private int titleHeight;
        private String titleText;
        private int titleTextSize;
        private int titleTextColor;
        private String tipText;
        private int tipTextSize;
        private int tipMarginTop;
        private int tipTextColor;
        private int slideIcon;
        private int angleColor;
        private int maskColor;
        private float scanFrameRectRate;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleHeight(int titleHeight) {
            this.titleHeight = titleHeight;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setTipText(String tipText) {
            this.tipText = tipText;
            return this;
        }

        public Builder setTipTextSize(int tipTextSize) {
            this.tipTextSize = tipTextSize;
            return this;
        }

        public Builder setTipMarginTop(int tipMarginTop) {
            this.tipMarginTop = tipMarginTop;
            return this;
        }

        public Builder setTipTextColor(int tipTextColor) {
            this.tipTextColor = tipTextColor;
            return this;
        }

        public Builder setSlideIcon(int slideIcon) {
            this.slideIcon = slideIcon;
            return this;
        }

        public Builder setAngleColor(int angleColor) {
            this.angleColor = angleColor;
            return this;
        }

        public Builder setMaskColor(int maskColor) {
            this.maskColor = maskColor;
            return this;
        }

        public Builder setScanFrameRectRate(float scanFrameRectRate) {
            this.scanFrameRectRate = scanFrameRectRate;
            return this;
        }

        public QrScanConfiguration build() {
            return new QrScanConfiguration(this);
        }
    }
}
