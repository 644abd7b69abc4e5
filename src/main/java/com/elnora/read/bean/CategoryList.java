/*
 * Serializable type with no fields, so an instance carries nothing beyond its class.
 */
package com.elnora.read.bean;

import java.io.Serializable;

/**
 * 图书分类（暂无字段被读取）
 */
public class CategoryList implements Serializable {
    private static final long serialVersionUID = 1L;
}
