/*
 * Displays a list of remote USB image files, handed over through the static setPhotoFiles call, in
 * a pager of zoomable Fresco views. Each page loads its picture from a download URL built from
 * USB_IP, the current stok and currentPath. Share and save first go through request, which logs in
 * again, stores the new stok and posts an operation code to requestHandler; the handler then runs
 * shareSingleImage or downloadImage on the page shown at that moment. Delete calls the server
 * directly with the stok already held. onStart picks the local folder for saved and shared files,
 * and onDestroy empties the share folder, drops the static list and clears Fresco's memory caches.
 */
package com.obrelor.old.router.Anew;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.obrelor.old.router.Anew.UsbAll.UsbAllFragment;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.ActivityUsbImageLoaderBinding;
import com.obrelor.old.router.model.usb.Info;
import com.obrelor.old.router.model.usb.UsbDirectory;
import com.obrelor.old.router.nohttp.HttpListener;
import com.obrelor.old.router.nohttp.NoHttpRequestManager;
import com.obrelor.old.router.util.permission.PermissionUtil;
import com.obrelor.old.router.view.ImageLoadingDrawable;
import com.obrelor.old.router.view.MultiTouchViewPager;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.util.LogUtil;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

import org.json.JSONObject;

/**
 * Acts as the click listener for the share, save and delete bars; initPresenter is left empty, so
 * all the work happens in this class, its adapter and its handler.
 */
