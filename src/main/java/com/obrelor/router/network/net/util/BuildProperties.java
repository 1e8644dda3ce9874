package com.obrelor.router.network.net.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in written from its callers (Utils.isMIUI / isEMUI): reads /system/build.prop once.
 */
public class BuildProperties {
    private final Properties properties = new Properties();

    private BuildProperties() {
        try (InputStream in = new FileInputStream(new File("/system/build.prop"))) {
            properties.load(in);
        } catch (IOException e) {
            // no build.prop: every property reads as its default
        }
    }

    public static BuildProperties newInstrance() {
        return new BuildProperties();
    }

    public String getProperty(String name, String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }
}
