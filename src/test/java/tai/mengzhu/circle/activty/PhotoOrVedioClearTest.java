/*
 * Tests the photo and video clearing screen against a fake media store. Each test starts with
 * three 1536-byte images and one 10-byte video in a temporary folder, held in static lists. The
 * provider registered under MediaStore's authority reads those lists on every query, so a deleted
 * file is missing from the next query. The tests cover listing, select-all, the image preview,
 * deleting two chosen photos after confirming, playing the video in SimplePlayer, and the settings
 * link shown without storage access.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.uygni.lizus.oquh.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PhotoOrVedioClearTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These lists are static because Robolectric creates the provider itself, and the provider
     * holds no reference to the test instance. setUp refills them before each test.
     */
    private static final List<File> images = new ArrayList<>();
    private static final List<File> videos = new ArrayList<>();

    /**
     * The device's media store: a row for each listed file that still exists.
     */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns follow the requested projection in order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A URI whose path contains "video" gets the video list, and any other URI gets the
            // images.
            for (File file : uri.getPath().contains("video") ? videos : images) {
                // Files already removed from disk are skipped, so a cleared file does not come
                // back.
                if (file.exists()) {
                    List<Object> row = new ArrayList<>();
                    for (String column : projection) {
                        // DISPLAY_NAME gets the file name and DATA the path. Every other requested
                        // column gets the length in bytes, for example 1536 for p1.jpg.
                        row.add(column.equals(MediaStore.MediaColumns.DISPLAY_NAME) ? file.getName()
                                : column.equals(MediaStore.MediaColumns.DATA) ? file.getPath() : file.length());
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // A delete through the provider changes nothing and reports 0 rows. Listed files
            // disappear only when they are removed from disk.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        images.clear();
        videos.clear();
        for (String name : new String[]{"p1.jpg", "p2.jpg", "p3.jpg"}) {
            // Each image is 1536 bytes, which the rows show as "1.5 KB".
            images.add(file(name, 1536));
        }
        videos.add(file("v.mp4", 10));
        // The provider is set up again for each test, after the static lists have been refilled.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Test
    public void photosAreListedSelectedPreviewedAndCleared() throws Exception {
        // Storage permission is granted before the screen opens, unlike in the denied case below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoOrVedioClearActivity screen = Ui.fromLauncher(PhotoOrVedioClearActivity.class, R.id.btn_photo);
        ViewGroup list = screen.findViewById(R.id.list);
        Ui.waitUntil(() -> list.getChildCount() == 3);
        assertNotNull(Ui.find(list, "1.5 KB"));
        // The photo mode opened by btn_photo shows this title.
        assertNotNull(Ui.find(screen.getWindow().getDecorView(), "照片清理"));

        screen.findViewById(R.id.btn_clear).performClick();
        assertEquals("未选择文件！", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.qib_all_check).performClick();
        for (int i = 0; i < 3; i++) {
            assertTrue(checked(list, i));
        }
        // The second tap on select-all clears the ticks again.
        screen.findViewById(R.id.qib_all_check).performClick();
        assertFalse(checked(list, 0));

        assertNotNull(Ui.find(list, images.get(0).getPath()));
        // Tapping the thumbnail opens a preview built from the file path and must not tick the
        // row.
        list.getChildAt(0).findViewById(R.id.img).performClick();
        ViewGroup preview = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Walks from the dialog's content view to its first child's bitmap, to check which file it
        // was decoded from.
        Bitmap picture = ((BitmapDrawable) ((ImageView) preview.getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(images.get(0).getPath(), shadowOf(picture).getCreatedFromPath());
        assertFalse(checked(list, 0));
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping a row itself, not its thumbnail, toggles its tick.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertTrue(checked(list, 0) && checked(list, 1) && !checked(list, 2));
        screen.findViewById(R.id.btn_clear).performClick();
        Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Only p3.jpg stays listed after the confirmed deletion.
        Ui.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(images.get(0).exists() || images.get(1).exists());
        assertTrue(images.get(2).exists());
    }

    @Test
    public void videosAreListedAndPlayedInTheSimplePlayer() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoOrVedioClearActivity screen = Ui.fromLauncher(PhotoOrVedioClearActivity.class, R.id.btn_video);
        ViewGroup list = screen.findViewById(R.id.list);
        Ui.waitUntil(() -> list.getChildCount() == 1);

        SimplePlayer player = Ui.open(SimplePlayer.class, screen,
                () -> list.getChildAt(0).findViewById(R.id.img).performClick());
        assertNotNull(Ui.find(player.getWindow().getDecorView(), "v.mp4"));
        ShadowVideoView video = shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView));
        // The player is given the file path itself.
        assertEquals(videos.get(0).getPath(), video.getVideoPath());
    }

    @Test
    public void withoutStoragePermissionTheEmptyViewOpensTheAppSettings() {
        // Access is denied before the screen opens, so it shows the empty view with the grant
        // link.
        Ui.denyAllFilesAccess();
        PhotoOrVedioClearActivity screen = Ui.fromLauncher(PhotoOrVedioClearActivity.class, R.id.btn_photo);
        assertNotNull(Ui.find(screen.findViewById(R.id.empty_large_file), "未授予储存权限，无法获取本地数据"));
        TextView grant = Ui.find(screen.findViewById(R.id.empty_large_file), "去授权");
        grant.performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent names this package in a "package:" URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    private File file(String name, int size) throws Exception {
        // TemporaryFolder removes these files after each test.
        File file = folder.newFile(name);
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private static boolean checked(ViewGroup list, int row) {
        // Reads the tick box inside the given row.
        return ((CheckBox) list.getChildAt(row).findViewById(R.id.cb_item)).isChecked();
    }
}
