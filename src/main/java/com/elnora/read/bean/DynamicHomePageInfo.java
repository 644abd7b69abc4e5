/*
 * Serializable placeholder type that declares no fields beyond its serialization version.
 */
package com.elnora.read.bean;

import java.io.Serializable;

/**
 * 动态类主页内容（暂无字段被读取）
 */
public class DynamicHomePageInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
