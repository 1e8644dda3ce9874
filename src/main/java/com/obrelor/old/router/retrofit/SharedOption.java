/*
 * Plain data holder with three public string fields: account, mesh_id and uuid.
 */
package com.obrelor.old.router.retrofit;

public class SharedOption {
    public String account;
    public String mesh_id;
    public String uuid;
}
