/*
 * Picks a USB-file icon resource from a lowercase key-to-icon table built once in a static block.
 * getSDFileLogo feeds getFileType, which tries the file name's extension and then the mimetype
 * string as table keys, and falls back to the unknown icon.
 */
package com.lantarix.SterenRouter.app.util;

import com.lantarix.SterenRouter.app.R;

import java.util.HashMap;

public class FileTypeUtils {
    /**
     * Keys are lowercase; a later addItem call overwrites an earlier one, so "asf", listed for
     * both music and video, maps to the video icon.
     */
    private static HashMap<String, Integer> fileExtToIcons;

    static {
        fileExtToIcons = new HashMap<String, Integer>();
        addItem(new String[] { "mp3", "flac", "wma", "asf", "fla", "flc", "m4a", "aac", "m4p", "wav", "ogg", "pcm" },
                R.mipmap.usb_type_icon_music);

        addItem(new String[] { "mpg", "mpeg", "avi", "divx", "asf", "wmv", "mp4", "m4v", "mts", "m2ts", "m2t", "mkv",
                "vob", "ts", "flv", "xvid", "mov", "3gp", "rmvb" }, R.mipmap.usb_type_icon_video);

        addItem(new String[] { "jpg", "jpeg", "gif", "png", "bmp", "wbmp", "webp" }, R.mipmap.usb_type_icon_picture);
        addItem(new String[] { "txt" }, R.mipmap.usb_type_icon_txt);
        addItem(new String[] { "xls", "xlsx" }, R.mipmap.usb_type_icon_xls);
        addItem(new String[] { "pptx", "ppt" }, R.mipmap.usb_type_icon_ppt);
        addItem(new String[] { "docx", "doc" }, R.mipmap.usb_type_icon_doc);
        addItem(new String[] { "pdf" }, R.mipmap.usb_type_icon_pdf);
        addItem(new String[] { "zip", "mtz", "rar", "7z", "arj", "gz", "z" }, R.mipmap.usb_type_icon_zip);
        addItem(new String[] { "exe" }, R.mipmap.usb_type_icon_exe);
        addItem(new String[] { "apk" }, R.mipmap.usb_type_icon_apk);
        addItem(new String[] { "html" }, R.mipmap.usb_type_icon_html);
        addItem(new String[] { "dmg" }, R.mipmap.usb_type_icon_dmg);
        addItem(new String[] { "torrent" }, R.mipmap.usb_type_icon_bt);
        // "dir" is not a file extension here; getSDFileLogo passes it as the mimetype for folders.
        addItem(new String[] { "dir" }, R.mipmap.usb_type_icon_folder);
    }

    private static void addItem(String[] exts, int resId) {
        if (exts != null) {
            for (String ext : exts) {
                // Lowercasing on insert matches the lowercased lookups in getFileType, so "MP3"
                // and "mp3" hit the same entry.
                fileExtToIcons.put(ext.toLowerCase(), resId);
            }
        }
    }

    /**
     * An extension match wins over a mimetype match unless the mimetype is "dir", and the mimetype
     * is looked up as a plain key, so "dir" selects the folder icon. Both the extension and mimetype must be non-null because
     * toLowerCase is called on them.
     */
    public static int getFileType(String name, String mimetype) {
        String exe = Utils.getExtFromFileName(name);
        Integer value = fileExtToIcons.get(exe.toLowerCase());
        Integer value2 = fileExtToIcons.get(mimetype.toLowerCase());
        if (value != null && !"dir".equalsIgnoreCase(mimetype)) {
            return value;
        } else if (value2 != null) {
            return value2;
        } else {
            return R.mipmap.usb_type_icon_unknow;
        }
    }

    public static int getSDFileLogo(String filename, boolean isDir) {
        if (isDir) {
            // Passing "dir" forces the folder icon even for a folder named like "photos.jpg",
            // because getFileType skips the extension match when the mimetype is "dir".
            return getFileType(filename, "dir");
        } else {
            // For files the whole filename doubles as the mimetype key, which only matches when
            // the name itself equals a table key.
            return getFileType(filename, filename);
        }
    }
}
