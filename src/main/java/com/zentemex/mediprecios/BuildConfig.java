package com.zentemex.mediprecios;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
