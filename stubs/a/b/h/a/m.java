// Stand-in for the support library's obfuscated activity base: it is the real AppCompatActivity.
package a.b.h.a;

import android.support.v7.app.AppCompatActivity;

public class m extends AppCompatActivity {
}
