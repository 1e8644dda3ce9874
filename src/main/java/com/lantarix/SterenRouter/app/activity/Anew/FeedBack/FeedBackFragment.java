/*
 * Runs a feedback form: a message, an optional contact, up to four pictures from the gallery or
 * camera, and a box that also requests a log upload. Submission goes through a
 * FeedBackContract.Presenter, which calls back into the View methods here to show or dismiss the
 * loading dialog and to reset the form after success. Picture tiles live in three parallel lists.
 * Index i in each list matches entry i of the static fileImage path list, and the last tile acts
 * as the add button while fewer than four pictures exist.
 */
package com.lantarix.SterenRouter.app.activity.Anew.FeedBack;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.permission.PermissionUtil;
import com.lantarix.SterenRouter.app.view.ActionSheet;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.network.net.util.ImageCompressUtil;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Suppresses the lint warning raised by the anonymous Handler subclass declared below.
 */
@SuppressLint("HandlerLeak")
public class FeedBackFragment extends BaseFragment implements OnClickListener, FeedBackContract.View {

    private final static String TAG = FeedBackFragment.class.getSimpleName();
    /**
     * Evaluated when the fragment is constructed. Saved pictures go under PATH + "/image", which
     * the add-tile click creates on demand.
     */
    private final String PATH = TenApplication.getApplication().getExternalFilesDir("download").getAbsolutePath();
    /**
     * These fields are not private because the binder assigns them directly by name.
     */
    @Bind(R.id.help_feedback_et_content)
    EditText fbContentEt;
    @Bind(R.id.help_feedback_et_contact)
    EditText fbContactEt;
    @Bind(R.id.picture_layout)
    LinearLayout pictureLayout;
    @Bind(R.id.help_feedback_btn_submit)
    Button mBtnSubmit;
    @Bind(R.id.checkBox)
    CheckBox checkBox;
    @Bind(R.id.tv_left_num)
    TextView tvLeftNum;//字数
    private Dialog mFbDialog;
    private FeedBackContract.Presenter presenter;
    /**
     * Static, so one list of saved JPEG paths is shared by every instance of this fragment. Its
     * order must match layoutList, pictureViewList and deleteList, because removals use the same
     * index in all four.
     */
    private static ArrayList<String> fileImage = new ArrayList<String>();
    private String ID;
    /**
     * One entry per tile: the tile container, its picture view and its remove icon. Each tile and
     * remove icon carries its current index as a tag, and the tags are renumbered after every
     * removal.
     */
    private List<View> layoutList = new ArrayList<View>();
    private List<ImageView> pictureViewList = new ArrayList<ImageView>();
    private List<View> deleteList = new ArrayList<View>();

    /**
     * Receives the measured width of the picture row in dp through arg1 and builds the first tile
     * with index 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            addPictureLayout(msg.arg1, 0);
        }
    };
    /**
     * Width of the picture row in dp, 0 until the posted measurement runs. Later tiles reuse it so
     * every tile has the same size.
     */
    private int pictureLayoutWidth = 0;
    private TextView textImageDescView;
    /**
     * Example: 120 typed characters make the counter show 380.
     */
    private final int maxNum = 500;//最大输入字数
    /**
     * Compared with "zh" and "tw" in onClick to decide whether the contact must be a valid email.
     */
    private String mLan = "";//当前语言


    public FeedBackFragment() {
        // The presenter field is only ever assigned through setPresenter, and onActivityCreated
        // calls presenter.getIp(). A presenter must therefore be registered here or elsewhere
        // before that call.
        new FeedBackPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: the views bound in onCreateView must exist before initView and
        // initPictureLayout attach listeners and measure the row.
        mLan = Utils.getLanguageForPlugin();
        presenter.getIp();
        initView();
        initPictureLayout();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Only afterTextChanged affects the UI; the other two callbacks just log.
        fbContentEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence string, int arg1, int arg2,
                                      int arg3) {
                LogUtil.e(string.toString(), arg1 + "-" + arg2 + "-count");
            }

