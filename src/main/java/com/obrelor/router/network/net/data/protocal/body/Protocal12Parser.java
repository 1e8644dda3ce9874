/*
 * Holds two int results, linked and detected, both zero until assigned.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal12Parser extends BaseProtocalParser {

    public int linked;
    public int detected;
}
