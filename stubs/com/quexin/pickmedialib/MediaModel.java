package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker's item: a file's name, path and size as text.
 */
public class MediaModel {
    private final String name;
    private final String path;
    private final String size;

    public MediaModel(String name, String path, String size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }
}
