// Stand-in for the support library's compat activity: another name for the activity base d.b.c.j.
package support.compat.app;

public class CompatActivity extends d.b.c.j {
}
