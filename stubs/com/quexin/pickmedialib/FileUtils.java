package com.quexin.pickmedialib;

import java.io.File;
import java.util.Locale;

/**
 * Stand-in for the media picker's file helpers: deleting a file, and a size as text.
 */
public class FileUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * Bytes as text in the largest unit that keeps the number at 1 or more, such as "1.5 KB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
