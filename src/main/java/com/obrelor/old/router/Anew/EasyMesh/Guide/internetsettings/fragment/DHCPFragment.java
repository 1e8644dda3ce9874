/*
 * Supplies the dynamic-address option of the guide's WAN step. getWanInfo returns an unbuilt
 * builder with interface 1 and type DYNAMIC, and no user fields, so the caller can add more before
 * building. check returns false, and refreshLayout and setSuccess have empty bodies.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.fragment;

import android.os.Bundle;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseFragment;
import com.obrelor.old.router.databinding.EmFragmentGuideInternetDhcpBinding;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

public class DHCPFragment extends EasyMeshBaseFragment<EmFragmentGuideInternetDhcpBinding> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshLayout();
    }

    private void refreshLayout() {

    }

    public boolean check() {
        return false;
    }

    public UcMWan.proto_wan_basic_detail.Builder getWanInfo() {
        return UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(1)
                .setType(UcMWan.NETWORKTYPE.DYNAMIC);
    }

    public void setSuccess() {

    }
}
