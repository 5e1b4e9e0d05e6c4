/*
 * String keys; App reads SP_KEY_AGREE through SPUtils before starting chat.
 */
package com.example.examination;

public interface Constant {
    String SPF_FIRST_LAUNCHER_KEY = "spf_first_launcher_key";
    String SP_KEY_AGREE = "sp_key_agree";
    String FONT_SIZE = "font_size";
}
