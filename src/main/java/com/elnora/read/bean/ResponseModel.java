/*
 * Holds one API reply with a numeric code, a message and an attachment, and keeps the attachment
 * as text whichever JSON library fills it. Gson reads it through the RawJson adapter, while the
 * Object setter turns a parsed value back into JSON text with fastjson.
 */
package com.elnora.read.bean;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 接口统一返回: {"errCode":0,"message":"","attachment":...}, errCode 为 0 表示成功。
 * Retrofit(Gson) 和 JsonUtil(fastjson) 都能解析; attachment 保存为 JSON 文本
 */
public class ResponseModel {
    private int errCode;
    private String message;
    @JsonAdapter(RawJson.class)
    private String attachment;

    public boolean isOk() {
        return errCode == 0;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 对象和数组为 JSON 文本, 字符串/数字/布尔为其值, 没有时为 null
     */
    public String getAttachment() {
        return attachment;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAttachment(Object attachment) {
        // A String is stored as given and not re-quoted, so setAttachment("abc") keeps abc.
        // Anything else is serialized, so a map holding a=1 becomes {"a":1}.
        this.attachment = attachment == null || attachment instanceof String ? (String) attachment : JSON.toJSONString(attachment);
    }

    /**
     * Gson: 任意 JSON 值读成文本, 数字保持原样
     */
    static class RawJson extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // Writes the text as a JSON string, so an attachment that was read in as an object
            // goes back out quoted, not nested.
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonElement element = new JsonParser().parse(in);
            if (element.isJsonNull()) {
                return null;
            }
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
    }
}
