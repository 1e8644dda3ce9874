/*
 * Wraps the view tree of the em_fragment_internet_russia_pppoe layout and keeps a typed reference
 * to each of the thirty-five child views it finds by id, listed in the fields below. The inflate
 * overloads turn the layout resource into a view tree and hand its root to bind. bind checks every
 * child in a fixed order and builds the object only if all of them exist; otherwise it throws,
 * naming the first missing id. The fields, the constructor parameters, the lookups and the
 * constructor arguments all follow the same alphabetical order after the root, so a change to one
 * list must be mirrored in the other three. After construction the object only hands out the views
 * it was given.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmFragmentInternetRussiaPppoeBinding implements ViewBinding {
    /**
     * Like every public field here, it is set once in the constructor and is never null, because
     * bind constructs only after all lookups return a view. Callers therefore need no null checks
     * on these references.
     */
    public final LinearLayout advanceItemLayout;
    public final LinearLayout advanceLayout;
    public final View advanceLine;
    public final LinearLayout autoIpItemLayout;
    public final LinearLayout autoIpLayout;
    public final CleanableEditText etAutoDns1;
    public final CleanableEditText etAutoDns2;
    public final CleanableEditText etAutoGateway;
    public final CleanableEditText etAutoIp;
    public final CleanableEditText etAutoMask;
    public final CleanableEditText etMtu;
    public final CleanableEditText etRussiaPppoeAccount;
    /**
     * Held as DisplayPasswordEditText rather than under the type of its neighbouring inputs, so
     * callers can use that class's own members on it directly.
     */
    public final DisplayPasswordEditText etRussiaPppoePassword;
    public final CleanableEditText etRussiaServer;
    public final CleanableEditText etServerName;
    public final CleanableEditText etService;
    public final ImageView ivAdvance;
    public final ImageView ivAutoIp;
    /**
     * The field name mirrors the id layout_servcie exactly as bind looks it up. Renaming the id in
     * the layout means changing this field, its constructor parameter and its lookup together.
     */
    public final LinearLayout layoutServcie;
    public final LinearLayout layoutServerName;
    public final LinearLayout russiaServerLayout;
    /**
     * Private root, exposed only through getRoot with its LinearLayout type.
     */
    private final LinearLayout rootView;
    public final DividerLineTips tipsAutoNoneDns1;
    public final DividerLineTips tipsAutoNoneDns2;
    public final DividerLineTips tipsAutoNoneGateway;
    public final DividerLineTips tipsAutoNoneIp;
    public final DividerLineTips tipsAutoNoneMask;
    public final DividerLineTips tipsMtu;
    /**
     * Bound from tips_pppoe_account, an id without the russia prefix that the account input and
     * label ids carry. The field name follows the id, not the neighbouring input.
     */
    public final DividerLineTips tipsPppoeAccount;
    public final DividerLineTips tipsPppoePassword;
    public final DividerLineTips tipsRussiaServer;
    public final DividerLineTips tipsServer;
    public final DividerLineTips tipsService;
    public final TextView tvRussiaPppoeAccountLabel;
    public final TextView tvRussiaPppoePasswordLabel;
    /**
     * A TextView bound from tv_russia_server, separate from the input etRussiaServer, which comes
     * from et_russia_server. Both ids must exist in the layout.
     */
    public final TextView tvRussiaServer;

    /**
     * Private and reachable only from bind. It has ten CleanableEditText parameters, eleven
     * DividerLineTips and seven LinearLayout after the root, so two arguments of the same type can
     * be swapped without a compile error while each field receives the wrong view. The argument
     * list in bind must therefore follow this parameter order exactly.
     */
    private EmFragmentInternetRussiaPppoeBinding(LinearLayout rootView, LinearLayout advanceItemLayout, LinearLayout advanceLayout, View advanceLine, LinearLayout autoIpItemLayout, LinearLayout autoIpLayout, CleanableEditText etAutoDns1, CleanableEditText etAutoDns2, CleanableEditText etAutoGateway, CleanableEditText etAutoIp, CleanableEditText etAutoMask, CleanableEditText etMtu, CleanableEditText etRussiaPppoeAccount, DisplayPasswordEditText etRussiaPppoePassword, CleanableEditText etRussiaServer, CleanableEditText etServerName, CleanableEditText etService, ImageView ivAdvance, ImageView ivAutoIp, LinearLayout layoutServcie, LinearLayout layoutServerName, LinearLayout russiaServerLayout, DividerLineTips tipsAutoNoneDns1, DividerLineTips tipsAutoNoneDns2, DividerLineTips tipsAutoNoneGateway, DividerLineTips tipsAutoNoneIp, DividerLineTips tipsAutoNoneMask, DividerLineTips tipsMtu, DividerLineTips tipsPppoeAccount, DividerLineTips tipsPppoePassword, DividerLineTips tipsRussiaServer, DividerLineTips tipsServer, DividerLineTips tipsService, TextView tvRussiaPppoeAccountLabel, TextView tvRussiaPppoePasswordLabel, TextView tvRussiaServer) {
        this.rootView = rootView;
        this.advanceItemLayout = advanceItemLayout;
        this.advanceLayout = advanceLayout;
        this.advanceLine = advanceLine;
        this.autoIpItemLayout = autoIpItemLayout;
        this.autoIpLayout = autoIpLayout;
        this.etAutoDns1 = etAutoDns1;
        this.etAutoDns2 = etAutoDns2;
        this.etAutoGateway = etAutoGateway;
        this.etAutoIp = etAutoIp;
        this.etAutoMask = etAutoMask;
        this.etMtu = etMtu;
        this.etRussiaPppoeAccount = etRussiaPppoeAccount;
        this.etRussiaPppoePassword = etRussiaPppoePassword;
        this.etRussiaServer = etRussiaServer;
        this.etServerName = etServerName;
        this.etService = etService;
        this.ivAdvance = ivAdvance;
        this.ivAutoIp = ivAutoIp;
        this.layoutServcie = layoutServcie;
        this.layoutServerName = layoutServerName;
        this.russiaServerLayout = russiaServerLayout;
        this.tipsAutoNoneDns1 = tipsAutoNoneDns1;
        this.tipsAutoNoneDns2 = tipsAutoNoneDns2;
        this.tipsAutoNoneGateway = tipsAutoNoneGateway;
        this.tipsAutoNoneIp = tipsAutoNoneIp;
        this.tipsAutoNoneMask = tipsAutoNoneMask;
        this.tipsMtu = tipsMtu;
        this.tipsPppoeAccount = tipsPppoeAccount;
        this.tipsPppoePassword = tipsPppoePassword;
        this.tipsRussiaServer = tipsRussiaServer;
        this.tipsServer = tipsServer;
        this.tipsService = tipsService;
        this.tvRussiaPppoeAccountLabel = tvRussiaPppoeAccountLabel;
        this.tvRussiaPppoePasswordLabel = tvRussiaPppoePasswordLabel;
        this.tvRussiaServer = tvRussiaServer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attach. The root then gets no layout params generated from a
     * container, and the caller must add getRoot to a parent itself.
     */
    public static EmFragmentInternetRussiaPppoeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmFragmentInternetRussiaPppoeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so inflate returns the
        // layout root instead of parent. Passing parent still lets the inflater create layout
        // params suited to that container. Attaching is then done by hand below, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.em_fragment_internet_russia_pppoe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached. Its lookups search only
        // under that root and do not involve the parent.
        return bind(root);
    }

    public static EmFragmentInternetRussiaPppoeBinding bind(View rootView) {
        // The lookup order below is fixed. id is reassigned before each lookup, and the first
        // lookup that returns null exits the nesting with id still set, so no later id is checked.
        // Example: if both et_auto_ip and tips_mtu are absent, only et_auto_ip is reported,
        // because it is looked up earlier.
        int id = R.id.advance_item_layout;
        LinearLayout advanceItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (advanceItemLayout != null) {
            id = R.id.advance_layout;
            LinearLayout advanceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (advanceLayout != null) {
                id = R.id.advance_line;
                // Taken as a plain View with no cast, so any view class placed at advance_line is
                // accepted.
                View advanceLine = ViewBindings.findChildViewById(rootView, id);
                if (advanceLine != null) {
                    id = R.id.auto_ip_item_layout;
                    // Each cast is applied to the lookup result before the null test. A null
                    // passes the cast, but a present view of another class throws
                    // ClassCastException on this line and never reaches the missing-view exception
                    // at the end.
                    LinearLayout autoIpItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (autoIpItemLayout != null) {
                        id = R.id.auto_ip_layout;
                        LinearLayout autoIpLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (autoIpLayout != null) {
                            id = R.id.et_auto_dns1;
                            CleanableEditText etAutoDns1 = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                            if (etAutoDns1 != null) {
                                id = R.id.et_auto_dns2;
                                CleanableEditText etAutoDns2 = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                if (etAutoDns2 != null) {
                                    id = R.id.et_auto_gateway;
                                    CleanableEditText etAutoGateway = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (etAutoGateway != null) {
                                        id = R.id.et_auto_ip;
                                        CleanableEditText etAutoIp = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (etAutoIp != null) {
                                            id = R.id.et_auto_mask;
                                            CleanableEditText etAutoMask = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                            if (etAutoMask != null) {
                                                id = R.id.et_mtu;
                                                CleanableEditText etMtu = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                                if (etMtu != null) {
                                                    id = R.id.et_russia_pppoe_account;
                                                    CleanableEditText etRussiaPppoeAccount = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (etRussiaPppoeAccount != null) {
                                                        id = R.id.et_russia_pppoe_password;
                                                        // The only lookup cast to DisplayPasswordEditText.
                                                        // The layout must declare that class, or a subclass
                                                        // of it, at et_russia_pppoe_password, or the cast
                                                        // throws.
                                                        DisplayPasswordEditText etRussiaPppoePassword = (DisplayPasswordEditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (etRussiaPppoePassword != null) {
                                                            id = R.id.et_russia_server;
                                                            CleanableEditText etRussiaServer = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                                            if (etRussiaServer != null) {
                                                                id = R.id.et_server_name;
                                                                CleanableEditText etServerName = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                                                if (etServerName != null) {
                                                                    id = R.id.et_service;
                                                                    CleanableEditText etService = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
                                                                    if (etService != null) {
                                                                        id = R.id.iv_advance;
                                                                        ImageView ivAdvance = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivAdvance != null) {
                                                                            id = R.id.iv_auto_ip;
                                                                            // ivAutoIp and ivAdvance are both ImageView, so if
                                                                            // the layout swapped these two ids, both casts would
                                                                            // still succeed and each field would hold the other
                                                                            // view.
                                                                            ImageView ivAutoIp = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivAutoIp != null) {
                                                                                id = R.id.layout_servcie;
                                                                                LinearLayout layoutServcie = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (layoutServcie != null) {
                                                                                    id = R.id.layout_server_name;
                                                                                    LinearLayout layoutServerName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (layoutServerName != null) {
                                                                                        id = R.id.russia_server_layout;
                                                                                        LinearLayout russiaServerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (russiaServerLayout != null) {
                                                                                            id = R.id.tips_auto_none_dns1;
                                                                                            // Every one of the five tips_auto_none ids is
                                                                                            // required like all the others. bind has no optional
                                                                                            // views, so a layout variant that drops any of these
                                                                                            // cannot be bound by this class.
                                                                                            DividerLineTips tipsAutoNoneDns1 = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tipsAutoNoneDns1 != null) {
                                                                                                id = R.id.tips_auto_none_dns2;
                                                                                                DividerLineTips tipsAutoNoneDns2 = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tipsAutoNoneDns2 != null) {
                                                                                                    id = R.id.tips_auto_none_gateway;
                                                                                                    DividerLineTips tipsAutoNoneGateway = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tipsAutoNoneGateway != null) {
                                                                                                        id = R.id.tips_auto_none_ip;
                                                                                                        DividerLineTips tipsAutoNoneIp = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tipsAutoNoneIp != null) {
                                                                                                            id = R.id.tips_auto_none_mask;
                                                                                                            DividerLineTips tipsAutoNoneMask = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tipsAutoNoneMask != null) {
                                                                                                                id = R.id.tips_mtu;
                                                                                                                // From here the ids tips_mtu, tips_pppoe_account,
                                                                                                                // tips_pppoe_password, tips_server and tips_service
                                                                                                                // are the same ones the PPPoE binding looks up.
                                                                                                                // Since each search stays under its own rootView,
                                                                                                                // each binding gets the views of its own layout,
                                                                                                                // even when both trees exist at once.
                                                                                                                DividerLineTips tipsMtu = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tipsMtu != null) {
                                                                                                                    id = R.id.tips_pppoe_account;
                                                                                                                    DividerLineTips tipsPppoeAccount = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tipsPppoeAccount != null) {
                                                                                                                        id = R.id.tips_pppoe_password;
                                                                                                                        DividerLineTips tipsPppoePassword = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tipsPppoePassword != null) {
                                                                                                                            id = R.id.tips_russia_server;
                                                                                                                            DividerLineTips tipsRussiaServer = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tipsRussiaServer != null) {
                                                                                                                                id = R.id.tips_server;
                                                                                                                                DividerLineTips tipsServer = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tipsServer != null) {
                                                                                                                                    id = R.id.tips_service;
                                                                                                                                    DividerLineTips tipsService = (DividerLineTips) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tipsService != null) {
                                                                                                                                        id = R.id.tv_russia_pppoe_account_label;
                                                                                                                                        TextView tvRussiaPppoeAccountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvRussiaPppoeAccountLabel != null) {
                                                                                                                                            id = R.id.tv_russia_pppoe_password_label;
                                                                                                                                            TextView tvRussiaPppoePasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvRussiaPppoePasswordLabel != null) {
                                                                                                                                                id = R.id.tv_russia_server;
                                                                                                                                                // Last of the thirty-five lookups. Only when it also
                                                                                                                                                // returns a view does control reach the constructor
                                                                                                                                                // below.
                                                                                                                                                TextView tvRussiaServer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvRussiaServer != null) {
                                                                                                                                                    // The root is cast to LinearLayout without a prior
                                                                                                                                                    // check. A layout whose top element is another class
                                                                                                                                                    // throws ClassCastException here, even after all
                                                                                                                                                    // thirty-five children were found. The arguments are
                                                                                                                                                    // listed in the constructor's parameter order, which
                                                                                                                                                    // is alphabetical by field name after the root.
                                                                                                                                                    return new EmFragmentInternetRussiaPppoeBinding((LinearLayout) rootView, advanceItemLayout, advanceLayout, advanceLine, autoIpItemLayout, autoIpLayout, etAutoDns1, etAutoDns2, etAutoGateway, etAutoIp, etAutoMask, etMtu, etRussiaPppoeAccount, etRussiaPppoePassword, etRussiaServer, etServerName, etService, ivAdvance, ivAutoIp, layoutServcie, layoutServerName, russiaServerLayout, tipsAutoNoneDns1, tipsAutoNoneDns2, tipsAutoNoneGateway, tipsAutoNoneIp, tipsAutoNoneMask, tipsMtu, tipsPppoeAccount, tipsPppoePassword, tipsRussiaServer, tipsServer, tipsService, tvRussiaPppoeAccountLabel, tvRussiaPppoePasswordLabel, tvRussiaServer);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout had no tv_russia_server, all thirty-four earlier lookups succeed,
        // id is set to R.id.tv_russia_server, and the last lookup returns null. Control then falls
        // out of every nested block to here. getResourceName turns the integer id into its full
        // name, in the form package:id/tv_russia_server, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown and nothing is returned, so a caller that wants to
        // handle a layout lacking one of these children must catch that type around bind or
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
