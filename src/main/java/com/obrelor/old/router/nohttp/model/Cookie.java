/*
 * Holds a cookie string and a separate Stok string together as one mutable pair. The constructor
 * sets both values, and each setter replaces one of them.
 */
package com.obrelor.old.router.nohttp.model;

public class Cookie {
    private String Cookie;
    private String Stok;

    public Cookie(String Cookie, String Stok){
        this.Cookie = Cookie;
        this.Stok = Stok;
    }

    public String getCookie() {
        return Cookie;
    }

    public void setCookie(String cookie) {
        Cookie = cookie;
    }

    public String getStok() {
        return Stok;
    }

    public void setStok(String stok) {
        Stok = stok;
    }
}
