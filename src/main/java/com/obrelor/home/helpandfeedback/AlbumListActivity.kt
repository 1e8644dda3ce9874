/*
 * Lists the device's images in a four-column grid, lets the user select up to a limit passed in by
 * the caller, and returns the selected file paths as the activity result. A CursorLoader queries
 * MediaStore for images, newest first, and builds a list of PhotoItem objects. That list is posted
 * to mAllAlbum, whose observer hands it to the grid. Taps change isSelected on those same
 * PhotoItem objects, and both the selection count and the confirm button read those flags back
 * from mAllAlbum.
 */
package com.obrelor.home.helpandfeedback

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import coil.load
import coil.transform.RoundedCornersTransformation
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.PhotoItem
import com.obrelor.base.widget.TToast
import com.obrelor.home.R
import com.obrelor.home.databinding.ActivityAlbumListBinding
import com.obrelor.home.databinding.ItemAlbumBinding

/**
 * 意见反馈内使用的相册列表
 */
class AlbumListActivity : BaseActivity<ActivityAlbumListBinding>() {
    /**
     * Recomputed by setPhotoChoiceInfo after every tap, and checked before a new selection is
     * allowed; it is 0 until the first tap.
     */
    private var mChoicePhotoNumber = 0//选中的照片数量
    /**
     * Taken from the PHOTO_NUMBER extra and defaults to 0, in which case every attempt to select
     * shows the limit toast instead.
     */
    private var mMaxPhotoNumber=0//最大允许选中的照片数量
    /**
     * The grid shows these PhotoItem objects directly, so selection state lives on them and
     * survives rebinding and scrolling.
     */
    private val mAllAlbum = MutableLiveData<ArrayList<PhotoItem>>()

    override fun initValues(savedInstanceState: Bundle?) {
        mMaxPhotoNumber=intent.getIntExtra(PHOTO_NUMBER,0)
        XLog.d("允许最大照片数量 $mMaxPhotoNumber")
        setOnClick(mBinding.btnBack, mBinding.tvSure) {
            when (it) {
                mBinding.tvSure -> {
                    val intent = Intent()
                    // Paths follow the list's newest-first order, not the order in which the user
                    // tapped them; the caller reads them from the ALBUM extra.
                    val selectPhotoList = arrayListOf<String>()
                    //处理选中item
                    mAllAlbum.value?.forEach {item->
                        if (item.isSelected){
                            selectPhotoList.add(item.path)
                        }
                    }
                    //回传已选择的照片路径
                    intent.putStringArrayListExtra(ALBUM, selectPhotoList)
                    setResult(RESULT_OK, intent)
                    finish()
                }

                mBinding.btnBack -> {
                    onBackPressed()
                }
            }
        }
        initLoadManager()
        // Each bind sets the check icon from the model, so a recycled view never keeps the
        // previous item's state.
        mBinding.rlAllPhoto.grid(4).setup {
            addType<PhotoItem> { R.layout.item_album }
            onBind {
                val model = getModel<PhotoItem>()
                val bindingItem=ItemAlbumBinding.bind(itemView)
                bindingItem.ivChoice.setImageResource(if (model.isSelected) com.obrelor.resource.R.mipmap.ic_box_selected else com.obrelor.resource.R.mipmap.ic_uncheck_pic)
                bindingItem.ivPhoto.load(model.path) {
                    transformations(RoundedCornersTransformation(8f))
                }
                // The listener updates the icon on this bound view directly instead of notifying
                // the adapter; the model change is what persists.
                bindingItem.root.setOnClickListener {
                    XLog.d("图片长度 ivPhoto:  $mChoicePhotoNumber")
                    if (model.isSelected){
                        //已选中---取消选中，不受数量限制
                        model.isSelected=false
                        bindingItem.ivChoice.setImageResource(com.obrelor.resource.R.mipmap.ic_uncheck_pic)
                    }else{
                        //未选中---加上限制
                        if (mChoicePhotoNumber<mMaxPhotoNumber){
                            model.isSelected=true
                            bindingItem.ivChoice.setImageResource(com.obrelor.resource.R.mipmap.ic_box_selected)
                        } else{
                            showToast()
                        }
                    }
                    // Runs on every tap, including the toast branch, so the count is current
                    // before the next tap is checked.
                    setPhotoChoiceInfo()
                }
            }
        }
        setDataObserve()
    }
    /**
     * 弹出选择数量限制
     */
    private fun showToast(){
        TToast.showToastWarning(getString(com.obrelor.resource.R.string.tw_feedback_image_format,mMaxPhotoNumber))
    }

    /**
     * 获取照片选中数量并设置UI显示
     */
    private fun setPhotoChoiceInfo(){
        // The count comes from the flags on the list rather than a running counter, so selecting
        // and deselecting cannot drift apart; with no list loaded it is 0.
        mChoicePhotoNumber=mAllAlbum.value?.count {
            it.isSelected
        }?:0
        //上限值下 可选择传递
        if (mChoicePhotoNumber<=mMaxPhotoNumber){
            // The label is the common_ok string with the count appended directly, with no
            // separator.
            mBinding.tvSure.text=getString(com.obrelor.resource.R.string.common_ok)+mChoicePhotoNumber
        }
        // Confirm stays disabled while nothing is selected.
        mBinding.tvSure.isEnabled = mChoicePhotoNumber!=0
    }

    /**
     * Tied to the activity lifecycle; each posted list replaces the grid's models entirely.
     */
    private fun setDataObserve() = mAllAlbum.observe(this) {
        mBinding.rlAllPhoto.setModels(it)
    }

    private fun initLoadManager() {
        val loaderManager = LoaderManager.getInstance(this)
        // initLoader reuses an existing loader with this id after the activity is recreated,
        // instead of starting a new query.
        loaderManager.initLoader(
            LOADER_ALL,
            null,
            object : LoaderManager.LoaderCallbacks<Cursor> {
                // Only DATA is read from each row; DATE_ADDED, at index 2, supplies the sort
                // order.
                private val IMAGE_PROJECTION = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.ImageColumns._ID
                )

                override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
                    // Passing no selection returns every image in external storage.
                    return CursorLoader(
                        this@AlbumListActivity,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        null,
                        null,
                        IMAGE_PROJECTION[2] + " DESC"
                    )
                }

                // A null cursor is ignored and leaves the current list unchanged.
                override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
                    cursor?.apply {
                        val list = arrayListOf<PhotoItem>()
                        // After a recreate the loader hands back this same cursor, already read to its end.
                        this.moveToPosition(-1)
                        while (this.moveToNext()) {
                            val photoItem = PhotoItem()
                            val path =
                                this.getString(this.getColumnIndex(IMAGE_PROJECTION[0]))
                            photoItem.path = path
                            list.add(photoItem)
                        }
                        XLog.d("图片长度 :  ${list.size}")
                        // Each load builds new PhotoItem objects, so the list from an earlier load
                        // is replaced as a whole.
                        mAllAlbum.postValue(list)
                    }
                }

                // The list keeps only path strings copied out of the cursor, so nothing needs
                // releasing here.
                override fun onLoaderReset(loader: Loader<Cursor>) = Unit
            })
    }

    companion object {
        /**
         * Extra keys that the caller must use for the max count and for reading the result.
         */
        const val ALBUM = "album"
        const val PHOTO_NUMBER = "photoNumber"
        private const val LOADER_ALL = 1
    }
}
