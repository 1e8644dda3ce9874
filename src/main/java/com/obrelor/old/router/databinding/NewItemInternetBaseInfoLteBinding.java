/*
 * Wraps one inflated copy of the new_item_internet_base_info_lte layout and keeps direct
 * references to thirty of its descendant views, so callers read them without repeated id searches.
 * Both inflate overloads end in bind, which looks up every view by id and only then calls the
 * private constructor. If any lookup fails, no binding is built at all. The binding holds no other
 * state, and its references are final and never change after construction.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewItemInternetBaseInfoLteBinding implements ViewBinding {
  

  /**
   * Each public view field below is set once by the constructor from a lookup in bind. Because
   * bind throws rather than construct with a missing view, none of these is ever null on a live
   * binding.
   */
  public final LinearLayout itemLlLteSignal5g;

  public final RelativeLayout itemSimLayout;
  public final RelativeLayout itemRlLteSignal;
  public final RelativeLayout itemRlLteCellId;
  public final RelativeLayout accessBandLayout;
  public final RelativeLayout imeiLayout;
  public final RelativeLayout accessBandLayout5g;
  public final LinearLayout lteNetworkLayout;

  public final TextView itemSimStatusValue;
  public final TextView itemTextLteAccessBand;

  public final TextView itemTextLteAccessBand5g;
  public final TextView itemTextLteCellId;

  public final TextView itemTextLteDown;
  public final TextView itemTextLteImei;
  public final TextView itemTextLteIp;
  public final TextView itemTextLteIsp;
  public final TextView itemTextLteNetwork;
  public final TextView itemTextLteNum;
  public final TextView itemTextLteSignal;


  public final TextView itemTextLteSignal5g;
  public final TextView itemTextLteSignalLeftTip;
  public final TextView itemTextLteSinr;
  public final TextView itemTextLteSsRsrp;
  public final TextView itemTextLteSsRssi;
  public final TextView itemTextLteStatistics;
  
  public final TextView itemTextLteStatus;
  public final TextView itemTextLteUp;
  public final TextView itemTextSimStatus;
  public final TextView itemLteStatusValue;
  public final TextView itemTxtLteSignal5gLetfTip;
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  /**
   * Only bind calls this. The arguments are matched by position, and most share the type TextView,
   * so two swapped arguments at the call site would still compile while putting the wrong view in
   * a field. The call in bind must list them in exactly this parameter order.
   */
  private NewItemInternetBaseInfoLteBinding(LinearLayout rootView, RelativeLayout accessBandLayout, RelativeLayout accessBandLayout5g, RelativeLayout imeiLayout,LinearLayout itemLlLteSignal5g,TextView itemLteStatusValue,
                                            RelativeLayout itemRlLteCellId,RelativeLayout itemRlLteSignal,RelativeLayout itemSimLayout,TextView itemSimStatusValue,
                                            TextView itemTextLteAccessBand,TextView itemTextLteAccessBand5g,TextView itemTextLteCellId,
                                            TextView itemTextLteDown,TextView itemTextLteImei,TextView itemTextLteIp,
                                            TextView itemTextLteIsp,TextView itemTextLteNetwork,TextView itemTextLteNum,
                                            TextView itemTextLteSignal,TextView itemTextLteSignal5g,TextView itemTextLteSignalLeftTip,
                                            TextView itemTextLteSinr,TextView itemTextLteSsRsrp,TextView itemTextLteSsRssi,
                                            TextView itemTextLteStatistics,TextView itemTextLteStatus,TextView itemTextLteUp,
                                            TextView itemTextSimStatus,TextView itemTxtLteSignal5gLetfTip,LinearLayout lteNetworkLayout

    ) {
    this.rootView = rootView;
    this.accessBandLayout = accessBandLayout;
    this.accessBandLayout5g = accessBandLayout5g;
    this.imeiLayout = imeiLayout;
    this.itemLlLteSignal5g=itemLlLteSignal5g;
    this.itemLteStatusValue=itemLteStatusValue;
    this.itemRlLteCellId=itemRlLteCellId;
    this.itemRlLteSignal=itemRlLteSignal;
    this.itemSimLayout=itemSimLayout;
    this.itemSimStatusValue= itemSimStatusValue;
    this.itemTextLteAccessBand=itemTextLteAccessBand;
    this.itemTextLteAccessBand5g=itemTextLteAccessBand5g;
    this.itemTextLteCellId=itemTextLteCellId;
    this.itemTextLteDown=itemTextLteDown;
    this.itemTextLteImei= itemTextLteImei;
    this.itemTextLteIp=itemTextLteIp;
    this.itemTextLteIsp=itemTextLteIsp;
    this.itemTextLteNetwork=itemTextLteNetwork;
    this.itemTextLteNum=itemTextLteNum;
    this.itemTextLteSignal=itemTextLteSignal;
    this.itemTextLteSignal5g=itemTextLteSignal5g;
    this.itemTextLteSignalLeftTip=itemTextLteSignalLeftTip;
    this.itemTextLteSinr=itemTextLteSinr;
    this.itemTextLteSsRsrp= itemTextLteSsRsrp;
    this.itemTextLteSsRssi=itemTextLteSsRssi;
    this.itemTextLteStatistics=itemTextLteStatistics;
    this.itemTextLteStatus=itemTextLteStatus;
    this.itemTextLteUp=itemTextLteUp;
    this.itemTextSimStatus= itemTextSimStatus;
    this.itemTxtLteSignal5gLetfTip=itemTxtLteSignal5gLetfTip;
    this.lteNetworkLayout=lteNetworkLayout;
  }

  /**
   * Returns the layout's own top view, not any parent passed to inflate, even when attachToParent
   * was true.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * is attached nowhere.
   */
  public static NewItemInternetBaseInfoLteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewItemInternetBaseInfoLteBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root. With false the
    // inflater returns the inflated view itself. With true it would return the parent, and bind
    // would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.new_item_internet_base_info_lte, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, for example one reused by a list adapter. It performs
   * thirty lookups in a fixed order and stops at the first that returns null.
   */
  public static NewItemInternetBaseInfoLteBinding bind(View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    // A break from inside this labeled block skips the return and lands on the error lines after
    // it. The variable id still holds the id of the lookup that failed.
    missingId: {
      // Example: if item_text_lte_ip is absent, the first fourteen lookups succeed and the
      // fifteenth sets id to R.id.item_text_lte_ip, then breaks. The lookups after it are never
      // tried.
      id = R.id.access_band_layout;
      RelativeLayout accessBandLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessBandLayout == null) {
        break missingId;
      }
      id = R.id.access_band_layout_5g;
      RelativeLayout accessBandLayout5g = ViewBindings.findChildViewById(rootView, id);
      if (accessBandLayout5g == null) {
        break missingId;
      }
      id = R.id.imei_layout;
      RelativeLayout imeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (imeiLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_lte_signal_5g;
      LinearLayout itemLlLteSignal5g = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLteSignal5g == null) {
        break missingId;
      }

      id = R.id.item_lte_status_value;
      TextView itemLteStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (itemLteStatusValue == null) {
        break missingId;
      }
      id = R.id.item_rl_lte_cell_id;
      RelativeLayout itemRlLteCellId = ViewBindings.findChildViewById(rootView, id);
      if (itemRlLteCellId == null) {
        break missingId;
      }
      id = R.id.item_rl_lte_signal;
      RelativeLayout itemRlLteSignal = ViewBindings.findChildViewById(rootView, id);
      if (itemRlLteSignal == null) {
        break missingId;
      }
      id = R.id.item_sim_layout;
      RelativeLayout itemSimLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSimLayout == null) {
        break missingId;
      }
      id = R.id.item_sim_status_value;
      TextView itemSimStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSimStatusValue == null) {
        break missingId;
      }
      id = R.id.item_text_lte_access_band;
      TextView itemTextLteAccessBand = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteAccessBand == null) {
        break missingId;
      }
      id = R.id.item_text_lte_access_band_5g;
      TextView itemTextLteAccessBand5g = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteAccessBand5g == null) {
        break missingId;
      }

      id = R.id.item_text_lte_cell_id;
      TextView itemTextLteCellId = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteCellId == null) {
        break missingId;
      }



      id = R.id.item_text_lte_down;
      TextView itemTextLteDown = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteDown == null) {
        break missingId;
      }
      id = R.id.item_text_lte_imei;
      TextView itemTextLteImei = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteImei == null) {
        break missingId;
      }
      id = R.id.item_text_lte_ip;
      TextView itemTextLteIp = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteIp == null) {
        break missingId;
      }
      id = R.id.item_text_lte_isp;
      TextView itemTextLteIsp = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteIsp == null) {
        break missingId;
      }
      id = R.id.item_text_lte_network;
      TextView itemTextLteNetwork = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteNetwork == null) {
        break missingId;
      }
      id = R.id.item_text_lte_num;
      TextView itemTextLteNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteNum == null) {
        break missingId;
      }
      id = R.id.item_text_lte_signal;
      TextView itemTextLteSignal = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteSignal == null) {
        break missingId;
      }

      id = R.id.item_text_lte_signal_5g;
      TextView itemTextLteSignal5g = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteSignal5g == null) {
        break missingId;
      }
      id = R.id.item_text_lte_signal_left_tip;
      TextView itemTextLteSignalLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteSignalLeftTip == null) {
        break missingId;
      }
      id = R.id.item_text_lte_sinr;
      TextView itemTextLteSinr = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteSinr == null) {
        break missingId;
      }



      id = R.id.item_text_lte_ss_rsrp;
      TextView itemTextLteSsRsrp = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteSsRsrp == null) {
        break missingId;
      }

      id = R.id.item_text_lte_ss_rssi;
      TextView itemTextLteSsRssi = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteSsRssi == null) {
        break missingId;
      }

      id = R.id.item_text_lte_statistics;
      TextView itemTextLteStatistics = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteStatistics == null) {
        break missingId;
      }


      id = R.id.item_text_lte_status;
      TextView itemTextLteStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteStatus == null) {
        break missingId;
      }
      id = R.id.item_text_lte_up;
      TextView itemTextLteUp = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLteUp == null) {
        break missingId;
      }
      id = R.id.item_text_sim_status;
      TextView itemTextSimStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTextSimStatus == null) {
        break missingId;
      }
      id = R.id.item_txt_lte_signal_5g_letf_tip;
      TextView itemTxtLteSignal5gLetfTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtLteSignal5gLetfTip == null) {
        break missingId;
      }


      id = R.id.lte_network_layout;
      LinearLayout lteNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (lteNetworkLayout == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout, even though every child was found.
      return new NewItemInternetBaseInfoLteBinding((LinearLayout) rootView, accessBandLayout, accessBandLayout5g, imeiLayout,
              itemLlLteSignal5g,itemLteStatusValue,itemRlLteCellId,itemRlLteSignal,itemSimLayout,
              itemSimStatusValue,itemTextLteAccessBand,itemTextLteAccessBand5g,
              itemTextLteCellId,itemTextLteDown,itemTextLteImei,itemTextLteIp,
              itemTextLteIsp,itemTextLteNetwork,itemTextLteNum,itemTextLteSignal,
              itemTextLteSignal5g,itemTextLteSignalLeftTip,itemTextLteSinr,
              itemTextLteSsRsrp,itemTextLteSsRssi,itemTextLteStatistics,itemTextLteStatus,itemTextLteUp,
              itemTextSimStatus,itemTxtLteSignal5gLetfTip,lteNetworkLayout
              );
    }
    // Resources.getResourceName yields the full package:type/entry name, so the message identifies
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException to match the null lookup that caused it, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
