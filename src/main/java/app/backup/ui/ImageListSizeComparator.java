/*
 * Comparator used to sort the scan's per-folder file lists so the folder with the most files comes
 * first.
 */
package app.backup.ui;

import java.util.ArrayList;
import java.util.Comparator;

import white.lemon.recover.delete.studio.White_ListActivity;

// Orders lists by size, largest first.
public class ImageListSizeComparator implements Comparator {
    /**
     * The activity is accepted but not stored.
     */
    public ImageListSizeComparator(White_ListActivity listActivity) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be ArrayLists, or the casts throw ClassCastException.
        ArrayList list1 = (ArrayList) o1;
        ArrayList list2 = (ArrayList) o2;
        // Sizes are never negative, so the subtraction cannot overflow. For example, sizes 3 and 5
        // give 2, so the larger list sorts first.
        return list2.size() - list1.size();
    }
}
