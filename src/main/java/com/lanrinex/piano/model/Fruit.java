package com.lanrinex.piano.model;

/**
 * One lesson of the video list: its name and the address it plays from.
 */
public class Fruit {
    private final String name;
    private final String url;

    public Fruit(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
