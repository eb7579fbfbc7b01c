/*
 * When the inherited a() is called, finishes the stored BackupAppListActivity, closing that
 * screen; d() and a(int) are empty overrides.
 */
package app.backup.ui;

import white.lemon.recover.delete.studio.BackupAppListActivity;

public class BackupAppListFinishCallback extends c.e.b.a.a.b_2 {
    public final BackupAppListActivity activity;

    @Override
    public void d() {
    }

    public BackupAppListFinishCallback(BackupAppListActivity backupAppListActivity) {
        this.activity = backupAppListActivity;
    }

    @Override
    public void a() {
        this.activity.finish();
    }

    @Override
    public void a(int n) {
    }
}
