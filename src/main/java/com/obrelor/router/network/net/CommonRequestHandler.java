/*
 * Logs into the mesh router by trying several account identifiers, one at a time, with the same
 * password. The AccountBean overload gathers the candidates, and the list overload sends the MD5
 * of the first one, calling itself again after each failure until a login succeeds or the list is
 * empty.
 */
package com.obrelor.router.network.net;

import com.blankj.utilcode.util.StringUtils;
import com.obrelor.router.network.net.data.AccountBean;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CommonRequestHandler {

    /**
     * Tries run in this order: uuid (always added), phone, email, then the stored cloud username.
     * Blank entries are skipped after the uuid, and duplicates are kept, so one account may be
     * tried twice.
     */
    public static void requestMeshLoginRouter(AccountBean accountBean, String psw, final ICompletionListener listener) {
        List<String> accounts = new ArrayList<>();
        accounts.add(accountBean.getUuid());
        if (!StringUtils.isTrimEmpty(accountBean.getPhone())) {
            accounts.add(accountBean.getPhone());
        }
        if (!StringUtils.isTrimEmpty(accountBean.getEmail())) {
            accounts.add(accountBean.getEmail());
        }
        String account = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        if (!StringUtils.isTrimEmpty(account)) {
            accounts.add(account);
        }
        requestMeshLoginRouter(accounts, psw, listener);
    }

    /**
     * The list is consumed in place by removing its head on each try. An empty list sends nothing
     * and never calls the listener.
     */
    public static void requestMeshLoginRouter(final List<String> accounts, final String psw, final ICompletionListener listener) {
        if (accounts.size() > 0) {
            String account = accounts.remove(0);
            NetWorkUtils.getInstence().getmRequestManager().requestMeshLoginRouter(Utils.convertToMd5String(account), psw, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    listener.onSuccess(result);
                }

                @Override
                public void onFailure(int responseCode) {
                    // Example: with [uuid, phone], a failed uuid leaves [phone] and retries. A
                    // failed phone leaves [], so the caller gets onFailure with the last response
                    // code.
                    if (accounts.size() == 0) {
                        listener.onFailure(responseCode);
                    } else {
                        requestMeshLoginRouter(accounts, psw, listener);
                    }
                }
            });
        }
    }
}
