/*
 * Holds an AppBackup_Main and, when the inherited a() is called, passes it to
 * AppBackup_Main.loadInterstitial; d() and a(int) do nothing.
 */
package app.backup.ui;

import white.lemon.recover.delete.studio.AppBackup_Main;

public class AppBackupCallback extends c.e.b.a.a.b_2 {
    public final AppBackup_Main main;

    @Override
    public void d() {
    }

    public AppBackupCallback(AppBackup_Main main) {
        this.main = main;
    }

    @Override
    public void a() {
        AppBackup_Main.loadInterstitial(this.main);
    }

    @Override
    public void a(int n) {
    }
}
