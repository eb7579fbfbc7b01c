/*
 * Subclass of c.e.b.a.a.j.a_2 built with a Main_Activity; its no-argument a() override does
 * nothing.
 */
package app.backup.ui;

import white.lemon.recover.delete.studio.Main_Activity;

public class MainInterstitialAdapter extends c.e.b.a.a.j.a_2 {
        public MainInterstitialAdapter(final Main_Activity activity) {
            super();
        }

        @Override
        public void a() {

        }
    }
