/*
 * Callback that reports when UDP sending starts or fails with an error code.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

public interface UDPSendListener {
    void sendStart();
    void sendFailed(int errorCode);
}
