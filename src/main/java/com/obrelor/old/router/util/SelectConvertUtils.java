/*
 * Translates protocol values for authentication, mobile internet type, PDP type and network type
 * into list positions and back. Each mapping is a fixed list built lazily on first use. A find
 * method returns the position of a protocol value, and the matching convert method returns the
 * value stored at a position. The one shared instance is reached through getInstance.
 */
package com.obrelor.old.router.util;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取转换用到的一些数组列表
 */
public class SelectConvertUtils {
    /**
     * Positions 0 to 3 hold 2, 1, 3, 0, so findAuth(3) gives 2 and convertAuth(2) gives 3.
     */
    private List<Integer> authIndexList;
    private List<Integer> mobileTypeIndexList;
    private List<Integer> netTypeIndexList;

    private List<Integer> pdpIndexList;

    public static SelectConvertUtils getInstance() {
        return Obj.obj;
    }

    private SelectConvertUtils() {

    }

    private void initAuth() {
        authIndexList = new ArrayList<>();
        authIndexList.add(2);
        authIndexList.add(1);
        authIndexList.add(3);
        authIndexList.add(0);
    }

    private void initInternet() {
        mobileTypeIndexList = new ArrayList<>();
        mobileTypeIndexList.add(1);
        mobileTypeIndexList.add(2);
        mobileTypeIndexList.add(3);
        mobileTypeIndexList.add(4);
        mobileTypeIndexList.add(5);
    }

    private void initPdp() {
        pdpIndexList = new ArrayList<>();
        pdpIndexList.add(1);
        pdpIndexList.add(2);
        pdpIndexList.add(3);
        pdpIndexList.add(4);
    }

    private void initNetType() {
        netTypeIndexList = new ArrayList<>();
        netTypeIndexList.add(1);
        netTypeIndexList.add(2);
        netTypeIndexList.add(3);
    }


    /**
     * The mobile list holds 1 to 5 in order, so a value from 1 to 5 maps to itself minus one. A
     * value not in the list returns 0, the same as the first entry.
     */
    public int findInternet(int protoId) {
        if (mobileTypeIndexList == null) {
            initInternet();
        }
        for (int i = 0; i < mobileTypeIndexList.size(); i++) {
            if (mobileTypeIndexList.get(i).equals(protoId)) {
                return i;
            }
        }
        return 0;
    }

    public int convertInternet(int index) {
        if (mobileTypeIndexList == null) {
            initInternet();
        }
        // An index outside 0 to 4 throws IndexOutOfBoundsException instead of falling back.
        return mobileTypeIndexList.get(index);
    }

    public int findAuth(int protoId) {
        if (authIndexList == null) {
            initAuth();
        }
        for (int i = 0; i < authIndexList.size(); i++) {
            if (authIndexList.get(i).equals(protoId)) {
                return i;
            }
        }
        // A value not in the list falls back to position 0, which holds 2, so the round trip of an
        // unknown value yields 2.
        return 0;
    }

    public int convertAuth(int index) {
        if (authIndexList == null) {
            initAuth();
        }
        return authIndexList.get(index);

    }

    public int findPdp(int protoId) {
        if (pdpIndexList == null) {
            initPdp();
        }
        // Values 1 to 4 map to positions 0 to 3; any other value falls back to 0.
        for (int i = 0; i < pdpIndexList.size(); i++) {
            if (pdpIndexList.get(i).equals(protoId)) {
                return i;
            }
        }
        return 0;
    }

    public int convertPdp(int index) {
        if (pdpIndexList == null) {
            initPdp();
        }
        return pdpIndexList.get(index);
    }


    public int findNetType(UcMWan.NETWORKTYPE protoId) {
        if (netTypeIndexList == null) {
            initNetType();
        }
        for (int i = 0; i < netTypeIndexList.size(); i++) {
            // Compares by the enum's protocol number, so numbers 1 to 3 map to positions 0 to 2.
            if (netTypeIndexList.get(i).equals(protoId.getNumber())) {
                return i;
            }
        }
        return 0;
    }

    public UcMWan.NETWORKTYPE convertNetType(int index) {
        if (netTypeIndexList == null) {
            initNetType();
        }
        // The stored number is turned back into the enum with the generated valueOf(int) lookup.
        return UcMWan.NETWORKTYPE.valueOf(netTypeIndexList.get(index));

    }


    public int findInternet4G(int protoId) {
        // Uses a fixed switch instead of a list: 2 gives 1, 3 gives 2, and anything else gives 0.
        switch (protoId) {
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }

    }


    /**
     * Holder class: the instance is created when Obj is first loaded, which happens on the first
     * getInstance call.
     */
    private static final class Obj {
        public static SelectConvertUtils obj = new SelectConvertUtils();
    }
}
