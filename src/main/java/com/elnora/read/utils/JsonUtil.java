package com.elnora.read.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 工具类 (fastjson)
 */
public class JsonUtil {
    private static final String TAG = "JsonUtil";

    /**
     * 对象转 JSON 文本; 已是文本时原样返回, null 返回 ""
     */
    public static String createJson(Object object) {
        if (object == null) {
            return "";
        }
        if (object instanceof String) {
            return (String) object;
        }
        return JSON.toJSONString(object);
    }

    /**
     * JSON 转对象; 空或格式不对返回 null
     */
    public static <T> T getSingleBean(String json, Class<T> clazz) {
        if (BaseUtil.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            Log.e(TAG, "getSingleBean " + clazz.getSimpleName(), e);
            return null;
        }
    }

    /**
     * JSON 数组转列表; 空或格式不对返回空列表
     */
    public static <T> List<T> getBeanList(String json, Class<T> clazz) {
        if (BaseUtil.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<T> list = JSON.parseArray(json, clazz);
            return list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            Log.e(TAG, "getBeanList " + clazz.getSimpleName(), e);
            return new ArrayList<>();
        }
    }

    /**
     * 取字段值, 对象和数组为 JSON 文本; 没有时返回 null
     */
    public static String getStringVal(String json, String key) {
        JSONObject object = parse(json);
        return object == null ? null : object.getString(key);
    }

    public static int getIntVal(String json, String key) {
        JSONObject object = parse(json);
        return object == null ? 0 : object.getIntValue(key);
    }

    public static long getLongVal(String json, String key) {
        JSONObject object = parse(json);
        return object == null ? 0 : object.getLongValue(key);
    }

    public static boolean getBooleanVal(String json, String key) {
        JSONObject object = parse(json);
        return object != null && object.getBooleanValue(key);
    }

    private static JSONObject parse(String json) {
        if (BaseUtil.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json);
        } catch (Exception e) {
            Log.e(TAG, "parse " + json, e);
            return null;
        }
    }
}
