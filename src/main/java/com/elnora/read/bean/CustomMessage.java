/*
 * Carries a single ban status value as a custom message type of the io.rong messaging library. On
 * the way out, encode turns it into JSON bytes such as {"banStatus":1}, and on the way in, the
 * byte[] constructor parses those bytes back. Within the app it travels as a Parcel through
 * CREATOR, writeToParcel and the private Parcel constructor.
 */
package com.elnora.read.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.RLog;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomMessage extends MessageContent {
    String TAG = "CustomMessage";

    private int banStatus;

    /**
     * Reads exactly the one int that writeToParcel writes; any field added later must be written
     * and read in the same order in both places.
     */
    private CustomMessage(Parcel in) {
        banStatus = in.readInt();

    }

    /**
     * On null data, malformed JSON or a missing banStatus key the constructor only logs, leaving
     * banStatus at 0.
     */
    public CustomMessage(byte[] data) {
        if (data == null) {
            RLog.e("CustomMessage", "data is null ");
            return;
        }
        try {
            JSONObject object = new JSONObject(new String(data));
            banStatus = object.getInt("banStatus");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public int getBanStatus() {
        return banStatus;
    }

    public void setBanStatus(int banStatus) {
        this.banStatus = banStatus;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("banStatus", banStatus);
            return jsonObject.toString().getBytes();
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        // Reached only when put fails; callers then get an empty array instead of an exception.
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(banStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CustomMessage> CREATOR = new Parcelable.Creator<CustomMessage>() {

        @Override
        public CustomMessage createFromParcel(Parcel source) {
            return new CustomMessage(source);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };

}
