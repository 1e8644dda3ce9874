/*
 * Wraps the view tree of the em_fragment_internet_pppoe layout and keeps a typed reference to each
 * of the fourteen child views it finds by id, so callers can use them without repeated lookups.
 * The inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * looks up every child under that root and creates the object only when all are present. If any
 * child is absent it throws, so an instance always has every reference filled, and the references
 * never change after construction.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmFragmentInternetPppoeBinding implements ViewBinding {
    public final LinearLayout advanceItemLayout;
    public final LinearLayout advanceLayout;
    public final View advanceLine;
    public final CleanableEditText etMtu;
    public final CleanableEditText etPppoeAccount;
    public final DisplayPasswordEditText etPppoePassword;
    public final CleanableEditText etServerName;
    public final CleanableEditText etService;
    public final ImageView ivAdvance;
    /**
     * Root of the bound tree. It is private and exposed through getRoot, which returns
     * LinearLayout because bind casts the root to that class.
     */
    private final LinearLayout rootView;
    public final DividerLineTips tipsMtu;
    public final DividerLineTips tipsPppoeAccount;
    public final DividerLineTips tipsPppoePassword;
    public final DividerLineTips tipsServer;
    public final DividerLineTips tipsService;

    /**
     * Private, so bind is the only creator. It stores its arguments without checks and relies on
     * bind having already confirmed that each one is non-null.
     */
    private EmFragmentInternetPppoeBinding(LinearLayout rootView, LinearLayout advanceItemLayout, LinearLayout advanceLayout, View advanceLine, CleanableEditText etMtu, CleanableEditText etPppoeAccount, DisplayPasswordEditText etPppoePassword, CleanableEditText etServerName, CleanableEditText etService, ImageView ivAdvance, DividerLineTips tipsMtu, DividerLineTips tipsPppoeAccount, DividerLineTips tipsPppoePassword, DividerLineTips tipsServer, DividerLineTips tipsService) {
        this.rootView = rootView;
        this.advanceItemLayout = advanceItemLayout;
        this.advanceLayout = advanceLayout;
        this.advanceLine = advanceLine;
        this.etMtu = etMtu;
        this.etPppoeAccount = etPppoeAccount;
        this.etPppoePassword = etPppoePassword;
        this.etServerName = etServerName;
        this.etService = etService;
        this.ivAdvance = ivAdvance;
        this.tipsMtu = tipsMtu;
        this.tipsPppoeAccount = tipsPppoeAccount;
        this.tipsPppoePassword = tipsPppoePassword;
        this.tipsServer = tipsServer;
        this.tipsService = tipsService;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and no attach. The layout's root then gets no layout params from
     * a container, and the caller must attach getRoot itself.
     */
    public static EmFragmentInternetPppoeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmFragmentInternetPppoeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // attachToRoot is false, so the inflated root comes back instead of parent, and attaching
        // is done by hand below. That step needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.em_fragment_internet_pppoe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, and the lookups happen under the inflated root
        // either way.
        return bind(root);
    }

    public static EmFragmentInternetPppoeBinding bind(View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, the code falls out of
        // the nesting with id still holding the id that failed, so later ids are never checked.
        int id = R.id.advance_item_layout;
        LinearLayout advanceItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (advanceItemLayout != null) {
            id = R.id.advance_layout;
            LinearLayout advanceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (advanceLayout != null) {
                id = R.id.advance_line;
                // Taken as a plain View with no cast, so any view class at this id passes. The
                // other lookups cast first, so a present view of the wrong class throws
                // ClassCastException instead of the missing-view exception.
                View advanceLine = ViewBindings.findChildViewById(rootView, id);
                if (advanceLine != null) {
                    id = R.id.et_mtu;
                    CleanableEditText etMtu = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                    if (etMtu != null) {
                        id = R.id.et_pppoe_account;
                        CleanableEditText etPppoeAccount = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                        if (etPppoeAccount != null) {
                            id = R.id.et_pppoe_password;
                            DisplayPasswordEditText etPppoePassword = (DisplayPasswordEditText) ViewBindings.findChildViewById(rootView, id);
                            if (etPppoePassword != null) {
                                id = R.id.et_server_name;
                                CleanableEditText etServerName = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                if (etServerName != null) {
                                    id = R.id.et_service;
                                    CleanableEditText etService = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (etService != null) {
                                        id = R.id.iv_advance;
                                        ImageView ivAdvance = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivAdvance != null) {
                                            id = R.id.tips_mtu;
                                            DividerLineTips tipsMtu = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                            if (tipsMtu != null) {
                                                id = R.id.tips_pppoe_account;
                                                DividerLineTips tipsPppoeAccount = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                if (tipsPppoeAccount != null) {
                                                    id = R.id.tips_pppoe_password;
                                                    DividerLineTips tipsPppoePassword = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                    if (tipsPppoePassword != null) {
                                                        id = R.id.tips_server;
                                                        DividerLineTips tipsServer = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                        if (tipsServer != null) {
                                                            id = R.id.tips_service;
                                                            DividerLineTips tipsService = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                            if (tipsService != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                // The root itself must be a LinearLayout, or this
                                                                // cast throws.
                                                                return new EmFragmentInternetPppoeBinding((LinearLayout) rootView, advanceItemLayout, advanceLayout, advanceLine, etMtu, etPppoeAccount, etPppoePassword, etServerName, etService, ivAdvance, tipsMtu, tipsPppoeAccount, tipsPppoePassword, tipsServer, tipsService);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks et_mtu, the first three lookups pass and id is set to
        // R.id.et_mtu. That lookup gives null, control lands here, and the message ends with the
        // full resource name in the form package:id/et_mtu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
