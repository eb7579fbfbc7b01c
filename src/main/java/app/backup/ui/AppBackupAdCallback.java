/*
 * Overrides the inherited a() with an empty body, so calls to it do nothing.
 */
package app.backup.ui;

import white.lemon.recover.delete.studio.AppBackup_Main;

public class AppBackupAdCallback extends c.e.b.a.a.j.a_2 {
    @Override
    public void a() {
    }

    public AppBackupAdCallback(AppBackup_Main main) {
    }
}
