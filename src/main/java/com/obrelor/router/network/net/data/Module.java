package com.obrelor.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Bean class presents UI text
 */
public class Module {

    @SerializedName("static_app")
    @Expose
    private String staticApp;
    /**
     * The JSON key is capitalised "Name"; Gson matches it case-sensitively.
     */
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Named _static because static is a Java keyword; the JSON key stays "static".
     */
    @SerializedName("static")
    @Expose
    private String _static;
    /**
     * Typed Object: Gson fills it with a map, list, string or number depending on the JSON, while
     * the constructor stores a JSONObject. Readers must check the runtime type.
     */
    @SerializedName("dynamic")
    @Expose
    private Object dynamic;
    @SerializedName("cn_dynamic")
    @Expose
    private Object cnDynamic;
    @SerializedName("zh_dynamic")
    @Expose
    private Object zhDynamic;

    /**
     * No args constructor for use in serialization
     *
     */
    public Module() {
    }

    /**
     *
     * @param staticApp
     * @param name
     * @param _static
     * @param dynamic
     * @param cnDynamic
     * @param zhDynamic
     */
    public Module(String staticApp, String name, String _static, JSONObject dynamic, JSONObject cnDynamic, JSONObject zhDynamic) {
        this.staticApp = staticApp;
        this.name = name;
        this._static = _static;
        this.dynamic = dynamic;
        this.cnDynamic = cnDynamic;
        this.zhDynamic = zhDynamic;
    }

    /**
     *
     * @return
     * The staticApp
     */
    public String getStaticApp() {
        return staticApp;
    }

    /**
     *
     * @param staticApp
     * The static_app
     */
    public void setStaticApp(String staticApp) {
        this.staticApp = staticApp;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The _static
     */
    public String getStatic() {
        return _static;
    }

    /**
     *
     * @param _static
     * The static
     */
    public void setStatic(String _static) {
        this._static = _static;
    }

    /**
     *
     * @return
     * The dynamic
     */
    public Object getDynamic() {
        // Returns the raw value, with no conversion between the JSONObject and Gson map forms.
        return dynamic;
    }

    /**
     *
     * @param dynamic
     * The dynamic
     */
    public void setDynamic(Object dynamic) {
        this.dynamic = dynamic;
    }

    /**
     *
     * @return
     * The cnDynamic
     */
    public Object getCnDynamic() {
        return cnDynamic;
    }

    /**
     *
     * @param cnDynamic
     * The cn_dynamic
     */
    public void setCnDynamic(Object cnDynamic) {
        this.cnDynamic = cnDynamic;
    }

    /**
     *
     * @return
     * The zhDynamic
     */
    public Object getZhDynamic() {
        return zhDynamic;
    }

    /**
     *
     * @param zhDynamic
     * The zh_dynamic
     */
    public void setZhDynamic(Object zhDynamic) {
        this.zhDynamic = zhDynamic;
    }

}
