/*
 * Gson target for the available-months reply; data holds the month labels passed to the view.
 */
package com.obrelor.old.router.Anew.EasyMesh.MonthReport;

import java.util.ArrayList;

public class MonthSelectBean {

    public String code;
    public String msg;
    public ArrayList<String> data;
}
