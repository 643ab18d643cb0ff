/*
 * Binds a layout whose RelativeLayout root holds one ImageView with id btn_done. The public
 * constructor maps the view tree once into a two-slot array, slot 0 the root and slot 1 the image.
 * The private constructor then stores both views, tags the root with this binding and runs pending
 * bindings at once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telralia.royalphotoframeeditor.R;

public class DoneButtonBinding extends ButtonBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, every bit set, so the binding reads as pending until executeBindings resets it
   * to 0.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  
  static {
    sViewsWithIds.put(R.id.btn_done, 1);
  }
  
  public DoneButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
  }
  
  // Views are mapped once and handed over here.
  private DoneButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[1]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Set to 1 under the lock before executePendingBindings() runs.
      this.mDirtyFlags = 1L;
    } 
    executePendingBindings();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
}
