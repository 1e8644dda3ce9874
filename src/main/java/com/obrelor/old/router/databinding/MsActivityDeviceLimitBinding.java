/*
 * Wraps the device-limit layout with typed references to a toolbar header, two EditTexts and three
 * Buttons. inflate creates the root view and bind looks up the header first, then the two edits
 * and three buttons, building the object only when every view is found. A missing view ends bind
 * with a NullPointerException that names it. Callers read the public final fields afterwards;
 * nothing here reads or checks the text typed into the edits.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityDeviceLimitBinding implements ViewBinding {
  /**
   * A LinearLayout, matching the cast in bind; getRoot hands back this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by MsCustomToolbarLayoutBinding.bind from the header child, so its own views are typed
   * too.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  /**
   * Exposed as the view only; any parsing or range checks on what is typed belong to the caller.
   */
  @NonNull
  public final EditText idDialogplusDownloadLimitEdit;

  @NonNull
  public final Button idDialogplusLimitHighBtn;

  @NonNull
  public final Button idDialogplusLimitLowBtn;

  @NonNull
  public final Button idDialogplusLimitMediumBtn;

  @NonNull
  public final EditText idDialogplusUploadLimitEdit;

  /**
   * Private, so the only way to get an instance is through bind or inflate, and each field is
   * non-null.
   */
  private MsActivityDeviceLimitBinding(@NonNull LinearLayout rootView,
      @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull EditText idDialogplusDownloadLimitEdit, @NonNull Button idDialogplusLimitHighBtn,
      @NonNull Button idDialogplusLimitLowBtn, @NonNull Button idDialogplusLimitMediumBtn,
      @NonNull EditText idDialogplusUploadLimitEdit) {
    this.rootView = rootView;
    this.header = header;
    this.idDialogplusDownloadLimitEdit = idDialogplusDownloadLimitEdit;
    this.idDialogplusLimitHighBtn = idDialogplusLimitHighBtn;
    this.idDialogplusLimitLowBtn = idDialogplusLimitLowBtn;
    this.idDialogplusLimitMediumBtn = idDialogplusLimitMediumBtn;
    this.idDialogplusUploadLimitEdit = idDialogplusUploadLimitEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityDeviceLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is created without parent
    // layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityDeviceLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.ms_activity_device_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityDeviceLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // header is checked first, and its nested bind runs right after, so a broken header stops the
    // method before any EditText or Button lookup; with everything else present but
    // id_dialogplus_limit_low_btn missing, the high button passes and the low button's id is
    // reported.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // May itself throw if the header lacks its own required views.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.id_dialogplus_download_limit_edit;
      EditText idDialogplusDownloadLimitEdit = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusDownloadLimitEdit == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_limit_high_btn;
      Button idDialogplusLimitHighBtn = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusLimitHighBtn == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_limit_low_btn;
      Button idDialogplusLimitLowBtn = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusLimitLowBtn == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_limit_medium_btn;
      Button idDialogplusLimitMediumBtn = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusLimitMediumBtn == null) {
        break missingId;
      }

      id = R.id.id_dialogplus_upload_limit_edit;
      EditText idDialogplusUploadLimitEdit = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusUploadLimitEdit == null) {
        break missingId;
      }

      // Constructor arguments follow field order, not lookup order, so the two EditTexts sit at
      // either end of the button group.
      return new MsActivityDeviceLimitBinding((LinearLayout) rootView, binding_header,
          idDialogplusDownloadLimitEdit, idDialogplusLimitHighBtn, idDialogplusLimitLowBtn,
          idDialogplusLimitMediumBtn, idDialogplusUploadLimitEdit);
    }
    // Reached only by break, so id holds the resource id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
