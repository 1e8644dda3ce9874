/*
 * Binds the ms_dialog_remark_layout layout, a LinearLayout root with a CleanableEditText and two
 * text views, to typed final fields. The inflate overloads pass the inflated root to bind. bind
 * finds the three ids in order and builds the object through the private constructor, or throws an
 * exception naming the first missing id.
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

public final class MsDialogRemarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditText edRemark;

  @NonNull
  public final TextView tvRemarkCancle;

  @NonNull
  public final TextView tvRemarkOk;

  private MsDialogRemarkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText edRemark, @NonNull TextView tvRemarkCancle,
      @NonNull TextView tvRemarkOk) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.tvRemarkCancle = tvRemarkCancle;
    this.tvRemarkOk = tvRemarkOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never asked of the inflater, which would then return the parent. addView is called
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.ms_dialog_remark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogRemarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.ed_remark;
      // The lookup result is cast to CleanableEditText on assignment, so the view with id
      // ed_remark must be of that class or this line throws ClassCastException.
      CleanableEditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_cancle;
      TextView tvRemarkCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCancle == null) {
        break missingId;
      }

      id = R.id.tv_remark_ok;
      TextView tvRemarkOk = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MsDialogRemarkLayoutBinding((LinearLayout) rootView, edRemark, tvRemarkCancle,
          tvRemarkOk);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
