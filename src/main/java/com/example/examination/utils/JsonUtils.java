package com.example.examination.utils;

import com.example.examination.network.OnJsonResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * json 工具（Gson）
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * 按监听器的泛型参数解析响应
     * 备注：监听器须是 OnJsonResponseListener<T> 的匿名子类，T 取自其泛型父类
     *
     * @param json     响应字符串
     * @param listener 响应监听
     * @return 解析后的对象
     */
    public static Object fromJson(String json, OnJsonResponseListener listener) throws JsonSyntaxException {
        Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return GSON.fromJson(json, type);
    }

    /**
     * 对象转json字符串
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * json字符串转对象
     *
     * @param json json字符串
     * @param type 对象类型（如 new TypeToken<List<X>>(){}.getType()）
     */
    public static <T> T toModel(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
