/*
 * Gathers static file helpers for photos and images. They pick output files in the public camera
 * folder or in a temporary folder under the app's own external pictures directory, write bitmaps
 * as JPEG or PNG, and turn a Uri into a filesystem path. They also find the newest image in a
 * folder, read a file into bytes, and delete files or whole folder trees. Most errors are printed
 * and turned into null or false rather than thrown. getPrivateTemporaryFileOfJpg fills the
 * temporary folder, and deleteTemporaryFile later removes that same folder recursively through
 * delete and deleteDirectory.
 */
package com.obrelor.base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.elvishew.xlog.XLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {
    //图片路径为系统图片下的Camera
    private  var SYSTEM_IMAGE_PATH =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .absolutePath + File.separator + "Camera"
    /**
     * Public pictures directory path, computed once when the object is first used; it is a var, so
     * callers may reassign it.
     */
    var SYSTEM_IMAGE_PATH_PICTURE = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES
    ).absolutePath

    /**
     * Uri scheme names that getMediaFilePathByUri compares against, ignoring case.
     */
    private const val FILE = "file"
    private const val CONTENT = "content"
    /**
     * Folder name under the app's external pictures directory, used both to create temporary
     * images and to locate the folder for deletion.
     */
    private const val TEMPORARY_FILE = "temporaryFile"

    //bitmap以JPEG格式保存到文件
    @JvmStatic
    fun saveBitmapToFile(filePath: String?, bmp: Bitmap) {
        // Declared outside the try so the finally block can close it even when compression or
        // opening fails.
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(File(filePath))
            // Quality 100 is the highest JPEG quality; flush runs only when compress reports
            // success, and no failure reaches the caller.
            val compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 100, os)
            if (compressed) {
                try {
                    os.flush()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                if (os != null) {
                    os.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    //在系统相机目录下生成以当前时间命名的jpg文件
    @JvmStatic
    fun getTakePhotoChildFile(): File {
        // Millisecond timestamp names keep files in capture order, but two calls within the same
        // millisecond return the same File.
        val imageName = System.currentTimeMillis().toString() + ".jpg"
        val filePath = "${SYSTEM_IMAGE_PATH}/$imageName"
        val file = File(filePath)
        // Only the parent folders are created; the file itself is left for the caller to write.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
        }
        return file
    }

    @JvmStatic
    fun getMediaFilePathByUri(context: Context, uri: Uri): String? {
        var result: String? = null
        // For content Uris the path comes from the MediaStore DATA column; a null cursor returns
        // null at once, and any exception while reading is swallowed so the result stays null.
        if (CONTENT.equals(uri.scheme, true)) {
            val cursor =
                context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    ?: return null
            try {
                // Read the path from Media Store
                if (cursor.moveToNext()) {
                    var columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    result = cursor.getString(columnIndex)
                }
            } catch (e: Exception) {
            } finally {
                cursor.close()
            }
        }
        // file Uris carry the path directly; any other scheme falls through and returns null.
        if (FILE.equals(uri.scheme, true)) {
            result = uri.path
        }
        return result
    }

    @JvmStatic
    fun getLastFilesPath(folderPath: String?): String? {
        val file = File(folderPath)
        // get the files in the directory
        val files = file.listFiles()

        // listFiles gives null when the path is not a readable directory, which ends in the final
        // return null.
        if(files != null){
            val list = ArrayList<FileBean>()
            files.forEach {
                val bean = FileBean()
                bean.fileModifiedTime = it.lastModified()
                val filePath = it.absolutePath
                bean.filePath = filePath
                // Only names with an image extension are kept, so a folder holding only videos or
                // other files yields null.
                if(checkIsImageFile(filePath)){
                    bean.isVideo = false
                    list.add(bean)
                }
            }
            // Sorts by modification time, newest first, so index 0 is the newest image; e.g. times
            // 5 and 9 end up ordered 9, 5.
            list.sortWith(Comparator { o1, o2 ->
                if (o2.fileModifiedTime > o1.fileModifiedTime) 1 else if (o2.fileModifiedTime < o1.fileModifiedTime) -1 else 0
            })
            if (list.isEmpty()) {
                return null
            }
            return list[0].filePath
        }

        return null
    }

    @JvmStatic
    fun checkIsImageFile(fName: String): Boolean {
        var isImageFile = false
        //获取拓展名
        val fileEnd: String = fName.substring(fName.lastIndexOf(".") + 1).lowercase()
        if (fileEnd == "jpg" || fileEnd == "png" || fileEnd == "gif"
            || fileEnd == "jpeg" || fileEnd == "bmp") {
            isImageFile = true
        } else {
            isImageFile = false
        }
        return isImageFile
    }


    /**
     * App私有目录,拿到的是私有目录下临时文件夹中的图片文件
     * /storage/emulated/0/Android/data/&lt;package name&gt;/files/Pictures/temporaryFile/time.jpg
     */
    @JvmStatic
    fun getPrivateTemporaryFileOfJpg(mContext: Context): File {
        // The file is created empty so it exists before being handed to a writer; a failed create
        // is only printed and the File is still returned.
        val time = System.currentTimeMillis()
        val fileName = "$time.jpg"
        //生成图片
        val file = File(getPrivateParentFolder(mContext, TEMPORARY_FILE), fileName)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * @param mContext
     * @param folderName 想要在App私有目录下创建的目录
     * @return 在App私有目录picture文件下创建的目录
     */
    @JvmStatic
    fun getPrivateParentFolder(mContext: Context, folderName: String?): File {
        // mkdirs runs on every call and its result is ignored, so an already existing folder
        // causes no error.
        val pictureFile = File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName)
        pictureFile.mkdirs()
        return pictureFile
    }

    /**
     * 删除App私有目录下的临时文件目录
     */
    @JvmStatic
    fun deleteTemporaryFile(mContext: Context) {
        //应用的私有目录
        val temporaryFile = File(
            mContext.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            TEMPORARY_FILE
        )
        // Nothing to do when no temporary image was ever created.
        if (!temporaryFile.exists()) {
            return
        }
        val result = temporaryFile.absolutePath
        delete(result)
    }

    /**
     * 根据路径删除文件或目录
     *
     * @param fileName 要删除的文件或目录
     * @return true删除成功，false删除失败
     */
    @JvmStatic
    fun delete(fileName: String): Boolean {
        // Returns false for a missing path; otherwise it dispatches to single-file deletion or to
        // recursive directory deletion.
        val file = File(fileName)
        if (!file.exists()) {
            return false
        } else {
            if (file.isFile) {
                return deleteFile(fileName)
            } else {
                return deleteDirectory(fileName)
            }
        }
    }

    @JvmStatic
    fun deleteFile(fileName: String): Boolean {
        val file = File(fileName)
        // Refuses directories by returning false, so only plain files are removed here.
        if (file.exists() && file.isFile) {
            return file.delete()
        }
        return false
    }

    /**
     * 根据路径删除目录及其下的所有文件和子目录
     *
     * @param dir 要删除的目录
     * @return 删除成功返回true，否则返回false
     */
    @JvmStatic
    fun deleteDirectory(dir: String): Boolean {
        var dir = dir
        //如果dir不以文件分隔符结尾，自动添加文件分割符
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator
        }
        val dirFile = File(dir)
        if (!dirFile.exists() || !dirFile.isDirectory) {
            return false
        }
        var isDelete: Boolean = true
        // Children are deleted depth-first, and the first failure stops the loop, so entries
        // already removed stay gone and false is returned with dirFile kept. When listFiles gives
        // null, the loop is skipped.
        val files = dirFile.listFiles()
        if (files != null) {
            for (f in files) {
                if (f.isFile) {
                    isDelete = deleteFile(f.absolutePath)
                    if (!isDelete) {
                        break
                    }
                } else if (f.isDirectory) {
                    isDelete = deleteDirectory(f.absolutePath)
                    if (!isDelete) {
                        break
                    }
                }
            }
        }
        if (!isDelete) {
            return false
        }
        // File.delete only removes an empty directory, which is why the children are cleared
        // first.
        return dirFile.delete()
    }

    @JvmStatic
    fun saveBitmap(activity: Context, bitmap: Bitmap, imageName: String): Boolean {
        val file: File
        val picturesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The image is first written into the app's own pictures directory and then copied into
        // the system gallery through MediaStore.
        file = File(picturesDir?.path + "/" + imageName)
        try {
            // use closes the stream even if compress throws; PNG is lossless, so the quality value
            // has no effect.
            FileOutputStream(file).use { fileOutputStream ->
            //将图片以PNG格式保存到本地
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            }
            XLog.d("公众号图片 保存成功，位置目录", picturesDir?.path + "/" + imageName)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            XLog.d("保存失败 ")
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            XLog.d("保存失败")
            return false
        }
        // A failed gallery insert returns false even though the private PNG was already written.
        try {
            //插入系统图库
            MediaStore.Images.Media.insertImage(
                activity.contentResolver, file.absolutePath, imageName, null
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        }

        //发送广播通知系统扫描该文件
        val updateIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file.path)))
        // The scan broadcast asks the media scanner to index the private file as well; true is
        // returned once it has been sent.
        activity.sendBroadcast(updateIntent)
        return true
    }

    fun fileToBytes(filePath: String): ByteArray? {
        val file = File(filePath)
        var inputStream: FileInputStream? = null
        var out: ByteArrayOutputStream? = null
        var data: ByteArray? = null
        try {
            inputStream = FileInputStream(file)
            //创建 byte数组流
            out = ByteArrayOutputStream()
            // Copies 1 KB chunks into an in-memory stream, so the whole file ends up in memory.
            val buffer = ByteArray(1024)
            var len = 0
            while ((inputStream.read(buffer).also { len = it }) != -1) {
                out.write(buffer, 0, len)
            }
            //关闭数据流
            out.close()
            //关闭 file输入流
            inputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // If the file was not found, out is still null and data is null, so the result is null;
        // otherwise it is the collected bytes.
        return out?.toByteArray() ?: data
    }

}
