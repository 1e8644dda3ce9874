/*
 * Binds the connected-one-device-info layout: a LinearLayout root with a header and a single
 * FrameLayout container. inflate builds the layout and hands the root to bind. bind wraps the
 * header in its own binding, looks up the container, and throws naming the first required id it
 * cannot find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewActivityConnectedOneDeviceInfoBinding implements ViewBinding {

	/**
	 * Held as its own binding, built in bind from the view found under header_layout.
	 */
	@NonNull
	public final LayoutHeaderSaveBinding headerLayout;

	@NonNull
	public final FrameLayout idConnectOneDeviceContain;

	@NonNull
	private final LinearLayout rootView;

	private NewActivityConnectedOneDeviceInfoBinding(@NonNull LinearLayout rootView,
			@NonNull LayoutHeaderSaveBinding headerLayout,
			@NonNull FrameLayout idConnectOneDeviceContain) {
		this.rootView = rootView;
		this.headerLayout = headerLayout;
		this.idConnectOneDeviceContain = idConnectOneDeviceContain;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NewActivityConnectedOneDeviceInfoBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Detached inflate with no parent, for callers that place the root themselves.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NewActivityConnectedOneDeviceInfoBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is never left to the inflater. The parent only supplies layout params unless
		// attachToParent asks for addView below.
		View root = inflater.inflate(R.layout.new_activity_connected_one_device_info, parent,
				false);
		if (attachToParent) {
			// attachToParent set to true needs a non-null parent here.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NewActivityConnectedOneDeviceInfoBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The header is looked up first. If it is missing, bind stops before the container is
			// checked.
			id = R.id.header_layout;
			View headerLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) {
				break missingId;
			}
			// The header view is wrapped right after it is found, before the container lookup
			// runs.
			LayoutHeaderSaveBinding headerLayoutBinding = LayoutHeaderSaveBinding.bind(headerLayout);

			id = R.id.id_connect_one_device_contain;
			FrameLayout idConnectOneDeviceContain = ViewBindings.findChildViewById(rootView, id);
			if (idConnectOneDeviceContain == null) {
				break missingId;
			}

			// Runs only when both lookups succeed. The cast requires the root passed to bind to be
			// a LinearLayout.
			return new NewActivityConnectedOneDeviceInfoBinding((LinearLayout) rootView,
					headerLayoutBinding, idConnectOneDeviceContain);
		}
		// Reached only after a break, with id left at the view that was not found. getResourceName
		// gives its readable name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
