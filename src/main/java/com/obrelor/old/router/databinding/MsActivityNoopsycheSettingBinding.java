/*
 * Binds the ms_activity_noopsyche_setting layout, which has eighteen required children: edit
 * fields, labels, a toggle, several containers and an included header. inflate builds the tree and
 * delegates to bind. bind checks each id in turn and either passes all the views to the private
 * constructor or throws a NullPointerException naming the first id it could not find. No lookup is
 * optional, so the layout must contain every one of these ids, the wan2 ones included, for bind to
 * return.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MsActivityNoopsycheSettingBinding implements ViewBinding {
  /**
   * Must be a LinearLayout; bind casts the received view to this type without checking it first.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any element with this id and no cast can fail for
   * it; layoutInterval works the same way.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout closeStatusLayout;

  @NonNull
  public final EditText etDownload;

  @NonNull
  public final EditText etUpload;

  @NonNull
  public final EditText etWan2Download;

  @NonNull
  public final EditText etWan2Upload;

  /**
   * Binding built from the included header view rather than the view itself; its construction
   * happens inside bind.
   */
  @NonNull
  public final MsCustomToolbarLayoutBinding header;

  @NonNull
  public final View layoutInterval;

  @NonNull
  public final LinearLayout openStatusLayout;

  @NonNull
  public final LinearLayout openWan2Layout;

  @NonNull
  public final ToggleButton tlbQosSet;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvWan1Title;

  @NonNull
  public final TextView tvWan2Down;

  @NonNull
  public final TextView tvWan2Tip;

  @NonNull
  public final TextView tvWan2Up;

  /**
   * Reached only after all eighteen lookups succeeded, so every stored reference is non-null.
   */
  private MsActivityNoopsycheSettingBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull RelativeLayout closeStatusLayout,
      @NonNull EditText etDownload, @NonNull EditText etUpload, @NonNull EditText etWan2Download,
      @NonNull EditText etWan2Upload, @NonNull MsCustomToolbarLayoutBinding header,
      @NonNull View layoutInterval, @NonNull LinearLayout openStatusLayout,
      @NonNull LinearLayout openWan2Layout, @NonNull ToggleButton tlbQosSet,
      @NonNull TextView tvDown, @NonNull TextView tvTip, @NonNull TextView tvUp,
      @NonNull TextView tvWan1Title, @NonNull TextView tvWan2Down, @NonNull TextView tvWan2Tip,
      @NonNull TextView tvWan2Up) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.closeStatusLayout = closeStatusLayout;
    this.etDownload = etDownload;
    this.etUpload = etUpload;
    this.etWan2Download = etWan2Download;
    this.etWan2Upload = etWan2Upload;
    this.header = header;
    this.layoutInterval = layoutInterval;
    this.openStatusLayout = openStatusLayout;
    this.openWan2Layout = openWan2Layout;
    this.tlbQosSet = tlbQosSet;
    this.tvDown = tvDown;
    this.tvTip = tvTip;
    this.tvUp = tvUp;
    this.tvWan1Title = tvWan1Title;
    this.tvWan2Down = tvWan2Down;
    this.tvWan2Tip = tvWan2Tip;
    this.tvWan2Up = tvWan2Up;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityNoopsycheSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached tree the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityNoopsycheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps the return value the
    // layout's root in both cases.
    View root = inflater.inflate(R.layout.ms_activity_noopsyche_setting, parent, false);
    // With a null parent this branch throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityNoopsycheSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the field order used by the constructor. Example: if et_download and
    // et_upload are present but et_wan2_download is missing, the break leaves id at
    // R.id.et_wan2_download and the later checks never run.
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById is generic, so the returned view is assigned straight to the declared
      // type; a mismatched element type shows up as ClassCastException, not as a missing id.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.close_status_layout;
      RelativeLayout closeStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeStatusLayout == null) {
        break missingId;
      }

      id = R.id.et_download;
      EditText etDownload = ViewBindings.findChildViewById(rootView, id);
      if (etDownload == null) {
        break missingId;
      }

      id = R.id.et_upload;
      EditText etUpload = ViewBindings.findChildViewById(rootView, id);
      if (etUpload == null) {
        break missingId;
      }

      id = R.id.et_wan2_download;
      EditText etWan2Download = ViewBindings.findChildViewById(rootView, id);
      if (etWan2Download == null) {
        break missingId;
      }

      id = R.id.et_wan2_upload;
      EditText etWan2Upload = ViewBindings.findChildViewById(rootView, id);
      if (etWan2Upload == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built immediately after the header child is found, before layout_interval and the rest are
      // checked.
      MsCustomToolbarLayoutBinding binding_header = MsCustomToolbarLayoutBinding.bind(header);

      id = R.id.layout_interval;
      View layoutInterval = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterval == null) {
        break missingId;
      }

      id = R.id.open_status_layout;
      LinearLayout openStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (openStatusLayout == null) {
        break missingId;
      }

      id = R.id.open_wan2_layout;
      LinearLayout openWan2Layout = ViewBindings.findChildViewById(rootView, id);
      if (openWan2Layout == null) {
        break missingId;
      }

      id = R.id.tlb_qos_set;
      ToggleButton tlbQosSet = ViewBindings.findChildViewById(rootView, id);
      if (tlbQosSet == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_wan1_title;
      TextView tvWan1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvWan1Title == null) {
        break missingId;
      }

      id = R.id.tv_wan2_down;
      TextView tvWan2Down = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Down == null) {
        break missingId;
      }

      id = R.id.tv_wan2_tip;
      TextView tvWan2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Tip == null) {
        break missingId;
      }

      id = R.id.tv_wan2_up;
      TextView tvWan2Up = ViewBindings.findChildViewById(rootView, id);
      if (tvWan2Up == null) {
        break missingId;
      }

      // The cast applies to the view passed in, which is the layout root when bind is called from
      // inflate.
      return new MsActivityNoopsycheSettingBinding((LinearLayout) rootView, bottomLine,
          closeStatusLayout, etDownload, etUpload, etWan2Download, etWan2Upload, binding_header,
          layoutInterval, openStatusLayout, openWan2Layout, tlbQosSet, tvDown, tvTip, tvUp,
          tvWan1Title, tvWan2Down, tvWan2Tip, tvWan2Up);
    }
    // getResourceName only runs when a child is missing, so the success path never touches
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
