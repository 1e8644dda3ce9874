/*
 * Base fragment that sets the application, request service and host activity in onAttach, inflates
 * the layout id the subclass supplies and binds its views with ButterKnife. The root view consumes
 * touches that reach it. onDestroyView unbinds the views, unsubscribes the Rx subscribers that
 * subclasses put in the shared list, and sets the support Fragment's private child fragment
 * manager to null by reflection.
 */
package com.lantarix.SterenRouter.app.activity.Anew.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.network.net.socket.IRequestService;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Subscriber;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener {
    /**
     * Subclasses add subscribers here; onDestroyView skips nulls and unsubscribes those still
     * active.
     */
    public ArrayList<Subscriber> subscribers = new ArrayList<>();
    protected FragmentActivity activity;
    protected TenApplication application;
    protected IRequestService requestService;
    protected final String className = this.getClass().getSimpleName();
    protected Context context;
    View rootView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.application = TenApplication.getApplication();
        this.activity = getActivity();
        requestService = application.getRequestService();
        this.context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutID(), container, false);
        // Binding happens before the view is returned, so bound fields are ready for code that
        // runs after onCreateView.
        ButterKnife.bind(this, rootView);
        rootView.setOnTouchListener(this);
        return rootView;
    }

    public abstract int getLayoutID();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes touches on the root view, so they do not fall through to views
        // behind this fragment in the same container.
        return true;
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(BaseFragment.this);
        super.onDestroyView();
        for (Subscriber subscriber : subscribers) {
            if (subscriber != null && !subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
        }
        try {
            // Sets the support library's private mChildFragmentManager to null; if the field is
            // missing or cannot be set, the destroy fails with a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException ex) {
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    protected View getRootView() {
        return rootView;
    }
}
