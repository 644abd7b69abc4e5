package com.elnora.read;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.elnora.read";
    public static final String BASE_H5_URL = com.elnora.read.app.Constants.url("https://h5.reader.example/APP-H5/");
    public static final String BASE_URL = com.elnora.read.app.Constants.url("https://api.reader.example/");
    public static final String BUCKET_NAME = "example-image-bucket";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String ENCRYPTE = "encryptedApp.dat";
    public static final String FLAVOR = "enverimentRelease";
    public static final String IM_AAP_KEY = "YOUR_IM_APP_KEY";
    public static final String PUSH_ALIAS_TAG = "READER";
    public static final String PUSH_TAG = "ReaderPush";
    public static final int VERSION_CODE = 48;
    public static final String VERSION_NAME = "1.8.4.5";
}
