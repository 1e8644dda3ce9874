/*
 * Shows a swipeable, zoomable full-screen gallery of images stored on the router's USB drive,
 * loaded by Fresco from the router's download address, and lets the user share, save or delete the
 * image on screen. A fragment hands over the image list through a static field before launch, and
 * the intent names the selected file and its directory. Save and share first fetch a fresh session
 * token in request, then reach the action through requestHandler; delete calls the router at once.
 * Local copies go under Path, which buildFile may move to a fallback folder, and onDestroy removes
 * share copies and clears the list.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.Manifest;
import android.content.Context;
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
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.UsbAll.UsbAllFragment;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.model.usb.Info;
import com.lantarix.SterenRouter.app.model.usb.UsbDirectory;
import com.lantarix.SterenRouter.app.nohttp.HttpListener;
import com.lantarix.SterenRouter.app.nohttp.NoHttpRequestManager;
import com.lantarix.SterenRouter.app.util.permission.PermissionUtil;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.Fresco.ImageLoadingDrawable;
import com.lantarix.SterenRouter.app.view.MultiTouchViewPager;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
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

import static com.lantarix.SterenRouter.network.net.constants.Constants.USB_CGI_STOK;
import static com.lantarix.SterenRouter.network.net.constants.Constants.USB_COOKIE;
import static com.lantarix.SterenRouter.network.net.constants.Constants.USB_IP;
import static com.lantarix.SterenRouter.network.net.constants.Constants.USB_STOK;

public class USBImageLoaderActivity extends BaseActivity implements View.OnClickListener {
    private MultiTouchViewPager mImageViewPager;
    /**
     * Static so the launching fragment can set it before the activity exists; it is the single
     * list read by the adapter, share, download and delete, and onDestroy sets it to null.
     */
    private static ArrayList<Info> photoFiles;
    private String currentPath;

    /**
     * The list is kept only when the caller is a UsbAllFragment; from any other fragment the call
     * does nothing, and initView then finishes the activity if no list was set before.
     */
    public static void setPhotoFiles(ArrayList<Info> photoFiles, Fragment fragment) {
        if (fragment instanceof UsbAllFragment) {
            USBImageLoaderActivity.photoFiles = photoFiles;
        }
    }

    private LinearLayout imageAction;
    private TextView imageNumber;
    private ImageAdapter myAdapter;
    /**
     * These three values are the message codes that requestHandler matches with the literals 16,
     * 17 and 18, so they must stay in step with its switch cases.
     */
    private int requestDelete = 16;
    private int requestDown = 17;
    private int requestSave = 18;
    /**
     * Defaults to the app's external "USBDownload" folder; buildFile may replace it, and share
     * copies go into its "share" subfolder.
     */
    private String Path = TenApplication.getApplication().getExternalFilesDir("USBDownload").getAbsolutePath();
    /**
     * Cleared by buildFile when neither storage location can be read and written; share and
     * download then show a toast instead of writing.
     */
    private boolean sdCanWrite = true;
    ResizeOptions fullSizeOptions;
    ResizeOptions thumbnailOptions;

    /**
     * Runs each action once request has stored a fresh token: 16 deletes, 17 shares and 18
     * downloads the image on screen. The page is read again from the pager here; the path in
     * msg.obj and the "Info" bundle are not used.
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;
            switch (msg.what) {
                case 16:
                    deleteImageAtUsb();
                    break;
                case 17:
                    shareSingleImage(mImageViewPager.getCurrentItem());
                    break;
                case 18:
                    downloadImage(mImageViewPager.getCurrentItem());
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usb_image_loader);
        initView();
        // Both decode sizes come from the screen: on a 1080x1920 display the thumbnail bound is
        // 135x240 and the full bound is 540x960.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        thumbnailOptions = new ResizeOptions((int)(screenWidth * 0.125), (int)(screenHeight * 0.125));
        fullSizeOptions = new ResizeOptions((int)(screenWidth * 0.5), (int)(screenHeight * 0.5));
    }

    /**
     * buildFile runs only when write permission is already held; on API 23 and above without it,
     * the permissions are requested and the default Path stays.
     */
    @Override
    protected void onStart() {

        if (PermissionUtil.hasPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            buildFile();
        } else if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(getPermissions(), 0);
        }
        super.onStart();
    }

    /**
     * Keeps the default folder if it can be read and written; otherwise tries the fixed
     * removable-card path and creates a download folder there, and if that also fails, marks
     * storage as unwritable.
     */
    private void buildFile() {
        File file = TenApplication.getApplication().getExternalFilesDir("USBDownload");
        LogUtil.d(className, "file:" + file);
        if (!file.canRead() || !file.canWrite()) {
            file = new File("/storage/sdcard1");
            if (file.canRead() && file.canWrite()) {
                Path = "/storage/sdcard1/ExampleApp/download";
                new File(Path).mkdirs();
            } else {
                sdCanWrite = false;
            }
        }
    }

    /**
     * 获取权限集合
     */
    private String[] getPermissions() {
        // READ_EXTERNAL_STORAGE is added only on API 16 and above, and WRITE_EXTERNAL_STORAGE is
        // always added.
        List<String> permissions = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= 16) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissions.toArray(new String[permissions.size()]);
    }

    @Override
    protected void onDestroy() {
        // Share copies are deleted here, so a copy survives only while the gallery is open; the
        // memory cache is cleared to free the decoded full-screen bitmaps.
        deleteShareFile();
        photoFiles = null;
        Fresco.getImagePipeline().clearMemoryCaches();
        super.onDestroy();
    }

    /**
     * Without a list from the fragment nothing can be shown, so the activity closes before any
     * view is set up.
     */
    private void initView() {
        if (photoFiles == null) {
            finish();
            return;
        }
        // seletedPos is 1-based for the counter text and stays 0 if no name matches; if names
        // repeat, the last match wins. For a list a, b, c with b selected, indexOf gives 1, so the
        // counter reads "2/3" and the pager opens page 1.
        int seletedPos = 0;
        Info tag = (Info) getIntent().getExtras().getSerializable("selectFile");
        String tagName = tag.getName();
        for (Info file : photoFiles) {
            if (file.getName().equals(tagName)) {
                seletedPos = photoFiles.indexOf(file) + 1;
            }
        }
        currentPath = getIntent().getExtras().getString("currentPath");
        mImageViewPager = (MultiTouchViewPager) findViewById(R.id.view_pager);
        LinearLayout imageNumberLayout = (LinearLayout) findViewById(R.id.id_imagenumber_lin);
        LinearLayout imageActionLayout = (LinearLayout) findViewById(R.id.id_imageaction_lin);
        this.imageNumber = (TextView) findViewById(R.id.id_imagenumber_text);
        this.imageAction = (LinearLayout) findViewById(R.id.id_imageaction_contain);
        this.imageNumber.setText(seletedPos + "/" + photoFiles.size());
        LinearLayout share = (LinearLayout) findViewById(R.id.id_share_image_line);
        LinearLayout save = (LinearLayout) findViewById(R.id.id_save_image_line);
        LinearLayout delete = (LinearLayout) findViewById(R.id.id_delete_image_line);
        myAdapter = new ImageAdapter(photoFiles);
        // One neighbour page is kept alive on Lollipop and above, and 0 is asked for on older
        // versions.
        mImageViewPager.setOffscreenPageLimit(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 1 : 0);
        mImageViewPager.setAdapter(myAdapter);
        save.setOnClickListener(this);
        share.setOnClickListener(this);
        delete.setOnClickListener(this);
        // The pager uses 0-based pages, hence the minus one from the 1-based position.
        mImageViewPager.setCurrentItem(seletedPos - 1);
        mImageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter shows position plus one over the current list size, so after a
                // delete the total stays correct.
                if (imageNumber != null && photoFiles != null) {
                    imageNumber.setText(position + 1 + "/" + photoFiles.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Passes an empty info string, so the handler's bundle always holds a value.
     */
    private void request(final int requestPath, final String path) {
        request(requestPath, path, "");
    }

    /**
     * Logs in as "admin" with the stored password, falling back to "admin" when none is saved. On
     * code 0 the new stok is written to the shared static USB_CGI_STOK, which every later download
     * and delete URL is built from, and only then is the action posted to requestHandler. Other
     * codes go to handleErrorCode, and a transport failure only shows a toast.
     */
    private void request(final int requestPath, final String path, final String info) {
        SharedPreferences sharedPreferences = getSharedPreferences("loginPwd", Context.MODE_PRIVATE);
        String pwd = sharedPreferences.getString("pwd", "admin");
        NoHttpRequestManager.requestCookie(context, "admin", pwd, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // A null response ends the callback with no toast and no action.
                if (response == null) {
                    return;
                }
                LogUtil.d("response", response.toString());
                UsbDirectory usbDirectory = new Gson().fromJson(response.get().toString(), UsbDirectory.class);
                if (usbDirectory.getCode() == 0) {
                    LogUtil.d("cookie", USB_COOKIE + USB_STOK);
                    USB_CGI_STOK = usbDirectory.getStok();
                    Message message = new Message();
                    message.what = requestPath;
                    message.obj = path;
                    Bundle bundle = new Bundle();
                    bundle.putString("Info", info);
                    message.setData(bundle);
                    requestHandler.sendMessage(message);
                } else {
                    handleErrorCode(usbDirectory.getCode(), requestPath, path);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
            }
        });

    }

    /**
     * Passes a null info, so a retry on code 2 takes the two-argument request.
     */
    private void handleErrorCode(int errorCode, int requestCode, String path) {
        handleErrorCode(errorCode, requestCode, path, null);
    }

    /**
     * Turns a router result code into a toast. Code 2 makes no toast and calls request again with
     * the same action, so the action runs after a new token is fetched; unknown codes are ignored.
     */
    private void handleErrorCode(int errorCode, int requestCode, String path, String info) {
        switch (errorCode) {
            case 5:
                CustomToast.ShowCustomToast(R.string.usb_tip_same_name);
                break;
            case 1:
                CustomToast.ShowCustomToast(R.string.usb_tip_auth_failed);
                break;
            case 4:
                CustomToast.ShowCustomToast(R.string.usb_tip_invalid_request);
                break;
            case 3:
                CustomToast.ShowCustomToast(R.string.usb_tip_no_directory);
                break;
            case 6:
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
                break;
            case 7:
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_not_supported);
                break;
            case 2:
                // 重新获取 stok 后重试请求
                if (info == null) {
                    request(requestCode, path);
                } else {
                    request(requestCode, path, info);
                }
                break;
            case 8:
                CustomToast.ShowCustomToast(R.string.router_usb_no_strorage);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one page per Info entry, each a layout holding a PhotoDraweeView whose image is
     * fetched from the router by name under currentPath.
     */
    private class ImageAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        private List<Info> list;

        ImageAdapter(List<Info> list) {
            inflater = LayoutInflater.from(USBImageLoaderActivity.this.context);
            this.list = list;
        }

        /**
         * The page object is the inflated RelativeLayout returned by instantiateItem; each
         * PhotoDraweeView child is told it is temporarily detached and each ImageView child has
         * its drawable cleared before the layout leaves the container.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            RelativeLayout layout = (RelativeLayout) object;
            for (int i = 0, count = layout.getChildCount(); i < count; ++i) {
                if (layout.getChildAt(i) instanceof PhotoDraweeView) {
                    PhotoDraweeView photoDraweeView = (PhotoDraweeView) layout.getChildAt(i);
                    photoDraweeView.onStartTemporaryDetach();
                }
                if (layout.getChildAt(i) instanceof ImageView) {
                    ImageView imageView = (ImageView) layout.getChildAt(i);
                    imageView.setImageDrawable(null);
                }
            }
            container.removeView((View) object);
        }


        @Override
        public int getCount() {
            // Reads the list given to the constructor; after a delete the activity builds a new
            // adapter instead of notifying this one.
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.item_image_loader, view, false);
            assert imageLayout != null;
            final PhotoDraweeView imageView = (PhotoDraweeView) imageLayout.findViewById(R.id.my_image_view);
            imageView.setEnableDraweeMatrix(false);
            final Info mFile = list.get(position);
            String mURL = null;
            try {
                // The whole path, directory plus name, is URL-encoded into the query, and the
                // current token sits in the URL path, so pages built before a token refresh keep
                // the old token.
                mURL = USB_IP + USB_CGI_STOK + "/admin/datamanager/download?path=" + URLEncoder.encode(currentPath + "/" + mFile.getName(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            LogUtil.v("URLImage", mURL);

            // An entry whose size is above 5 * 1024 (5120) decodes at the full bound, anything at
            // or below it at the thumbnail bound; for example 4096 gives the thumbnail size.
            final ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(mURL))
                    .setResizeOptions(mFile.getSize() > 5 * 1024 ? fullSizeOptions : thumbnailOptions)
                    .build();
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setRetryImage(R.mipmap.usb_imageloader_icon_err)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setProgressBarImage(new ImageLoadingDrawable())
                    .build();
            // Reusing the old controller lets Fresco recycle it, and tap-to-retry shows the retry
            // image after a failure so a tap reloads.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setTapToRetryEnabled(true)
                    .setOldController(imageView.getController())
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            super.onFailure(id, throwable);
                            LogUtil.e("FaceBook", throwable.toString());
                            // The tag is set to "false" just before it is checked, so the block
                            // always runs: the memory caches are cleared and this request is
                            // evicted from disk, so a retry fetches from the router again.
                            imageView.setTag("false");
                            if (imageView.getTag() != null) {
                                if (imageView.getTag().equals("false")) {
                                    ImagePipeline imagePipeline = Fresco.getImagePipeline();
                                    imagePipeline.clearMemoryCaches();
                                    imagePipeline.evictFromDiskCache(imageRequest);
                                }
                            }

                        }

                        @Override
                        public void onFinalImageSet(String id,
                                                    ImageInfo imageInfo,
                                                    Animatable animatable) {

                            super.onFinalImageSet(id, imageInfo, animatable);
                            // With the real width and height known, the matrix is turned on and
                            // sized to the image, so pinch zoom works; the "success" tag replaces
                            // "false" after a retry.
                            if (imageInfo != null && imageView != null) {
                                imageView.setEnableDraweeMatrix(true);
                                imageView.update(imageInfo.getWidth(), imageInfo.getHeight());
                                imageView.setTag("success");
                                LogUtil.d("imageInfo+draweeView", "success");
                            }
                        }
                    })
                    .build();
            // A single tap on the image closes the viewer.
            imageView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            imageView.setController(controller);
            imageView.setHierarchy(hierarchy);
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object and its view are the same instance, as instantiateItem returns the
            // layout it adds.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }


    /**
     * 将缓存中的图片保存到本地后分享
     */
    public void shareSingleImage(int position) {

        // The URL and resize choice match instantiateItem for the same page, so the request can be
        // served by the image Fresco already shows.
        String shareUrl = null;
        try {
            shareUrl = USB_IP + USB_CGI_STOK + "/admin/datamanager/download?path=" + URLEncoder.encode(currentPath + "/" + photoFiles.get(position).getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(shareUrl))
                .setResizeOptions(photoFiles.get(position).getSize() > 5 * 1024 ? fullSizeOptions : thumbnailOptions)
                .setAutoRotateEnabled(true)
                .build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        // getResult returns only what the pipeline already holds at this moment; with nothing
        // there the reference is null and the cache-failure toast is shown.
        CloseableReference<CloseableImage> imageReference = dataSource.getResult();
        try {
        if (sdCanWrite) {

            if (imageReference != null) {
                CloseableImage closeableImage = imageReference.get();
                // Only static bitmaps can be written out; any other CloseableImage type ends in
                // the same failure toast.
                if (closeableImage != null && (closeableImage instanceof CloseableStaticBitmap)) {
                    CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) closeableImage;
                    Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                    if (bitmap != null) {
                        // Each shared image is written as JPEG at quality 100 into Path/share
                        // under its router file name, replacing any earlier copy with that name.
                        File srcFile = new File(Path, "share");
                        if (!srcFile.exists()) {
                            srcFile.mkdir();
                        }
                        File file = new File(srcFile, photoFiles.get(position).getName());
                        // The canonical path check refuses a file name with segments such as "../"
                        // that would resolve outside the share folder, so the write stays inside
                        // it.
                        if (!isInsideFolder(srcFile, file)) {
                            CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
                            return;
                        }
                        try {
                            FileOutputStream outputStream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
                            return;
                        }
                        // The plain file URI is still used for the media scan broadcast below,
                        // even when the share itself sends a FileProvider URI.
                        Uri uri = Uri.fromFile(file);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // From Android 7 a file URI may not leave the app: the share goes through the FileProvider.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(context, TenApplication.getApplication().getPackageName() + ".fileprovider", file) : uri);
                        // The read grant lets the chosen app open the content URI without storage
                        // permission of its own.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setType("image/*");
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.usb_image_loader_dialog_loading)));
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));  //使媒体库刷新该文件
                    } else {
                        CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
                    }

                } else {
                    CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
                }

            } else {
                CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);

            }
        } else {
            CustomToast.ShowCustomToast(R.string.usb_tip_no_sd_not_download);
        }
        } finally {
            // Runs on every path, including the early returns, so the bitmap reference and the
            // data source are released each time.
            CloseableReference.closeSafely(imageReference);
            dataSource.close();
        }
    }

    /**
     * 下载图片
     */
    private void downloadImage(final int position) {
        // Builds the same download URL as the pager, using the token just stored by request.
        String Url = null;
        try {
            Url = USB_IP + USB_CGI_STOK + "/admin/datamanager/download?path=" + URLEncoder.encode(currentPath + "/" + photoFiles.get(position).getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Kept in finals because the listener runs later; savePath also keeps the folder fixed if
        // Path changes before the download ends.
        final String savePath = Path;
        final String fileName = photoFiles.get(position).getName();
        if (sdCanWrite) {
            // The same canonical check as in share: a name that would resolve outside Path is
            // refused before any request is sent.
            if (!isInsideFolder(new File(Path), new File(Path, photoFiles.get(position).getName()))) {
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
                return;
            }

            // Saves the router file into Path under its own name, sending the stored USB cookie
            // with the request.
            NoHttpRequestManager.requestDownload(0, Url, Path,
                    photoFiles.get(position).getName(), false, true, Constants.USB_COOKIE, new DownloadListener() {
                        @Override
                        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                            LogUtil.d("start", "kaishi");
                        }

                        @Override
                        public void onProgress(int what, int progress, long fileCount, long speed) {
                            LogUtil.d("progress", progress + "-" + fileCount + "-" + speed);
                        }

                        @Override
                        public void onFinish(int what, String filePath) {
                            LogUtil.d("finish", savePath);
                            context.sendBroadcast(
                                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.parse("file://" + savePath + "/" + fileName)));  //使媒体库刷新文件
                        }

                        @Override
                        public void onDownloadError(int what, Exception exception) {
                            LogUtil.d("error", exception.getMessage());
                        }

                        @Override
                        public void onCancel(int what) {

                        }
                    });
        } else {
            CustomToast.ShowCustomToast(R.string.usb_tip_no_sd_not_download);
        }
    }

    /**
     * Sends the delete with the current token and cookie. Here only the file name is URL-encoded,
     * joined after the raw currentPath, unlike the download URLs that encode the whole path.
     */
    private void deleteImageAtUsb() {
        String url = USB_IP + USB_CGI_STOK + "/admin/datamanager/request";
        String imagePath = null;
        try {
            imagePath = currentPath + "/" + URLEncoder.encode(photoFiles.get(mImageViewPager.getCurrentItem()).getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The index is taken before the request, so the entry removed on success is the one shown
        // when delete was pressed, even if the user swipes meanwhile.
        final int currentIndex = mImageViewPager.getCurrentItem();
        NoHttpRequestManager.requestDelete(context, url, "4", imagePath, Constants.USB_COOKIE, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                UsbDirectory usbDirectory = new Gson().fromJson(response.get().toString(), UsbDirectory.class);
                if (usbDirectory.getCode().equals(0)) {
                    CustomToast.ShowCustomToast(getString(R.string.common_delete_successfully));
                    // After removal the pager gets a new adapter and moves back one page. With 5
                    // images and index 3 deleted, 4 remain, page 2 is shown and the counter reads
                    // "3/4"; deleting index 0 shows page 0 as "1/4".
                    photoFiles.remove(currentIndex);
                    LogUtil.e("photoFiles.size", photoFiles.size() + "--" + currentIndex);
                    if (photoFiles.size() == 0) {
                        // When the last image is gone there is nothing to show, so the viewer
                        // closes.
                        onBackPressed();
                        finish();
                    } else {
                        mImageViewPager.setAdapter((new ImageAdapter(photoFiles)));
                        if (currentIndex >= 1) {
                            mImageViewPager.setCurrentItem(currentIndex - 1);
                            imageNumber.setText(currentIndex + "/" + photoFiles.size());
                        } else {
                            mImageViewPager.setCurrentItem(0);
                            imageNumber.setText(1 + "/" + photoFiles.size());
                        }

                    }
                } else {
                    // Passes requestDelete, so a code 2 fetches a new token and the handler
                    // deletes the current page again.
                    handleErrorCode(usbDirectory.getCode(), requestDelete, "");
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                CustomToast.ShowCustomToast(getString(R.string.common_delete_failed));


            }
        });
    }

    /**
     * Compares canonical paths and adds a trailing separator to the base, so with base "/a/share"
     * the file "/a/share2/x" is rejected while "/a/share/x" is accepted. Any IOException from
     * resolving a path counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes the files directly inside Path/share, not the folder itself, then asks the media
     * scanner to rescan the folder so removed copies drop out of galleries.
     */
    private void deleteShareFile() {
        String path = Path + "/share";
        File srcFile = new File(path);
        if (srcFile.exists()) {
            File[] deleteFile = srcFile.listFiles();
            for (File file : deleteFile) {
                file.delete();
            }
            Uri uri = Uri.fromFile(srcFile);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }

    @Override
    public void onClick(View v) {
        // Save and share go through request to refresh the token, then on to download and share by
        // way of requestHandler; the page index is sent as a string but the handler reads the page
        // again. Delete calls the router directly with the token already held.
        switch (v.getId()) {
            case R.id.id_save_image_line:
                request(requestSave, String.valueOf(mImageViewPager.getCurrentItem()));
                break;
            case R.id.id_share_image_line:
                request(requestDown, String.valueOf(mImageViewPager.getCurrentItem()));
                break;
            case R.id.id_delete_image_line:
                deleteImageAtUsb();
                break;
        }
    }

    /**
     * A long press on the given view shows or hides the counter and the action bar together, keyed
     * on the counter's current visibility.
     */
    private void setTapListener(PhotoDraweeView mAttacher) {
        mAttacher.setOnLongClickListener(new View.OnLongClickListener() {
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
