/*
 * Pairs a local download folder with a selection flag the list can toggle; the folder is fixed
 * when the object is built, and only the flag changes.
 */
package com.example.examination.model;

import java.io.File;

/**
 * 本地下载目录（PdfJyDirActivity）
 */
public class DirBean {
    private File file;
    private boolean selected;

    public DirBean(File file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }

    public File getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
