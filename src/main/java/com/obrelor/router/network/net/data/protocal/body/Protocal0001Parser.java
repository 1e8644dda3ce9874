/*
 * Response carrying a status, an error message and a nested update status that is created up
 * front.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0001Parser extends BaseProtoBufParser {

    public short status;
    public String err_msg;

    public Protocal0328Parser update_status = new Protocal0328Parser();
}
