/*
 * Keeps typed references to every view of the cloud account login layout that the screen works
 * with. These include the username and password fields, the login button, the forgot-password
 * text, the grouping layouts and a row of image icons. inflate builds the layout from its resource
 * and passes the root to bind. bind looks up seventeen children in a fixed order and wraps the
 * header in its own binding. If any child is missing, bind throws at once, naming the id of the
 * first one not found, so a caller never gets a partly filled object. getRoot exposes the
 * LinearLayout that holds them all.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.InputAccountEditText;

public final class NewActivityCloudAccoutLoginBinding implements ViewBinding {

	@NonNull
	public final LinearLayout accountLayout;

	@NonNull
	public final View centerLine;

	@NonNull
	public final LinearLayout chinaLayout;

	@NonNull
	public final LinearLayout clickLayout;

	@NonNull
	public final Button cloudAccountLoginBtnLogin;

	/**
	 * Typed as the project's own password field class, so the layout must declare a view of that
	 * class under this id for the assignment in bind to work.
	 */
	@NonNull
	public final DisplayPasswordEditText cloudAccountLoginEtPassword;

	@NonNull
	public final InputAccountEditText cloudAccountLoginEtUsername;

	@NonNull
	public final TextView cloudAccountLoginTvForgetPassword;

	@NonNull
	public final LinearLayout enLayout;

	/**
	 * The included header, held as its own binding object and not as the raw view found by id.
	 */
	@NonNull
	public final LayoutMeshHeaderSaveBinding header;

	@NonNull
	public final ImageView ivFace;

	@NonNull
	public final ImageView ivGoogle;

	@NonNull
	public final ImageView ivPopupList;

	@NonNull
	public final ImageView ivQq;

	@NonNull
	public final ImageView ivSina;

	@NonNull
	public final ImageView ivTwiter;

	@NonNull
	public final ImageView ivWeixin;

	/**
	 * Root of the tree. It is kept private and reached through getRoot, which returns it typed as
	 * LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	private NewActivityCloudAccoutLoginBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout accountLayout, @NonNull View centerLine,
			@NonNull LinearLayout chinaLayout, @NonNull LinearLayout clickLayout,
			@NonNull Button cloudAccountLoginBtnLogin,
			@NonNull DisplayPasswordEditText cloudAccountLoginEtPassword,
			@NonNull InputAccountEditText cloudAccountLoginEtUsername,
			@NonNull TextView cloudAccountLoginTvForgetPassword, @NonNull LinearLayout enLayout,
			@NonNull LayoutMeshHeaderSaveBinding header, @NonNull ImageView ivFace,
			@NonNull ImageView ivGoogle, @NonNull ImageView ivPopupList, @NonNull ImageView ivQq,
			@NonNull ImageView ivSina, @NonNull ImageView ivTwiter, @NonNull ImageView ivWeixin) {
		this.rootView = rootView;
		this.accountLayout = accountLayout;
		this.centerLine = centerLine;
		this.chinaLayout = chinaLayout;
		this.clickLayout = clickLayout;
		this.cloudAccountLoginBtnLogin = cloudAccountLoginBtnLogin;
		this.cloudAccountLoginEtPassword = cloudAccountLoginEtPassword;
		this.cloudAccountLoginEtUsername = cloudAccountLoginEtUsername;
		this.cloudAccountLoginTvForgetPassword = cloudAccountLoginTvForgetPassword;
		this.enLayout = enLayout;
		this.header = header;
		this.ivFace = ivFace;
		this.ivGoogle = ivGoogle;
		this.ivPopupList = ivPopupList;
		this.ivQq = ivQq;
		this.ivSina = ivSina;
		this.ivTwiter = ivTwiter;
		this.ivWeixin = ivWeixin;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NewActivityCloudAccoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attaching, leaving the caller to place the root, for
		// example with setContentView.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NewActivityCloudAccoutLoginBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach. When asked, attaching is done by the addView
		// call below, so the root is added to parent only once.
		View root = inflater.inflate(R.layout.new_activity_cloud_accout_login, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NewActivityCloudAccoutLoginBinding bind(@NonNull View rootView) {
		// Kept outside the labeled block so that after any break it still names the view that was
		// not found.
		int id;
		missingId: {
			// Lookups run in this fixed order, and each null result breaks out at once. If both
			// en_layout and iv_qq were missing, only en_layout would be reported, because it is
			// checked first.
			id = R.id.account_layout;
			LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
			if (accountLayout == null) {
				break missingId;
			}

			id = R.id.center_line;
			// Looked up as a plain View, so any view type under this id is accepted.
			View centerLine = ViewBindings.findChildViewById(rootView, id);
			if (centerLine == null) {
				break missingId;
			}

			id = R.id.china_layout;
			LinearLayout chinaLayout = ViewBindings.findChildViewById(rootView, id);
			if (chinaLayout == null) {
				break missingId;
			}

			id = R.id.click_layout;
			LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
			if (clickLayout == null) {
				break missingId;
			}

			id = R.id.cloud_account_login_btn_login;
			Button cloudAccountLoginBtnLogin = ViewBindings.findChildViewById(rootView, id);
			if (cloudAccountLoginBtnLogin == null) {
				break missingId;
			}

			id = R.id.cloud_account_login_et_password;
			DisplayPasswordEditText cloudAccountLoginEtPassword = ViewBindings.findChildViewById(rootView, id);
			if (cloudAccountLoginEtPassword == null) {
				break missingId;
			}

			id = R.id.cloud_account_login_et_username;
			InputAccountEditText cloudAccountLoginEtUsername = ViewBindings.findChildViewById(rootView, id);
			if (cloudAccountLoginEtUsername == null) {
				break missingId;
			}

			id = R.id.cloud_account_login_tv_forget_password;
			TextView cloudAccountLoginTvForgetPassword = ViewBindings.findChildViewById(rootView, id);
			if (cloudAccountLoginTvForgetPassword == null) {
				break missingId;
			}

			id = R.id.en_layout;
			LinearLayout enLayout = ViewBindings.findChildViewById(rootView, id);
			if (enLayout == null) {
				break missingId;
			}

			id = R.id.header;
			View header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}
			// The header is wrapped as soon as it is found, before the remaining icon lookups run.
			LayoutMeshHeaderSaveBinding headerBinding = LayoutMeshHeaderSaveBinding.bind(header);

			id = R.id.iv_face;
			ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
			if (ivFace == null) {
				break missingId;
			}

			id = R.id.iv_google;
			ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
			if (ivGoogle == null) {
				break missingId;
			}

			id = R.id.iv_popup_list;
			ImageView ivPopupList = ViewBindings.findChildViewById(rootView, id);
			if (ivPopupList == null) {
				break missingId;
			}

			id = R.id.iv_qq;
			ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
			if (ivQq == null) {
				break missingId;
			}

			id = R.id.iv_sina;
			ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
			if (ivSina == null) {
				break missingId;
			}

			id = R.id.iv_twiter;
			ImageView ivTwiter = ViewBindings.findChildViewById(rootView, id);
			if (ivTwiter == null) {
				break missingId;
			}

			id = R.id.iv_weixin;
			ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
			if (ivWeixin == null) {
				break missingId;
			}

			// Reached only if all seventeen lookups succeeded. The root is cast to LinearLayout,
			// so a root of another type throws a ClassCastException here.
			return new NewActivityCloudAccoutLoginBinding((LinearLayout) rootView, accountLayout,
					centerLine, chinaLayout, clickLayout, cloudAccountLoginBtnLogin,
					cloudAccountLoginEtPassword, cloudAccountLoginEtUsername,
					cloudAccountLoginTvForgetPassword, enLayout, headerBinding, ivFace, ivGoogle,
					ivPopupList, ivQq, ivSina, ivTwiter, ivWeixin);
		}
		// Only the failure path gets here. getResourceName turns the numeric id that failed into a
		// readable name for the NullPointerException message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
