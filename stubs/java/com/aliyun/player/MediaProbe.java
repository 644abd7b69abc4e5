// Stand-in helper for the Aliyun player and downloader (not served SDK): resolves a source to an
// address, opens it (HTTP or file) and reads the duration from an MP4 header when there is one.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.VidAuth;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public final class MediaProbe {

    public static final class Opened {
        public InputStream in;
        public long length = -1;
        public ErrorInfo error;
    }

    /** The address of a VidAuth source, or null when its vid names none. */
    public static String urlOf(VidAuth auth) {
        String vid = auth == null ? null : auth.getVid();
        if (vid == null) return null;
        if (vid.startsWith("http://") || vid.startsWith("https://") || vid.startsWith("file:") || vid.startsWith("/")) {
            return vid;
        }
        return null;
    }

    public static Opened open(String url, int timeoutMs) {
        Opened o = new Opened();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(timeoutMs);
                c.setReadTimeout(timeoutMs);
                int code = c.getResponseCode();
                if (code == 404) {
                    o.error = new ErrorInfo(ErrorCode.ERROR_NETWORK_HTTP_404, "HTTP 404: " + url);
                } else if (code == 403) {
                    o.error = new ErrorInfo(ErrorCode.ERROR_NETWORK_HTTP_403, "HTTP 403: " + url);
                } else if (code >= 400) {
                    o.error = new ErrorInfo(ErrorCode.ERROR_NETWORK_UNKNOWN, "HTTP " + code + ": " + url);
                } else {
                    o.in = c.getInputStream();
                    o.length = c.getContentLengthLong();
                }
            } else {
                File f = new File(url.startsWith("file:") ? url.substring(url.startsWith("file://") ? 7 : 5) : url);
                if (!f.isFile()) {
                    o.error = new ErrorInfo(ErrorCode.ERROR_NETWORK_HTTP_404, "file not found: " + url);
                } else {
                    o.in = new FileInputStream(f);
                    o.length = f.length();
                }
            }
        } catch (SocketTimeoutException e) {
            o.error = new ErrorInfo(ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT, e.toString());
        } catch (IOException e) {
            o.error = new ErrorInfo(ErrorCode.ERROR_NETWORK_UNKNOWN, e.toString());
        }
        return o;
    }

    /** Duration in ms from the mvhd box of an MP4 stream, or 0 when the stream has none. */
    public static long mp4DurationMs(InputStream stream) {
        try {
            DataInputStream in = new DataInputStream(stream);
            long end = Long.MAX_VALUE;
            long pos = 0;
            boolean first = true;
            while (pos < end) {
                long size = in.readInt() & 0xffffffffL;
                int type = in.readInt();
                int header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                }
                if (first && type != 0x66747970) return 0; // not an MP4 (no ftyp first)
                first = false;
                if (type == 0x6d6f6f76) { // moov: read its children
                    end = size == 0 ? Long.MAX_VALUE : pos + size;
                    pos += header;
                    continue;
                }
                if (type == 0x6d766864) { // mvhd
                    int version = in.readUnsignedByte();
                    in.skipBytes(3);
                    long timescale;
                    long duration;
                    if (version == 1) {
                        in.readLong();
                        in.readLong();
                        timescale = in.readInt() & 0xffffffffL;
                        duration = in.readLong();
                    } else {
                        in.readInt();
                        in.readInt();
                        timescale = in.readInt() & 0xffffffffL;
                        duration = in.readInt() & 0xffffffffL;
                    }
                    return timescale == 0 ? 0 : duration * 1000 / timescale;
                }
                if (size < header) return 0;
                long skip = size - header;
                while (skip > 0) {
                    long n = in.skip(skip);
                    if (n <= 0) {
                        if (in.read() < 0) return 0;
                        n = 1;
                    }
                    skip -= n;
                }
                pos += size;
            }
        } catch (IOException e) {
            return 0;
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        return 0;
    }
}
