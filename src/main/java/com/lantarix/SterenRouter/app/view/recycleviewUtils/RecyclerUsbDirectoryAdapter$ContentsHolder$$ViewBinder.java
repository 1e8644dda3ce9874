/*
 * Copies the five views of a USB file row into the holder's fields when bind runs: name, time and
 * size text, type icon, checkbox and arrow. unbind sets all five back to null.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class RecyclerUsbDirectoryAdapter$ContentsHolder$$ViewBinder<T extends RecyclerUsbDirectoryAdapter.ContentsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws with the quoted field name if the row layout lacks that id.
    // castView checks the view against the field's declared type, so changing a view's class in
    // the layout must be matched in ContentsHolder.
    view = finder.findRequiredView(source, R.id.filename_tv, "field 'fileNametv'");
    target.fileNametv = finder.castView(view, R.id.filename_tv, "field 'fileNametv'");
    view = finder.findRequiredView(source, R.id.update_time_tv, "field 'updateTimeSizetv'");
    target.updateTimeSizetv = finder.castView(view, R.id.update_time_tv, "field 'updateTimeSizetv'");
    view = finder.findRequiredView(source, R.id.file_icon, "field 'fileIcon'");
    target.fileIcon = finder.castView(view, R.id.file_icon, "field 'fileIcon'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.arrow_icon, "field 'arrowIcon'");
    target.arrowIcon = finder.castView(view, R.id.arrow_icon, "field 'arrowIcon'");
  }

  /**
   * After unbind the holder keeps no view references. Any later bind that touches these fields
   * would hit null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.fileNametv = null;
    target.updateTimeSizetv = null;
    target.fileIcon = null;
    target.checkBox = null;
    target.arrowIcon = null;
  }
}
