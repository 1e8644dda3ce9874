/*
 * Declares an empty subclass of BaseProtocalParser that adds no fields or behavior.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal10Parser extends BaseProtocalParser {
}
