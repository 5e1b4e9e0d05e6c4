package com.example.examination.config;

public class ApiConfig {

    /**
     * P_URL and API_HOST_URL differ only by the trailing slash. Choose the one that matches how
     * paths are appended.
     * The Java system property examination.api (e.g. http://127.0.0.1:8080) replaces the host.
     */
    public static final String P_URL=System.getProperty("examination.api", "http://api.exam-app.example").replaceAll("/+$", "");
    public static final String API_HOST_URL =P_URL + "/";
    private static final String API_HOST =P_URL;
}
