/*
 * Gson model for one entry that holds a destination string and two sizes, read from the JSON keys
 * dist, src_size and dest_size. Each field has a getter, a setter and a with-method. The
 * with-method sets the same field and returns this, so calls can be chained.
 */
package com.obrelor.old.router.model.usb.cminfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("dist")
    @Expose
    private String dist;
    /**
     * The sizes are boxed Long, so a JSON object without src_size or dest_size leaves the field
     * null instead of 0.
     */
    @SerializedName("src_size")
    @Expose
    private Long srcSize;
    @SerializedName("dest_size")
    @Expose
    private Long destSize;

    /**
     * 
     * @return
     *     The dist
     */
    public String getDist() {
        return dist;
    }

    /**
     * 
     * @param dist
     *     The dist
     */
    public void setDist(String dist) {
        this.dist = dist;
    }

    /**
     * Fluent form of setDist. new Info().withDist(d).withSrcSize(n).withDestSize(m) builds and
     * fills one object in a single expression.
     */
    public Info withDist(String dist) {
        this.dist = dist;
        return this;
    }

    /**
     * 
     * @return
     *     The srcSize
     */
    public Long getSrcSize() {
        return srcSize;
    }

    /**
     * 
     * @param srcSize
     *     The src_size
     */
    public void setSrcSize(Long srcSize) {
        this.srcSize = srcSize;
    }

    public Info withSrcSize(Long srcSize) {
        this.srcSize = srcSize;
        return this;
    }

    /**
     * 
     * @return
     *     The destSize
     */
    public Long getDestSize() {
        return destSize;
    }

    /**
     * 
     * @param destSize
     *     The dest_size
     */
    public void setDestSize(Long destSize) {
        this.destSize = destSize;
    }

    public Info withDestSize(Long destSize) {
        this.destSize = destSize;
        return this;
    }

}
