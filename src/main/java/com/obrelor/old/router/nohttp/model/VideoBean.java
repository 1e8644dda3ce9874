/*
 * Mutable data holder for one video folder: the folder name, the path of its first video and a
 * count of videos, all read and written through the getters and setters.
 */
package com.obrelor.old.router.nohttp.model;

public class VideoBean {
    private String firstVideoPath;
    private String folderName;
    private int VideoCounts;

    public String getFirstVideoPath() {
        return firstVideoPath;
    }

    public void setFirstVideoPath(String firstVideoPath) {
        this.firstVideoPath = firstVideoPath;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getVideoCounts() {
        return VideoCounts;
    }

    public void setVideoCounts(int videoCounts) {
        VideoCounts = videoCounts;
    }
}
