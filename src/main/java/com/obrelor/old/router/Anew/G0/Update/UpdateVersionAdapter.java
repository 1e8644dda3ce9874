/*
 * Binds one row per mesh device, showing the node's location name, its current firmware version
 * and a new-version marker. Three lists feed each row: devInfos supplies the devices, nodes maps a
 * serial to a location, and versionInfos maps a serial to the newest firmware; both lookups join
 * on serial number. The flags isOld and isUpgrade override the marker, with isOld forcing it on
 * and isUpgrade, applied later, forcing it off. Each data and flag setter calls
 * notifyDataSetChanged so rows rebind against the latest state, except that setNodes ignores null.
 * A row tap looks up the matching version_info_t and hands it to the registered MyRecyclerItem.
 */
package com.obrelor.old.router.Anew.G0.Update;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class UpdateVersionAdapter extends RecyclerView.Adapter<UpdateVersionAdapter.VersionHolder> {

    private Context mContext;
    /**
     * Drives getItemCount; a null list shows no rows. Replaced wholesale by upData.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos;
    /**
     * Newest firmware per serial. While null, isNewVersion reports false for every row and taps
     * deliver null.
     */
    private List<UcMOlUpgrade.version_info_t> versionInfos;
    /**
     * Location source keyed by serial, set only through setNodes, which keeps the previous list
     * when passed null.
     */
    private List<Node.MxpInfo> nodes;
    private MyRecyclerItem mRecyclerItem;
    /**
     * Prefix of the fallback location name; getLocation appends the last four characters of the
     * serial.
     */
    private String defaultName = "IP-COM_";
    /**
     * When true, the marker is shown on every row without comparing versions.
     */
    private boolean isOld = false;
    /**
     * When true, the marker is hidden on every row; it is checked after isOld, so it wins over
     * both isOld and the version comparison.
     */
    private boolean isUpgrade = false;

    public UpdateVersionAdapter(Context context , List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos) {
        this.mContext = context;
        this.devInfos = devInfos;
    }


    public void setmRecyclerItem(MyRecyclerItem mRecyclerItem) {
        this.mRecyclerItem = mRecyclerItem;
    }

    @NonNull
    @Override
    public VersionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_updata_version, parent, false);

        VersionHolder holder = new VersionHolder(inflate);

        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull final VersionHolder holder, int position) {


        UcMOlUpgrade.fw_mesh_device_info_t deviceInfo = devInfos.get(position);

        String product = deviceInfo.getProduct();
        String sn = deviceInfo.getSn();
        String currentVersion = deviceInfo.getVersion();
        Utils.getProductType(product, sn);
        holder.tvNovaLocation.setText(getLocation(sn));

        if(isOld){
            holder.ivNewVersion.setVisibility(View.VISIBLE);
        }else{
            holder.ivNewVersion.setVisibility(isNewVersion(currentVersion, sn) ? View.VISIBLE : View.GONE);
        }


        // Checked after the isOld branch so it overrides whichever visibility that branch chose.
        if(isUpgrade){
            holder.ivNewVersion.setVisibility(View.GONE);
        }

        // The label text comes from the shared main context held by NetWorkUtils, with the current
        // version passed as the format argument.
        String version = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_setting_upgrade_current_version_ios, currentVersion);
        holder.tvNovaVersion.setText(version);
    }

    @Override
    public int getItemCount() {
        return null == devInfos ? 0 : devInfos.size();
    }

    public void upData(List<UcMOlUpgrade.fw_mesh_device_info_t> deviceInfos){
        this.devInfos = deviceInfos;
        notifyDataSetChanged();
    }

    /**
     * Sets isOld; passing true forces the marker on for every row.
     */
    public void setIsNew(boolean isOld){
        this.isOld = isOld;
        notifyDataSetChanged();
    }


    class VersionHolder extends RecyclerView.ViewHolder{

        TextView tvNovaLocation, tvNovaVersion, ivNewVersion;

        public VersionHolder(View itemView) {
            super(itemView);

            tvNovaLocation = itemView.findViewById(R.id.tv_nova_location);
            tvNovaVersion = itemView.findViewById(R.id.tv_nova_version);
            ivNewVersion = itemView.findViewById(R.id.iv_new_version);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time so the lookup matches the row's current
                    // place in devInfos; NO_POSITION means the holder has no valid position, so
                    // the tap is dropped.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Receives null when versionInfos is unset or has no entry with this row's
                    // serial.
                    mRecyclerItem.onClick(getUpgradeInfo(pos));
                }
            });

        }
    }

    public interface MyRecyclerItem{
        void onClick(UcMOlUpgrade.version_info_t versionInfo);
    }

    public void setIsUpgrade(boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
        notifyDataSetChanged();
    }

    public void setVersionInfos(List<UcMOlUpgrade.version_info_t> versionInfos) {
        this.versionInfos = versionInfos;
        notifyDataSetChanged();
    }

    /**
     * @param serial
     * @return 根据序列号获取节点位置名称
     */
    private String getLocation(String serial){

        String location = "";
        // Example: serial 1234ABCD yields the prefix followed by ABCD. The serial needs at least
        // four characters for this substring.
        String defaultLocation = defaultName + serial.substring(serial.length() - 4, serial.length());

        // Without a node list the default name is used. With one, the first node whose serial
        // matches supplies the location, and both no match and an empty location fall back to the
        // default.
        if(null != nodes){
            for(int i = 0; i < nodes.size(); i++){
                Node.MxpInfo node = nodes.get(i);
                if(serial.equals(node.getSerialNum())){
                    location = node.getLocation();
                    break;
                }
            }

            if(TextUtils.isEmpty(location)){
                return defaultLocation;
            }

            return location;
        }

        return defaultLocation;
    }

    private boolean isOnline(String serial){
        boolean isOnline = true;
        for(int i = 0; i < nodes.size(); i++){
            Node.MxpInfo node = nodes.get(i);
            if(serial.equals(node.getSerialNum())){
                isOnline = node.getStatus() == 1;
                break;
            }
        }
        return isOnline;
    }

    /**
     * Any string difference from the newest version counts as new; no ordering of versions is
     * applied. A serial absent from versionInfos counts as current.
     */
    private boolean isNewVersion(String currentVersion, String serial){

        if(null != versionInfos){
            for(int i = 0; i < versionInfos.size(); i++){
                UcMOlUpgrade.version_info_t versionInfo = versionInfos.get(i);
                if(versionInfo.getSn().equals(serial)){
                    return !currentVersion.equals(versionInfo.getNewestFwVer());
                }
            }
        }
        return false;
    }

    /**
     * Linear search on the serial of the device at position; if serials repeat, the first matching
     * entry is returned.
     */
    private UcMOlUpgrade.version_info_t getUpgradeInfo(int position){

        String serial = devInfos.get(position).getSn();

        if(null != versionInfos){
            for(int i = 0; i < versionInfos.size(); i++){
                UcMOlUpgrade.version_info_t versionInfo = versionInfos.get(i);
                if(versionInfo.getSn().equals(serial)){
                    return versionInfo;
                }
            }
        }

        return null;
    }

    public void setNodes(List<Node.MxpInfo> nodes) {
        if(null != nodes){
            this.nodes = nodes;
            notifyDataSetChanged();
        }
    }
}
