/*
 * Connects SettingBoxFragment to its inflated layout. bind looks up each view by resource id in
 * source and casts it into the fragment's matching field. For each clickable row it also installs
 * a listener that forwards to the fragment's single onClick, where the view id decides which
 * screen opens. The fragment calls bind after inflating its layout and unbind when its view is
 * destroyed, so the fields hold views only between those two calls. unbind clears every field that
 * bind assigned, in the same order.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SettingBox;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

/**
 * Generic over T, so the same binder also serves subclasses of SettingBoxFragment. It writes the
 * fragment's package-private fields directly, so those fields cannot be made private without
 * breaking this class.
 */
public class SettingBoxFragment$$ViewBinder<T extends SettingBoxFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed over by the fragment, and finder resolves every id against it.
   * Each lookup is required, so a layout that lacks any of these ids makes binding fail instead of
   * leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. Each listener below captures target, not view, so reusing
    // it does not change which object handles a click.
    View view;
    // The text passed with each lookup names the field or method, for the error raised when the id
    // is absent.
    view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal'");
    target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    // The guest row is both stored and made clickable, so its description names the field as well
    // as the onClick method.
    view = finder.findRequiredView(source, R.id.guess_access_layout, "field 'mGuessAccess' and method 'onClick'");
    target.mGuessAccess = finder.castView(view, R.id.guess_access_layout, "field 'mGuessAccess'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been dispatched, so a quick double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // The clicked view is passed on unchanged, so onClick tells rows apart by view id rather
        // than by which listener fired.
        target.onClick(clickedView);
      }
    });
    // The family row's icon and label are bound only as fields and get no listener of their own;
    // the click belongs to family_access_layout below.
    view = finder.findRequiredView(source, R.id.iv_family_access, "field 'ivFamilyAccess'");
    target.ivFamilyAccess = finder.castView(view, R.id.iv_family_access, "field 'ivFamilyAccess'");
    view = finder.findRequiredView(source, R.id.tv_family_access, "field 'tvFamilyAccess'");
    target.tvFamilyAccess = finder.castView(view, R.id.tv_family_access, "field 'tvFamilyAccess'");
    view = finder.findRequiredView(source, R.id.family_access_layout, "field 'mFamilyAccess' and method 'onClick'");
    target.mFamilyAccess = finder.castView(view, R.id.family_access_layout, "field 'mFamilyAccess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvAddNova is a label only; the add_nova_layout row that follows carries the click.
    view = finder.findRequiredView(source, R.id.tv_add_nova, "field 'tvAddNova'");
    target.tvAddNova = finder.castView(view, R.id.tv_add_nova, "field 'tvAddNova'");
    view = finder.findRequiredView(source, R.id.add_nova_layout, "field 'mAddNova' and method 'onClick'");
    target.mAddNova = finder.castView(view, R.id.add_nova_layout, "field 'mAddNova'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From the port-forwarding row on, each row follows the same three steps: required lookup,
    // cast into its field, then a debounced listener forwarding to onClick.
    view = finder.findRequiredView(source, R.id.port_forwarding_layout, "field 'mPort' and method 'onClick'");
    target.mPort = finder.castView(view, R.id.port_forwarding_layout, "field 'mPort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // mIptv is bound here, but its visibility is decided later by the fragment's showMalaysiaMode,
    // not by this binder.
    view = finder.findRequiredView(source, R.id.iptv_layout, "field 'mIptv' and method 'onClick'");
    target.mIptv = finder.castView(view, R.id.iptv_layout, "field 'mIptv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.upnp_layout, "field 'mUpnp' and method 'onClick'");
    target.mUpnp = finder.castView(view, R.id.upnp_layout, "field 'mUpnp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The system maintenance and internet connection rows are clickable like the rest; the
    // fragment never changes their visibility, so they keep what the layout defines.
    view = finder.findRequiredView(source, R.id.system_main_layout, "field 'mSysMain' and method 'onClick'");
    target.mSysMain = finder.castView(view, R.id.system_main_layout, "field 'mSysMain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.internet_connec_layout, "field 'mInterConnec' and method 'onClick'");
    target.mInterConnec = finder.castView(view, R.id.internet_connec_layout, "field 'mInterConnec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.dns_layout, "field 'mDns' and method 'onClick'");
    target.mDns = finder.castView(view, R.id.dns_layout, "field 'mDns'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.dhcp_server_layout, "field 'mDhcp' and method 'onClick'");
    target.mDhcp = finder.castView(view, R.id.dhcp_server_layout, "field 'mDhcp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.roaming_layout, "field 'mRoaming' and method 'onClick'");
    target.mRoaming = finder.castView(view, R.id.roaming_layout, "field 'mRoaming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.up_grade_layout, "field 'upGradeLayout' and method 'onClick'");
    target.upGradeLayout = finder.castView(view, R.id.up_grade_layout, "field 'upGradeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This row and every following one get their visibility later in the fragment, from the mode
    // and supported commands; binding leaves visibility as the layout sets it.
    view = finder.findRequiredView(source, R.id.noopsyche_layout, "field 'noopsycheLayout' and method 'onClick'");
    target.noopsycheLayout = finder.castView(view, R.id.noopsyche_layout, "field 'noopsycheLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.noops_helper_layout, "field 'noopsHelperLayout' and method 'onClick'");
    target.noopsHelperLayout = finder.castView(view, R.id.noops_helper_layout, "field 'noopsHelperLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.account_share_layout, "field 'accountShareLayout' and method 'onClick'");
    target.accountShareLayout = finder.castView(view, R.id.account_share_layout, "field 'accountShareLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.elink_layout, "field 'elinkLayout' and method 'onClick'");
    target.elinkLayout = finder.castView(view, R.id.elink_layout, "field 'elinkLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.high_device_layout, "field 'highDeviceLayout' and method 'onClick'");
    target.highDeviceLayout = finder.castView(view, R.id.high_device_layout, "field 'highDeviceLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The TR069 and IPv6 rows are bound the same way; in onClick they map to MeshTr069Activity and
    // MeshIPv6Activity.
    view = finder.findRequiredView(source, R.id.tr069_info_layout, "field 'trInfoLayout' and method 'onClick'");
    target.trInfoLayout = finder.castView(view, R.id.tr069_info_layout, "field 'trInfoLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ipv6_layout, "field 'ipv6Layout' and method 'onClick'");
    target.ipv6Layout = finder.castView(view, R.id.ipv6_layout, "field 'ipv6Layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.item_wps, "field 'itemWps' and method 'onClick'");
    target.itemWps = finder.castView(view, R.id.item_wps, "field 'itemWps'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The time zone row is the last one that is both stored in a field and clickable.
    view = finder.findRequiredView(source, R.id.item_timezone, "field 'itemTimeZone' and method 'onClick'");
    target.itemTimeZone = finder.castView(view, R.id.item_timezone, "field 'itemTimeZone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // setting_layout is wired for clicks but stored in no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.setting_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the fields are released; the click listeners stay set on the views. Calling this without
   * an earlier bind just writes nulls.
   */
  @Override public void unbind(T target) {
    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
    target.mGuessAccess = null;
    target.ivFamilyAccess = null;
    target.tvFamilyAccess = null;
    target.mFamilyAccess = null;
    target.tvAddNova = null;
    target.mAddNova = null;
    target.mPort = null;
    target.mIptv = null;
    target.mUpnp = null;
    target.mSysMain = null;
    target.mInterConnec = null;
    target.mDns = null;
    target.mDhcp = null;
    target.mRoaming = null;
    target.upGradeLayout = null;
    target.noopsycheLayout = null;
    target.noopsHelperLayout = null;
    target.accountShareLayout = null;
    target.elinkLayout = null;
    target.highDeviceLayout = null;
    target.trInfoLayout = null;
    target.ipv6Layout = null;
    target.itemWps = null;
    target.itemTimeZone = null;
  }
}
