/*
 * Defines the "TX:PASS" chat message, made of an optional extra string and an optional sender
 * UserInfo. encode turns them into UTF-8 JSON under the keys "extra" and "user", and the byte[]
 * constructor parses that back. writeToParcel, the Parcel constructor and CREATOR carry the same
 * two fields through a Parcel, and both routes depend on matching keys and order.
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
 * The tag value is the type string registered with the messaging library for this class, and the
 * flag is passed to the library untouched.
 */
@MessageTag(value = "TX:PASS", flag = 16)
public class RoomPassHandMessage extends MessageContent {
    private static String TAG = "RoomPassHandMessage";
    private String extra;

    public static RoomPassHandMessage obtain() {
        return new RoomPassHandMessage();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in this order, extra first and then the user.
        ParcelUtils.writeToParcel(dest, this.extra);
        dest.writeParcelable(this.getUserInfo(), 0);
    }

    public RoomPassHandMessage() {
    }

    /**
     * Both keys are optional: an absent one leaves its field null, and invalid JSON is printed
     * rather than raised.
     */
    public RoomPassHandMessage(byte[] data) {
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
            // With extra "ok" and a null user this gives {"extra":"ok"}, because putOpt skips
            // nulls; a null extra is removed from the object by put.
            jsonObject.put("extra", this.extra);
            jsonObject.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // UTF-8 is guaranteed on every Java platform, so the null return is not expected.
            return null;
        }
    }

    protected RoomPassHandMessage(Parcel in) {
        this.extra = ParcelUtils.readFromParcel(in);
        // Follows writeToParcel's order; the UserInfo class loader lets readParcelable rebuild the
        // user.
        this.setUserInfo((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
    }

    public static final Parcelable.Creator<RoomPassHandMessage> CREATOR = new Parcelable.Creator<RoomPassHandMessage>() {
        public RoomPassHandMessage createFromParcel(Parcel source) {
            return new RoomPassHandMessage(source);
        }

        public RoomPassHandMessage[] newArray(int size) {
            return new RoomPassHandMessage[size];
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
