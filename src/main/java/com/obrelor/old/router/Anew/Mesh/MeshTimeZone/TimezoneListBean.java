/*
 * Holds the zone lists read from timezone.json, one list per language key. Each entry pairs an
 * hour and minute offset with a display location. Gson fills the object by matching JSON keys to
 * field names, so a key missing from the file leaves its list null. MeshTimezoneActivity picks one
 * list with the matching getter and searches its entries by tzHour to find a default label.
 */
package com.obrelor.old.router.Anew.Mesh.MeshTimeZone;

import java.util.List;

public class TimezoneListBean {

    private List<TimezoneBean> tw;
    private List<TimezoneBean> tr;
    /**
     * Gson matches keys to field names, so this list is read from a JSON key "ident"; getId and
     * setId are its accessors.
     */
    private List<TimezoneBean> ident;
    private List<TimezoneBean> it;
    private List<TimezoneBean> hu;
    private List<TimezoneBean> es;
    private List<TimezoneBean> ro;
    private List<TimezoneBean> cz;
    private List<TimezoneBean> ko;
    private List<TimezoneBean> fr;
    private List<TimezoneBean> ru;
    private List<TimezoneBean> de;
    private List<TimezoneBean> pl;
    private List<TimezoneBean> br;
    private List<TimezoneBean> cn;
    private List<TimezoneBean> en;

    public List<TimezoneBean> getTw() {
        return this.tw;
    }

    public void setTw(List<TimezoneBean> tw) {
        this.tw = tw;
    }

    public List<TimezoneBean> getTr() {
        return this.tr;
    }

    public void setTr(List<TimezoneBean> tr) {
        this.tr = tr;
    }

    /**
     * Serves the "id" language case in MeshTimezoneActivity.getTimezoneList.
     */
    public List<TimezoneBean> getId() {
        return this.ident;
    }

    public void setId(List<TimezoneBean> ident) {
        this.ident = ident;
    }

    public List<TimezoneBean> getIt() {
        return this.it;
    }

    public void setIt(List<TimezoneBean> it) {
        this.it = it;
    }

    public List<TimezoneBean> getHu() {
        return this.hu;
    }

    public void setHu(List<TimezoneBean> hu) {
        this.hu = hu;
    }

    public List<TimezoneBean> getEs() {
        return this.es;
    }

    public void setEs(List<TimezoneBean> es) {
        this.es = es;
    }

    public List<TimezoneBean> getRo() {
        return this.ro;
    }

    public void setRo(List<TimezoneBean> ro) {
        this.ro = ro;
    }

    public List<TimezoneBean> getCz() {
        return this.cz;
    }

    public void setCz(List<TimezoneBean> cz) {
        this.cz = cz;
    }

    public List<TimezoneBean> getKo() {
        return this.ko;
    }

    public void setKo(List<TimezoneBean> ko) {
        this.ko = ko;
    }

    public List<TimezoneBean> getFr() {
        return this.fr;
    }

    public void setFr(List<TimezoneBean> fr) {
        this.fr = fr;
    }

    public List<TimezoneBean> getRu() {
        return this.ru;
    }

    public void setRu(List<TimezoneBean> ru) {
        this.ru = ru;
    }

    public List<TimezoneBean> getDe() {
        return this.de;
    }

    public void setDe(List<TimezoneBean> de) {
        this.de = de;
    }

    public List<TimezoneBean> getPl() {
        return this.pl;
    }

    public void setPl(List<TimezoneBean> pl) {
        this.pl = pl;
    }

    public List<TimezoneBean> getBr() {
        return this.br;
    }

    public void setBr(List<TimezoneBean> br) {
        this.br = br;
    }

    public List<TimezoneBean> getCn() {
        return this.cn;
    }

    public void setCn(List<TimezoneBean> cn) {
        this.cn = cn;
    }

    public List<TimezoneBean> getEn() {
        return this.en;
    }

    public void setEn(List<TimezoneBean> en) {
        this.en = en;
    }

    /**
     * One zone entry; it is static, so Gson can build it without an enclosing instance.
     */
    public static class TimezoneBean {

        /**
         * Hour offset, the only field refreshView compares when it looks for a default label.
         */
        public int tzHour;
        public int tzMin;
        /**
         * Display text used when the router's message has no location of its own.
         */
        public String location;

        public int getTzHour() {
            return this.tzHour;
        }

        public void setTzHour(int tzHour) {
            this.tzHour = tzHour;
        }

        public int getTzMin() {
            return this.tzMin;
        }

        public void setTzMin(int tzMin) {
            this.tzMin = tzMin;
        }

        public String getLocation() {
            return this.location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
