/*
 * Reply data for the shared account list: a list of account strings.
 */
package com.obrelor.old.router.retrofit;

import java.util.List;

public class SharedAccountBean {
    public List<String> accounts;
}
