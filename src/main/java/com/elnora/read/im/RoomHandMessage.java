/*
 * Defines the "TX:HAND" chat message, whose content is an optional extra string plus an optional
 * sender UserInfo. The two values travel by two routes: as UTF-8 JSON through the byte[]
 * constructor and encode, and through a Parcel via writeToParcel, the Parcel constructor and
 * CREATOR. Within each route, writing and reading must keep the same field order and keys.
 */
package com.elnora.read.im;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this message type to the messaging library, and the flag is passed to it
 * unchanged.
 */
@MessageTag(value = "TX:HAND", flag = 16)
public class RoomHandMessage extends MessageContent {
    private static String TAG = "RoomHandMessage";
    private String extra;

    public static RoomHandMessage obtain() {
        return new RoomHandMessage();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes extra first and the user second, the order the Parcel constructor reads them
        // back.
        ParcelUtils.writeToParcel(dest, this.extra);
        dest.writeParcelable(this.getUserInfo(), 0);
    }

    public RoomHandMessage() {
    }

    /**
     * Decodes the JSON that encode produces; an absent key leaves its field null, and a JSON error
     * is printed and keeps whatever was set before it.
     */
    public RoomHandMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("extra")) {
                this.extra = jsonObject.optString("extra");
            }
            if (jsonObject.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObject.optJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            // put with a null extra removes the key and putOpt skips a null user, so an empty
            // message encodes as {}, and extra "x" with no user encodes as {"extra":"x"}.
            jsonObject.put("extra", this.extra);
            jsonObject.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Every Java platform must support UTF-8, so this branch does not run in practice.
            return null;
        }
    }

    protected RoomHandMessage(Parcel in) {
        this.extra = ParcelUtils.readFromParcel(in);
        // Reads in writeToParcel's order; the UserInfo class loader lets the nested parcelable be
        // rebuilt.
        this.setUserInfo((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
    }

    public static final Parcelable.Creator<RoomHandMessage> CREATOR = new Parcelable.Creator<RoomHandMessage>() {
        public RoomHandMessage createFromParcel(Parcel source) {
            return new RoomHandMessage(source);
        }

        public RoomHandMessage[] newArray(int size) {
            return new RoomHandMessage[size];
        }
    };

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int describeContents() {
        return 0;
    }
}
