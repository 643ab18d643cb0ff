// Stand-in for AndroidX AppCompatActivity, the screens' activity base: they only use
// android.app.Activity's own members, so this is a plain Activity they can extend.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
