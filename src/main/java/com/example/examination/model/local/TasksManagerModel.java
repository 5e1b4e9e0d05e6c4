package com.example.examination.model.local;

/**
 * 下载任务（表 tasksmanger：id, name, url, path）
 * id is FileDownloader's task id for (url, path), so it also addresses the running task.
 */
public class TasksManagerModel {
    public static final String TABLE_NAME = "tasksmanger";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String URL = "url";
    public static final String PATH = "path";

    private int id;
    private String name;
    private String url;
    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
