/*
 * Holds typed references for the alias-editing dialog: a cancel Button, a CleanableEditText for
 * the alias text, and an OK Button inside a LinearLayout root. The inflate methods produce the
 * tree and give it to bind. bind finds the three views in order and either returns a fully
 * populated binding or throws with the name of the first id it could not find. The edit field is
 * the app's own CleanableEditText type, so the layout must declare that class for the id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class NewLayoutHandModifyAliasDialogplusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button idDialogplusCancel;

    @NonNull
    public final CleanableEditText idDialogplusHandModefyAlias;

    @NonNull
    public final Button idDialogplusOk;

    /**
     * The constructor is private, so only bind creates instances, and it does so only after every
     * view has been found.
     */
    private NewLayoutHandModifyAliasDialogplusBinding(@NonNull LinearLayout rootView,
            @NonNull Button idDialogplusCancel,
            @NonNull CleanableEditText idDialogplusHandModefyAlias, @NonNull Button idDialogplusOk) {
        this.rootView = rootView;
        this.idDialogplusCancel = idDialogplusCancel;
        this.idDialogplusHandModefyAlias = idDialogplusHandModefyAlias;
        this.idDialogplusOk = idDialogplusOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutHandModifyAliasDialogplusBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutHandModifyAliasDialogplusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below instead of inflate, so root is the layout's top view.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.new_layout_hand_modify_alias_dialogplus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutHandModifyAliasDialogplusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.id_dialogplus_cancel;
            Button idDialogplusCancel = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusCancel == null) {
                break missingId;
            }

            id = R.id.id_dialogplus_hand_modefy_alias;
            // The lookup result is cast to the declared type, so a view with this id that is not a
            // CleanableEditText throws ClassCastException here instead of reaching the
            // missing-view path.
            CleanableEditText idDialogplusHandModefyAlias = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusHandModefyAlias == null) {
                break missingId;
            }

            // If the cancel and edit views were found but this one was not, the exception names
            // id_dialogplus_ok.
            id = R.id.id_dialogplus_ok;
            Button idDialogplusOk = ViewBindings.findChildViewById(rootView, id);
            if (idDialogplusOk == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout and runs only after all three
            // lookups succeed.
            return new NewLayoutHandModifyAliasDialogplusBinding((LinearLayout) rootView,
                    idDialogplusCancel, idDialogplusHandModefyAlias, idDialogplusOk);
        }
        // The numeric id from the failed step is turned into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
