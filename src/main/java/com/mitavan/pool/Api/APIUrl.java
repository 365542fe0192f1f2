package com.mitavan.pool.Api;

/**
 * Any override needs a trailing "/" so the relative "api/..." paths append beneath it.
 */
public class APIUrl {
    // The system property "pool.base_url" points every screen at another host (a run or a test here).
    public static final String BASE_URL = System.getProperty("pool.base_url", "https://service.example/");



}
