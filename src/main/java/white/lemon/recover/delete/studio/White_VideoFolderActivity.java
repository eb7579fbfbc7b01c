/*
 * Lists the file names of one video group from White_VideoListActivity.videoGroups, chosen by the
 * "position" extra, one line per item.
 */
package white.lemon.recover.delete.studio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

/**
 * One video folder's videos, by name.
 */
public class White_VideoFolderActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_folder);
        // Defaults to 0 when the extra is missing.
        int position = getIntent().getIntExtra("position", 0);
        ArrayList<String> names = new ArrayList<>();
        for (String path : White_VideoListActivity.videoGroups.get(position)) {
            // Only the name is shown, not the full path.
            names.add(new File(path).getName());
        }
        ((ListView) findViewById(R.id.video_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
