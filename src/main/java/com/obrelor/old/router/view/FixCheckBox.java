/*
 * A CheckBox whose invalidate uses reflection to read a field named "checkView" declared on
 * CheckBox and passes the redraw on only while that field is non-null.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import java.lang.reflect.Field;

/**
 * 仅在 checkView 字段已有值时才刷新的CheckBox; without such a field it always redraws.
 */
public class FixCheckBox extends CheckBox {
    public FixCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void invalidate() {
        try {
            Field checkIconName = CheckBox.class.getDeclaredField("checkView");
            Object checkIconValue = null;
            if (checkIconName != null) {
                checkIconName.setAccessible(true);
                checkIconValue = checkIconName.get(this);
            }
            // While the field holds null the redraw request is dropped.
            if (checkIconValue != null) {
                super.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.invalidate();
        }
    }
}
