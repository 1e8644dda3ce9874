/*
 * Maps lower-case file extensions to icon resource ids in a static table filled once when the
 * class loads, and picks a file's icon from it. getSDFileLogo feeds getFileType, which looks up
 * both the extension taken from the name and its extension argument, and falls back to the
 * unknown-file icon when neither is a key.
 */
package com.obrelor.old.router.util;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.Utils;

import java.util.HashMap;

public class FileTypeUtils {
    /**
     * Keys are lower-case. A later addItem call overwrites an earlier one, so "asf", which is in
     * both the music and video lists, maps to the video icon.
     */
    private static HashMap<String, Integer> fileExtToIcons = new HashMap<>();
    static {
        addItem(new String[]{"mp3", "flac", "wma", "asf", "fla", "flc", "m4a", "aac", "m4p", "wav", "ogg", "pcm"},
                R.mipmap.usb_type_icon_music);
        addItem(new String[]{"mpg", "mpeg", "avi", "divx", "asf", "wmv", "mp4", "m4v", "mts", "m2ts",
                "m2t", "mkv", "vob", "ts", "flv", "xvid", "mov", "3gp", "rmvb"}, R.mipmap.usb_type_icon_video);
        addItem(new String[]{"jpg", "jpeg", "gif", "png", "bmp", "wbmp", "webp"}, R.mipmap.usb_type_icon_picture);
        addItem(new String[]{"txt"}, R.mipmap.usb_type_icon_txt);
        addItem(new String[]{"xls", "xlsx"}, R.mipmap.usb_type_icon_xls);
        addItem(new String[]{"pptx", "ppt"}, R.mipmap.usb_type_icon_ppt);
        addItem(new String[]{"docx", "doc"}, R.mipmap.usb_type_icon_doc);
        addItem(new String[]{"pdf"}, R.mipmap.usb_type_icon_pdf);
        addItem(new String[]{"zip", "mtz", "rar", "7z", "arj", "gz", "z"}, R.mipmap.usb_type_icon_zip);
        addItem(new String[]{"exe"}, R.mipmap.usb_type_icon_exe);
        addItem(new String[]{"apk"}, R.mipmap.usb_type_icon_apk);
        addItem(new String[]{"html"}, R.mipmap.usb_type_icon_html);
        addItem(new String[]{"dmg"}, R.mipmap.usb_type_icon_dmg);
        addItem(new String[]{"torrent"}, R.mipmap.usb_type_icon_bt);
        addItem(new String[]{"dir"}, R.mipmap.usb_type_icon_folder);
    }

    /**
     * A null array adds nothing. Each extension is lower-cased, matching the lower-cased lookups
     * in getFileType.
     */
    private static void addItem(String[] exts, int resId) {
        if (exts != null) {
            for (String ext : exts) {
                fileExtToIcons.put(ext.toLowerCase(), Integer.valueOf(resId));
            }
        }
    }

    /**
     * 获取文件图标
     *
     * @param fileName：文件名
     * @param extension：扩展名
     * @return：非特殊格式返回usb_type_icon_unknow
     */
    public static int getFileType(String fileName, String extension) {
        // The extension taken from the file name wins over the extension argument, which must be
        // non-null, unless the argument is "dir".
        String mName = Utils.getExtFromFileName(fileName).toLowerCase();
        Integer result = fileExtToIcons.get(mName);
        Integer result2 = fileExtToIcons.get(extension.toLowerCase());
        // Passing "dir" as the extension always yields the folder icon, because its key exists and
        // the name's extension is skipped.
        if (result != null && !"dir".equalsIgnoreCase(extension)) {
            return result;
        } else if (result2 != null) {
            return result2;
        } else {
            return R.mipmap.usb_type_icon_unknow;
        }
    }

    /**
     * 获取文件图标
     */
    public static int getSDFileLogo(String fileName, boolean isFold) {
        // For a file, the whole lower-cased name is the fallback key. A folder always gets the
        // folder icon, even when named like "pics.zip".
        return getFileType(fileName, isFold ? "dir" : fileName);
    }

}
