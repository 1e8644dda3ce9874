/*
 * Binds the dialog_bottom_edit_pop layout: a text input, two RadioButtons with their RadioGroup,
 * and a title, under a LinearLayout root. bind resolves the five views by id, in the order listed
 * in its body, and builds the binding only if all are present. The binding stores view references
 * only, so input text and the checked button are read from the views themselves.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class DialogBottomEditPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * rbGb, rbMb and rgGbMb are kept as three separate fields; this class does not track which
   * button is checked.
   */
  @NonNull
  public final RadioButton rbGb;

  @NonNull
  public final RadioButton rbMb;

  @NonNull
  public final RadioGroup rgGbMb;

  @NonNull
  public final TextView tvPopTitle;

  private DialogBottomEditPopBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RadioButton rbGb, @NonNull RadioButton rbMb, @NonNull RadioGroup rgGbMb,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rbGb = rbGb;
    this.rbMb = rbMb;
    this.rgGbMb = rgGbMb;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEditPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the LinearLayout root itself because of false; when attachToParent is
    // true it is then added to the parent explicitly.
    View root = inflater.inflate(R.layout.dialog_bottom_edit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEditPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rb_gb;
      // The declared RadioButton type is applied at this assignment, so a view of another class
      // with this id throws rather than yielding null.
      RadioButton rbGb = ViewBindings.findChildViewById(rootView, id);
      if (rbGb == null) {
        break missingId;
      }

      id = R.id.rb_mb;
      RadioButton rbMb = ViewBindings.findChildViewById(rootView, id);
      if (rbMb == null) {
        break missingId;
      }

      id = R.id.rg_gb_mb;
      RadioGroup rgGbMb = ViewBindings.findChildViewById(rootView, id);
      if (rgGbMb == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the five child views have already been confirmed.
      return new DialogBottomEditPopBinding((LinearLayout) rootView, etInput, rbGb, rbMb, rgGbMb,
          tvPopTitle);
    }
    // Names the resource of the first missing view. If rb_mb and rg_gb_mb are both absent, only
    // rb_mb is reported because the break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
