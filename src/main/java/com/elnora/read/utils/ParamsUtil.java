/*
 * Builds the signed parameter map for API requests. splitParams starts from fresh shared fields:
 * the token when one is stored, the platform, the current time, the app version and device
 * details. It lays the caller's non-null values over them, then adds a sign computed from the
 * merged map. Because the timestamp changes on every call, each call yields a different sign.
 */
package com.elnora.read.utils;

import android.text.TextUtils;

import com.elnora.read.app.BaseApplication;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 说明: 接口参数工具类
 */

public class ParamsUtil {
    /**
     * 拼接参数
     */
    public static Map<String, String> splitParams(Map<String, String> paramsMap) {
        //1.添加公共参数
        Map<String, String> commonParmMap = getCommonParmMap();
        // A null map is allowed and yields only the shared fields plus sign.
        if (paramsMap != null) {
            for (String key : paramsMap.keySet()) {
                String value = paramsMap.get(key);
                if (value != null) {
                    commonParmMap.put(key, value);
                }
            }
        }
        //2.签名
        commonParmMap.put("sign", getSign(commonParmMap));
        //3.返回结果
        return commonParmMap;
    }

    /**
     * 添加公共参数
     */
    private static Map<String, String> getCommonParmMap() {
        Map<String, String> commonParmMap = new HashMap<>();
        String token = SPUtil.getString("token", "");
        if (!TextUtils.isEmpty(token))
            commonParmMap.put("token", token);
        commonParmMap.put("platform", "2");
        commonParmMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        commonParmMap.put("appVersion", BaseUtil.getVersionName(BaseApplication.getBaseApplication()));
        commonParmMap.put("equipmentNo", DevicesUtil.getOnlyId(BaseApplication.getBaseApplication()));
        commonParmMap.put("equipmentModel", DevicesUtil.getPhoneModel());
        commonParmMap.put("equipmentSysVersion", DevicesUtil.getSysVersion());
        return commonParmMap;
    }

    /**
     * 签名
     */
    private static String getSign(Map<String, String> map) {
        //得到所有的key集合
        Set<String> keys = map.keySet();
        //定义一个key的字符串数组
        String code[] = new String[keys.size()];
        //记录key字符串数组的下标
        int index = 0;
        //将key遍历 赋值到key的字符串数组
        for (String o : keys) {
            code[index++] = String.valueOf(o);
        }
        //对key字符串数组进行 ASCII码升序
        Arrays.sort(code);
        //定义函数主体
        StringBuilder function = new StringBuilder();
        //按key的顺序拼接除sign以外的参数值
        for (int i = 0; i < code.length; i++) {
            // Values are concatenated in ascending key order with no separator, skipping sign, so
            // {b=2, a=1} gives "12"; the fixed suffix is then appended and the MD5 result
            // uppercased.
            if (!code[i].equals("sign")) {
                function.append(map.get(code[i]));
            }
        }
        // 密钥
        function.append("YOUR_SIGN_SECRET");
        // MD5运算
        return MD5Util.md5(function.toString()).toUpperCase();
    }
}
