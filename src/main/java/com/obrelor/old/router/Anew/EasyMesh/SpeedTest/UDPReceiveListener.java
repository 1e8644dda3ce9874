/*
 * Callback for UDP reception: reports byte count, time and count, or an error code.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

public interface UDPReceiveListener {

    void receiveSuccess(long bytes, long time, int cnt);

    void receiveFailed(int errorCode);
}
