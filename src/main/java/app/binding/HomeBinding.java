/*
 * Binds the home layout: a RelativeLayout root and seven views found by id, all mapped once into
 * an eight-slot array. The private constructor casts each slot and passes it to LayoutBindingBase,
 * tags the root with this binding, marks it dirty and runs pending bindings immediately. Nothing
 * is bound, so that run only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telralia.royalphotoframeeditor.R;

public class HomeBinding extends LayoutBindingBase {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; every slot must stay below
   * the count of 8 passed to it, and slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public final RelativeLayout mboundView0;
  
  static {
    sViewsWithIds.put(com.ironsource.adapters.facebook.R.id.toolbar, 1);
    sViewsWithIds.put(R.id.gift, 2);
    sViewsWithIds.put(R.id.ad_native, 3);
    sViewsWithIds.put(com.karumi.dexter.R.id.start, 4);
    sViewsWithIds.put(R.id.privacy, 5);
    sViewsWithIds.put(R.id.rate, 6);
    sViewsWithIds.put(R.id.share, 7);
  }
  
  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
  }
  
  // Views are mapped once and handed over here.
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the parameters out of order: the ad container from slot 3 comes first, then
    // slots 2, 5, 6, 7 and 4, and the toolbar from slot 1, matching the ids above.
    super(bindingComponent, root, 0, (FrameLayout)bindings[3], (ImageView)bindings[2], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[4], (RelativeLayout)bindings[1]);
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
      // Clears every dirty bit under the same lock that hasPendingBindings() reads.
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
