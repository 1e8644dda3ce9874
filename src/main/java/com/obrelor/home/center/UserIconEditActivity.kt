/*
 * Loads the picture whose path arrives in the "icon_url" extra into the editing view. On a
 * title-menu tap it crops that view and saves the crop to a new private temporary .jpg file. It
 * then returns the new file's path under the same "icon_url" key with RESULT_OK and finishes. The
 * back button leaves without setting a result here.
 */
package com.obrelor.home.center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.FileUtil
import com.obrelor.home.databinding.ActivityUserIconEditBinding

class UserIconEditActivity : BaseActivity<ActivityUserIconEditBinding>() {

    /**
     * Holds the incoming source path until cropping starts, then is replaced by the output path.
     * It stays empty if the extra is absent.
     */
    private var mPicturePatch = ""

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.apply {
            mPicturePatch = getString("icon_url", "")
        }
        mBinding.imageEdit.setBitmap(mPicturePatch)

        setPageViewAction()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.btnBack, mBinding.titleMenu) {
            when (it) {
                mBinding.btnBack -> onBackPressed()
                mBinding.titleMenu -> {
                    // Replacing the path before saving means the returned extra names the cropped
                    // file, not the source picture.
                    mPicturePatch = FileUtil.getPrivateTemporaryFileOfJpg(applicationContext).absolutePath
                    // 裁剪获得图片保存为本地文件
                    val clip = mBinding.imageEdit.clip()!!
                    FileUtil.saveBitmapToFile(mPicturePatch, clip)

                    // 返回数据到宿主页面
                    val data = Intent()
                    data.putExtra("icon_url", mPicturePatch)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }
}
