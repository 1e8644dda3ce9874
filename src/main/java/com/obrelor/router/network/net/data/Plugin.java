package com.obrelor.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Plugin {

    /**
     * Each language's display name comes from its own key, and any of them is null when that key
     * is absent.
     */
    @SerializedName("cht_name")
    @Expose
    private String chtName;
    @SerializedName("zh_name")
    @Expose
    private String zhName;
    /**
     * Starts as an empty list, which remains if the JSON has no "version" key. An explicit null in
     * the JSON, the constructor or the setter can still leave it null.
     */
    @SerializedName("version")
    @Expose
    private List<Version> version = new ArrayList<Version>();
    @SerializedName("en_name")
    @Expose
    private String enName;
    /**
     * The underscore avoids the class keyword; the JSON key is "class".
     */
    @SerializedName("class")
    @Expose
    private String _class;
    /**
     * Boxed, so a missing id reads as null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("en_us_name")
    @Expose
    private String enUsName;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Plugin() {
    }

    public Plugin(String chtName, String zhName, List<Version> version, String enName, String _class, Integer id, String enUsName) {
        this.chtName = chtName;
        this.zhName = zhName;
        this.version = version;
        this.enName = enName;
        this._class = _class;
        this.id = id;
        this.enUsName = enUsName;
    }

    /**
     * 
     * @return
     *     The chtName
     */
    public String getChtName() {
        return chtName;
    }

    /**
     * 
     * @param chtName
     *     The cht_name
     */
    public void setChtName(String chtName) {
        this.chtName = chtName;
    }

    /**
     * 
     * @return
     *     The zhName
     */
    public String getZhName() {
        return zhName;
    }

    /**
     * 
     * @param zhName
     *     The zh_name
     */
    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    /**
     * 
     * @return
     *     The version
     */
    public List<Version> getVersion() {
        return version;
    }

    /**
     * 
     * @param version
     *     The version
     */
    public void setVersion(List<Version> version) {
        this.version = version;
    }

    /**
     * 
     * @return
     *     The enName
     */
    public String getEnName() {
        return enName;
    }

    /**
     * 
     * @param enName
     *     The en_name
     */
    public void setEnName(String enName) {
        this.enName = enName;
    }

    /**
     * 
     * @return
     *     The _class
     */
    public String getClass_() {
        // The trailing underscore keeps clear of Object.getClass(), which is final and cannot be
        // overridden.
        return _class;
    }

    /**
     * 
     * @param _class
     *     The class
     */
    public void setClass_(String _class) {
        this._class = _class;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The enUsName
     */
    public String getEnUsName() {
        return enUsName;
    }

    /**
     * 
     * @param enUsName
     *     The en_us_name
     */
    public void setEnUsName(String enUsName) {
        this.enUsName = enUsName;
    }

}
