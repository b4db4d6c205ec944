package tai.mengzhu.circle.d;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells images and videos by the extension of a file name or path, in either case.
 */
public class FileTypeUtils {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "m4v");

    public static boolean isImage(String name) {
        return IMAGES.contains(extension(name));
    }

    public static boolean isVideo(String name) {
        return VIDEOS.contains(extension(name));
    }

    private static String extension(String name) {
        // Only the last path segment counts, so a dot in a folder name such as com.png.mm is not
        // read as an extension.
        String fileName = name.substring(name.lastIndexOf('/') + 1);
        // With no dot the whole file name is compared. Locale.ROOT keeps lower-casing independent
        // of the device language.
        return fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }
}
