// Stand-in for AndroidX AppCompatActivity: another name for the activity base d.b.c.j.
package androidx.appcompat.app;

public class AppCompatActivity extends d.b.c.j {
}
