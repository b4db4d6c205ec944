/*
 * Tests the large-file cleaning screen against real files under one absolute folder path. setUp
 * writes five 2048-byte files there, and the screen should list three of them, leaving out the
 * text file and the dot-named image. tearDown deletes everything below the outermost folder the
 * test created. The tests cover listing, select-all, previews, deleting after confirming, a return
 * to the screen while its scan is still running, an empty folder, denied access, and how
 * FileTypeUtils reads extensions.
 */
package tai.mengzhu.circle.activty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.uygni.lizus.oquh.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.d.FileTypeUtils;

@RunWith(RobolectricTestRunner.class)
public class LargeFileCleanupTest {
    /**
     * This is an absolute path, and under Robolectric it points into the file system of the
     * machine running the tests.
     */
    private static final File DIR = new File("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg");
    /**
     * The outermost folder that the test made, removed afterwards.
     */
    private File made;

    @Before
    public void setUp() throws Exception {
        // Walks up to the highest ancestor that does not exist yet. For example, if only /storage
        // is missing, made ends at /storage.
        made = DIR;
        while (!made.getParentFile().exists()) {
            made = made.getParentFile();
        }
        // mkdirs returns false when the folders already exist, so the isDirectory check accepts a
        // tree left over from an earlier run.
        assertTrue(new File(DIR, "sub").mkdirs() || DIR.isDirectory());
        for (String name : new String[]{"a.jpg", "b.mp4", "notes.txt", ".hidden.png", "sub/c.PNG"}) {
            // Each file is 2048 bytes, which the rows show as "2.0 KB".
            Files.write(new File(DIR, name).toPath(), new byte[2048]);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Reverse path order puts each child before its parent, so every folder is empty by the
        // time it is deleted.
        try (Stream<java.nio.file.Path> files = Files.walk(made.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    @Test
    public void wechatImagesAndVideosAreListedPreviewedAndCleared() throws Exception {
        LargeFileCleanupActivity screen = Ui.fromLauncher(LargeFileCleanupActivity.class, R.id.btn_wechat);
        ViewGroup list = screen.findViewById(R.id.recycler_large_file);
        // The PNG in the subfolder is listed despite its upper-case extension.
        Ui.waitUntil(() -> list.getChildCount() == 3);
        View image = row(list, "a.jpg");
        View video = row(list, "b.mp4");
        assertNotNull(row(list, "c.PNG"));
        // A row shows the full path and the formatted size.
        assertNotNull(Ui.find(image, new File(DIR, "a.jpg").getPath()));
        assertNotNull(Ui.find(image, "2.0 KB"));

        // With nothing ticked, the clear button reports that nothing is selected in a toast.
        screen.findViewById(R.id.btn_clear).performClick();
        assertEquals("未选择文件！", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.qib_all_check).performClick();
        for (int i = 0; i < 3; i++) {
            assertTrue(((CheckBox) list.getChildAt(i).findViewById(R.id.cb_item)).isChecked());
        }
        // The second tap clears every tick, so the later deletion covers only the two rows tapped
        // below.
        screen.findViewById(R.id.qib_all_check).performClick();

        // A long press on an image shows a dialog. On a video, it opens SimplePlayer titled with
        // the file name.
        image.performLongClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        SimplePlayer player = Ui.open(SimplePlayer.class, screen, video::performLongClick);
        assertNotNull(Ui.find(player.getWindow().getDecorView(), "b.mp4"));

        // Plain taps tick these two rows. The confirm dialog's "确定" button then starts the
        // deletion, which leaves the subfolder PNG as the only row.
        image.performClick();
        video.performClick();
        screen.findViewById(R.id.btn_clear).performClick();
        Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Ui.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(DIR, "a.jpg").exists() || new File(DIR, "b.mp4").exists());
        assertTrue(new File(DIR, "sub/c.PNG").exists());
    }

    @Test
    public void comingBackDuringTheScanListsEachFileOnce() throws Exception {
        // 300 extra one-byte files slow the scan, leaving time to return to the screen before it
        // ends. With the three files from setUp, the list should hold 303 rows.
        for (int i = 0; i < 300; i++) {
            Files.write(new File(DIR, "sub/" + i + ".jpg").toPath(), new byte[1]);
        }
        // A first screen loads the classes, so that the second one is back before its scan ends.
        Robolectric.buildActivity(LargeFileCleanupActivity.class).setup();
        ActivityController<LargeFileCleanupActivity> screen =
                Robolectric.buildActivity(LargeFileCleanupActivity.class).create();
        // The stop and restart run BaseActivity.onRestart, and so refreshData, while the first
        // scan is still going.
        screen.start().resume().pause().stop().restart().start().resume();
        ViewGroup list = screen.get().findViewById(R.id.recycler_large_file);
        Ui.waitUntil(() -> list.getChildCount() >= 303);
        // Time for a second scan, had one started, to show its rows too.
        Thread.sleep(300);
        // Runs any main-thread work posted in that time, so extra rows would appear before the
        // count.
        shadowOf(getMainLooper()).idle();
        assertEquals(303, list.getChildCount());
    }

    @Test
    public void emptyFolderShowsNothingToCleanAndDisablesTheButtons() throws Exception {
        // Deletes the three files the screen lists, leaving only files it does not show.
        for (String name : new String[]{"a.jpg", "b.mp4", "sub/c.PNG"}) {
            assertTrue(new File(DIR, name).delete());
        }
        LargeFileCleanupActivity screen = Ui.fromLauncher(LargeFileCleanupActivity.class, R.id.btn_wechat);
        View empty = screen.findViewById(R.id.empty_large_file);
        // The empty view shows its text once the scan finds nothing, and both action buttons must
        // then be disabled.
        Ui.waitUntil(() -> Ui.find(empty, "暂无可清理的文件") != null);
        assertFalse(screen.findViewById(R.id.btn_clear).isEnabled());
        assertFalse(screen.findViewById(R.id.qib_all_check).isEnabled());
    }

    @Test
    public void withoutPermissionTheEmptyViewOffersToGrantIt() {
        // Access is denied before the screen opens, so nothing is listed even though setUp wrote
        // the files.
        Ui.denyAllFilesAccess();
        LargeFileCleanupActivity screen = Ui.fromLauncher(LargeFileCleanupActivity.class, R.id.btn_wechat);
        TextView grant = Ui.find(screen.findViewById(R.id.empty_large_file), "去授权");
        grant.performClick();
        // The grant link must open the app's details page in system settings.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(Ui.find(screen.findViewById(R.id.recycler_large_file), "a.jpg"));
    }

    @Test
    public void fileTypesAreToldByExtensionInEitherCase() {
        // Only the text after the last slash counts, so the dot in "com.png.mm" is ignored. A name
        // with no dot becomes its own extension, so "file" does not match.
        assertTrue(FileTypeUtils.isImage("a.JPG") && FileTypeUtils.isImage("/x/y/c.png"));
        assertTrue(FileTypeUtils.isVideo("b.Mp4") && FileTypeUtils.isVideo("clip.3gp"));
        assertFalse(FileTypeUtils.isVideo("a.jpg") || FileTypeUtils.isImage("b.mp4"));
        assertFalse(FileTypeUtils.isImage("notes.txt") || FileTypeUtils.isImage("/x/com.png.mm/file"));
    }

    /**
     * Returns the first row that holds a view with this text, or null.
     */
    private static View row(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.find(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
