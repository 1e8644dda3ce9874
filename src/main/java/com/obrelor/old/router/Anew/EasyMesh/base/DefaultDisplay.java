/*
 * Shared fallback display values: a placeholder text and an all-zero IPv4 address.
 */
package com.obrelor.old.router.Anew.EasyMesh.base;

public class DefaultDisplay {
    /**
     * 默认值
     */
    public static final String DEFAULT_DATA = "N/A";

    public static final String DEFAULT_IP = "0.0.0.0";
}
