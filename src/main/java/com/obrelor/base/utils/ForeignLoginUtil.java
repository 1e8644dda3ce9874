/*
 * Holds a private Google client ID string constant and declares no methods.
 */
package com.obrelor.base.utils;

public class ForeignLoginUtil {


    private static final String GOOGLE_TOKEN="YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";

}
