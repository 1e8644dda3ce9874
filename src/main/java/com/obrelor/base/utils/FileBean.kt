package com.obrelor.base.utils

/**
 * Written from its caller (FileUtil.getLastFilesPath): one file found in a folder, with its path,
 * its last-modified time and whether it is a video.
 */
class FileBean {
    var filePath: String = ""
    var fileModifiedTime: Long = 0
    var isVideo: Boolean = false
}
