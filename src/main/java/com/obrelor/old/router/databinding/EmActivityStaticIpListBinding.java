/*
 * Binds the em_activity_static_ip_list layout into one object: a LinearLayout root with a create
 * button, an empty-state layout, a toolbar header and a RecyclerView. inflate builds the view tree
 * and passes it to bind, and bind can also be called on a tree that already exists. bind checks
 * each required view in turn and fails at the first one it cannot find, so a returned binding
 * always has every field set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityStaticIpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EmCustomToolbarImgLayoutBinding header;

  @NonNull
  public final RecyclerView rvRule;

  private EmActivityStaticIpListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull LinearLayout emptyLayout, @NonNull EmCustomToolbarImgLayoutBinding header,
      @NonNull RecyclerView rvRule) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.rvRule = rvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityStaticIpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityStaticIpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. parent is passed only so the root gets
    // layout parameters. Attaching happens below only on request, and that path needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.em_activity_static_ip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityStaticIpListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after any break the exception names exactly
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped in its own binding here, and that bind call can throw by itself if
      // the header's own children are missing.
      EmCustomToolbarImgLayoutBinding binding_header = EmCustomToolbarImgLayoutBinding.bind(header);

      id = R.id.rv_rule;
      RecyclerView rvRule = ViewBindings.findChildViewById(rootView, id);
      if (rvRule == null) {
        break missingId;
      }

      return new EmActivityStaticIpListBinding((LinearLayout) rootView, btnCreate, emptyLayout,
          binding_header, rvRule);
    }
    // Example: if rv_rule is absent, id still equals R.id.rv_rule, and the message ends with its
    // full resource name in the form package:id/rv_rule. An id unknown to the resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
