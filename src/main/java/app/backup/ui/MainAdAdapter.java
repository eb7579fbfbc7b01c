/*
 * Subclass of c.e.b.a.a.b_2 built with a Main_Activity; its a(int) override does nothing.
 */
package app.backup.ui;

import white.lemon.recover.delete.studio.Main_Activity;

public class MainAdAdapter extends c.e.b.a.a.b_2 {
    public MainAdAdapter(final Main_Activity activity) {
        super();
    }

    @Override
    public void a(int i) {

    }
}
