/*
 * Declares no state or methods of its own beyond the subtype.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0504Parser extends BaseProtoBufParser {

}
