package com.alveren.android.utils;

public class Config {

    /*
     * Change this to your Youtube API Key
     */
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Holds constants only, so the private constructor blocks instantiation.
     */
    private Config() {
    }
}
