package com.obrelor.router.network.net.data.protocal.body;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal1801Parser extends BaseProtoBufParser {
}
