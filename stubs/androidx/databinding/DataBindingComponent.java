// Stand-in for AndroidX data binding's DataBindingComponent: the component handed to bindings
// (none is used, so it declares nothing).
package androidx.databinding;

public interface DataBindingComponent {
}
