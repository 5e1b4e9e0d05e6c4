/*
 * Pairs one File with a list of Files, both set only in the constructor and exposed through
 * getters.
 */
package com.example.examination.model;

import java.io.File;
import java.util.List;

public class DownloadInfo {
    private File file;
    private List<File> files;

    public File getFile() {
        return file;
    }

    public List<File> getFiles() {
        return files;
    }

    public DownloadInfo(File file, List<File> files) {
        this.file = file;
        this.files = files;
    }
}
