// Stand-in for the support library's activity base (AppCompatActivity): the screens only use
// android.app.Activity's own members, so this is a plain Activity they can extend.
package d.b.c;

import android.app.Activity;

public class j extends Activity {
}
