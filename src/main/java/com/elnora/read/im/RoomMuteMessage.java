/*
 * Defines the "TX:MUTE" chat message: an optional extra string and an optional sender UserInfo.
 * Both are encoded as UTF-8 JSON by encode and decoded by the byte[] constructor, and written and
 * read through a Parcel by writeToParcel, the Parcel constructor and CREATOR. Any new field has to
 * be added to both sides of each route in the same position.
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
 * The messaging library maps the "TX:MUTE" tag to this class, and the flag value is handed to it
 * as is.
 */
@MessageTag(value = "TX:MUTE", flag = 16)
public class RoomMuteMessage extends MessageContent {
    private static String TAG = "RoomMuteMessage";
    private String extra;

    public static RoomMuteMessage obtain() {
        return new RoomMuteMessage();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // extra goes first and the user second, matching the reads in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, this.extra);
        dest.writeParcelable(this.getUserInfo(), 0);
    }

    public RoomMuteMessage() {
    }

    /**
     * Reverses encode; fields whose key is absent stay null, and a JSON error is only printed, so
     * a bad payload yields an empty message.
     */
    public RoomMuteMessage(byte[] data) {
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
            // Null values drop out: put removes "extra" when it is null and putOpt skips a null
            // user, so a blank message encodes as {}.
            jsonObject.put("extra", this.extra);
            jsonObject.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Returns null only on a missing UTF-8 charset, which Java platforms are required to
            // supply.
            return null;
        }
    }

    protected RoomMuteMessage(Parcel in) {
        this.extra = ParcelUtils.readFromParcel(in);
        // Mirrors writeToParcel; UserInfo's class loader is passed so the nested object can be
        // recreated.
        this.setUserInfo((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
    }

    public static final Parcelable.Creator<RoomMuteMessage> CREATOR = new Parcelable.Creator<RoomMuteMessage>() {
        public RoomMuteMessage createFromParcel(Parcel source) {
            return new RoomMuteMessage(source);
        }

        public RoomMuteMessage[] newArray(int size) {
            return new RoomMuteMessage[size];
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
