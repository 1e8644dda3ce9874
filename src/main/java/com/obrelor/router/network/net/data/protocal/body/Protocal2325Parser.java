/*
 * Declares an empty BaseProtoBufParser subclass, so all behaviour is inherited.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal2325Parser extends BaseProtoBufParser {

}
