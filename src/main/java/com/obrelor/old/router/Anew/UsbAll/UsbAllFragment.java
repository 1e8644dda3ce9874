/*
 * Browses a USB storage directory tree and lets the user select entries or open them. The
 * presenter delivers each listing to showDirectory, which sorts it by name, gathers its pictures
 * for preview and hands it to the recycler adapter through dataChange. A breadcrumb bar keeps one
 * view per visited subfolder in scrollLayout and one path per view in navigationPathList, and the
 * two lists must stay in step because each crumb's tag is its index into both. Ticking a checkbox
 * starts selection mode (isLongClick). In that mode checkMesssageMap holds the ticked entries, and
 * its size sets which bottom buttons are enabled and what the parent fragment's header shows.
 * Tapping an entry outside that mode opens it by file type: pictures in an image viewer, folders
 * and documents through the presenter, and audio and video through ACTION_VIEW intents.
 */
package com.obrelor.old.router.Anew.UsbAll;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.USBImageLoaderActivity;
import com.obrelor.old.router.Anew.Usb.UsbFragment;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.LayoutUsbAllBinding;
import com.obrelor.old.router.model.usb.Info;
import com.obrelor.old.router.model.usb.UsbDirectory;
import com.obrelor.old.router.nohttp.model.FileSortHelper;
import com.obrelor.old.router.util.FileTypeUtils;
import com.obrelor.old.router.util.permission.PermissionUtil;
import com.obrelor.old.router.view.recycleviewUtils.DividerItemListDecoration;
import com.obrelor.old.router.view.recycleviewUtils.RecyclerUsbDirectoryAdapter;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

/**
 * Implements the view side of UsbAllContract. ErrorHandle and toNextActivity have empty bodies, so
 * those presenter callbacks have no visible effect here.
 */
