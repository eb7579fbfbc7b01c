/*
 * Robolectric tests of the image scan and of the screens that list, restore and delete the images
 * it finds. Before each test the scan's static results are cleared and a storage tree is built
 * with images in two hidden folders, a text file among them, and images in visible places that the
 * scan must ignore. scan opens the image screen and presses show once to run the scan; folders
 * presses it again to open the folder list. The tests then check counts, folder order, delete-all,
 * restore with and without selection, and the single-folder screen.
 */
package white.lemon.recover.delete.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.backup.ui.ImageScanTask;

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
public class ImageRecoveryTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File root;
    private File hidden;
    private File nested;

    @Before
    public void makeTree() throws Exception {
        // The scan's results are static, so results from an earlier test would otherwise carry
        // over.
        ImageScanTask.filesByFolder.clear();
        root = AppDriver.storage(temp.newFolder("storage"));
        hidden = new File(root, ".thumbs");
        nested = new File(root, "DCIM/.trash");
        // Only the three images in dot folders should count; notes.txt is not an image, and
        // DCIM/visible.jpg and top.jpg sit in folders that are not hidden.
        AppDriver.file(hidden, "a.jpg", 1024);
        AppDriver.file(hidden, "b.PNG", 1024);
        AppDriver.file(hidden, "notes.txt", 5000);
        AppDriver.file(nested, "c.gif", 2048);
        AppDriver.file(new File(root, "DCIM"), "visible.jpg", 7000);
        AppDriver.file(root, "top.jpg", 7000);
    }

    private White_ImageActivity scan() {
        Main_Activity home = AppDriver.home();
        home.findViewById(R.id.btn_image).performClick();
        White_ImageActivity images = AppDriver.follow(home, White_ImageActivity.class);
        // Waits for the image loader to show the screen's picture before pressing show, so the
        // scan starts on a fully set-up screen.
        AppDriver.awaitImage(images.gifImage);
        images.findViewById(R.id.show_button).performClick();
        AppDriver.idle();
        return images;
    }

    private White_ListActivity folders() {
        White_ImageActivity images = scan();
        images.findViewById(R.id.show_button).performClick();
        return AppDriver.follow(images, White_ListActivity.class);
    }

    @Test
    public void scanCountsImagesInHiddenFoldersAndListsThemLargestFirst() {
        White_ImageActivity images = scan();
        // The three images are 1024 + 1024 + 2048 = 4096 bytes, shown as "4.0 KB"; b.PNG counts
        // despite its uppercase extension.
        assertEquals("Found 3 image (4.0 KB)", ((TextView) images.findViewById(R.id.number_text)).getText().toString());
        White_ListActivity list = folders();
        // .thumbs holds two images and DCIM/.trash one, so the larger folder comes first.
        assertEquals(Arrays.asList(hidden.getPath(), nested.getPath()), White_ListActivity.folders);
        assertEquals(2, White_ListActivity.folderFiles.get(0).size());
        assertEquals(Arrays.asList(new File(nested, "c.gif").getPath()), White_ListActivity.folderFiles.get(1));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void scanWithoutImagesShowsNoImage() throws Exception {
        new File(hidden, "a.jpg").delete();
        new File(hidden, "b.PNG").delete();
        new File(nested, "c.gif").delete();
        White_ImageActivity images = scan();
        assertEquals("No image found", ((TextView) images.findViewById(R.id.number_text)).getText().toString());
        assertFalse(images.findViewById(R.id.show_button).isEnabled());
    }

    @Test
    public void deleteAllRemovesEveryImageFound() {
        White_ListActivity list = folders();
        // Delete-all removes all three images and leaves notes.txt, so no folder rows remain.
        list.findViewById(R.id.delete_all).performClick();
        assertEquals("3 files deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(hidden, "a.jpg").exists());
        assertFalse(new File(nested, "c.gif").exists());
        assertTrue(new File(hidden, "notes.txt").exists());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void restoreFromTheListCopiesEveryImageOnlyWhenAllAreSelected() {
        White_ListActivity list = folders();
        // With every folder selected, restore copies the three images into the "Delete Photo
        // Recovery" folder under storage.
        list.findViewById(R.id.select_all).performClick();
        list.findViewById(R.id.restore).performClick();
        AppDriver.idle();
        assertEquals("3 files restored", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(root, "Delete Photo Recovery/c.gif").exists());

        list.findViewById(R.id.deselect_all).performClick();
        // After deselecting, the same button copies nothing and reports 0.
        list.findViewById(R.id.restore).performClick();
        AppDriver.idle();
        assertEquals("0 files restored", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void folderScreenSelectsRestoresAndDeletesAndTellsTheList() {
        White_ListActivity list = folders();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Row 0 is .thumbs, the folder with two images.
        rows.getChildAt(0).performClick();
        White_FolderActivity folder = AppDriver.follow(list, White_FolderActivity.class);
        RecyclerView grid = folder.findViewById(R.id.recycler_view);
        // Waits for the thumbnail before the click, so the cell is fully bound when it is
        // selected.
        AppDriver.awaitImage((ImageView) grid.getChildAt(0).findViewById(R.id.thumbnail));
        // Selecting a cell shows the select bar and records its path in selectedPaths.
        grid.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, folder.findViewById(R.id.select_bar).getVisibility());
        String picked = folder.selectedPaths.get(0);

        folder.findViewById(R.id.restore).performClick();
        AppDriver.idle();
        assertEquals("1 files restored", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(root, "Delete Photo Recovery/" + new File(picked).getName()).exists());

        // Delete removes the picked file, drops it from the grid, leaving one cell, and hides the
        // select bar.
        folder.findViewById(R.id.delete).performClick();
        assertEquals("1 files deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(picked).exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, folder.findViewById(R.id.select_bar).getVisibility());

        // Going back must update the list screen's static folderFiles so the deleted path is gone.
        folder.onBackPressed();
        AppDriver.idle();
        assertEquals(1, White_ListActivity.folderFiles.get(0).size());
        assertFalse(White_ListActivity.folderFiles.get(0).contains(picked));
    }
}
