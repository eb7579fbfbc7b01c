/*
 * Overrides only a(int), with an empty body; other inherited methods keep their base behaviour.
 */
package app.backup.ui;

import white.lemon.recover.delete.studio.AppBackup_Main;

public class AppBackupEmptyCallback extends c.e.b.a.a.b_2 {
    public AppBackupEmptyCallback(AppBackup_Main main) {
    }

    @Override
    public void a(int n) {
    }
}
