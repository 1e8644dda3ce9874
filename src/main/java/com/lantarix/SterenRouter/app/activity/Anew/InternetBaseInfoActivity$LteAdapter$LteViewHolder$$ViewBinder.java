/*
 * Connects one LTE list row's layout views to the holder's nine text fields. bind looks each id up
 * on the source through the finder, which requires the view to exist, and casts it to TextView;
 * unbind clears the same nine fields. The holder's constructor calls ButterKnife.bind with its own
 * row view, so each row gets its own set of references. The LTE adapter's onBindViewHolder then
 * writes status, SIM number, carrier, network type, signal, IP, traffic and both speeds into them.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class InternetBaseInfoActivity$LteAdapter$LteViewHolder$$ViewBinder<T extends InternetBaseInfoActivity.LteAdapter.LteViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each quoted field description is passed so the finder's error for a missing or mistyped view
   * names the field. Binding stops at the first failure, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_lte_status_value, "field 'itemLteStatusValue'");
    target.itemLteStatusValue = (TextView) finder.castView(view, R.id.item_lte_status_value, "field 'itemLteStatusValue'");
    view = finder.findRequiredView(source, R.id.item_text_lte_num, "field 'itemTextLteNum'");
    target.itemTextLteNum = (TextView) finder.castView(view, R.id.item_text_lte_num, "field 'itemTextLteNum'");
    view = finder.findRequiredView(source, R.id.item_text_lte_isp, "field 'itemTextLteIsp'");
    target.itemTextLteIsp = (TextView) finder.castView(view, R.id.item_text_lte_isp, "field 'itemTextLteIsp'");
    view = finder.findRequiredView(source, R.id.item_text_lte_network, "field 'itemTextLteNetwork'");
    target.itemTextLteNetwork = (TextView) finder.castView(view, R.id.item_text_lte_network, "field 'itemTextLteNetwork'");
    view = finder.findRequiredView(source, R.id.item_text_lte_signal, "field 'itemTextLteSignal'");
    target.itemTextLteSignal = (TextView) finder.castView(view, R.id.item_text_lte_signal, "field 'itemTextLteSignal'");
    view = finder.findRequiredView(source, R.id.item_text_lte_ip, "field 'itemTextLteIp'");
    target.itemTextLteIp = (TextView) finder.castView(view, R.id.item_text_lte_ip, "field 'itemTextLteIp'");
    view = finder.findRequiredView(source, R.id.item_text_lte_statistics, "field 'itemTextLteStatistics'");
    target.itemTextLteStatistics = (TextView) finder.castView(view, R.id.item_text_lte_statistics, "field 'itemTextLteStatistics'");
    view = finder.findRequiredView(source, R.id.item_text_lte_up, "field 'itemTextLteUp'");
    target.itemTextLteUp = (TextView) finder.castView(view, R.id.item_text_lte_up, "field 'itemTextLteUp'");
    view = finder.findRequiredView(source, R.id.item_text_lte_down, "field 'itemTextLteDown'");
    target.itemTextLteDown = (TextView) finder.castView(view, R.id.item_text_lte_down, "field 'itemTextLteDown'");
  }

  /**
   * Nulls all nine fields set in bind, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.itemLteStatusValue = null;
    target.itemTextLteNum = null;
    target.itemTextLteIsp = null;
    target.itemTextLteNetwork = null;
    target.itemTextLteSignal = null;
    target.itemTextLteIp = null;
    target.itemTextLteStatistics = null;
    target.itemTextLteUp = null;
    target.itemTextLteDown = null;
  }
}
