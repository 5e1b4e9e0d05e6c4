/*
 * Small string helpers: turning null into an empty string, and pulling image addresses out of
 * html.
 */
package com.example.examination.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public final class StringUtils {

    /**
     * null 转为 ""
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 取出html中所有图片的地址（img 标签的 src）
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> imageUrls = new ArrayList<>();
        if (html != null) {
            // Captures the src value, quoted or not, up to a quote, whitespace or '>'. For
            // example, <IMG alt=x src='a.png'> yields a.png.
            Matcher matcher = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE).matcher(html);
            while (matcher.find()) {
                imageUrls.add(matcher.group(1));
            }
        }
        // Gives an empty array, not null, when the html is null or has no images.
        return imageUrls.toArray(new String[0]);
    }
}
