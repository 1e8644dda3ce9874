/*
 * Inflates the view binding named by a subclass's type argument, through its static
 * inflate(LayoutInflater) method, and sets its root as the content view. Subclasses have mBinding
 * ready once super.onCreate returns.
 */
package com.obrelor.old.router.Anew.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
	protected VB mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads VB from the direct generic superclass, so only a class that directly extends this
		// with a concrete binding type works.
		Class cls = (Class) ((ParameterizedType) getClass()
				.getGenericSuperclass()).getActualTypeArguments()[0];
		try {
			Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class);
			mBinding = (VB) inflate.invoke(null, getLayoutInflater());
			setContentView(mBinding.getRoot());
		} catch (NoSuchMethodException | IllegalAccessException
				| InvocationTargetException e) {
			// On a reflection error no binding or content view can be set, so creation fails here.
			throw new RuntimeException("Cannot inflate view binding " + cls.getName(), e);
		}
	}
}
