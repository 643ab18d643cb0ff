/*
 * Binds the main menu layout: a RelativeLayout root and six views found by id, mapped once into a
 * seven-slot array. The private constructor casts the slots into ScreenBindingBase's parameter
 * order, clears the root's layout tag and tags the root with this binding. It then runs pending
 * bindings at once, which here only resets the dirty flags.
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

public class MainMenuBinding extends ScreenBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 so that hasPendingBindings is true before the constructor runs any binding.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  
  static {
    sViewsWithIds.put(com.ironsource.adapters.facebook.R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.gift, 3);
    sViewsWithIds.put(R.id.ad_native, 4);
    sViewsWithIds.put(R.id.btn_gallery, 5);
    sViewsWithIds.put(R.id.btn_mycreation, 6);
  }
  
  public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
  }
  
  // Views are mapped once and handed over here.
  private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: slot 4, the ad_native frame, comes first as
    // frameContainer, then back from slot 2, gallery from 5, my-creation from 6, gift from 3 and
    // toolbar from 1.
    super(bindingComponent, root, 0, (FrameLayout)bindings[4], (ImageView)bindings[2], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[3], (RelativeLayout)bindings[1]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Set to 1 under the lock before executePendingBindings() runs.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    executePendingBindings();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clears every dirty bit under the lock that hasPendingBindings() uses.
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
