package cn.soldaria.xiaoerjibinbaike;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
