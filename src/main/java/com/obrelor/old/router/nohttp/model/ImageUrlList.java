/*
 * Holds one static list of image URL strings, shared across the whole process.
 */
package com.obrelor.old.router.nohttp.model;

import java.util.ArrayList;

public class ImageUrlList {
    public static ArrayList<String> ImageUrl = new ArrayList<>();
}
