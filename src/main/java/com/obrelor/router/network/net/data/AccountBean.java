package com.obrelor.router.network.net.data;

import java.io.Serializable;

/**
 * Stand-in written from its callers: the cloud account a router login is made for
 * (uuid, phone, email), kept by LocalDataUtils.
 */
public class AccountBean implements Serializable {
    private String uuid;
    private String phone;
    private String email;

    public AccountBean(String uuid, String phone, String email) {
        this.uuid = uuid;
        this.phone = phone;
        this.email = email;
    }

    public String getUuid() {
        return uuid;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
