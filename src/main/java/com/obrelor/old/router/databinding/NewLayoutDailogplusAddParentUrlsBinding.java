/*
 * Binds the layout for adding parent control URLs: two TextViews for rule content and tips, and a
 * clearable edit field, under a LinearLayout root. inflate builds the view tree and hands it to
 * bind. bind finds the three children in order and returns a binding only when none is missing, so
 * callers can read the public fields without null checks.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class NewLayoutDailogplusAddParentUrlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idAddParentControlRulesContent;

  @NonNull
  public final TextView idAddParentControlRulesTips;

  @NonNull
  public final CleanableEditText idParentControlUrlCleanEdit;

  /**
   * Called only from bind, after all three lookups succeed.
   */
  private NewLayoutDailogplusAddParentUrlsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idAddParentControlRulesContent,
      @NonNull TextView idAddParentControlRulesTips,
      @NonNull CleanableEditText idParentControlUrlCleanEdit) {
    this.rootView = rootView;
    this.idAddParentControlRulesContent = idAddParentControlRulesContent;
    this.idAddParentControlRulesTips = idAddParentControlRulesTips;
    this.idParentControlUrlCleanEdit = idParentControlUrlCleanEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutDailogplusAddParentUrlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutDailogplusAddParentUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does. So attachToParent true requires a
    // non-null parent, or a NullPointerException follows.
    View root = inflater.inflate(R.layout.new_layout_dailogplus_add_parent_urls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutDailogplusAddParentUrlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves the missing view's id in it. If the tips
    // text and the edit field are both absent, the tips id is the one reported.
    missingId: {
      id = R.id.id_add_parent_control_rules_content;
      TextView idAddParentControlRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (idAddParentControlRulesContent == null) {
        break missingId;
      }

      id = R.id.id_add_parent_control_rules_tips;
      TextView idAddParentControlRulesTips = ViewBindings.findChildViewById(rootView, id);
      if (idAddParentControlRulesTips == null) {
        break missingId;
      }

      id = R.id.id_parent_control_url_cleanEdit;
      CleanableEditText idParentControlUrlCleanEdit = ViewBindings.findChildViewById(rootView, id);
      if (idParentControlUrlCleanEdit == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new NewLayoutDailogplusAddParentUrlsBinding((LinearLayout) rootView,
          idAddParentControlRulesContent, idAddParentControlRulesTips,
          idParentControlUrlCleanEdit);
    }
    // Only a break gets here; the id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
