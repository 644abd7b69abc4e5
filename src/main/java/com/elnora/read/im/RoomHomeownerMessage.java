/*
 * Defines the "TX:HOMEOWNER" chat message, carrying an optional extra string and an optional
 * sender UserInfo. Content is exchanged as UTF-8 JSON through the byte[] constructor and encode,
 * and passed between Android components through a Parcel via writeToParcel, the Parcel constructor
 * and CREATOR. The keys "extra" and "user", and the parcel order extra-then-user, must match on
 * both sides.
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
 * The tag value is the type name the messaging library pairs with this class, and the flag goes to
 * it unchanged.
 */
@MessageTag(value = "TX:HOMEOWNER", flag = 16)
public class RoomHomeownerMessage extends MessageContent {
    private static String TAG = "RoomHandMessage";
    private String extra;

    public static RoomHomeownerMessage obtain() {
        return new RoomHomeownerMessage();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads extra and then the user.
        ParcelUtils.writeToParcel(dest, this.extra);
        dest.writeParcelable(this.getUserInfo(), 0);
    }

    public RoomHomeownerMessage() {
    }

    /**
     * Parses what encode wrote: a missing "extra" or "user" key leaves that field null, and a
     * malformed payload is printed, not thrown.
     */
    public RoomHomeownerMessage(byte[] data) {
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
            // A null extra removes the key and putOpt ignores a null user; extra "hi" with no user
            // gives {"extra":"hi"}.
            jsonObject.put("extra", this.extra);
            jsonObject.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Unreachable in practice, since UTF-8 is a charset every Java platform must provide.
            return null;
        }
    }

    protected RoomHomeownerMessage(Parcel in) {
        this.extra = ParcelUtils.readFromParcel(in);
        // The class loader is needed so readParcelable can rebuild the nested UserInfo.
        this.setUserInfo((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
    }

    /**
     * Android calls this to recreate single messages and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<RoomHomeownerMessage> CREATOR = new Parcelable.Creator<RoomHomeownerMessage>() {
        public RoomHomeownerMessage createFromParcel(Parcel source) {
            return new RoomHomeownerMessage(source);
        }

        public RoomHomeownerMessage[] newArray(int size) {
            return new RoomHomeownerMessage[size];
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
