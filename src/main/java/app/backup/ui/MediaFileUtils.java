/*
 * Static helpers for the media scans: the start folder, extension tests for images and videos, and
 * copying chosen files into a restore folder.
 */
package app.backup.ui;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

/**
 * Where the scans start, and which files they count, by extension.
 */
public class MediaFileUtils {
    public static final List<String> imageExtensions = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    public static final List<String> videoExtensions = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm");

    public static HashSet<String> getScanFolders() {
        HashSet<String> folders = new HashSet<>();
        // Holds only the external storage root.
        folders.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        return folders;
    }

    public static boolean isImageFile(File file) {
        // Case does not matter: "Photo.JPG" gives "jpg", which is in the list.
        return imageExtensions.contains(getExtension(file));
    }

    public static boolean isVideoFile(File file) {
        return videoExtensions.contains(getExtension(file));
    }

    /**
     * Copies each file into the restore folder, making the folder as needed, and returns how many
     * were copied.
     */
    public static int restore(List<String> paths, String restorePath) {
        File restoreDir = new File(restorePath);
        restoreDir.mkdirs();
        int count = 0;
        // A file whose copy throws is logged and skipped, so the result counts only successful
        // copies; e.g. three paths with one failure return 2.
        for (String path : paths) {
            try {
                // Files keep their names, so two sources named alike end as one file, the later
                // copy replacing the earlier.
                FileUtils.copyFile(new File(path), new File(restoreDir, new File(path).getName()));
                count++;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    public static String getExtension(File file) {
        String name = file.getName();
        // A name with no dot returns the whole name lowercased, e.g. "README" gives "readme";
        // "a.tar.gz" gives "gz".
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }
}
