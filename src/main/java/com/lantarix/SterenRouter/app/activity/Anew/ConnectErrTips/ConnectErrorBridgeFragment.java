/*
 * Shows an error screen telling the user the router is in a bridge or relay mode, naming the mode
 * from the router's basic info. The views are bound by hand after the base class inflates the
 * layout, the title and button are hidden while the screen is shown, and both are made visible
 * again before unbinding.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class ConnectErrorBridgeFragment extends BaseFragment {
  @Bind(R.id.set_guide_error_image)
  ImageView mErrorImage;
  @Bind(R.id.set_guide_error_tv_title)
  TextView mTitle;
  @Bind(R.id.set_guide_error_tv_content)
  TextView mContent;
  @Bind(R.id.set_guide_error_btn)
  Button mBtn;

  @Override
  public int getLayoutID() {
    return R.layout.fragment_set_guide_err_set_error;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = super.onCreateView(inflater, container, savedInstanceState);
    // Binding must happen before any view field is used below.
    ButterKnife.bind(this, root);
    mErrorImage.setImageResource(R.mipmap.ic_error_exclamation_mark);
    mTitle.setVisibility(View.INVISIBLE);
    mBtn.setVisibility(View.INVISIBLE);
    String[] wifiModes = activity.getResources().getStringArray(R.array.wifi_mode);
    // dev_mode 1 forces index 0; otherwise wifi_mode is the index, so dev_mode 2 with wifi_mode 3
    // names wifiModes[3]. A wifi_mode outside the array throws ArrayIndexOutOfBoundsException.
    int mode = application.getBasicInfo().dev_mode == 1 ? 0 : application.getBasicInfo().wifi_mode;
    LogUtil.e("ap", getString(R.string.bridge_content_bridgetip, wifiModes[mode]) + mode);
    mContent.setText(getString(R.string.bridge_content_bridgetip, wifiModes[mode]));
    return root;
  }

  @Override public void onDestroyView() {
    // Visibility is restored before unbinding, while the references still point at the views.
    mTitle.setVisibility(View.VISIBLE);
    mBtn.setVisibility(View.VISIBLE);
    super.onDestroyView();
    // Unbinding after the base teardown clears the view references last.
    ButterKnife.unbind(this);
  }
}
