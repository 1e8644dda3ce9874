/*
 * Supplies comparators that sort Info entries by name, size, modification time or file extension,
 * and each one puts "dir" entries ahead of other types. The constructor stores one comparator per
 * SortMethod in a map. setSortMethog chooses the key, and getComparator looks that key up. Every
 * comparator reads mIsAtoZ each time it compares, so setIsAtoZ also reverses comparators that were
 * handed out earlier.
 */
package com.obrelor.old.router.nohttp.model;

import com.obrelor.old.router.model.usb.Info;
import com.obrelor.router.network.net.util.Utils;

import java.util.Comparator;
import java.util.HashMap;

public class FileSortHelper {
    public enum SortMethod {
        name,
        size,
        date,
        type,
    }

    // 目录排在文件前面，同类型时再交给子类比较
    private abstract class FileComparator implements Comparator<Info> {
        //实现Comparator接口里面的compare抽象方法
        public int compare(Info object1, Info object2) {
            if (object1.getType().equals(object2.getType())) {//先排序文件类型
                return doCompare(object1, object2);
            }

            // The types differ at this point, so an entry of type "dir" comes first; when neither
            // entry is "dir", object1 is placed after object2.
            return object1.getType().equals("dir") ? -1 : 1;
        }

        //定义我们自己的抽象方法doCompare，用于给子类实现
        protected abstract int doCompare(Info object1, Info object2);
    }

    // 按文件名升序排列
    private Comparator cmpName = new FileComparator() {
        @Override
        public int doCompare(Info object1, Info object2) {
            boolean ret = mIsAtoZ;
            int result = object1.getName().compareTo(object2.getName());
            return ret ? result : -result;
        }
    };

    // 按文件大小排列
    private Comparator cmpSize = new FileComparator() {
        @Override
        public int doCompare(Info object1, Info object2) {
            if (mIsAtoZ) {
                // Subtracting object1 from object2 puts larger sizes first when mIsAtoZ is true.
                // Example: sizes 10 and 30 give 30 - 10 = 20, which becomes 1, so the 30 entry
                // sorts first.
                return longToCompareInt(object2.getSize() - object1.getSize());
            }
            return -longToCompareInt(object2.getSize() - object1.getSize());
        }
    };

    private Comparator cmpDate = new FileComparator() {
        @Override
        public int doCompare(Info object1, Info object2) {
            if (mIsAtoZ) {
                // Uses the same order as size, so newer modification times come first when mIsAtoZ
                // is true; both times are converted to int before the subtraction.
                return longToCompareInt(object2.getModifyTime().intValue() - object1.getModifyTime().intValue());
            }
            return -longToCompareInt(object2.getModifyTime().intValue() - object1.getModifyTime().intValue());
        }
    };

    private Comparator cmpType = new FileComparator() {
        @Override
        public int doCompare(Info object1, Info object2) {
            // Extensions are compared without regard to case, and a tie falls through to a
            // case-insensitive comparison of the full names.
            int result = Utils.getExtFromFileName(object1.getName()).compareToIgnoreCase(
                    Utils.getExtFromFileName(object2.getName()));

            if (result != 0) {
                return mIsAtoZ ? result : -result;
            }
            return mIsAtoZ ?
                    object1.getName().compareToIgnoreCase(object2.getName()) :
                    -object1.getName().compareToIgnoreCase(object2.getName());
        }
    };

    // 比较器列表
    private HashMap<SortMethod, Comparator> mComparatorList = new HashMap<SortMethod, Comparator>();
    /**
     * By default entries are sorted by name, with mIsAtoZ true, so directories come first and
     * names run in ascending order.
     */
    private SortMethod mSort = SortMethod.name;
    private boolean mIsAtoZ = true;

    public FileSortHelper() {
        // 初始化比较器
        mComparatorList.put(SortMethod.name, cmpName);
        mComparatorList.put(SortMethod.size, cmpSize);
        mComparatorList.put(SortMethod.date, cmpDate);
        mComparatorList.put(SortMethod.type, cmpType);
    }

    public void setSortMethog(SortMethod sort) {
        mSort = sort;
    }

    public SortMethod getSortMethod() {
        return mSort;
    }

    public void setIsAtoZ(boolean a) {
        mIsAtoZ = a;
    }

    public Comparator getComparator() {
        return mComparatorList.get(mSort);
    }

    /**
     * Reduces a long difference to -1, 0 or 1 so the sign survives the int return type; for
     * example, 5000000000 gives 1.
     */
    private int longToCompareInt(long result) {
        return result > 0 ? 1 : (result < 0 ? -1 : 0);
    }
}
