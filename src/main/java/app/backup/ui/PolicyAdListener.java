/*
 * Callback subclass for PolicyActivity: a(int) and d() do nothing, while the no-argument a()
 * finishes the activity.
 */
package app.backup.ui;

import white.lemon.recover.delete.studio.PolicyActivity;

public class PolicyAdListener extends c.e.b.a.a.b_2 {
    public final PolicyActivity activity;

    public PolicyAdListener(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void d() {

    }

    @Override
    public void a() {
        this.activity.finish();
    }
}
