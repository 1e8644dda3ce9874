/*
 * Binds the fragment_lte_failover layout to fourteen typed child references, several of them
 * project view classes such as CleanableEditText, DisplayPasswordEditText and TouchLayout. Control
 * flows from either inflate overload into bind. bind resolves the children one after another in
 * declaration order and returns a holder only when every lookup succeeds. If one is absent, bind
 * throws a NullPointerException whose message carries that view's resource name. The holder is
 * immutable after construction, so a caller that needs a fresh view tree must inflate or bind
 * again.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.TouchLayout;

public final class FragmentLteFailoverBinding implements ViewBinding {
    /**
     * Private root of the bound tree, returned by getRoot; the fourteen public fields are its
     * descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnFailoverNext;

    /**
     * Typed as a project EditText subclass; the layout must declare exactly this class, or a
     * subclass of it, under et_failover_password.
     */
    @NonNull
    public final DisplayPasswordEditText etFailoverPassword;

    @NonNull
    public final ToggleButton failoverLteSwitch;

    @NonNull
    public final TouchLayout failoverProfileLayout;

    @NonNull
    public final LinearLayout failoverProfileNameLayout;

    @NonNull
    public final LinearLayout llFailover;

    @NonNull
    public final LinearLayout simAuthTypeLayout;

    @NonNull
    public final LinearLayout simPdfTypeLayout;

    @NonNull
    public final CleanableEditText tvFailoverApn;

    @NonNull
    public final TextView tvFailoverAuthType;

    @NonNull
    public final TextView tvFailoverPdfType;

    @NonNull
    public final EditText tvFailoverProfileName;

    @NonNull
    public final CleanableEditText tvFailoverUsername;

    @NonNull
    public final TextView tvProfileName;

    /**
     * Stores the views that bind has already checked for null; it is private, so the static
     * factories are the only way to build a holder.
     */
    private FragmentLteFailoverBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnFailoverNext, @NonNull DisplayPasswordEditText etFailoverPassword,
            @NonNull ToggleButton failoverLteSwitch, @NonNull TouchLayout failoverProfileLayout,
            @NonNull LinearLayout failoverProfileNameLayout, @NonNull LinearLayout llFailover,
            @NonNull LinearLayout simAuthTypeLayout, @NonNull LinearLayout simPdfTypeLayout,
            @NonNull CleanableEditText tvFailoverApn, @NonNull TextView tvFailoverAuthType,
            @NonNull TextView tvFailoverPdfType, @NonNull EditText tvFailoverProfileName,
            @NonNull CleanableEditText tvFailoverUsername, @NonNull TextView tvProfileName) {
        this.rootView = rootView;
        this.btnFailoverNext = btnFailoverNext;
        this.etFailoverPassword = etFailoverPassword;
        this.failoverLteSwitch = failoverLteSwitch;
        this.failoverProfileLayout = failoverProfileLayout;
        this.failoverProfileNameLayout = failoverProfileNameLayout;
        this.llFailover = llFailover;
        this.simAuthTypeLayout = simAuthTypeLayout;
        this.simPdfTypeLayout = simPdfTypeLayout;
        this.tvFailoverApn = tvFailoverApn;
        this.tvFailoverAuthType = tvFailoverAuthType;
        this.tvFailoverPdfType = tvFailoverPdfType;
        this.tvFailoverProfileName = tvFailoverProfileName;
        this.tvFailoverUsername = tvFailoverUsername;
        this.tvProfileName = tvProfileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLteFailoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLteFailoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, so bind always receives the
        // fragment's own tree and never the parent container.
        View root = inflater.inflate(R.layout.fragment_lte_failover, parent, false);
        // attachToParent true with a null parent fails at addView, so callers that attach must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLteFailoverBinding bind(@NonNull View rootView) {
        int id;
        // All fourteen lookups share this labeled block, and any miss breaks to the throw below
        // with id still set. For example, if every view up to ll_failover exists but
        // sim_auth_type_layout does not, id is left at sim_auth_type_layout and the message names
        // it, even if later views are also absent.
        missingId: {
            id = R.id.btn_failover_next;
            Button btnFailoverNext = ViewBindings.findChildViewById(rootView, id);
            if (btnFailoverNext == null) {
                break missingId;
            }

            id = R.id.et_failover_password;
            // findChildViewById is generic, so its result is cast to the declared variable type on
            // assignment. A view of an incompatible class under this id raises ClassCastException
            // here instead of taking the missing-id path.
            DisplayPasswordEditText etFailoverPassword = ViewBindings.findChildViewById(rootView, id);
            if (etFailoverPassword == null) {
                break missingId;
            }

            id = R.id.failover_lte_switch;
            ToggleButton failoverLteSwitch = ViewBindings.findChildViewById(rootView, id);
            if (failoverLteSwitch == null) {
                break missingId;
            }

            id = R.id.failover_profile_layout;
            // Same generic cast as above: the layout must place a TouchLayout, or a subclass of
            // it, under failover_profile_layout.
            TouchLayout failoverProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (failoverProfileLayout == null) {
                break missingId;
            }

            id = R.id.failover_profile_name_layout;
            LinearLayout failoverProfileNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (failoverProfileNameLayout == null) {
                break missingId;
            }

            id = R.id.ll_failover;
            LinearLayout llFailover = ViewBindings.findChildViewById(rootView, id);
            if (llFailover == null) {
                break missingId;
            }

            id = R.id.sim_auth_type_layout;
            LinearLayout simAuthTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (simAuthTypeLayout == null) {
                break missingId;
            }

            id = R.id.sim_pdf_type_layout;
            LinearLayout simPdfTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (simPdfTypeLayout == null) {
                break missingId;
            }

            id = R.id.tv_failover_apn;
            // Although the name starts with tv, this reference is an editable CleanableEditText,
            // as is tvFailoverUsername below.
            CleanableEditText tvFailoverApn = ViewBindings.findChildViewById(rootView, id);
            if (tvFailoverApn == null) {
                break missingId;
            }

            id = R.id.tv_failover_auth_type;
            TextView tvFailoverAuthType = ViewBindings.findChildViewById(rootView, id);
            if (tvFailoverAuthType == null) {
                break missingId;
            }

            id = R.id.tv_failover_pdf_type;
            TextView tvFailoverPdfType = ViewBindings.findChildViewById(rootView, id);
            if (tvFailoverPdfType == null) {
                break missingId;
            }

            id = R.id.tv_failover_profile_name;
            EditText tvFailoverProfileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFailoverProfileName == null) {
                break missingId;
            }

            id = R.id.tv_failover_username;
            CleanableEditText tvFailoverUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvFailoverUsername == null) {
                break missingId;
            }

            id = R.id.tv_profile_name;
            TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileName == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout root; anything else throws ClassCastException
            // after all the child lookups have passed.
            return new FragmentLteFailoverBinding((LinearLayout) rootView, btnFailoverNext,
                    etFailoverPassword, failoverLteSwitch, failoverProfileLayout,
                    failoverProfileNameLayout, llFailover, simAuthTypeLayout, simPdfTypeLayout,
                    tvFailoverApn, tvFailoverAuthType, tvFailoverPdfType, tvFailoverProfileName,
                    tvFailoverUsername, tvProfileName);
        }
        // Converts the failing numeric id into its resource name so that the exception identifies
        // the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
