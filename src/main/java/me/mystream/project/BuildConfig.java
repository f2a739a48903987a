package me.mystream.project;

public final class BuildConfig {
    public static final String APPLICATION_ID = "me.mystream.project";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 22;
    public static final String VERSION_NAME = "1.4.0";
}
