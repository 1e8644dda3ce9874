/*
 * Attaches the fragment's view fields and listeners to its inflated layout. bind looks up each
 * required view by id and casts it into the matching field of the target. Six of the text fields
 * get a TextWatcher whose only live callback forwards to the target's afterTextChanged, and the
 * ISP row gets a debounced click listener that forwards to the target's onClick. unbind clears all
 * eleven fields again. The fragment calls bind from onCreateView and unbind from onDestroyView, so
 * the fields are non-null only between those two calls.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.malaysia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

/**
 * Typed on the fragment so field assignments and listener callbacks reach its package-private
 * members directly; T may be the fragment or a subclass.
 */
public class MeshMalaysiaStaticFragment$$ViewBinder<T extends MeshMalaysiaStaticFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each assignment below replaces the previous view before the next
    // listener is attached to it.
    View view;
    // The description string names the field and method being bound and is used in the error
    // raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.et_static_ip, "field 'etStaticIp' and method 'afterTextChanged'");
    // castView converts the found view to the field's declared type; the raw view is still used
    // below to attach the watcher.
    target.etStaticIp = finder.castView(view, R.id.et_static_ip, "field 'etStaticIp'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // beforeTextChanged and onTextChanged stay empty because only the after-change callback is
      // bound.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Every watched field calls the same target method, so the fragment re-evaluates the whole
        // form no matter which field changed.
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.et_static_mask, "field 'etStaticMask' and method 'afterTextChanged'");
    target.etStaticMask = finder.castView(view, R.id.et_static_mask, "field 'etStaticMask'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.et_static_gateway, "field 'etStaticGateway' and method 'afterTextChanged'");
    target.etStaticGateway = finder.castView(view, R.id.et_static_gateway, "field 'etStaticGateway'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.et_static_dns1, "field 'etStaticDns1' and method 'afterTextChanged'");
    target.etStaticDns1 = finder.castView(view, R.id.et_static_dns1, "field 'etStaticDns1'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    // The secondary DNS field is bound without a watcher, so editing it does not re-run the
    // fragment's save-button check.
    view = finder.findRequiredView(source, R.id.et_static_dns2, "field 'etStaticDns2'");
    target.etStaticDns2 = finder.castView(view, R.id.et_static_dns2, "field 'etStaticDns2'");
    view = finder.findRequiredView(source, R.id.mesh_internet_static_isp_layout, "field 'ispLayout' and method 'onClick'");
    target.ispLayout = finder.castView(view, R.id.mesh_internet_static_isp_layout, "field 'ispLayout'");
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on the ISP row
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The WAN and LAN VLAN rows are bound only as fields; the fragment toggles their visibility
    // itself.
    view = finder.findRequiredView(source, R.id.mesh_internet_static_wan_layout, "field 'wanLayout'");
    target.wanLayout = finder.castView(view, R.id.mesh_internet_static_wan_layout, "field 'wanLayout'");
    view = finder.findRequiredView(source, R.id.mesh_internet_static_lan_layout, "field 'lanLayout'");
    target.lanLayout = finder.castView(view, R.id.mesh_internet_static_lan_layout, "field 'lanLayout'");
    view = finder.findRequiredView(source, R.id.mesh_internet_static_wan_id_et, "field 'etWanId' and method 'afterTextChanged'");
    target.etWanId = finder.castView(view, R.id.mesh_internet_static_wan_id_et, "field 'etWanId'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_internet_static_lan_id_et, "field 'etLanId' and method 'afterTextChanged'");
    target.etLanId = finder.castView(view, R.id.mesh_internet_static_lan_id_et, "field 'etLanId'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_internet_static_type_tv, "field 'tvIspType'");
    target.tvIspType = finder.castView(view, R.id.mesh_internet_static_type_tv, "field 'tvIspType'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the fragment's references to the destroyed views; the listeners
    // stay attached to those views.
    target.etStaticIp = null;
    target.etStaticMask = null;
    target.etStaticGateway = null;
    target.etStaticDns1 = null;
    target.etStaticDns2 = null;
    target.ispLayout = null;
    target.wanLayout = null;
    target.lanLayout = null;
    target.etWanId = null;
    target.etLanId = null;
    target.tvIspType = null;
  }
}
