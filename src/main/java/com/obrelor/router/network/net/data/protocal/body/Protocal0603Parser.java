/*
 * The constructor sizes set_guide_Status to count entries, each starting at 0.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0603Parser extends BaseProtoBufParser {
    public int[] set_guide_Status;
    public Protocal0603Parser(int count) {
        set_guide_Status = new int[count];
    }
}
