/*
 * Binds the connect-one-device layout: a LinearLayout root holding two FrameLayout containers, one
 * upper and one lower, found by id. inflate builds the layout and passes its root to bind. bind
 * returns a binding only when both containers are found, and otherwise throws naming the missing
 * id.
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

public final class NewActivityConnectOneDeviceBinding implements ViewBinding {

	@NonNull
	public final FrameLayout idConnectOneDeviceBottomContain;

	@NonNull
	public final FrameLayout idConnectOneDeviceUpContain;

	@NonNull
	private final LinearLayout rootView;

	private NewActivityConnectOneDeviceBinding(@NonNull LinearLayout rootView,
			@NonNull FrameLayout idConnectOneDeviceBottomContain,
			@NonNull FrameLayout idConnectOneDeviceUpContain) {
		this.rootView = rootView;
		this.idConnectOneDeviceBottomContain = idConnectOneDeviceBottomContain;
		this.idConnectOneDeviceUpContain = idConnectOneDeviceUpContain;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NewActivityConnectOneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is returned detached and without layout params from a
		// container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NewActivityConnectOneDeviceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is left to the addView call below, so the root joins parent only once, and
		// only if asked.
		View root = inflater.inflate(R.layout.new_activity_connect_one_device, parent, false);
		if (attachToParent) {
			// A null parent with attachToParent set to true fails here.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NewActivityConnectOneDeviceBinding bind(@NonNull View rootView) {
		// Holds the id of the current lookup so that the failure path after the block can name it.
		int id;
		missingId: {
			// The bottom container is checked first. If both containers are missing, the exception
			// names id_connect_one_device_bottom_contain.
			id = R.id.id_connect_one_device_bottom_contain;
			FrameLayout idConnectOneDeviceBottomContain = ViewBindings.findChildViewById(rootView, id);
			if (idConnectOneDeviceBottomContain == null) {
				break missingId;
			}

			id = R.id.id_connect_one_device_up_contain;
			FrameLayout idConnectOneDeviceUpContain = ViewBindings.findChildViewById(rootView, id);
			if (idConnectOneDeviceUpContain == null) {
				break missingId;
			}

			return new NewActivityConnectOneDeviceBinding((LinearLayout) rootView,
					idConnectOneDeviceBottomContain, idConnectOneDeviceUpContain);
		}
		// Reached only through a break. The id is turned into its resource name for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
