/*
 * Orders video path lists largest first. Comparing sizes 5 and 2 gives 2 - 5 = -3, so the
 * five-item list sorts first.
 */
package app.backup.ui;

import java.util.ArrayList;
import java.util.Comparator;

import white.lemon.recover.delete.studio.White_VideoListActivity;

public class ListSizeComparator implements Comparator {
    public ListSizeComparator(White_VideoListActivity activity) {  }
    @Override
    public int compare(Object o1, Object o2) {
        return ((ArrayList<String>)o2).size() - ((ArrayList<String>)o1).size();
    }
}
