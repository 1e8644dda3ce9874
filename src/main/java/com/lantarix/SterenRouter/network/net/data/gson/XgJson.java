/*
 * Plain holder of four public string fields with no behavior of its own.
 */
package com.lantarix.SterenRouter.network.net.data.gson;

public class XgJson {

    public String dtype;
    public String sn;
    public String mac;
    public String name;

}
