/*
 * Adds nothing to BaseProtoBufParser, so every behaviour here is inherited.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal2316Parser extends BaseProtoBufParser {

}
