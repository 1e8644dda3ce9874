/*
 * Gives result classes a reflective toString that lists each field declared on the runtime class
 * as "name=[value] ". Inherited fields are left out. Any reflection failure is printed, and the
 * partial text is still closed and returned.
 */
package com.obrelor.router.network.net.data.protocal;

import java.lang.reflect.Field;

public abstract class BaseResult {
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        try {
            Field fs[] = this.getClass().getDeclaredFields();
            for (Field f : fs) {
                f.setAccessible(true);
                builder.append(f.getName() + "=[" + f.get(this) + "] ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.append("]");
        return builder.toString();
    }
}
