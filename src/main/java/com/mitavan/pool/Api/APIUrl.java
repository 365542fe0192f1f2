package com.mitavan.pool.Api;

public class APIUrl {
    public static final String BASE_URL ="https://service.example/";



}
