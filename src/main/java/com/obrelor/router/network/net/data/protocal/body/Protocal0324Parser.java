/*
 * Public firmware fields; the constructor allocates description as a version by releaseNote grid
 * of null strings.
 */
package com.obrelor.router.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal0324Parser extends BaseProtoBufParser {
	public String new_fw_ver;
    public int    fw_size;
    public String[][] description;
    public HashMap<Integer, String> stringsById;
    /**
     * A negative version or releaseNote throws NegativeArraySizeException.
     */
    public Protocal0324Parser(int version ,int releaseNote) {
		description = new String[version][releaseNote];
	}
}
