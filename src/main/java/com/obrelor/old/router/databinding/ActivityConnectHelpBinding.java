/*
 * Gives typed access to the connect-help layout's image, recycler list, question text view and
 * included header. Both inflate overloads end in bind, which finds each child by id, converts the
 * header view into its own binding and returns the filled object. If any id has no view, bind
 * throws a NullPointerException carrying that id's resource name instead of returning.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class ActivityConnectHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectHelpImage;

  /**
   * A RecyclerView, so it shows nothing until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView connectHelpLvSolv;

  @NonNull
  public final TextView connectHelpTvQ;

  @NonNull
  public final LayoutHeaderSaveBinding header;

  private ActivityConnectHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectHelpImage, @NonNull RecyclerView connectHelpLvSolv,
      @NonNull TextView connectHelpTvQ, @NonNull LayoutHeaderSaveBinding header) {
    this.rootView = rootView;
    this.connectHelpImage = connectHelpImage;
    this.connectHelpLvSolv = connectHelpLvSolv;
    this.connectHelpTvQ = connectHelpTvQ;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attachToRoot is false, so layout parameters come from parent while
    // adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.activity_connect_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing view's id, skipping
    // the constructor call.
    missingId: {
      id = R.id.connect_help_image;
      ImageView connectHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (connectHelpImage == null) {
        break missingId;
      }

      id = R.id.connect_help_lv_solv;
      RecyclerView connectHelpLvSolv = ViewBindings.findChildViewById(rootView, id);
      if (connectHelpLvSolv == null) {
        break missingId;
      }

      id = R.id.connect_help_tv_q;
      TextView connectHelpTvQ = ViewBindings.findChildViewById(rootView, id);
      if (connectHelpTvQ == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      // Reached only when all four lookups succeeded, so none of the constructor's @NonNull
      // arguments is null.
      return new ActivityConnectHelpBinding((LinearLayout) rootView, connectHelpImage,
          connectHelpLvSolv, connectHelpTvQ, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
