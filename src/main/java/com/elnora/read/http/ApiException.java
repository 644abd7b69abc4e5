/*
 * Unchecked exception carrying a code: DefaultTransformer.map sets the HTTP status, or -1 for
 * unparsable data.
 */
package com.elnora.read.http;

/**
 * 服务端异常: HTTP 错误码或无法解析的返回; 网络异常(连接失败、超时)不是 ApiException
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
