package com.lantevik.plugin.tools;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
