/*
 * Callbacks through which a speed test reports samples, curve resets, mode ends, failure and
 * completion to its screen.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

public interface SpeedTestResultListener {
    void uploadSpeed(float speed, boolean isApp, int delayMills);

    void downloadSpeed(float speed, boolean isApp, int delayMills);

    void clearCurveData();

    void modeEnd();

    void speedTestFailed(int errorCode);

    void speedTestFinish();
}
