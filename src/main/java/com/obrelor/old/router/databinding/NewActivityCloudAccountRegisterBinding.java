/*
 * Keeps direct references to the views of the cloud account register layout so that callers need
 * no repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds six required children by id and stops at the first one that is missing. getRoot returns
 * the LinearLayout root that the caller shows or attaches.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obrelor.old.router.R;

public final class NewActivityCloudAccountRegisterBinding implements ViewBinding {

	@NonNull
	public final RadioButton cloudAccountRbMailRegister;

	@NonNull
	public final RadioButton cloudAccountRbPhoneRegister;

	@NonNull
	public final RadioGroup cloudAccountRegisterRg;

	@NonNull
	public final ViewPager cloudAccountRegisterViewpager;

	@NonNull
	public final FrameLayout cloudRegisterContent;

	/**
	 * Holds the included header as its own binding object, built from the header view that bind
	 * finds, rather than as a raw View.
	 */
	@NonNull
	public final LayoutMeshHeaderSaveBinding header;

	@NonNull
	private final LinearLayout rootView;

	private NewActivityCloudAccountRegisterBinding(@NonNull LinearLayout rootView,
			@NonNull RadioButton cloudAccountRbMailRegister, @NonNull RadioButton cloudAccountRbPhoneRegister,
			@NonNull RadioGroup cloudAccountRegisterRg, @NonNull ViewPager cloudAccountRegisterViewpager,
			@NonNull FrameLayout cloudRegisterContent, @NonNull LayoutMeshHeaderSaveBinding header) {
		this.rootView = rootView;
		this.cloudAccountRbMailRegister = cloudAccountRbMailRegister;
		this.cloudAccountRbPhoneRegister = cloudAccountRbPhoneRegister;
		this.cloudAccountRegisterRg = cloudAccountRegisterRg;
		this.cloudAccountRegisterViewpager = cloudAccountRegisterViewpager;
		this.cloudRegisterContent = cloudRegisterContent;
		this.header = header;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NewActivityCloudAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent and no attaching, so the root gets no layout params from a container and
		// is left detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NewActivityCloudAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always passes false to the inflater and attaches by hand below. The parent is still
		// given so that the root's layout params come from it.
		View root = inflater.inflate(R.layout.new_activity_cloud_account_register, parent, false);
		if (attachToParent) {
			// attachToParent set to true needs a non-null parent, because addView is called on it
			// directly.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NewActivityCloudAccountRegisterBinding bind(@NonNull View rootView) {
		// Declared outside the labeled block so that, after a break, id still holds the id of the
		// view that was not found.
		int id;
		missingId: {
			// Each step sets id, searches the tree under rootView, and breaks out on null. For
			// example, if the mail radio button is found but the phone one is not, id is left at
			// cloud_account_rb_phone_register and the exception names that resource.
			id = R.id.cloud_account_rb_mail_register;
			RadioButton cloudAccountRbMailRegister = ViewBindings.findChildViewById(rootView, id);
			if (cloudAccountRbMailRegister == null) {
				break missingId;
			}

			id = R.id.cloud_account_rb_phone_register;
			RadioButton cloudAccountRbPhoneRegister = ViewBindings.findChildViewById(rootView, id);
			if (cloudAccountRbPhoneRegister == null) {
				break missingId;
			}

			id = R.id.cloud_account_register_rg;
			RadioGroup cloudAccountRegisterRg = ViewBindings.findChildViewById(rootView, id);
			if (cloudAccountRegisterRg == null) {
				break missingId;
			}

			id = R.id.cloud_account_register_viewpager;
			ViewPager cloudAccountRegisterViewpager = ViewBindings.findChildViewById(rootView, id);
			if (cloudAccountRegisterViewpager == null) {
				break missingId;
			}

			id = R.id.cloud_register_content;
			FrameLayout cloudRegisterContent = ViewBindings.findChildViewById(rootView, id);
			if (cloudRegisterContent == null) {
				break missingId;
			}

			id = R.id.header;
			View header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}
			// The header view is passed to the header binding's own bind before the object is
			// built, so the field holds that wrapper.
			LayoutMeshHeaderSaveBinding headerBinding = LayoutMeshHeaderSaveBinding.bind(header);

			// Runs only when all six lookups succeed. The cast makes a root of any other type fail
			// here with a ClassCastException.
			return new NewActivityCloudAccountRegisterBinding((LinearLayout) rootView,
					cloudAccountRbMailRegister, cloudAccountRbPhoneRegister, cloudAccountRegisterRg,
					cloudAccountRegisterViewpager, cloudRegisterContent, headerBinding);
		}
		// Reached only through a break. The resource name turns the numeric id into a readable
		// name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
