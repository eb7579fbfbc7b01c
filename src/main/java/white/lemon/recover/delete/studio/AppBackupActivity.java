/*
 * Shows a tab host with a single tab tagged "User Apps". The tab uses the inflated tabview layout
 * as its indicator and hosts UserAppsActivity as its content.
 */
package white.lemon.recover.delete.studio;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

public class AppBackupActivity extends TabActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_backup);
        TabHost tabHost = getTabHost();
        tabHost.addTab(tabHost.newTabSpec("User Apps").setIndicator(View.inflate(getApplication(), R.layout.tabview, null)).setContent(new Intent(this, UserAppsActivity.class)));
    }
}
