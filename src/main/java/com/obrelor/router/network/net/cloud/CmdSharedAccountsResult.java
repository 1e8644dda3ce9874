/*
 * Result holder whose accounts list starts empty rather than null, so callers can add to it or
 * iterate it at once.
 */
package com.obrelor.router.network.net.cloud;

import com.obrelor.router.network.net.data.protocal.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class CmdSharedAccountsResult extends BaseResult {
    public List<String> accounts = new ArrayList<String>();
}
