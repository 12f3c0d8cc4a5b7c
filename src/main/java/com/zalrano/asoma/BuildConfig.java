package com.zalrano.asoma;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
