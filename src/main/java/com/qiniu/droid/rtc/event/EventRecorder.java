/*
 * Collects QoS event items as JSON and packs them into one upload payload. reset starts a fresh
 * payload with the device and app "base" block, which is built once and reused, plus any
 * "user_base", and drops pending items. addEvent appends items. buildPayload adds the session id
 * and items and returns the same payload object. A caller builds and sends the payload, then calls
 * reset before the next batch. Every public method synchronizes on the instance, so events from
 * several threads share one item list.
 */
package com.qiniu.droid.rtc.event;

import android.content.Context;

import com.qiniu.droid.rtc.util.DeviceInfo;
import com.qiniu.droid.rtc.util.Logger;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventRecorder {
    private static final String TAG = "EventRecorder";

    private Context appContext;
    private JSONObject baseInfo;
    private JSONObject userBase;
    private JSONArray items;
    private JSONObject payload;
    private String sessionId;
    private String deviceId;
    private String qosVersion;

    public EventRecorder(Context context, String deviceId, String qosVersion) {
        // The application context is kept so the recorder does not hold on to the caller's
        // activity.
        appContext = context.getApplicationContext();
        this.deviceId = deviceId;
        this.qosVersion = qosVersion;

        // Calling reset here makes payload and baseInfo exist before any other method runs.
        reset();
    }

    public synchronized JSONObject buildPayload() {
        if (items == null || items.length() == 0) {
            // With no items there is nothing to send; the session id is not written in that case.
            return null;
        }

        putJsonSafely(payload, "session_id", sessionId);
        putJsonSafely(payload, "items", items);
        // This is the live payload, so a later setUserInfo or buildPayload call changes it until
        // reset replaces it.
        return payload;
    }

    public synchronized void reset() {
        Logger.debug(TAG, "reset data");
        payload = new JSONObject();
        // baseInfo survives resets and is built only on the first one.
        if (baseInfo == null) {
            initBaseInfo();
        }
        putJsonSafely(payload, "base", baseInfo);
        if (userBase != null) {
            putJsonSafely(payload, "user_base", userBase);
        }
        // items becomes null rather than empty, so addEvent creates the array lazily and
        // getItemCount reports 0.
        items = null;
    }

    public synchronized boolean addEvent(EventItem item) {
        if (item == null) {
            Logger.error(TAG, "event item is null!");
            return false;
        }

        JSONObject jsonItem = new JSONObject();
        putJsonSafely(jsonItem, "timestamp", item.timestamp);
        // An eventId of 0 or below is left out of the item.
        if (item.eventId > 0) {
            putJsonSafely(jsonItem, "event_id", item.eventId);
        }

        if (item.extras != null && !item.extras.isEmpty()) {
            for (Map.Entry<String, Object> entry : item.extras.entrySet()) {
                // Extras are written after timestamp and event_id, so an extra named "timestamp"
                // replaces the item's timestamp.
                putJsonSafely(jsonItem, entry.getKey(), entry.getValue());
            }
        }

        if (items == null) {
            items = new JSONArray();
        }
        items.put(jsonItem);
        Logger.debug(TAG, "new item: " + jsonItem.toString());
        return true;
    }

    public synchronized int getItemCount() {
        return items != null ? items.length() : 0;
    }

    public synchronized void setSessionId(String id) {
        sessionId = id;
        Logger.info(TAG, "setSessionId: " + sessionId);
    }

    public synchronized void setUserInfo(String userId, String roomName, String appId) {
        if (userBase == null) {
            userBase = new JSONObject();
        }
        putJsonSafely(userBase, "user_id", userId);
        putJsonSafely(userBase, "room_name", roomName);
        putJsonSafely(userBase, "app_id", appId);
        // userBase is also put into the current payload so this batch carries it; later resets
        // re-attach the same object.
        putJsonSafely(payload, "user_base", userBase);
    }

    private void initBaseInfo() {
        baseInfo = new JSONObject();
        putJsonSafely(baseInfo, "qos_version", qosVersion);
        putJsonSafely(baseInfo, "device_id", deviceId);
        putJsonSafely(baseInfo, "bundle_id", DeviceInfo.getPackageName(appContext));
        putJsonSafely(baseInfo, "app_version", DeviceInfo.getAppVersion(appContext));
        putJsonSafely(baseInfo, "sdk_version", "3.1.0-c1d23531");
        putJsonSafely(baseInfo, "device_model", DeviceInfo.getDeviceModel());
        putJsonSafely(baseInfo, "os_platform", "Android");
        putJsonSafely(baseInfo, "os_version", DeviceInfo.getOsVersion());
    }

    private void putJsonSafely(JSONObject jsonObject, String name, Object object) {
        try {
            // org.json removes the key when the value is null, so for example a null sessionId
            // removes "session_id". A JSONException is only logged, and that field is skipped.
            jsonObject.put(name, object);
        } catch (JSONException e) {
            Logger.error(TAG, "jsonPut error: " + e.getMessage());
        }
    }
}
