/*
 * Robolectric tests of the video scan. Each test builds a fresh storage tree with videos in
 * dot-named folders, then drives the UI from the home screen's video button through the scan
 * screen to the folder list. It then checks the shown text, the static lists on
 * White_VideoListActivity, the latest toast and the files on disk. scan() and folders() hold that
 * route, so each test starts from the screen it needs.
 */
package white.lemon.recover.delete.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.backup.ui.VideoScanTask;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoRecoveryTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File root;
    private File hidden;
    private File nested;

    @Before
    public void makeTree() throws Exception {
        // The map is static, so without this the results of a scan from an earlier test would
        // still be in it.
        VideoScanTask.filesByFolder.clear();
        root = AppDriver.storage(temp.newFolder("storage"));
        hidden = new File(root, ".cache");
        nested = new File(root, "Movies/.old");
        // Of these five files only the three videos under dot-named folders count, and the
        // upper-case .MKV counts too: 1024 + 1024 + 512 = 2560 bytes, shown as 2.5 KB. c.jpg is
        // not a video, and shown.mp4 sits in Movies, which is not dot-named.
        AppDriver.file(hidden, "a.mp4", 1024);
        AppDriver.file(hidden, "b.3gp", 1024);
        AppDriver.file(hidden, "c.jpg", 1024);
        AppDriver.file(nested, "d.MKV", 512);
        AppDriver.file(new File(root, "Movies"), "shown.mp4", 9000);
    }

    /**
     * Opens the scan screen from home and presses show_button once, so the returned screen holds
     * its result text.
     */
    private White_VideoActivity scan() {
        Main_Activity home = AppDriver.home();
        home.findViewById(R.id.btn_video).performClick();
        White_VideoActivity videos = AppDriver.follow(home, White_VideoActivity.class);
        AppDriver.awaitImage(videos.gifImage);
        videos.findViewById(R.id.show_button).performClick();
        AppDriver.idle();
        return videos;
    }

    private White_VideoListActivity folders() {
        White_VideoActivity videos = scan();
        // A second press of the same button, made after the scan, moves on to the folder list.
        videos.findViewById(R.id.show_button).performClick();
        return AppDriver.follow(videos, White_VideoListActivity.class);
    }

    @Test
    public void scanCountsVideosInHiddenFoldersAndListsThemLargestFirst() {
        White_VideoActivity videos = scan();
        assertEquals("Found 3 video (2.5 KB)", ((TextView) videos.findViewById(R.id.number_text)).getText().toString());
        folders();
        // hidden, with two videos and 2048 bytes, comes before nested, with one video and 512
        // bytes.
        assertEquals(Arrays.asList(hidden.getPath(), nested.getPath()), White_VideoListActivity.folderNames);
        assertEquals(2, White_VideoListActivity.videoGroups.get(0).size());
        assertEquals(Arrays.asList(new File(nested, "d.MKV").getPath()), White_VideoListActivity.videoGroups.get(1));
    }

    @Test
    public void scanWithoutVideosShowsNoVideo() {
        // Only c.jpg and shown.mp4 remain, and neither counts, so the scan finds nothing.
        new File(hidden, "a.mp4").delete();
        new File(hidden, "b.3gp").delete();
        new File(nested, "d.MKV").delete();
        White_VideoActivity videos = scan();
        assertEquals("No video found", ((TextView) videos.findViewById(R.id.number_text)).getText().toString());
    }

    @Test
    public void deleteAllRemovesEveryVideoFound() {
        White_VideoListActivity list = folders();
        list.findViewById(R.id.delete_all).performClick();
        assertEquals("3 files deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(hidden, "a.mp4").exists());
        // Files that are not videos are left in place.
        assertTrue(new File(hidden, "c.jpg").exists());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void restoreCopiesEveryVideoOnlyInSelectMode() {
        White_VideoListActivity list = folders();
        // With everything selected, restore copies the three videos into Delete Photo Recovery
        // under root.
        list.findViewById(R.id.select_all).performClick();
        list.findViewById(R.id.restore).performClick();
        AppDriver.idle();
        assertEquals("3 files restored", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(root, "Delete Photo Recovery/d.MKV").exists());

        // After deselecting all, the same restore copies nothing.
        list.findViewById(R.id.deselect_all).performClick();
        list.findViewById(R.id.restore).performClick();
        AppDriver.idle();
        assertEquals("0 files restored", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void folderShowsItsVideosByName() {
        // Child 1 is nested, second in the folder order checked above, and its only video is
        // d.MKV.
        White_VideoListActivity list = folders();
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        White_VideoFolderActivity folder = AppDriver.follow(list, White_VideoFolderActivity.class);
        ListAdapter names = ((ListView) folder.findViewById(R.id.video_list)).getAdapter();
        assertEquals(1, names.getCount());
        assertEquals("d.MKV", names.getItem(0));
    }
}
