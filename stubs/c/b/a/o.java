// Image loader replacement (the obfuscated loader is not served): the request manager; it makes a request for a path or URL.
package c.b.a;

import android.content.Context;

public class o {
    public final Context context;
    public final b_2 b = new b_2(this);

    public o(Context context) {
        this.context = context;
    }

    public e_2 a(String model) {
        return new e_2(this, model);
    }

    public static b_2 a(o manager) {
        return manager.b;
    }

    public static class b_2 {
        public final o this$0;

        public b_2(o manager) {
            this.this$0 = manager;
        }
    }
}