public class UsbAllFragment extends BaseFragment<LayoutUsbAllBinding> implements View.OnClickListener, UsbAllContract.View,
        SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void ErrorHandle(int mRet) {
    }

    @Override
    public void toNextActivity(Class activity) {
    }


    /**
     * Callback for hiding or showing the host's own bottom bar; setUsbBottomViewVisibility casts
     * MainActivity to it.
     */
    public interface setVisibility {
        void setMainBottomLayoutVisibility(int type);
    }

    /**
     * Reassigned from the host activity on every setUsbBottomViewVisibility call rather than once.
     */
    private setVisibility visibilityListener;
    private View footerView;
    private TextView footerTv;

    /**
     * Assigned only when the parent fragment is a UsbFragment (in initView and
     * setUscChooseHeaderViewVisibility). Several methods below dereference it without a null
     * check, so they need that host.
     */
    private UsbFragment parentFragment;
    /**
     * Blocks further breadcrumb taps once one has started a request. It is reset by
     * setBrowserCanClick, or in barBtnListener when the tapped crumb is already the last one.
     */
    private boolean canClickBrowser = true;
    /**
     * Assigned only through setPresenter; the constructor keeps no reference to the
     * UsbAllPresenter it creates.
     */
    private UsbAllContract.Presenter presenter;
    //当前文件夹下的文件列表
    private ArrayList<Info> contentsList = new ArrayList<Info>();
    //临时的文件目录列表
    private ArrayList<Info> mTmpList = new ArrayList<Info>();
    //当前文件夹里的图片文件，供图片预览
    private ArrayList<Info> photoFiles = new ArrayList<Info>();
    //文件夹路径列表
    private ArrayList<String> navigationPathList = new ArrayList<String>();

    //选择item
    private HashMap<String, Info> checkMesssageMap = new HashMap<String, Info>();

    /**
     * Root of browsing. requestPartDir replaces it, and showDirectory compares each listed path
     * against it to decide between root and subfolder display.
     */
    private String defaultPath = "/usb/sda1";

    private RecyclerUsbDirectoryAdapter contentsAdapter;
    /**
     * Set only by showDirectory. Child paths for folders, media URLs and document requests are
     * built as currentPath + "/" + name.
     */
    private String currentPath;
    /**
     * onRequestPermissionsResult reads this back to resume the document request after the user
     * grants access.
     */
    private String contentName;   //内容名字暂存  方便获取到权限后进入

    public UsbAllFragment() {
        new UsbAllPresenter(this);
    }

    /**
     * True while selection mode is active. The first checkbox tick sets it and stopCheck clears
     * it; tap handling and back navigation branch on it.
     */
    public boolean isLongClick() {
        return isLongClick;
    }

    @Override
    public void onRefresh() {
        // Reloads the folder being shown. showDirectory later stops the refresh spinner when the
        // listing arrives.
        presenter.requestDir(currentPath);
    }

    /**
     * ListView-style adapter over contentsList. The item click handler casts a row's tag to its
     * ContentsHolder when toggling checkboxes in selection mode.
     */
    private class ContentsAdapter extends BaseAdapter {


        @Override
        public void notifyDataSetChanged() {
            // Snapshots mTmpList into contentsList before notifying, so getCount and getView see
            // the latest listing. The clone is shallow, so both lists share the same Info objects.
            contentsList = (ArrayList<Info>) mTmpList.clone();
            super.notifyDataSetChanged();
        }

        public class ContentsHolder {
            public ImageView fileIcon;
            public CheckBox checkBox;
            public TextView fileNametv;
            public TextView updateTimeSizetv;
            public ImageView arrowIcon;
        }

        @Override
        public int getCount() {
            return contentsList.size();
        }

        @Override
        public Info getItem(int i) {
            return contentsList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int index, View view, ViewGroup viewGroup) {
            ContentsHolder holder = null;
            // A new row is inflated only when no recycled view is offered. The holder is stored as
            // the view's tag and read back on every bind.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.item_usb_content, null);
                holder = new ContentsHolder();
                holder.fileNametv = (TextView) view
                        .findViewById(R.id.filename_tv);
                holder.updateTimeSizetv = (TextView) view
                        .findViewById(R.id.update_time_tv);
                holder.fileIcon = (ImageView) view.findViewById(R.id.file_icon);
                holder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                holder.arrowIcon = (ImageView) view
                        .findViewById(R.id.arrow_icon);

                view.setTag(holder);
            }
            holder = (ContentsHolder) view.getTag();
            final Info content = contentsList.get(index);
            final ContentsHolder finalHolder = holder;
            // The old listener is removed before the box is set, so setting the state of a
            // recycled row does not run the previous row's handler and change checkMesssageMap.
            holder.checkBox.setOnCheckedChangeListener(null);
            if (checkAll) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            // The selection is keyed by the position as a string, and its size
                            // picks the button state. For example, ticking a second entry makes
                            // the size 2, which disables rename. Unticking one takes it back to 1
                            // and re-enables rename, and reaching 0 disables every button.
                            if (isChecked) {
                                checkMesssageMap.put(String.valueOf(index),
                                        content);
                                if (checkMesssageMap.size() == 1) {
                                    setBottomBtnEnable(bottomBtnEnable.ALL_BTN_ENABLE);
                                } else if (checkMesssageMap.size() > 1) {
                                    setBottomBtnEnable(bottomBtnEnable.RENAME_UNABLE);
                                }
                            } else {
                                checkMesssageMap.remove(String.valueOf(index));
                                if (checkMesssageMap.size() == 0) {
                                    setBottomBtnEnable(bottomBtnEnable.ALL_BTN_UNABLE);
                                } else if (checkMesssageMap.size() == 1) {
                                    setBottomBtnEnable(bottomBtnEnable.RENAME_ENABLE);
                                }
                            }
                            // The first tick with a non-empty selection enters selection mode. It
                            // shows the parent's choose header and this fragment's bottom bar, and
                            // hides the inner header while the breadcrumb header is visible.
                            int listSize = checkMesssageMap.size();
                            if (listSize > 0) {
                                ((UsbFragment) getParentFragment())
                                        .setChooseHeader(getString(com.obrelor.resource.R.string.em_parent_group_device_num, listSize));
                                if (!isLongClick) {
                                    isLongClick = true;
                                    setUscChooseHeaderViewVisibility(View.VISIBLE);
                                    setUsbBottomViewVisibility(View.VISIBLE);

                                    if (mBinding.usbAllHeaderLayout.getVisibility() == View.VISIBLE) {
                                        mBinding.header.getRoot().setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                ((UsbFragment) getParentFragment())
                                        .setChooseHeader(getString(com.obrelor.resource.R.string.usb_tip_choose_one));
                            }
                            // A selection covering every entry turns the parent's check-all state
                            // on. Any other count, including zero, turns it off.
                            if (listSize == contentsAdapter.getContentCount()) {
                                parentFragment.setCheckStatus(true);
                            } else if (listSize >= 0) {
                                parentFragment.setCheckStatus(false);
                            }
                        }
                    });
            // The final checked state comes from the map and selection mode, overriding the
            // checkAll state set above. Because the listener is attached by now, a state change
            // here runs it.
            if (checkMesssageMap.containsKey(String.valueOf(index))
                    && isLongClick) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // The file type is kept as an icon resource id. The item click handler compares
            // extaType against these ids to choose how to open the entry.
            content.extaType = FileTypeUtils.getFileType(content.getName(),
                    content.getType());
            holder.fileNametv.setText(content.getName());
            holder.fileIcon.setImageResource(content.extaType);
            LogUtil.d("getview", content.getName() + content.getModifyTime()
                    + content.getSize() + content.getType());
            // Entries of type "reg" are counted as files in the footer and show date plus size;
            // other entries show the date only. The modify time is treated as seconds, so 86400
            // becomes 86,400,000 ms, which formats as 1970-01-02 in a UTC time zone. The date uses
            // the device's default zone.
            if (content.getType().equals("reg")) {
                holder.updateTimeSizetv.setVisibility(View.VISIBLE);
                Date date = new Date(content.getModifyTime() * 1000L);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                holder.updateTimeSizetv.setText(dateFormat.format(date)
                        + " | " + Utils.formatSize(content.getSize()));
            } else {
                holder.updateTimeSizetv.setVisibility(View.VISIBLE);
                Date date = new Date(content.getModifyTime() * 1000L);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                holder.updateTimeSizetv.setText(dateFormat.format(date));
            }

            // A tap on the arrow swaps it for the checkbox and ticks it, but the arrow is hidden
            // right after binding.
            holder.arrowIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finalHolder.arrowIcon.setVisibility(View.GONE);
                    finalHolder.checkBox.setVisibility(View.VISIBLE);
                    finalHolder.checkBox.setChecked(true);
                }
            });
            holder.arrowIcon.setVisibility(View.GONE);

            return view;
        }
    }

    /**
     * Handles taps on the breadcrumb bar. A view's tag is its index in scrollLayout, and the root
     * name label is tagged -1. Taps are ignored in selection mode or while canClickBrowser is
     * false.
     */
    private class barBtnListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!isLongClick) {
                if (canClickBrowser) {
                    canClickBrowser = false;
                    int Id = (Integer) v.getTag();

                    int childCount = mBinding.scrollLayout.getChildCount();
                    // The root tap clears every crumb and path, shows the parent header again and
                    // lists defaultPath. canClickBrowser stays false until setBrowserCanClick
                    // resets it.
                    if (Id == -1) {
                        mBinding.scrollLayout.removeAllViews();
                        navigationPathList.clear();
                        parentFragment.setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                        presenter.requestDir(defaultPath);
                        return;
                    } else {
                        parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
                    }
                    // Drops every crumb after the tapped one. With four crumbs (0 to 3) and Id 1,
                    // two views are removed starting at index 2, and the path list is cut down to
                    // two entries.
                    mBinding.scrollLayout.removeViews(Id + 1, childCount - Id
                            - 1);
                    while (navigationPathList.size() > (Id + 1)) {
                        navigationPathList.remove((Id + 1));
                    }
                    for (int i = 0; i < navigationPathList.size(); i++) {
                        LogUtil.d("filePathList" + i, navigationPathList.get(i));
                    }
                    // A request is made only if the tapped crumb was not already the last one. The
                    // header title becomes the last segment of that crumb's path.
                    if (Id < (childCount - 1)) {
                        String[] mcurrentPath = navigationPathList.get(Id).split("/");
                        mBinding.header.headerTitle.setText(mcurrentPath[mcurrentPath.length - 1]);
                        presenter.requestDir(navigationPathList.get(Id));
                        return;
                    }
                    // Tapping the current folder's crumb changes nothing, so clicks are re-enabled
                    // straight away.
                    canClickBrowser = true;
                }
            }
        }
    }

    private barBtnListener barListener;

    private boolean isLongClick = false;
    private boolean checkAll = false;

    /**
     * Wires the header, the bottom action buttons, the recycler list, pull-to-refresh and the
     * footer. It also records the parent UsbFragment.
     */
    private void initView() {
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setVisibility(View.GONE);

        mBinding.newLayoutUsbBottom.usbAllBtnDownload.setOnClickListener(this);
        mBinding.newLayoutUsbBottom.usbAllBtnCopy.setOnClickListener(this);
        mBinding.newLayoutUsbBottom.usbAllBtnMove.setOnClickListener(this);
        mBinding.newLayoutUsbBottom.usbAllBtnDelete.setOnClickListener(this);
        mBinding.newLayoutUsbBottom.usbAllBtnRename.setOnClickListener(this);

        //空布局显示控件设置
        mBinding.usbAllLv.setEmptyView(mBinding.usbEmptyView.getRoot());
        mBinding.usbAllLv.setLayoutManager(new LinearLayoutManager(mContext));
        //给每一项之间设置分割线
        mBinding.usbAllLv.addItemDecoration(new DividerItemListDecoration(mContext,
                1, 62, true));

        //设置刷新监听，初始化颜色值，和刷新距离
        mBinding.usbAllSwipeRefreshLayout.setOnRefreshListener(this);
        mBinding.usbAllSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mBinding.usbAllSwipeRefreshLayout.setDistanceToTriggerSync(300);//设置手指在屏幕下拉多少距离开始刷新

        //设置footerView
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_usb_directory_footer, null);
        footerTv = footerView.findViewById(R.id.usb_directory_footer_tv);
        // The adapter starts on the current mTmpList. showDirectory later swaps that field for a
        // new list object, so later listings reach the adapter only through updateDatas in
        // dataChange.
        contentsAdapter = new RecyclerUsbDirectoryAdapter(mTmpList, mContext);
        //添加footerView
        contentsAdapter.addFooterView(footerView);
        mBinding.usbAllLv.setAdapter(contentsAdapter);
        //设置长按监听
        contentsAdapter.setOnLongItemClickListener(new RecyclerUsbDirectoryAdapter.OnLongItemClickListener() {
            @Override
            public boolean OnLongItemClick(RecyclerUsbDirectoryAdapter.ContentsHolder holder, View view, int position) {
                // Returning false leaves the long press unhandled; selection mode starts from
                // checkbox ticks instead.
                return false;
            }
        });
        //设置单击监听
        contentsAdapter.setmItemClickListener(new RecyclerUsbDirectoryAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(RecyclerUsbDirectoryAdapter.ContentsHolder holder, View view, int position) {
                // Outside selection mode, the tapped entry is opened according to its extaType
                // icon id.
                if (!isLongClick && contentsList.size() > 0) {
                    Info file = contentsList.get(position);
                    if (file.extaType == R.mipmap.usb_type_icon_picture) {
                        Intent intent = new Intent(mContext, USBImageLoaderActivity.class);
                        // The viewer receives the tapped file and currentPath as extras. It
                        // receives the folder's sorted picture list through a static setter, so it
                        // can page through the whole folder.
                        intent.putExtra("selectFile", (Serializable) contentsList.get(position));
                        USBImageLoaderActivity.setPhotoFiles(photoFiles, UsbAllFragment.this);
                        intent.putExtra("currentPath", currentPath);
                        startActivity(intent);
                    } else if (file.extaType == R.mipmap.usb_type_icon_folder) {
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).showLoadingDialog();
                        }
                        // Sends request code 0 for the child path. The header title changes at
                        // once, before the listing arrives.
                        presenter.request(0, currentPath + "/" + file.getName());
                        mBinding.header.headerTitle.setText(file.getName());
                    } else if (file.extaType == R.mipmap.usb_type_icon_video) {
                        Intent intent;
                        String videoUri = null;
                        try {
                            // Builds a download URL with the full path encoded as UTF-8. For
                            // example, "/usb/sda1/a b.mp4" becomes "%2Fusb%2Fsda1%2Fa+b.mp4",
                            // because URLEncoder encodes '/' as %2F and a space as '+'.
                            videoUri = Constants.USB_IP+Constants.USB_CGI_STOK+ "/admin/datamanager/download?path="
                                    + URLEncoder.encode(currentPath + "/" + file.getName(), "utf-8");

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setDataAndType(Uri.parse(videoUri), "video/*");
                        // Any failure to start the intent, such as having no app that can play it,
                        // ends in a toast instead of a crash.
                        try {
                            UsbAllFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_nofind_player);
                        }
                    } else if (file.extaType == R.mipmap.usb_type_icon_music) {
                        Intent intent;
                        String audioUri = null;

                        try {
                            // Same download URL as video, but with an audio MIME type and no
                            // category added to the intent.
                            audioUri = Constants.USB_IP+Constants.USB_CGI_STOK+ "/admin/datamanager/download?path="
                                    + URLEncoder.encode(currentPath + "/" + file.getName(), "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(audioUri), "audio/*");
                        try {
                            UsbAllFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_nofind_player);
                        }
                    } else if (file.extaType == R.mipmap.usb_type_icon_pdf
                            || file.extaType == R.mipmap.usb_type_icon_ppt
                            || file.extaType == R.mipmap.usb_type_icon_doc
                            || file.extaType == R.mipmap.usb_type_icon_xls
                            || file.extaType == R.mipmap.usb_type_icon_html
                            || file.extaType == R.mipmap.usb_type_icon_txt
                            || file.extaType == R.mipmap.usb_type_icon_text ) {
                        // Documents need local storage. With write permission, request code 6 is
                        // sent with the folder and file name. Without it, the name is stashed and
                        // permissions are requested, and onRequestPermissionsResult resumes the
                        // request.
                        if (Utils.isHasSD()) {
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).showLoadingDialog();
                            }
                            if(PermissionUtil.hasPermission(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                                presenter.request(6, currentPath, file.getName());
                            }else{
                                contentName = file.getName();
                                requestPermissions(getPermissions(), 0);
                            }


                        } else {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.router_usb_no_sd_tip);
                        }

                    } else {
                        // Any icon id not handled above ends here.
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.router_usb_unsupport_file_format));

                    }
                } else {
                    //长按列表点击表示对checkbox的反选操作
                    ContentsAdapter.ContentsHolder itemHolder = (ContentsAdapter.ContentsHolder) view.getTag();
                    // In selection mode a tap flips the row's checkbox, and the checkbox listener
                    // then updates the map and buttons.
                    if (itemHolder.checkBox.isChecked()) {
                        itemHolder.checkBox.setChecked(false);
                    } else {
                        itemHolder.checkBox.setChecked(true);
                    }
                }
            }
        });

        // The -1 tag sends taps on the root name label down barBtnListener's root branch.
        mBinding.usbAllFileNameTx.setTag(-1);
        mBinding.usbAllFileNameTx.setOnClickListener(barListener);

        if (getParentFragment() instanceof UsbFragment) {
            parentFragment = (UsbFragment) getParentFragment();
        }

    }

    /**
     * 根据SDK版本获取Android系统外部存储权限
     */
    private String[] getPermissions() {
        // From Android 13 (TIRAMISU), media read access is split into image, video and audio
        // permissions; write access is requested on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denial (-1, the value of PackageManager.PERMISSION_DENIED) hides the loading dialog,
        // shows a toast and stops. An empty result array passes the loop, so the request still
        // goes ahead.
        for (int i : grantResults) {
            if (i == -1) {
                hideLoaddialog();
                CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.router_usb_unsupport_file_format));
                return;
            }
        }
        presenter.request(6, currentPath, contentName);
    }

    /**
     * barListener is created after initView, so the root label gets a working listener only when
     * showDirectory reattaches it at the default path. Crumbs get it in addPathToNavigation.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.e("UsbAllFragment", "onActivityCreated");
        initView();
        barListener = new barBtnListener();
    }

    @Override
    public void setPresenter(UsbAllContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDirectory(UsbDirectory usbDirectory, String currentPath) {
        // Records the path first, so later taps and refreshes build child paths from the folder
        // now shown. It also reverses showNoUsbDevices.
        this.currentPath = currentPath;
        parentFragment.hideUsbLoading();
        hideLoaddialog();
        LogUtil.e("currentPath", currentPath);
        mBinding.usbAllLv.setVisibility(View.VISIBLE);
        mBinding.noUsbDeviceLayout.setVisibility(View.GONE);
        //将当前路径显示到上面导航栏上
        String currentpath[] = currentPath.split("/");
        // At the root only the label text changes. A subfolder hides the parent header, shows the
        // breadcrumb header and appends a crumb the first time its path is seen.
        if (currentPath.equals(defaultPath)) {
            mBinding.usbAllFileNameTx.setOnClickListener(barListener);
            mBinding.usbAllFileNameTx.setText(currentpath[currentpath.length - 1]);
        } else {
            LogUtil.e("defaultPath+currentPath", defaultPath + "--" + currentPath);
            parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
            mBinding.usbAllHeaderLayout.setVisibility(View.VISIBLE);
            // The new crumb's tag is the child count before it is added. This keeps tags equal to
            // positions in navigationPathList as long as both lists grow and shrink together.
            if (!navigationPathList.contains(currentPath)) {
                navigationPathList.add(currentPath);
                addPathToNavigation(currentpath[currentpath.length - 1]);
            }
        }

        // The old list is emptied before the reference is swapped. The cast needs getInfo to
        // return an ArrayList at runtime.
        if (mTmpList != null) {
            mTmpList.clear();
        }
        mTmpList = (ArrayList<Info>) usbDirectory.getInfo();
        LogUtil.d("size", mTmpList.size() + "");
        // Sorting happens before photoFiles is rebuilt, so the preview order matches the on-screen
        // order.
        FileSortHelper sortHelper = new FileSortHelper();
        sortHelper.setSortMethog(FileSortHelper.SortMethod.name);
        Collections.sort(mTmpList, sortHelper.getComparator());
        photoFiles.clear();
        for (Info info : mTmpList) {
            if (FileTypeUtils.getFileType(info.getName(), info.getType()) == R.mipmap.usb_type_icon_picture) {
                photoFiles.add(info);
            }
        }

        mBinding.usbAllSwipeRefreshLayout.setRefreshing(false);
        dataChange();
    }

    @Override
    public void dataChange() {
        // contentsList gets a copy for click lookups and the footer count, while the adapter gets
        // mTmpList itself. getActivity must be non-null here.
        contentsList = (ArrayList<Info>) mTmpList.clone();
        showFooterTv(contentsList);

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contentsAdapter.updateDatas(mTmpList);
            }
        });
    }

    /**
     * Counts entries of type "reg" as files and everything else as folders. For example, three
     * "reg" entries and two others give directoryCount 2 and fileCount 3.
     */
    public void showFooterTv(ArrayList<Info> list) {
        int directoryCount = 0;
        int fileCount = 0;
        for (Info info : list) {
            if (info.getType().equals("reg")) {
                fileCount++;
            } else {
                directoryCount++;
            }
        }
        footerTv.setText(getString(com.obrelor.resource.R.string.usbFileManager_footer_total, directoryCount, fileCount));
    }

    @Override
    public void setUsbBottomViewVisibility(int status) {
        // Works only with a MainActivity host. It shows this fragment's action bar and hides the
        // main one, or the reverse.
        if (getActivity() instanceof MainActivity) {
            visibilityListener = (MainActivity) getActivity();
            if (status == View.VISIBLE) {
                mBinding.usbAllBottomLayout.setVisibility(View.VISIBLE);
                visibilityListener.setMainBottomLayoutVisibility(View.GONE);
            } else {
                visibilityListener.setMainBottomLayoutVisibility(View.VISIBLE);
                mBinding.usbAllBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUscChooseHeaderViewVisibility(int status) {
        // Forwards the choose header's visibility to the parent and refreshes the parentFragment
        // reference while doing so.
        if (getParentFragment() instanceof UsbFragment) {
            parentFragment = (UsbFragment) getParentFragment();
            if (status == View.VISIBLE) {
                parentFragment.showChooseHeaderView();
            } else {
                parentFragment.hideChooseHeaderView();
            }
        }
    }

    @Override
    public void setCheckAll(boolean checkstatus) {
        checkAll = checkstatus;
        if (checkstatus) {
            for (int i = 0; i < contentsList.size(); i++) {
                checkMesssageMap.put(String.valueOf(i), contentsList.get(i));
            }
            parentFragment.setChooseHeader(getString(com.obrelor.resource.R.string.em_parent_group_device_num, contentsList.size()));
        } else {
            checkMesssageMap.clear();
            parentFragment.setChooseHeader(getString(com.obrelor.resource.R.string.usb_tip_choose_one));
        }
        mBinding.usbAllLv.setAdapter(contentsAdapter);
    }

    @Override
    public void stopCheck() {
        // Leaves selection mode and drops the selection. It restores the inner header if selection
        // mode hid it, and rebinds the rows so their boxes clear.
        isLongClick = false;
        checkMesssageMap.clear();
        if (mBinding.header.getRoot().getVisibility() == View.GONE) {
            mBinding.header.getRoot().setVisibility(View.VISIBLE);
            parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
            LogUtil.e("stopCheck", "stopCheck");
        }
        mBinding.usbAllLv.setAdapter(contentsAdapter);
    }

    @Override
    public void addPathToNavigation(String filename) {
        // Each crumb is tagged with the index it is about to take. The scroll is posted so it runs
        // after layout, when the bar's width includes the new crumb.
        View headview = LayoutInflater.from(mContext).inflate(R.layout.new_layout_usb_navigtion_header, null);
        headview.setOnClickListener(barListener);
        headview.setTag(mBinding.scrollLayout.getChildCount());
        TextView header = headview.findViewById(R.id.id_layout_usb_file_name);
        header.setText(filename);
        mBinding.scrollLayout.addView(headview);
        mBinding.pathScrollview.post(new Runnable() {

            @Override
            public void run() {

                mBinding.pathScrollview.scrollTo(mBinding.scrollLayout.getWidth(), 0);

            }

        });
    }


    @Override
    public boolean onBackKeyDown() {
        if (UsbAllFragment.this.isLongClick()) {
            parentFragment.clickChooseCancel();
            return true;
        } else {
            if (mBinding.usbAllHeaderLayout.getVisibility() == View.VISIBLE) {
                backLastBrowser();
                return true;
            }
        }
        return false;
    }


    @Override
    public void backLastBrowser() {
        if (!isLongClick()) {
            int childCount = mBinding.scrollLayout.getChildCount();
            // With one crumb or none left, going back means returning to the root.
            if (childCount <= 1) {
                mBinding.scrollLayout.removeAllViews();
                navigationPathList.clear();
                parentFragment.setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                presenter.request(0, defaultPath);
                return;
            }
            // Drops the last crumb and its path, then lists the folder before it. With three
            // crumbs, index 2 is removed and the path at index 1 is requested.
            if (childCount > 0) {
                mBinding.scrollLayout.removeViewAt(childCount - 1);
                navigationPathList.remove(childCount - 1);
                for (int i = 0; i < navigationPathList.size(); i++) {
                    LogUtil.d("filePathList" + i, navigationPathList.get(i));
                }
                parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
                // When childCount is at least 2 and the lists are in step, at least one path
                // remains here, so the index size - 1 is valid.
                if (navigationPathList.size() >= 0) {
                    String currentpath[] = navigationPathList.get(navigationPathList.size() - 1).split("/");
                    mBinding.header.headerTitle.setText(currentpath[currentpath.length - 1]);
                    presenter.request(0, navigationPathList.get(navigationPathList.size() - 1));
                }
            }
        }
    }


    //底部按钮的可用状态
    public enum bottomBtnEnable {
        /**
         * ALL_* states set all five bottom buttons, and RENAME_* states touch only the rename
         * button.
         */
        ALL_BTN_ENABLE, ALL_BTN_UNABLE, RENAME_ENABLE, RENAME_UNABLE
    }

    @Override
    public void setBottomBtnEnable(bottomBtnEnable status) {
        // The selection count drives these states: one entry enables every action, and more than
        // one disables only rename.
        if (status == bottomBtnEnable.ALL_BTN_ENABLE
                || status == bottomBtnEnable.ALL_BTN_UNABLE) {
            boolean enabled = false;
            if (status == bottomBtnEnable.ALL_BTN_ENABLE) {
                enabled = true;
            } else if (status == bottomBtnEnable.ALL_BTN_UNABLE) {
                enabled = false;
            }
            mBinding.newLayoutUsbBottom.usbAllBtnDownload.setEnabled(enabled);
            mBinding.newLayoutUsbBottom.usbAllBtnCopy.setEnabled(enabled);
            mBinding.newLayoutUsbBottom.usbAllBtnMove.setEnabled(enabled);
            mBinding.newLayoutUsbBottom.usbAllBtnRename.setEnabled(enabled);
            mBinding.newLayoutUsbBottom.usbAllBtnDelete.setEnabled(enabled);
        } else if (status == bottomBtnEnable.RENAME_ENABLE
                || status == bottomBtnEnable.RENAME_UNABLE) {
            boolean enabled = false;
            if (status == bottomBtnEnable.RENAME_ENABLE) {
                enabled = true;
            }
            mBinding.newLayoutUsbBottom.usbAllBtnRename.setEnabled(enabled);
        }
    }


    @Override
    public void requestPartDir(String path) {
        // Makes the given path the new root and discards the breadcrumb trail and its paths before
        // listing it.
        defaultPath = path;

        navigationPathList.clear();
        mBinding.scrollLayout.removeAllViews();
        presenter.request(0, defaultPath);
    }

    @Override
    public void showNoUsbDevices() {
        // Hides the list and shows the no-device layout until the next showDirectory.
        mBinding.noUsbDeviceLayout.setVisibility(View.VISIBLE);
        mBinding.usbAllLv.setVisibility(View.GONE);
    }

    @Override
    public void showUnLoginDialog() {
        // Shows a not-logged-in prompt through the host activity, naming the network from
        // NetWorkUtils.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showNoLoginTips(NetWorkUtils.getInstence().getmSsid());
        }
    }

    @Override
    public void hideUsbLoading() {
        // parentFragment may still be null if no UsbFragment parent has been recorded.
        if (parentFragment != null) {
            parentFragment.hideUsbLoading();
        }
    }

    @Override
    public void hideLoaddialog() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void setUsbHeaderVisibility(int headVisiable) {
        // Showing this header makes onBackKeyDown treat back as going up one folder.
        mBinding.usbAllHeaderLayout.setVisibility(headVisiable);
    }

    @Override
    public void setBrowserCanClick(boolean clickable) {
        // Lets the presenter re-enable breadcrumb taps once a request has finished.
        canClickBrowser = clickable;
    }

    @Override
    public void onClick(View view) {
        // Only the header back button triggers an action here; it goes up one folder, or to the
        // root.
        if (view.getId() == R.id.btn_back) {
            backLastBrowser();
        }
    }
}