public class USBImageLoaderActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private MultiTouchViewPager mImageViewPager;
    private TextView imageNumber;
    private LinearLayout imageAction;
    private ImageAdapter myAdapter;
    private String currentPath;
    /**
     * Shared by setPhotoFiles, the adapter and the delete flow. The adapter keeps the same list
     * reference, so a removal here changes what the adapter reads. It is set to null in onDestroy.
     */
    private static ArrayList<Info> photoFiles;
    /**
     * Small decode size for files whose size is 5120 or less: an eighth of the screen in each
     * dimension, e.g. 135x240 on a 1080x1920 screen.
     */
    ResizeOptions resizeOptions;
    /**
     * Larger decode size for files whose size exceeds 5120: half the screen, e.g. 540x960 on a
     * 1080x1920 screen.
     */
    ResizeOptions highResolutionResize;
    /**
     * Operation codes carried in Message.what. The handler switches on the same literal values
     * 0x10, 0x11 and 0x12, so these must stay in step with it.
     */
    private int requestDelete = 0x10;
    private int requestDown = 0x11;
    private int requestSave = 0x12;
    /**
     * Local folder for saved and shared files; buildFile may replace it with a folder on the
     * removable card.
     */
    private String Path = NetWorkUtils.getInstence().getMain().getExternalFilesDir("USBDownload").getAbsolutePath();

    /**
     * Set to false by buildFile when no writable folder is found, after which share and save show
     * the no-SD toast instead of writing. Nothing sets it back to true.
     */
    private boolean sdCanWrite = true;


    private ActivityUsbImageLoaderBinding mBinding;

    /**
     * Stores the list only when the caller is a UsbAllFragment; any other fragment leaves the
     * previous value, possibly null, in place. It must be called before the activity starts,
     * because initView finishes at once when the list is null.
     */
    public static void setPhotoFiles(ArrayList<Info> photoFiles1, Fragment fragment) {
        if (fragment instanceof UsbAllFragment) {
            photoFiles = photoFiles1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root becomes the content view, so the findViewById calls in initView
        // search this same hierarchy.
        mBinding = ActivityUsbImageLoaderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // The resize options are set after initView. Pager pages are only instantiated once the
        // pager lays out, after onCreate returns, so the adapter already sees them.
        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;
        resizeOptions = new ResizeOptions((int) (0.125 * w), (int) (0.125 * h));
        highResolutionResize = new ResizeOptions((int) (0.5 * w), (int) (0.5 * h));

    }

    @Override
    protected void onStart() {
        // With write access the folder is chosen now. On API 23 and above without it, the
        // permission prompt is shown and buildFile is skipped in this pass, so Path keeps its
        // default.
        boolean hasWritePermission = PermissionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWritePermission) {
            buildFile();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(getPermissions(), 0);
        }
        super.onStart();
    }

    /**
     * 获取要存放到的所在目录
     */
    private void buildFile() {
        File file = NetWorkUtils.getInstence().getMain().getExternalFilesDir("USBDownload");
        LogUtil.d(TAG, "file:" + file);
        // The fallback is taken only when the app folder cannot be both read and written; the card
        // folder is used if it is writable, otherwise writing is turned off.
        if (!file.canRead() || !file.canWrite()) {
            file = new File("/storage/sdcard1");
            if (file.canRead() && file.canWrite()) {

                Path = "/storage/sdcard1/TendaWifi/download";
                // mkdirs also creates any missing parent folders.
                new File(Path).mkdirs();
            } else {
                sdCanWrite = false;
            }
        }
    }


    private String[] getPermissions() {
        // From API 33 the media read permissions replace READ_EXTERNAL_STORAGE; write is requested
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    @Override
    protected void onDestroy() {
        // Runs while Path is still set. The list is dropped afterwards, so a later launch has to
        // call setPhotoFiles again.
        deleteShareFile();
        photoFiles = null;
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Empties Fresco's in-memory caches for the whole app, not only for this viewer's images.
        imagePipeline.clearMemoryCaches();
        super.onDestroy();
    }


    @Override
    protected void initPresenter() {

    }

    private void initView() {
        // Without a list there is nothing to page through, so the activity closes before any view
        // is touched.
        if (photoFiles == null) {
            finish();
            return;
        }
        // The selectFile extra must be present, because its name is read directly. Matching is by
        // name and position is 1-based: a match at index 2 gives 3, shown as 3/10 for a list of
        // 10. If several names match, the last one wins; if none does, position stays 0.
        String selectImageName = ((Info) getIntent().getExtras().getSerializable("selectFile")).getName();
        int position = 0;
        for (Info info : photoFiles) {
            if (info.getName().equals(selectImageName)) {
                position = photoFiles.indexOf(info) + 1;
            }
        }

        // Remote directory of the images; every URL below appends a file name to it.
        currentPath = getIntent().getExtras().getString("currentPath");
        mImageViewPager = findViewById(R.id.view_pager);
        LinearLayout imageView = (LinearLayout) findViewById(R.id.id_imagenumber_lin);
        LinearLayout imageactionLin = (LinearLayout) findViewById(R.id.id_imageaction_lin);
        imageNumber = (TextView) findViewById(R.id.id_imagenumber_text);
        imageAction = (LinearLayout) findViewById(R.id.id_imageaction_contain);
        imageNumber.setText(position + "/" + photoFiles.size());

        LinearLayout shareLin = (LinearLayout) findViewById(R.id.id_share_image_line);
        LinearLayout downLin = (LinearLayout) findViewById(R.id.id_save_image_line);
        LinearLayout deleteLin = (LinearLayout) findViewById(R.id.id_delete_image_line);
        myAdapter = new ImageAdapter(photoFiles);
        // Keeps one page on each side of the current one alive, so at most three pages hold images
        // at once.
        mImageViewPager.setOffscreenPageLimit(1);
        mImageViewPager.setAdapter(myAdapter);
        downLin.setOnClickListener(this);
        shareLin.setOnClickListener(this);
        deleteLin.setOnClickListener(this);

        // Turns the 1-based position back into the 0-based pager index.
        mImageViewPager.setCurrentItem(position - 1);
        mImageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                if (imageNumber != null && photoFiles != null) {
                    // The pager index is 0-based, so index 0 is shown as 1/n.
                    imageNumber.setText((position + 1) + "/" + photoFiles.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });


    }

    /**
     * @param OperateCode 对usb中某文件进行下载或删除等操作 oprateCode直接区分当前的操作  直接由这个方法中分发不在其中做各种区分
     * @param Path        要操作的图片在相册中的位置,方便自动登陆
     */
    private void request(final int OperateCode, final String Path) {
        // Passes an empty info string. handleErrorCode's null-info branch ends up here as well.
        request(OperateCode, Path, "");
    }

    /**
     * Logs in again on every share or save. The stored password is used, with a fixed fallback
     * when none is saved. The returned stok is written to Constants.USB_CGI_STOK, which every
     * download, delete and image URL is built on. Only then is the operation posted to
     * requestHandler, with path in obj and info in the data bundle. A null response does nothing;
     * onFailed shows a failure toast.
     */
    private void request(final int operateCode, final String path, final String info) {
        SharedPreferences locataionData = getSharedPreferences("loginPwd", MODE_PRIVATE);
        final String pwd = locataionData.getString("pwd", "admin");

        NoHttpRequestManager.requestCookie(mContext, "admin", pwd, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                if (response != null) {
                    LogUtil.d("response", response.toString());
                    Gson gson = new Gson();
                    // The login reply is parsed as a UsbDirectory only for its result code and
                    // stok; code 0 is success.
                    UsbDirectory usbDirectory = gson.fromJson(response.get().toString(), UsbDirectory.class);
                    if (usbDirectory.getCode() == 0) {
                        Constants.USB_CGI_STOK = usbDirectory.getStok();
                        Message message = new Message();
                        message.what = operateCode;
                        message.obj = path;

                        Bundle bundle = new Bundle();
                        bundle.putString("Info", info);

                        message.setData(bundle);

                        requestHandler.sendMessage(message);

                    } else {
                        // Any other code goes to handleErrorCode. For code 2 it logs in again and
                        // repeats this whole flow.
                        int code = usbDirectory.getCode();
                        handleErrorCode(code, operateCode, path);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.router_usb_operation_failed_tip);
            }
        });
    }

    private void handleErrorCode(int code, int operateCode, String path) {
        handleErrorCode(code, operateCode, path, null);
    }

    /**
     * Maps a non-zero server code to a toast. Code 2 is the only one that retries: it calls
     * request again, which logs in anew and, on success, posts the same operation. Codes outside 1
     * to 8 are ignored.
     */
    private void handleErrorCode(int code, int operateCode, String path, String info) {
        switch (code) {
            case 1:
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_auth_failed);
                break;
            case 2:
                if (info == null) {
                    request(operateCode, path);
                } else {
                    request(operateCode, path, info);
                }
                break;
            case 3:
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_no_directory);
                break;
            case 4:
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_server_error);
                break;
            case 5:
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_same_name);
                break;
            case 6:
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.router_usb_operation_failed_tip);
                break;
            case 7:
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_operation_not_supported);
                break;
            case 8:
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.router_usb_no_strorage);
                break;
            default:
                break;
        }
    }

    public void shareSingleImage(int pos) {
        String shareUrl = null;
        try {
            // The whole remote path, separators included, is URL-encoded as a single query value.
            shareUrl = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path=" + URLEncoder.encode(currentPath + "/" + photoFiles.get(pos).getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Chooses the same resize option as the pager page for this file.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareUrl))
                .setResizeOptions( photoFiles.get(pos).getSize()>1024*5 ? highResolutionResize : resizeOptions)
                .setAutoRotateEnabled(true)
                .build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);

        // getResult is read straight away without waiting, so it holds an image only if the
        // pipeline can hand one over at once, as from its memory cache; otherwise the
        // cache-failure toast is shown.
        final CloseableReference<CloseableImage> imageReference = dataSource.getResult();
        try {
        if (sdCanWrite) {
            if (imageReference != null) {
                CloseableImage closeableImage = imageReference.get();
                // Animated images are not CloseableStaticBitmap, so they fall through to the
                // failure toast.
                if (closeableImage != null && closeableImage instanceof CloseableStaticBitmap) {
                    CloseableStaticBitmap staticBitmap = (CloseableStaticBitmap) closeableImage;
                    Bitmap bitmap = staticBitmap.getUnderlyingBitmap();
                    if (bitmap != null) {
                        // Shared copies go to Path/share, which deleteShareFile empties in
                        // onDestroy.
                        File shareFiles = new File(Path, "share");
                        Uri imageUri;
                        if (!shareFiles.exists()) {
                            shareFiles.mkdir();
                        }
                        File file = new File(shareFiles, photoFiles.get(pos).getName());
                        // Rejects a name that resolves outside the share folder, such as ../x.jpg,
                        // which canonicalises to a path one level up.
                        if (!isInsideDir(shareFiles, file)) {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_get_cathe_image_failed);
                            return;
                        }
                        try {
                            FileOutputStream out = new FileOutputStream(file);
                            // Re-encodes the decoded bitmap as JPEG at quality 100 whatever the
                            // source format, and the file keeps the remote name.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_get_cathe_image_failed);
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_get_cathe_image_failed);
                            return;
                        }
                        // The file URI is still used for the media scan broadcast and for sharing
                        // below API 24.
                        imageUri = Uri.fromFile(file);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        // From Android 7 a file URI may not leave the app: the share goes through the FileProvider.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(this, "com.lantarix.SterenRouter.app.provider", file) : imageUri);
                        // The read grant lets the receiving app open the content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setType("image/*");
                        startActivity(Intent.createChooser(shareIntent, getString(com.obrelor.resource.R.string.common_loading_wait)));
                        //广播通知媒体扫描,
                        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
                    } else {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_get_cathe_image_failed);
                    }
                } else {
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_get_cathe_image_failed);
                }
            } else {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_get_cathe_image_failed);
            }
        } else {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_no_sd_not_download);
        }
        } finally {
            // The finally block runs on every path, including the early returns, so the image
            // reference and the data source are released whenever sharing stops.
            CloseableReference.closeSafely(imageReference);
            dataSource.close();
        }
    }


    /**
     * Downloads the file from the remote URL into Path under its remote name using the stored
     * cookie, rather than writing the decoded bitmap, so the saved copy is the file as served.
     */
    private void downloadImage(int position) {
        String url = null;
        try {
            url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path=" + URLEncoder.encode(currentPath + "/" + photoFiles.get(position).getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Copied into finals so onFinish can build the scan URI.
        final String sdPath = Path;
        final String fileName = photoFiles.get(position).getName();
        if (sdCanWrite) {
            // Applies the same name check as sharing, this time against Path itself.
            if (!isInsideDir(new File(Path), new File(Path, photoFiles.get(position).getName()))) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.router_usb_operation_failed_tip);
                return;
            }
            NoHttpRequestManager.requestDownload(0, url, Path, photoFiles.get(position).getName(),
                    false, true, Constants.USB_COOKIE, new DownloadListener() {
                        @Override
                        public void onDownloadError(int i, Exception exception) {
                            // Errors are only logged; the user sees no toast.
                            LogUtil.d("error", exception.getMessage());
                        }

                        @Override
                        public void onStart(int i, boolean b, long l, Headers headers, long l1) {
                            LogUtil.d("start", "kaishi");
                        }

                        @Override
                        public void onProgress(int i, int i1, long l, long l1) {
                            LogUtil.d("progress", i1 + "-" + l + "-" + l1);
                        }

                        @Override
                        public void onFinish(int i, String s) {
                            LogUtil.d("finish", sdPath);
                            // Tells the media scanner about the new file so that gallery apps can
                            // list it.
                            mContext.sendBroadcast(
                                    new Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.parse("file://" + sdPath + "/" + fileName)
                                    )
                            );

                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_image_loader_save_success_tips);
                        }

                        @Override
                        public void onCancel(int i) {

                        }
                    });

        } else {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.usb_tip_no_sd_not_download);
        }


    }


    /**
     * Unlike share and save, delete does not log in first. It posts with the stok already held,
     * and only a code-2 reply leads to a fresh login followed by another call here.
     */
    private void deleteImageAtUsb() {

        final String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/request";
        String path = null;
        try {
            // Only the file name is URL-encoded here; currentPath is added as is.
            path = currentPath + "/" + URLEncoder.encode(photoFiles.get(mImageViewPager.getCurrentItem()).getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Captured before the request, so the reply removes the item that was shown when delete
        // was pressed, even if the user has swiped since.
        final int currentItem = mImageViewPager.getCurrentItem();
        NoHttpRequestManager.requestDelete(mContext, url, "4", path, Constants.USB_COOKIE, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                Gson gson = new Gson();
                UsbDirectory usbDirectory = gson.fromJson(response.get().toString(), UsbDirectory.class);
                if (usbDirectory.getCode().equals(0)) {
                    // On success the entry at currentItem is removed from the shared list, and
                    // then a new adapter is set instead of notifying the old one, so every page is
                    // rebuilt.
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.common_delete_successfully));
                    // 先删除原来的
                    photoFiles.remove(currentItem);
                    LogUtil.e("photoFiles.size", photoFiles.size() + "--" + currentItem);


                    // 删完
                    if (photoFiles.size() == 0) {
                        // An empty list leaves nothing to show, so the viewer closes.
                        onBackPressed();
                        finish();
                        return;
                    }

                    // 刷新适配器
                    mImageViewPager.setAdapter(new ImageAdapter(photoFiles));


                    // 显示上一张
                    if (currentItem >= 1) {
                        // Steps back one image: deleting index 3 of 10 leaves 9 items, selects
                        // index 2 and shows 3/9. Deleting index 0 shows the new first item as 1/9.
                        mImageViewPager.setCurrentItem(currentItem - 1);
                        imageNumber.setText((currentItem) + "/" + photoFiles.size());
                    }
                    // 显示下一张
                    else {
                        mImageViewPager.setCurrentItem(0);
                        imageNumber.setText("1/" + photoFiles.size());
                    }

                } else {
                    int code = usbDirectory.getCode();
                    // For code 2 this leads to a fresh login and then the handler's 0x10 branch,
                    // which calls this method again; the empty path is not read there.
                    handleErrorCode(code, requestDelete, "");
                }


            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.message_delete_failure));
            }
        });

    }

    /**
     * Each page is inflated from item_image_loader and holds a PhotoDraweeView. Pages are read
     * from list by position, so the adapter must be replaced or notified after the list changes.
     */
    private class ImageAdapter extends PagerAdapter {
        private List<Info> list;
        private LayoutInflater inflater;

        ImageAdapter(List<Info> list) {
            this.list = list;
            this.inflater = LayoutInflater.from(mContext);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // PhotoDraweeView is an ImageView too, so it is both detached and cleared before the
            // page is removed, letting the pager drop images for pages it no longer keeps.
            RelativeLayout rtl = (RelativeLayout) object;
            int childCount = rtl.getChildCount();
            for (int j = 0; j < childCount; j++) {
                if (rtl.getChildAt(j) instanceof PhotoDraweeView) {
                    ((PhotoDraweeView) rtl.getChildAt(j)).onStartTemporaryDetach();
                }
                if (rtl.getChildAt(j) instanceof ImageView) {
                    ((ImageView) rtl.getChildAt(j)).setImageDrawable(null);
                }
            }
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Builds a new request, hierarchy and controller for each page; until Fresco delivers
            // the image, the page shows the progress drawable.
            View view = inflater.inflate(R.layout.item_image_loader, container, false);
            final PhotoDraweeView draweeView = view.findViewById(R.id.my_image_view);
            // The zoom matrix stays off until onFinalImageSet knows the image size.
            draweeView.setEnableDraweeMatrix(false);
            Info fi = list.get(position);
            String actualUrl = null;

            try {
                actualUrl = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path=" + URLEncoder.encode(currentPath + "/" + fi.getName(), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            LogUtil.v("URLImage", actualUrl);

            // Files with a size above 5120 decode at half the screen size, smaller ones at an
            // eighth.
            final ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(actualUrl))
                    .setResizeOptions(fi.getSize()>1024*5 ? highResolutionResize : resizeOptions)
                    .build();
            // On failure the retry icon is shown, and because tap-to-retry is on for the
            // controller, tapping it reloads the image.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setRetryImage(R.mipmap.usb_imageloader_icon_err)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setProgressBarImage(new ImageLoadingDrawable())
                    .build();


            // setOldController lets Fresco reuse the view's previous controller when it has one.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setTapToRetryEnabled(true)
                    .setOldController(draweeView.getController())
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            super.onFinalImageSet(id, imageInfo, animatable);

                            if (imageInfo == null) {
                                return;
                            }
                            if (draweeView != null) {
                                draweeView.setEnableDraweeMatrix(true);
                                // Passing the real width and height lets PhotoDraweeView scale and
                                // zoom relative to the image.
                                draweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                                draweeView.setTag("success");
                                LogUtil.d("imageInfo+draweeView", "success");
                            }
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            super.onFailure(id, throwable);
                            LogUtil.e("FaceBook", throwable.toString());
                            // Because the tag is set to false just above, the branch below runs on
                            // each failure: memory caches are emptied and this request is evicted
                            // from the disk cache, so a retry fetches from the server again.
                            draweeView.setTag("false");
                            if (draweeView.getTag() != null) {
                                if (draweeView.getTag().equals("false")) {
                                    ImagePipeline imagePipeline = Fresco.getImagePipeline();
                                    imagePipeline.clearMemoryCaches();
                                    imagePipeline.evictFromDiskCache(imageRequest);
                                }
                            }

                        }
                    })
                    .build();

            // A single tap on the image closes the viewer.
            draweeView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    USBImageLoaderActivity.this.finish();

                }
            });


            draweeView.setController(controller);
            draweeView.setHierarchy(hierarchy);

            // The page is inserted at index 0, and the returned view is also the page key compared
            // in isViewFromObject.
            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so plain equality identifies it.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the pager keeps no adapter state across recreation.
            return null;
        }

    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. The
     * separator is appended so that a sibling such as /a/share2/x.jpg does not pass for /a/share,
     * and the folder itself counts as outside. Any IOException is treated as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes only the files directly inside Path/share, then asks the media scanner to rescan
     * that folder.
     */
    private void deleteShareFile() {
        String path1 = Path + "/share";
        File file = new File(path1);

        if (file.exists()) {
            File[] files = file.listFiles();
            for (File f : files) {
                f.delete();
            }
            Uri fromFile = Uri.fromFile(file);
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fromFile));
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The share button sends requestDown, which the handler maps to shareSingleImage; save
        // sends requestSave, which it maps to downloadImage. Both log in first through request.
        if (viewId == R.id.id_delete_image_line) {
            deleteImageAtUsb();

        } else if (viewId == R.id.id_share_image_line) {
            // The page index travels as a string, but the handler reads the current page again
            // when the message arrives.
            request(requestDown, String.valueOf(mImageViewPager.getCurrentItem()));

        } else if (viewId == R.id.id_save_image_line) {
            request(requestSave, String.valueOf(mImageViewPager.getCurrentItem()));
        }
    }

    /**
     * Created with no looper argument while the activity is constructed on the main thread, so
     * messages are handled there and can update views.
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String info = (String) msg.obj;
            switch (msg.what) {
                case 0x10:
                    deleteImageAtUsb();
                    break;
                case 0x11:
                    shareSingleImage(mImageViewPager.getCurrentItem());
                    break;
                case 0x12:
                    downloadImage(mImageViewPager.getCurrentItem());
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /*-----------------------长按点击显示删除按钮---------------------------------------*/

    private void setTapListener(PhotoDraweeView item) {
        // A long press shows or hides the counter and the action bar together, and returning true
        // keeps the press from also firing a click.
        item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (imageNumber.getVisibility() == View.GONE) {
                    imageNumber.setVisibility(View.VISIBLE);
                    imageAction.setVisibility(View.VISIBLE);
                } else {
                    imageNumber.setVisibility(View.GONE);
                    imageAction.setVisibility(View.GONE);
                }
                return true;
            }
        });
    }
}