            @Override
            public void beforeTextChanged(CharSequence string, int arg1, int arg2,
                                          int arg3) {
                LogUtil.e(string.toString(), arg1 + "-" + arg2 + "-" + arg3);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit needs non-blank text, but the activity's save button only needs any text.
                // For example, "   " enables save and disables submit.
                if (editable.toString().trim().length() > 0) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }
                tvLeftNum.setText(maxNum - editable.length() + "");
                ((HelpFeedBackActivity) getActivity()).setSaveBtnEnable(editable.toString().length() == 0 ? false : true);
                LogUtil.e("editable", editable.toString());
            }

        });
    }

    /**
     * 初始化图片布局
     */
    private void initPictureLayout() {
        //清除意见反馈图片的list集合
        if (fileImage != null) {
            // Clears paths left by an earlier instance, since the list is static.
            fileImage.clear();
        }
        //获取窗口管理器
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕的宽和高
        Log.e("layout", "width" + wm.getDefaultDisplay().getWidth() + "height:" + wm.getDefaultDisplay().getHeight());
        // Posting defers the measurement until after layout, when getWidth returns the real width
        // instead of 0. The width is converted to dp and routed through the handler to
        // addPictureLayout.
        pictureLayout.post(new Runnable() {

            @Override
            public void run() {
                Log.e("layout1", "width" + pictureLayout.getWidth() + "height:" + pictureLayout.getHeight());
                pictureLayoutWidth = Utils.px2dip(activity, pictureLayout.getWidth());
                Message msg = new Message();
                msg.arg1 = pictureLayoutWidth;
                handler.sendMessage(msg);
            }
        });

        // Submit clicks reach onClick, which validates the contact before saving.
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(FeedBackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    // <editor-fold desc="Picture Select">
    public String[] getPermissions(int requestCode) {
        ArrayList<String> permissions = new ArrayList<>();
        // CAMERA_PERMISSION has no break, so it falls through and also adds the storage
        // permissions. A camera request asks for CAMERA plus storage access, a storage request
        // asks for storage only, and any other code yields an empty array.
        switch (requestCode) {
            case CAMERA_PERMISSION:
                permissions.add(Manifest.permission.CAMERA);
            case STORAGE_PERMISSION:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
        }

        return permissions.toArray(new String[permissions.size()]);
    }


    /**
     * Codes for requestPermissions, matched in onRequestPermissionsResult. They are separate from
     * the startActivityForResult codes 0 (gallery) and 1 (camera).
     */
    private final int STORAGE_PERMISSION = 1;
    private final int CAMERA_PERMISSION = 2;

    @Override
    public void showActionSheet() {
        ActionSheet.showSheet(activity, new ActionSheet.OnActionSheetSelected() {
            @Override
            public void onClick(int whichButton) {
                // Button 0 opens the gallery and button 1 the camera, each after the permissions
                // it needs are granted.
                switch (whichButton) {
                    case 0:
                        // Only WRITE_EXTERNAL_STORAGE is checked, but when it is missing the full
                        // storage set from getPermissions is requested.
                        if (!PermissionUtil.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestPermissions(getPermissions(STORAGE_PERMISSION), STORAGE_PERMISSION);
                        } else {
                            openPhoneAlbum();
                        }
                        break;
                    case 1:
                        // Only the denied subset is requested. A null result here leads straight
                        // to the camera.
                        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(activity, getPermissions(CAMERA_PERMISSION));
                        if (deniedPermissions != null) {
                            requestPermissions(deniedPermissions, CAMERA_PERMISSION);
                        } else {
                            openCamera();
                        }
                        break;
                }
            }
        }, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {

            }
        });
    }

    @Override
    public boolean showPictureBitmap(Intent data) {
        // Decodes the picked image scaled to the screen size and re-saves it as a JPEG under
        // PATH/image. It returns true once the file has been opened for writing, and false when
        // there is no uri, decoding fails or the file cannot be created.
        Uri uri = data.getData();
        Log.d("uri", data.getData() + "");
        if (uri != null) {
            ImageCompressUtil imageCompressUtil = new ImageCompressUtil();
            ImageCompressUtil.CompressOptions options = new ImageCompressUtil.CompressOptions();
            options.uri = uri;
            options.maxWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            options.maxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            Bitmap bitmap = imageCompressUtil.compressFromUri(activity, options);
            if (bitmap != null) {
                Calendar calenda = Calendar.getInstance();
                // The name is year-month-day-millis.jpg. MONTH is zero-based, hence the +1, and
                // the millisecond suffix keeps names from colliding.
                String filePrefix = "" + calenda.get(Calendar.YEAR)
                        + "-" + (calenda.get(Calendar.MONTH) + 1)
                        + "-" + calenda.get(Calendar.DAY_OF_MONTH)
                        + "-" + System.currentTimeMillis();
                String filename = filePrefix + ".jpg";
                String fileName = PATH + "/image/" + filename;
                LogUtil.e("fileName", fileName);
                // Added before writing so that index fileImage.size() - 1 names this picture. It
                // is removed again if the file cannot be opened.
                fileImage.add(fileName);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(fileName);
                    // Quality 50 of 100 trades image detail for a smaller upload.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG,
                            50, out)) {
                        try {
                            out.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    fileImage.remove(fileName);
                    return false;
                } finally {
                    if (out != null) {
                        try {
                            out.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            } else {
                CustomToast.ShowCustomToast(
                        application.getString(R
                                .string.profile_feedback_add_image_failed));
            }

        }
        return false;
    }


    /**
     * Assigned only in the Android 10 and later branch of openCamera.
     */
    Uri cameraImageUri;

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Calendar calenda = Calendar.getInstance();
        String filePrefix = "" + calenda.get(Calendar.YEAR)
                + "-" + (calenda.get(Calendar.MONTH) + 1)
                + "-" + calenda.get(Calendar.DAY_OF_MONTH)
                + "-" + System.currentTimeMillis();
        String filename = filePrefix + ".jpg";
        // Kept in a static field so showCameraBitmap can read the same path when the camera result
        // arrives.
        temCameraFileName = PATH + "/image/" + filename;
        File file = new File(temCameraFileName);

        // Below API 24 a plain file uri is passed; from API 29 a FileProvider uri with the app's
        // authority is used. Between the two, a MediaStore row pointing at the file path is
        // inserted and its content uri passed.
        if (Build.VERSION.SDK_INT < 24) {
            Uri uri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // android 10
            cameraImageUri = FileProvider.getUriForFile(activity, "com.lantarix.SterenRouter.app" + ".fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            Uri uri = getActivity().getContentResolver()
                    .insert(MediaStore.Images
                            .Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // Request code 1 is what onActivityResult treats as a camera result.
        startActivityForResult(intent, 1);
    }

    private static String temCameraFileName = "";

    @Override
    public boolean showCameraBitmap(Intent data) {
        ImageCompressUtil imageCompressUtil = new ImageCompressUtil();
        ImageCompressUtil.CompressOptions options = new ImageCompressUtil.CompressOptions();
        options.maxWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        options.maxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        options.url = temCameraFileName;
        Bitmap bitmap = imageCompressUtil.compressFromUrl(activity, options);
        if (bitmap != null) {
            Calendar calenda = Calendar.getInstance();
            String filePrefix = "" + calenda.get(Calendar.YEAR)
                    + "-" + (calenda.get(Calendar.MONTH) + 1)
                    + "-" + calenda.get(Calendar.DAY_OF_MONTH)
                    + "-" + System.currentTimeMillis();
            String filename = filePrefix + ".jpg";
            String fileName = PATH + "/image/" + filename;
            fileImage.add(fileName);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(fileName);
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)) {
                    try {
                        out.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fileImage.remove(fileName);
                return false;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
            return true;
        } else {
            CustomToast.ShowCustomToast(R.string.profile_feedback_add_image_failed);
        }
        return false;
    }

    /**
     * Builds the hint shown beside the first add tile. Its left margin is 12 + width + 7 dp, so an
     * image width of 53 dp gives 72 dp.
     */
    private TextView addPictureTextView(int width) {
        TextView textView = new TextView(this.activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(Utils.dip2px(activity, 12 + width + 7), 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.mesh_hint_color));
        textView.setText(R.string.profile_feedback_suggestion_pic_android);
        return textView;
    }
    // </editor-fold>

    // <editor-fold desc="FeedBack Dialog">
    @Override
    public void showFbDialog() {
        // Created once and reused. It is not shown while the activity is finishing, because a
        // dialog cannot be attached to a closing window.
        if (mFbDialog == null) {
            mFbDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.common_submiting));
        }
        if (!getActivity().isFinishing())
            mFbDialog.show();
    }

    @Override
    public void dismissFbDialog() {
        if (mFbDialog != null && mFbDialog.isShowing() && !getActivity().isFinishing()) {
            mFbDialog.dismiss();
        }
    }

    @Override
    public void feedbackSuccess() {
        // The null check covers a call after unbind cleared the views. In that case only the
        // static path list is reset.
        fileImage.clear();
        if (pictureLayout != null) {
            pictureLayout.removeAllViews();
            pictureViewList.clear();
            layoutList.clear();
            deleteList.clear();
            fileImage.clear();
            fbContentEt.setText("");
            fbContactEt.setText("");
            // Rebuilds the single add tile at index 0, which also brings back the hint text.
            addPictureLayout(pictureLayoutWidth, 0);
        }
    }

    /**
     * 保存意见反馈
     */
    @Override
    public void saveFeedback() {
        // Skipped after the views are unbound. The live static path list itself is passed to the
        // presenter.
        if (fbContentEt != null) {
            presenter.feedback(fbContentEt.getEditableText().toString(), fbContactEt.getEditableText().toString(), fileImage);

            // The log upload is a separate presenter call made after the feedback call.
            if (checkBox.isChecked()) {
                presenter.upLoadLog();
            }
        }
    }

    /**
     * @param screenWidthDp 图片布局的宽度(dp)
     * @param num           当前Layout的Tag
     */
    private void addPictureLayout(int screenWidthDp, int num) {
        // Example: a 360 dp row becomes 350, is capped at 332, and 332 / 4 - 10 gives 73 dp tiles
        // with 64 dp pictures. Integer division drops remainders.
        screenWidthDp -= 10 * 1;
        // 最大332dp
        if (screenWidthDp > 332) {
            screenWidthDp = 332;
        }
        //以4列显示
        int numOfColumns = 4;

        // 每列宽度再减去10dp的间距
        screenWidthDp = screenWidthDp / numOfColumns - 10;
        int imageWidth = screenWidthDp - 9;
        RelativeLayout pictureLayout = new RelativeLayout(activity);
        // Each tile is a square of the computed size with a 10 dp gap on its right.
        LayoutParams linearLayoutParams = new LayoutParams(Utils.dip2px(activity, screenWidthDp), Utils.dip2px(activity, screenWidthDp));
        linearLayoutParams.setMargins(0, 0, Utils.dip2px(activity, 10), 0);
        pictureLayout.setLayoutParams(linearLayoutParams);

        ImageView imageView = new ImageView(activity);
        // The picture sits at the bottom-left and is 9 dp smaller than the tile, leaving room for
        // the 17 dp remove icon at the top-right corner.
        RelativeLayout.LayoutParams addLayoutParams = new RelativeLayout.LayoutParams(Utils.dip2px(activity, imageWidth), Utils.dip2px(activity, imageWidth));
        addLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        addLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imageView.setLayoutParams(addLayoutParams);
        imageView.setImageResource(R.mipmap.ic_feedback_add_picture);
        imageView.setScaleType(ScaleType.CENTER_CROP);
        pictureViewList.add(imageView);
        pictureLayout.addView(imageView);

        // Created once, so the hint's margin follows the picture width of the first tile built.
        if (textImageDescView == null) {
            textImageDescView = addPictureTextView(imageWidth);
        }

        ImageView rmImageView = new ImageView(activity);
        RelativeLayout.LayoutParams rmLayoutParams = new RelativeLayout.LayoutParams(Utils.dip2px(activity, 17), Utils.dip2px(activity, 17));
        rmLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rmLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rmImageView.setLayoutParams(rmLayoutParams);
        rmImageView.setImageResource(R.mipmap.ic_feedback_remove_picture);
        rmImageView.setScaleType(ScaleType.CENTER_CROP);
        // Stays hidden until onActivityResult places a picture in this tile.
        rmImageView.setVisibility(View.GONE);
        rmImageView.setTag(num);
        rmImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the same index from all four lists, then renumbers the tags. With four
                // pictures no add tile exists, so dropping to three appends a new add tile at
                // index 3. Removing index 1 of four, for example, leaves tags 0 to 2 plus a new
                // add tile tagged 3.
                int index = (Integer) view.getTag();
                FeedBackFragment.this.pictureLayout.removeView(layoutList.get(index));
                pictureViewList.remove(index);
                layoutList.remove(index);
                deleteList.remove(index);
                fileImage.remove(index);
                //Delete the child view of the tag, reset the view control position
                for (int i = 0; i < deleteList.size(); i++) {
                    deleteList.get(i).setTag(i);
                }
                for (int i = 0; i < layoutList.size(); i++) {
                    layoutList.get(i).setTag(i);
                }
                if (fileImage.size() == 3) {
                    addPictureLayout(pictureLayoutWidth, 3);
                }
                // With no pictures left, the hint is shown again next to the remaining add tile.
                if (fileImage.size() == 0) {
                    FeedBackFragment.this.pictureLayout.addView(textImageDescView);
                }
            }
        });
        deleteList.add(rmImageView);
        pictureLayout.addView(rmImageView);
        pictureLayout.setTag(num);
        pictureLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Only the last tile reacts, and only while fewer than four pictures are saved.
                // With four pictures the last tile holds a picture and fileImage.size() is 4, so
                // clicks are ignored.
                if ((Integer) (arg0.getTag()) == (layoutList.size() - 1) && fileImage.size() < 4)
                {
                    if (Utils.isHasSD()) {
                        // The image folder must exist before the sheet opens, because both the
                        // gallery and camera paths write into it.
                        File isMkdirs = new File(PATH + "/image");
                        if (!isMkdirs.exists()) {
                            if (isMkdirs.mkdirs()) {
                                showActionSheet();
                            } else {
                                CustomToast.ShowCustomToast(R.string.profile_feedback_creat_file_failed);
                            }
                        } else {
                            showActionSheet();
                        }
                    } else {
                        CustomToast.ShowCustomToast(R.string.no_sd);
                    }
                }
            }
        });

        pictureLayout.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View arg0) {
                int index = (Integer) arg0.getTag();
                // 添加按钮没有对应的图片，不能删除
                if (index >= fileImage.size()) {
                    return false;
                }
                // Same removal and renumbering as the remove icon.
                FeedBackFragment.this.pictureLayout.removeView(layoutList.get(index));
                pictureViewList.remove(index);
                layoutList.remove(index);
                deleteList.remove(index);
                fileImage.remove(index);
                //Delete the child view of the tag, reset the view control position
                for (int i = 0; i < deleteList.size(); i++) {
                    deleteList.get(i).setTag(i);
                }

                for (int i = 0; i < layoutList.size(); i++) {
                    layoutList.get(i).setTag(i);
                }
                if (fileImage.size() == 3) {
                    addPictureLayout(pictureLayoutWidth, 3);
                }
                return true;
            }
        });

        // A tile is always appended at the end, so its index tag equals its position in
        // layoutList.
        layoutList.add(pictureLayout);
        FeedBackFragment.this.pictureLayout.addView(pictureLayout);
        // <editor-fold desc="图片描述">
        FeedBackFragment.this.pictureLayout.removeView(textImageDescView);
        if (num == 0) {
            FeedBackFragment.this.pictureLayout.addView(textImageDescView);
        }
        // </editor-fold>
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i("FeedbackActivity", requestCode + " " + resultCode + " " + data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Gallery results use request code 0 and camera results code 1. A failed save
                // returns early, so no new tile is added.
                if (requestCode == 0) {
                    if (!showPictureBitmap(data)) {
                        return;
                    }
                } else if (requestCode == 1) {
                    if (!showCameraBitmap(data)) {
                        return;
                    }
                }
                ImageCompressUtil imageCompressUtil = new ImageCompressUtil();
                // The tile that was the add button now holds the new picture. A fresh add tile is
                // appended while there are fewer than four tiles, so after the fourth picture none
                // is added.
                if (layoutList.size() < 4) {
                    addPictureLayout(pictureLayoutWidth, layoutList.size());
                }
                // Redraws every thumbnail from its saved file and reveals its remove icon. This
                // relies on layoutList holding at least as many tiles as fileImage has paths.
                for (int j = 0; j < fileImage.size(); j++) {
                    ImageCompressUtil.CompressOptions options = new ImageCompressUtil.CompressOptions();
                    options.maxWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                    options.maxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                    options.url = fileImage.get(j);
                    LogUtil.i("fileImage" + j, fileImage.get(j));
                    ImageView imageView = pictureViewList.get(j);
                    ImageView deleteView = (ImageView) deleteList.get(j);
                    deleteView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(imageCompressUtil.compressFromUrl(activity, options));
                }

                break;
            case Activity.RESULT_CANCELED:

                break;
            default:
                break;
        }
    }

    // </editor-fold>

    // ButterKnife
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the layout; the matching unbind in
        // onDestroyView clears these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_feedback_btn_submit:
                // Outside the zh and tw languages, a non-empty contact must pass the email check;
                // an empty contact is accepted in every language.
                if (!mLan.equals("zh") && !mLan.equals("tw")) {
                    if (!TextUtils.isEmpty(fbContactEt.getText().toString())) {
                        if (!DetectedDataValidation.VerifyEmail(fbContactEt.getText().toString())) {
                            CustomToast.ShowCustomToast(R.string.error_invalid_email_tip);
                            return;
                        }
                    }
                }

                saveFeedback();
                break;

            default:
                break;
        }
    }

    private void openPhoneAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 0 is what onActivityResult treats as a gallery pick.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.i(TAG, "requestCode=" + requestCode + "permissions=" + Arrays.toString(permissions) + "grantResults=" + Arrays.toString(grantResults));
        // Proceeds only if results arrived and none equals -1, the
        // PackageManager.PERMISSION_DENIED value. An empty result array, as after an interrupted
        // request, does nothing.
        boolean showOpenCamera = grantResults.length > 0;
        for (int gr : grantResults) {
            if (gr == -1) {
                showOpenCamera = false;
                break;
            }
        }
        if (showOpenCamera) {
            // Reopens the action that asked for the permission, so the user does not have to tap
            // again.
            switch (requestCode) {
                case STORAGE_PERMISSION:
                    openPhoneAlbum();
                    break;
                case CAMERA_PERMISSION:
                    openCamera();
                    break;
                default:
                    break;
            }
        }
    }
}
