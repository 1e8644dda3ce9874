/*
 * Gson model of the timezone.json asset. Each field holds the list found under the JSON key of the
 * same name, one list per language. Each TimezoneBean in a list gives an hour offset, a minute
 * offset and a display location. The activity picks one list by language code through these
 * getters and matches tzHour against the device's offset to find a location name. A key missing
 * from the file leaves its field null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone;

import java.util.List;

public class TimezoneListBean {

    private List<TimezoneBean> ru;
    private List<TimezoneBean> de;
    private List<TimezoneBean> br;
    /**
     * Read through getCn for the language code zh. Every other field is read for the code of its
     * own name, except ident, which serves id, and en, which also serves any code without its own
     * list.
     */
    private List<TimezoneBean> cn;
    private List<TimezoneBean> tw;
    private List<TimezoneBean> en;
    private List<TimezoneBean> tr;
    /**
     * Gson fills fields by their own names, so getId and setId serve the list stored under the
     * JSON key ident.
     */
    private List<TimezoneBean> ident;
    private List<TimezoneBean> it;
    private List<TimezoneBean> hu;
    private List<TimezoneBean> es;
    private List<TimezoneBean> ro;
    private List<TimezoneBean> cz;
    private List<TimezoneBean> ko;
    private List<TimezoneBean> fr;
    private List<TimezoneBean> pl;

    public List<TimezoneBean> getTw() {
        return tw;
    }

    public void setTw(List<TimezoneBean> tw) {
        this.tw = tw;
    }

    public List<TimezoneBean> getTr() {
        return tr;
    }

    public void setTr(List<TimezoneBean> tr) {
        this.tr = tr;
    }

    public List<TimezoneBean> getId() {
        return ident;
    }

    public void setId(List<TimezoneBean> id) {
        this.ident = id;
    }

    public List<TimezoneBean> getIt() {
        return it;
    }

    public void setIt(List<TimezoneBean> it) {
        this.it = it;
    }

    public List<TimezoneBean> getHu() {
        return hu;
    }

    public void setHu(List<TimezoneBean> hu) {
        this.hu = hu;
    }

    public List<TimezoneBean> getEs() {
        return es;
    }

    public void setEs(List<TimezoneBean> es) {
        this.es = es;
    }

    public List<TimezoneBean> getRo() {
        return ro;
    }

    public void setRo(List<TimezoneBean> ro) {
        this.ro = ro;
    }

    public List<TimezoneBean> getCz() {
        return cz;
    }

    public void setCz(List<TimezoneBean> cz) {
        this.cz = cz;
    }

    public List<TimezoneBean> getKo() {
        return ko;
    }

    public void setKo(List<TimezoneBean> ko) {
        this.ko = ko;
    }

    public List<TimezoneBean> getFr() {
        return fr;
    }

    public void setFr(List<TimezoneBean> fr) {
        this.fr = fr;
    }

    public List<TimezoneBean> getRu() {
        return ru;
    }

    public void setRu(List<TimezoneBean> ru) {
        this.ru = ru;
    }

    public List<TimezoneBean> getDe() {
        return de;
    }

    public void setDe(List<TimezoneBean> de) {
        this.de = de;
    }

    public List<TimezoneBean> getPl() {
        return pl;
    }

    public void setPl(List<TimezoneBean> pl) {
        this.pl = pl;
    }

    public List<TimezoneBean> getBr() {
        return br;
    }

    public void setBr(List<TimezoneBean> br) {
        this.br = br;
    }

    public List<TimezoneBean> getCn() {
        return cn;
    }

    public void setCn(List<TimezoneBean> cn) {
        this.cn = cn;
    }

    public List<TimezoneBean> getEn() {
        return en;
    }

    public void setEn(List<TimezoneBean> en) {
        this.en = en;
    }

    /**
     * One entry of a language list; refreshView reads tzHour directly and the location through
     * getLocation. An entry lacking a key leaves tzHour or tzMin at 0 and location null.
     */
    public static class TimezoneBean {
        public int tzHour;
        public int tzMin;
        /**
         * Name shown on the main screen when the device reports no location of its own.
         */
        public String location;

        public int getTzHour() {
            return tzHour;
        }

        public void setTzHour(int tzHour) {
            this.tzHour = tzHour;
        }

        public int getTzMin() {
            return tzMin;
        }

        public void setTzMin(int tzMin) {
            this.tzMin = tzMin;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

    }
}
