/*
 * Sends analytics events through MobclickAgent and builds the values that go with them. onEvent
 * with a map first builds shared user fields (gender, member type, login state) from SPUtil and
 * the login check. It then lays the caller's non-null values over them. No state is kept between
 * calls.
 */
package com.elnora.read.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MobclickAgentUtil {
    /**
     * 事件统计
     */
    public static void onEvent(Context context, String type) {
        // An empty event id sends nothing; BaseUtil.isEmpty decides what counts as empty.
        if (BaseUtil.isEmpty(type))
            return;
        MobclickAgent.onEvent(context, type);
    }

    /**
     * 事件统计
     */
    public static void onEvent(Context context, String type, Map<String, String> map) {
        if (BaseUtil.isEmpty(type))
            return;
        // With no extra values the event goes out bare, without the shared user fields.
        if (map == null) {
            MobclickAgent.onEvent(context, type);
            return;
        }
        Map<String, String> commonMap = addCommonParmMap();
        // Caller values are put after the shared ones, so a caller Gender of "1" replaces the
        // stored one; null values are skipped and leave the shared value in place.
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (value != null) {
                commonMap.put(key, value);
            }
        }
        MobclickAgent.onEvent(context, type, commonMap);
    }

    /**
     * Joins entries as key, full-width colon, value, with " —— " between pairs and none after the
     * last; a null value prints as empty, so {a=1, b=null} gives "a：1 —— b：" in the map's
     * iteration order.
     */
    public static String transMapToString(Map map) {
        Map.Entry entry;
        StringBuffer sb = new StringBuffer();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            sb.append(entry.getKey().toString()).append("：").append(null == entry.getValue() ? "" :
                    entry.getValue().toString()).append(iterator.hasNext() ? " —— " : "");
        }
        return sb.toString();
    }


    /**
     * Writes into and returns the same map. An empty or "0" parameter gives the plain id;
     * otherwise "-parameter" is appended to the id and the parameter to the label, so type 1, id
     * 42 and parameter "7" give courseID "b42-7" and Type "Brief7". Types other than 0, 1, 3, 4, 5
     * and 6 leave the map unchanged.
     */
    public static HashMap<String, String> getCourseId(HashMap<String, String> map, String courseID, int currentType, String parameter) {
        if (BaseUtil.isEmpty(parameter) || parameter.equals("0")) {
            if (currentType == 0) {
                map.put("courseID", "d" + courseID);
                map.put("Type", "Detailed");
            } else if (currentType == 1) {
                map.put("courseID", "b" + courseID);
                map.put("Type", "Brief");
            } else if (currentType == 3) {// 班级
                map.put("courseID", "c" + courseID);
                map.put("Type", "Class");
            } else if (currentType == 4) {// 有声课
                map.put("courseID", "a" + courseID);
                map.put("type", "Audiobook");
            } else if (currentType == 5) {
                map.put("courseID", "sp" + courseID);
                map.put("type", "Speed");
            } else if (currentType == 6) {
                map.put("courseID", "f" + courseID);
                map.put("type", "Flash");
            }
        } else {
            if (currentType == 0) {
                map.put("courseID", "d" + courseID + "-" + parameter);
                map.put("Type", "Detailed" + parameter);
            } else if (currentType == 1) {
                map.put("courseID", "b" + courseID + "-" + parameter);
                map.put("Type", "Brief" + parameter);
            } else if (currentType == 3) {// 班级
                map.put("courseID", "c" + courseID + "-" + parameter);
                map.put("Type", "Class" + parameter);
            } else if (currentType == 4) {// 有声课
                map.put("courseID", "a" + courseID + "-" + parameter);
                map.put("type", "Audiobook" + parameter);
            } else if (currentType == 5) {
                map.put("courseID", "sp" + courseID + "-" + parameter);
                map.put("type", "Speed" + parameter);
            } else if (currentType == 6) {
                map.put("courseID", "f" + courseID + "-" + parameter);
                map.put("type", "Flash" + parameter);
            }
        }
        return map;
    }


    // 用户性别、会员类型:非会员/体验会员/付费会员、是否登录
    private static Map<String, String> addCommonParmMap() {
        Map<String, String> commonMap = new HashMap<>();

        commonMap.put("Gender", SPUtil.getString("sex", "0"));

        String memberStatus = SPUtil.getString("member", "0");

        // Member codes "1" to "3" map to names; any other stored value, including the default "0"
        // when nothing is stored, is sent as "0".
        switch (memberStatus) {
            case "1":
                commonMap.put("type_of_member", "non_members"); // 1：非会员
                break;
            case "2":
                commonMap.put("type_of_member", "experience_member"); // 2：体验会员
                break;
            case "3":
                commonMap.put("type_of_member", "paid_member"); // 3：付费会员
                break;
            default:
                commonMap.put("type_of_member", "0");
                break;
        }
        // Sent as the text "true" or "false".
        commonMap.put("Is_login_id", String.valueOf(LoginRelevantUtils.isLogin()));

        return commonMap;
    }
}
