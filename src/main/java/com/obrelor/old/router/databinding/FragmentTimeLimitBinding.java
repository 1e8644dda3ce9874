/*
 * Wraps the fragment_time_limit layout so callers reach its eleven named views through final
 * fields instead of repeated lookups. These are a nested header binding, four NumberPicker fields
 * for start and end hour and minute, three text views, an image, a RelativeLayout and a
 * LinearLayout. inflate builds the tree from a LayoutInflater and forwards the root to bind, and
 * bind can also be called on a root inflated elsewhere. bind checks all eleven IDs in a fixed
 * order and either returns a fully populated instance or throws naming the first missing ID.
 */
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
import com.obrelor.old.router.view.numberpicker.NumberPicker;

public final class FragmentTimeLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final TextView idTimeLimitDaysText;

  @NonNull
  public final NumberPicker idTimeLimitEndHour;

  @NonNull
  public final NumberPicker idTimeLimitEndMinute;

  @NonNull
  public final RelativeLayout idTimeLimitItem;

  @NonNull
  public final NumberPicker idTimeLimitStartHour;

  @NonNull
  public final NumberPicker idTimeLimitStartMinute;

  @NonNull
  public final TextView startDivider;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final TextView to;

  private FragmentTimeLimitBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding header, @NonNull TextView idTimeLimitDaysText,
      @NonNull NumberPicker idTimeLimitEndHour, @NonNull NumberPicker idTimeLimitEndMinute,
      @NonNull RelativeLayout idTimeLimitItem, @NonNull NumberPicker idTimeLimitStartHour,
      @NonNull NumberPicker idTimeLimitStartMinute, @NonNull TextView startDivider,
      @NonNull ImageView timeArrow, @NonNull LinearLayout timePicker, @NonNull TextView to) {
    this.rootView = rootView;
    this.header = header;
    this.idTimeLimitDaysText = idTimeLimitDaysText;
    this.idTimeLimitEndHour = idTimeLimitEndHour;
    this.idTimeLimitEndMinute = idTimeLimitEndMinute;
    this.idTimeLimitItem = idTimeLimitItem;
    this.idTimeLimitStartHour = idTimeLimitStartHour;
    this.idTimeLimitStartMinute = idTimeLimitStartMinute;
    this.startDivider = startDivider;
    this.timeArrow = timeArrow;
    this.timePicker = timePicker;
    this.to = to;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives the view no parent and leaves it unattached, so the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's type supply the root's layout
    // params, while inflate still returns the new root instead of parent.
    View root = inflater.inflate(R.layout.fragment_time_limit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeLimitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on any break it holds the ID that failed.
    missingId: {
      id = R.id.header;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, never the
      // root itself, and returns null when nothing matches.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view is handed to LayoutHeaderSaveBinding.bind, and only the resulting
      // binding is kept in the header field.
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.id_time_limit_days_text;
      TextView idTimeLimitDaysText = ViewBindings.findChildViewById(rootView, id);
      if (idTimeLimitDaysText == null) {
        break missingId;
      }

      id = R.id.id_time_limit_end_hour;
      NumberPicker idTimeLimitEndHour = ViewBindings.findChildViewById(rootView, id);
      if (idTimeLimitEndHour == null) {
        break missingId;
      }

      id = R.id.id_time_limit_end_minute;
      NumberPicker idTimeLimitEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (idTimeLimitEndMinute == null) {
        break missingId;
      }

      id = R.id.id_time_limit_item;
      RelativeLayout idTimeLimitItem = ViewBindings.findChildViewById(rootView, id);
      if (idTimeLimitItem == null) {
        break missingId;
      }

      id = R.id.id_time_limit_start_hour;
      NumberPicker idTimeLimitStartHour = ViewBindings.findChildViewById(rootView, id);
      if (idTimeLimitStartHour == null) {
        break missingId;
      }

      id = R.id.id_time_limit_start_minute;
      NumberPicker idTimeLimitStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (idTimeLimitStartMinute == null) {
        break missingId;
      }

      id = R.id.start_divider;
      TextView startDivider = ViewBindings.findChildViewById(rootView, id);
      if (startDivider == null) {
        break missingId;
      }

      id = R.id.time_arrow;
      ImageView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // timePicker is found among the root's descendants, so it is a different view from the
      // LinearLayout that getRoot returns.
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, and several share a type, such as the
      // four NumberPickers. Swapping two here would still compile but would store the wrong views.
      return new FragmentTimeLimitBinding((LinearLayout) rootView, binding_header,
          idTimeLimitDaysText, idTimeLimitEndHour, idTimeLimitEndMinute, idTimeLimitItem,
          idTimeLimitStartHour, idTimeLimitStartMinute, startDivider, timeArrow, timePicker, to);
    }
    // For example, if the layout lacks the view with ID to, every earlier lookup passes and the
    // last break leaves id equal to R.id.to. The message is then "Missing required view with ID: "
    // followed by the package:id/to name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
