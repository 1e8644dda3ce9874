/*
 * Wires the DNS settings screen's views to its activity. bind looks up each view by resource id
 * and stores the cast view in the matching target field. It routes clicks on the back, save and
 * two WAN type rows to target.onClick, and edits of the two first DNS fields to
 * target.afterTextChanged. unbind clears every field that bind set so the activity no longer holds
 * its views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDNS;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class DnsActivity$$ViewBinder<T extends DnsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches, and each quoted description is used in the error when
   * an id is missing. Every view listed here must therefore exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.tvWan1Title = finder.castView(finder.findRequiredView(source, R.id.tv_wan1_title, "field 'tvWan1Title'"), R.id.tv_wan1_title, "field 'tvWan1Title'");
    target.tvWan1Type = finder.castView(finder.findRequiredView(source, R.id.tv_wan1_type, "field 'tvWan1Type'"), R.id.tv_wan1_type, "field 'tvWan1Type'");
    view = finder.findRequiredView(source, R.id.wan1_layout, "field 'wan1Layout' and method 'onClick'");
    target.wan1Layout = finder.castView(view, R.id.wan1_layout, "field 'wan1Layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the first DNS field of each WAN gets a watcher. The second fields are bound without
    // one, so editing them never reruns the save-button check.
    view = finder.findRequiredView(source, R.id.mesh_wan1_dns1, "field 'meshWan1Dns1' and method 'afterTextChanged'");
    target.meshWan1Dns1 = finder.castView(view, R.id.mesh_wan1_dns1, "field 'meshWan1Dns1'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only the after-change callback is forwarded; the other two TextWatcher callbacks are
      // required by the interface and left empty.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    target.meshWan1Dns2 = finder.castView(finder.findRequiredView(source, R.id.mesh_wan1_dns2, "field 'meshWan1Dns2'"), R.id.mesh_wan1_dns2, "field 'meshWan1Dns2'");
    target.tvWan2Type = finder.castView(finder.findRequiredView(source, R.id.tv_wan2_type, "field 'tvWan2Type'"), R.id.tv_wan2_type, "field 'tvWan2Type'");
    view = finder.findRequiredView(source, R.id.wan2_layout, "field 'wan2Layout' and method 'onClick'");
    target.wan2Layout = finder.castView(view, R.id.wan2_layout, "field 'wan2Layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_wan2_dns1, "field 'meshWan2Dns1' and method 'afterTextChanged'");
    target.meshWan2Dns1 = finder.castView(view, R.id.mesh_wan2_dns1, "field 'meshWan2Dns1'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    target.meshWan2Dns2 = finder.castView(finder.findRequiredView(source, R.id.mesh_wan2_dns2, "field 'meshWan2Dns2'"), R.id.mesh_wan2_dns2, "field 'meshWan2Dns2'");
    target.dnsWan2Layout = finder.castView(finder.findRequiredView(source, R.id.dns_wan2_layout, "field 'dnsWan2Layout'"), R.id.dns_wan2_layout, "field 'dnsWan2Layout'");
  }

  /**
   * Nulls the same set of fields that bind assigned. This releases the view references, but the
   * listeners bind added stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.tvWan1Title = null;
    target.tvWan1Type = null;
    target.wan1Layout = null;
    target.meshWan1Dns1 = null;
    target.meshWan1Dns2 = null;
    target.tvWan2Type = null;
    target.wan2Layout = null;
    target.meshWan2Dns1 = null;
    target.meshWan2Dns2 = null;
    target.dnsWan2Layout = null;
  }
}
