package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * A view binding class for the layout resource {@code em_net_port_example_popup}.
 *
 * This class binds UI components from the XML layout and provides type-safe access to views.
 * It implements the {@link ViewBinding} interface.
 */
public final class EmNetPortExamplePopupBinding implements ViewBinding {
  /**
   * The root view of the layout, which is always returned by {@link #getRoot()}.
   * It is typically a container layout that wraps the content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Close button for the popup.
   * id: mypop_img_close
   */
  @NonNull
  public final ImageView mypopImgClose;

  /**
   * Image for Port 1.
   * id: mypop_img_port1
   */
  @NonNull
  public final ImageView mypopImgPort1;

  /**
   * Image for Port 2.
   * id: mypop_img_port2
   */
  @NonNull
  public final ImageView mypopImgPort2;

  /**
   * Image for Port 3.
   * id: mypop_img_port3
   */
  @NonNull
  public final ImageView mypopImgPort3;

  /**
   * Image for Port 4.
   * id: mypop_img_port4
   */
  @NonNull
  public final ImageView mypopImgPort4;

  /**
   * Layout container for Port 1 item.
   * id: mypop_ly_port1
   */
  @NonNull
  public final RelativeLayout mypopLyPort1;

  /**
   * Layout container for Port 2 item.
   * id: mypop_ly_port2
   */
  @NonNull
  public final RelativeLayout mypopLyPort2;

  /**
   * Layout container for Port 3 item.
   * id: mypop_ly_port3
   */
  @NonNull
  public final RelativeLayout mypopLyPort3;

  /**
   * Layout container for Port 4 item.
   * id: mypop_ly_port4
   */
  @NonNull
  public final RelativeLayout mypopLyPort4;

  /**
   * Text label for Port 1.
   * id: mypop_tx_port1
   */
  @NonNull
  public final TextView mypopTxPort1;

  /**
   * Text label for Port 2.
   * id: mypop_tx_port2
   */
  @NonNull
  public final TextView mypopTxPort2;

  /**
   * Text label for Port 3.
   * id: mypop_tx_port3
   */
  @NonNull
  public final TextView mypopTxPort3;

  /**
   * Text label for Port 4.
   * id: mypop_tx_port4
   */
  @NonNull
  public final TextView mypopTxPort4;

  /**
   * Title text of the popup.
   * id: mypop_tx_title
   */
  @NonNull
  public final TextView mypopTxTitle;

