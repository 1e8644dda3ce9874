/*
 * Fragment base that takes the shared application and request service from NetWorkUtils on attach.
 * It inflates the view binding named by the subclass type argument in onCreateView and
 * unsubscribes registered RxJava subscribers when its view is destroyed.
 */
package com.obrelor.old.router.Anew.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.socket.IRequestService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

import rx.Subscriber;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements View.OnTouchListener {
	protected FragmentActivity mContext;
	protected Application mApp;
	protected Context context;
	protected IRequestService mRequestService;
	protected VB mBinding;
	View rootView;
	protected final String TAG = getClass().getSimpleName();

	/**
	 * Subclasses add subscribers here; onDestroyView unsubscribes those still active and skips
	 * entries that are null or already unsubscribed.
	 */
	public ArrayList<Subscriber> subscribers = new ArrayList<>();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mApp = NetWorkUtils.getInstence().getMain();
		mContext = getActivity();
		mRequestService = NetWorkUtils.getInstence().getmRequestManager();
		context = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		Class cls = (Class) ((ParameterizedType) getClass()
				.getGenericSuperclass()).getActualTypeArguments()[0];
		try {
			// Uses the three-argument inflate with attachToParent false, because the fragment
			// manager attaches the returned view to the container itself.
			Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
			mBinding = (VB) inflate.invoke(null, inflater, container, false);
		} catch (NoSuchMethodException | IllegalAccessException
				| InvocationTargetException e) {
			throw new RuntimeException(e);
		}
		mBinding.getRoot().setOnTouchListener(this);
		rootView =  mBinding.getRoot();
		return mBinding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		for (Subscriber subscriber : subscribers) {
			if (subscriber != null && !subscriber.isUnsubscribed()) {
				subscriber.unsubscribe();
			}
		}
	}

	protected View getFragmentView(){
		return rootView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
