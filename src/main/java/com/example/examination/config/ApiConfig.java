package com.example.examination.config;

public class ApiConfig {

    /**
     * P_URL and API_HOST_URL differ only by the trailing slash. Choose the one that matches how
     * paths are appended.
     */
    public static final String P_URL="http://api.exam-app.example";
    public static final String API_HOST_URL ="http://api.exam-app.example/";
    private static final String API_HOST ="http://api.exam-app.example";
}