  /**
   * Constructor to initialize the binding object.
   * @param rootView The root view of the layout.
   * @param mypopImgClose See {@link #mypopImgClose}.
   * @param mypopImgPort1 See {@link #mypopImgPort1}.
   * @param mypopImgPort2 See {@link #mypopImgPort2}.
   * @param mypopImgPort3 See {@link #mypopImgPort3}.
   * @param mypopImgPort4 See {@link #mypopImgPort4}.
   * @param mypopLyPort1 See {@link #mypopLyPort1}.
   * @param mypopLyPort2 See {@link #mypopLyPort2}.
   * @param mypopLyPort3 See {@link #mypopLyPort3}.
   * @param mypopLyPort4 See {@link #mypopLyPort4}.
   * @param mypopTxPort1 See {@link #mypopTxPort1}.
   * @param mypopTxPort2 See {@link #mypopTxPort2}.
   * @param mypopTxPort3 See {@link #mypopTxPort3}.
   * @param mypopTxPort4 See {@link #mypopTxPort4}.
   * @param mypopTxTitle See {@link #mypopTxTitle}.
   */
  private EmNetPortExamplePopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mypopImgClose, @NonNull ImageView mypopImgPort1,
      @NonNull ImageView mypopImgPort2, @NonNull ImageView mypopImgPort3,
      @NonNull ImageView mypopImgPort4, @NonNull RelativeLayout mypopLyPort1,
      @NonNull RelativeLayout mypopLyPort2, @NonNull RelativeLayout mypopLyPort3,
      @NonNull RelativeLayout mypopLyPort4, @NonNull TextView mypopTxPort1,
      @NonNull TextView mypopTxPort2, @NonNull TextView mypopTxPort3,
      @NonNull TextView mypopTxPort4, @NonNull TextView mypopTxTitle) {
    // Only bind calls this private constructor, and only after every lookup succeeded, so none of
    // these fields is ever null.
    this.rootView = rootView;
    this.mypopImgClose = mypopImgClose;
    this.mypopImgPort1 = mypopImgPort1;
    this.mypopImgPort2 = mypopImgPort2;
    this.mypopImgPort3 = mypopImgPort3;
    this.mypopImgPort4 = mypopImgPort4;
    this.mypopLyPort1 = mypopLyPort1;
    this.mypopLyPort2 = mypopLyPort2;
    this.mypopLyPort3 = mypopLyPort3;
    this.mypopLyPort4 = mypopLyPort4;
    this.mypopTxPort1 = mypopTxPort1;
    this.mypopTxPort2 = mypopTxPort2;
    this.mypopTxPort3 = mypopTxPort3;
    this.mypopTxPort4 = mypopTxPort4;
    this.mypopTxTitle = mypopTxTitle;
  }

  /**
   * Returns the root view of the layout.
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, so it can be handed to a dialog or popup as
    // its content view.
    return rootView;
  }

  /**
   * Inflates the layout and returns the binding object.
   * @param inflater The layout inflater.
   * @return The binding object for the inflated layout.
   */
  @NonNull
  public static EmNetPortExamplePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout parameters to build, so the root's layout_width
    // and layout_height from the XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding object with a parent view.
   * @param inflater The layout inflater.
   * @param parent The parent view to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent view.
   * @return The binding object for the inflated layout.
   */
  @NonNull
  public static EmNetPortExamplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout parameters of the parent's
    // type without attaching. The return value is then the layout's own root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.em_net_port_example_popup, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated view to the binding object.
   * @param rootView The root view of the layout.
   * @throws NullPointerException if any views are missing in the layout.
   * @return The binding object for the bound view.
   */
  @NonNull
  public static EmNetPortExamplePopupBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, so after a break it names exactly the view that
    // was not found.
    int id;
    // A successful run returns from inside this block, so the code after the block is reached only
    // through a break.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so only that one is
      // reported even when several are missing.
      id = R.id.mypop_img_close;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // at this assignment, so a view of another class carrying this id throws ClassCastException.
      ImageView mypopImgClose = ViewBindings.findChildViewById(rootView, id);
      if (mypopImgClose == null) {
        break missingId;
      }

      id = R.id.mypop_img_port1;
      ImageView mypopImgPort1 = ViewBindings.findChildViewById(rootView, id);
      if (mypopImgPort1 == null) {
        break missingId;
      }

      id = R.id.mypop_img_port2;
      ImageView mypopImgPort2 = ViewBindings.findChildViewById(rootView, id);
      if (mypopImgPort2 == null) {
        break missingId;
      }

      id = R.id.mypop_img_port3;
      ImageView mypopImgPort3 = ViewBindings.findChildViewById(rootView, id);
      if (mypopImgPort3 == null) {
        break missingId;
      }

      id = R.id.mypop_img_port4;
      ImageView mypopImgPort4 = ViewBindings.findChildViewById(rootView, id);
      if (mypopImgPort4 == null) {
        break missingId;
      }

      id = R.id.mypop_ly_port1;
      RelativeLayout mypopLyPort1 = ViewBindings.findChildViewById(rootView, id);
      if (mypopLyPort1 == null) {
        break missingId;
      }

      id = R.id.mypop_ly_port2;
      RelativeLayout mypopLyPort2 = ViewBindings.findChildViewById(rootView, id);
      if (mypopLyPort2 == null) {
        break missingId;
      }

      id = R.id.mypop_ly_port3;
      RelativeLayout mypopLyPort3 = ViewBindings.findChildViewById(rootView, id);
      if (mypopLyPort3 == null) {
        break missingId;
      }

      id = R.id.mypop_ly_port4;
      RelativeLayout mypopLyPort4 = ViewBindings.findChildViewById(rootView, id);
      if (mypopLyPort4 == null) {
        break missingId;
      }

      id = R.id.mypop_tx_port1;
      TextView mypopTxPort1 = ViewBindings.findChildViewById(rootView, id);
      if (mypopTxPort1 == null) {
        break missingId;
      }

      id = R.id.mypop_tx_port2;
      TextView mypopTxPort2 = ViewBindings.findChildViewById(rootView, id);
      if (mypopTxPort2 == null) {
        break missingId;
      }

      id = R.id.mypop_tx_port3;
      TextView mypopTxPort3 = ViewBindings.findChildViewById(rootView, id);
      if (mypopTxPort3 == null) {
        break missingId;
      }

      id = R.id.mypop_tx_port4;
      TextView mypopTxPort4 = ViewBindings.findChildViewById(rootView, id);
      if (mypopTxPort4 == null) {
        break missingId;
      }

      id = R.id.mypop_tx_title;
      TextView mypopTxTitle = ViewBindings.findChildViewById(rootView, id);
      if (mypopTxTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root class throws ClassCastException
      // here, after all lookups have passed.
      return new EmNetPortExamplePopupBinding((LinearLayout) rootView, mypopImgClose,
          mypopImgPort1, mypopImgPort2, mypopImgPort3, mypopImgPort4, mypopLyPort1, mypopLyPort2,
          mypopLyPort3, mypopLyPort4, mypopTxPort1, mypopTxPort2, mypopTxPort3, mypopTxPort4,
          mypopTxTitle);
    }
    // getResourceName gives the id in "package:id/name" form, for example
    // "package:id/mypop_tx_title", so the message shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately rather than producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
