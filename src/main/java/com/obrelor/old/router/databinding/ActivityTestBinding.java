/*
 * Holds the views of the activity_test layout, whose root is a ScrollView rather than the
 * LinearLayout used by most sibling bindings. inflate creates the tree detached, attaches it when
 * asked, and calls bind. bind checks seven ids in a fixed order, three of them MyGridView
 * instances that differ only by the suffixes 0, 1 and 2. It returns a binding only when all seven
 * are found.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.MyGridView;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts its argument to that type; a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout idAllTest;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final MyGridView idMygridView0;

  @NonNull
  public final MyGridView idMygridView1;

  @NonNull
  public final MyGridView idMygridView2;

  @NonNull
  public final Button idTestButtonExpand;

  @NonNull
  public final LinearLayout idTestMoveView;

  private ActivityTestBinding(@NonNull ScrollView rootView, @NonNull LinearLayout idAllTest,
      @NonNull RelativeLayout idBottomView, @NonNull MyGridView idMygridView0,
      @NonNull MyGridView idMygridView1, @NonNull MyGridView idMygridView2,
      @NonNull Button idTestButtonExpand, @NonNull LinearLayout idTestMoveView) {
    this.rootView = rootView;
    this.idAllTest = idAllTest;
    this.idBottomView = idBottomView;
    this.idMygridView0 = idMygridView0;
    this.idMygridView1 = idMygridView1;
    this.idMygridView2 = idMygridView2;
    this.idTestButtonExpand = idTestButtonExpand;
    this.idTestMoveView = idTestMoveView;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: id_all_test, id_bottom_view, the three grids, id_test_button_expand,
    // then id_test_move_view. The first null stops the sequence with id still set to that entry;
    // for example, a missing id_mygrid_view_1 is reported even though id_mygrid_view_0 was found.
    missingId: {
      id = R.id.id_all_test;
      LinearLayout idAllTest = ViewBindings.findChildViewById(rootView, id);
      if (idAllTest == null) {
        break missingId;
      }

      id = R.id.id_bottom_view;
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_mygrid_view_0;
      MyGridView idMygridView0 = ViewBindings.findChildViewById(rootView, id);
      if (idMygridView0 == null) {
        break missingId;
      }

      id = R.id.id_mygrid_view_1;
      MyGridView idMygridView1 = ViewBindings.findChildViewById(rootView, id);
      if (idMygridView1 == null) {
        break missingId;
      }

      id = R.id.id_mygrid_view_2;
      MyGridView idMygridView2 = ViewBindings.findChildViewById(rootView, id);
      if (idMygridView2 == null) {
        break missingId;
      }

      id = R.id.id_test_button_expand;
      Button idTestButtonExpand = ViewBindings.findChildViewById(rootView, id);
      if (idTestButtonExpand == null) {
        break missingId;
      }

      id = R.id.id_test_move_view;
      LinearLayout idTestMoveView = ViewBindings.findChildViewById(rootView, id);
      if (idTestMoveView == null) {
        break missingId;
      }

      // All seven children are non-null here, matching the @NonNull annotations on the fields they
      // fill.
      return new ActivityTestBinding((ScrollView) rootView, idAllTest, idBottomView, idMygridView0,
          idMygridView1, idMygridView2, idTestButtonExpand, idTestMoveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
