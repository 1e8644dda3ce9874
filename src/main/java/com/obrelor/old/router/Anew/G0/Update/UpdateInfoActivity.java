/*
 * Shows the release notes for one firmware upgrade: the new version number, a list of note lines
 * and, on one input path, the release date. The launching Intent supplies data in one of two
 * forms, chosen by the boolean extra isOld. When it is false, a serialized version_info_t arrives
 * under the upgrade_info key and the note lines are picked from it by the plugin language. When it
 * is true, a plain new_ver string and a desc string list are used. Either way the lines end up in
 * mDesc, which the inner adapter reads directly, so mDesc must be chosen before the adapter is
 * attached.
 */
package com.obrelor.old.router.Anew.G0.Update;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityUpdataInfoBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class UpdateInfoActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * Inflated in onCreate; every view access afterwards goes through this binding, so nothing may
     * touch it before onCreate runs.
     */
    private MsActivityUpdataInfoBinding mBinding;
    private UcMOlUpgrade.version_info_t mVersionInfo;
    /**
     * Intent extra key under which the serialized version_info_t arrives on the non-old path.
     */
    private final String DATA = "upgrade_info";
    private String mLan = "";
    private String mLastVersion = "";
    private String date = "";
    /**
     * Note lines shown by the list. It stays null when the protobuf description list is null or
     * empty, and the adapter then reports zero rows.
     */
    private List<String> mDesc;
    /**
     * Picks which Intent extras are read; a missing extra defaults to false, the protobuf path.
     */
    private boolean isOld = false;
    private MyListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityUpdataInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Runs after setContentView so the binding's header, labels and list view exist when they
        // are filled in.
        iniValues();
    }

    private void iniValues() {
        //        日志不显示更多按钮
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.device_upgrade_detail_log);
        mBinding.header.ivGrayBack.setOnClickListener(this);

//        获取系统语言
        mLan = Utils.getLanguageForPlugin();

        Intent intent = getIntent();
        isOld = intent.getBooleanExtra("isOld", false);
        if(!isOld){
            mVersionInfo = (UcMOlUpgrade.version_info_t) intent.getSerializableExtra(DATA);
            // Each description_info holds the notes for one language, and the switch below selects
            // one by its position in this list.
            List<UcMOlUpgrade.description_info> descInfoList = mVersionInfo.getDescInfoList();
            if(null != descInfoList && !descInfoList.isEmpty()){
                // The list position stands for the language: 0 zh, 1 any other language, 2 tw, 3
                // uk, 4 ru, 5 de. A list too short for that index falls back to index 1, or 0 for a
                // single entry.
                switch (mLan){
                    case "zh":
                        //中文简体
                        mDesc = descInfoList.get(0).getDescriptionList();
                        break;

                    case "tw":
                        //中文繁体
                        mDesc = descAt(descInfoList, 2).getDescriptionList();
                        break;

                    case "uk":
                        //乌克兰语
                        mDesc = descAt(descInfoList, 3).getDescriptionList();
                        break;

                    case "ru":
                        //俄语
                        mDesc = descAt(descInfoList, 4).getDescriptionList();
                        break;

                    case "de":
                        //德语
                        mDesc = descAt(descInfoList, 5).getDescriptionList();
                        break;

                    default:
                        //其他语言
                        mDesc = descAt(descInfoList, 1).getDescriptionList();
                }
            }
            // Read after the language switch. The release date is set only on this path; the old
            // path never writes tvVersionTime.
            mLastVersion = mVersionInfo.getNewestFwVer();
            //        加载新版本时间
            mBinding.tvVersionTime.setText(mVersionInfo.getUpdateDate());
        }else{
            mLastVersion = intent.getStringExtra("new_ver");
            // getStringArrayListExtra gives null when the extra is absent, which getCount turns
            // into an empty list.
            mDesc = intent.getStringArrayListExtra("desc");
        }
//        加载新版本号
        mBinding.tvNewVersion.setText(mLastVersion);

        // Attached last, once mDesc is settled on either path, because the adapter reads the field
        // itself rather than a copy of it.
        mAdapter = new MyListAdapter();
        mBinding.lvDescription.setAdapter(mAdapter);


    }

    /**
     * Worked cases: with 3 entries, index 2 stays 2 and index 5 resolves to 1; with 1 entry, index
     * 3 resolves to 0. The only callers run inside the non-empty check, so get is never called on
     * an empty list.
     */
    private static UcMOlUpgrade.description_info descAt(List<UcMOlUpgrade.description_info> list, int index) {
        return list.get(index < list.size() ? index : (list.size() >= 2 ? 1 : 0));
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        // The header back arrow is the only view given this listener, so it is the only id handled
        // here.
        if(view.getId() == com.obrelor.old.router.R.id.iv_gray_back){
            onBackPressed();
        }
    }


    /**
     * Reads the enclosing activity's mDesc on every call, so assigning a new list to mDesc needs a
     * notifyDataSetChanged to show.
     */
    class MyListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            if(null == mDesc){
                return 0;
            }
            return mDesc.size();
        }

        @Override
        public Object getItem(int position) {
            return mDesc.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MyViewHolder holder;

            // A recycled row carries its holder in the view tag, set by the MyViewHolder
            // constructor, so the findViewById lookups run once per inflated row.
            if(convertView == null){
                convertView = LayoutInflater.from(parent.getContext()).inflate(com.obrelor.old.router.R.layout.ms_item_upgrade_description, parent, false);
                holder = new MyViewHolder(convertView);
            }else{
                holder = (MyViewHolder) convertView.getTag();
            }

            // Whitespace-only entries hide the bullet dot. Text is set for every entry.
            if(TextUtils.isEmpty(mDesc.get(position).trim())){
                // 升级内容为空时不显示黑点
                holder.img.setVisibility(View.GONE);
                holder.tv.setText(mDesc.get(position));
            }else{
                holder.img.setVisibility(View.VISIBLE);
                holder.tv.setText(mDesc.get(position));
            }

            return convertView;

        }

        class MyViewHolder{
            public MyViewHolder(View itemView) {
                // Storing the holder in the tag is what lets getView recover it from a recycled
                // convertView.
                itemView.setTag(this);
                tv = itemView.findViewById(com.obrelor.old.router.R.id.tv_descrip);
                img = itemView.findViewById(com.obrelor.old.router.R.id.updata_info_point);
            }

            private TextView tv;
            private ImageView img;
        }

    }
}
