package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.telralia.royalphotoframeeditor.R;

public class DoneButtonBinding extends ButtonBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  
  static {
    // The done button is index 1; the root takes index 0.
    sViewsWithIds.put(R.id.btn_done, 1);
  }
  
  public DoneButtonBinding(d.l.c_2 bindingComponent, View root) {
    // 2 covers indexes 0 and 1.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 2, sViewsWithIds));
  }
  
  // Views are mapped once and handed over here.
  private DoneButtonBinding(d.l.c_2 bindingComponent, View root, Object[] bindings) {
    // bindings[1] must be the btn_done view, or this cast fails.
    super(bindingComponent, root, 0, (ImageView)bindings[1]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Set to 1 under the lock before h() runs.
      this.mDirtyFlags = 1L;
    } 
    h();
  }
  
  @Override
  public void a() {
    synchronized (this) {
      // Clears every dirty bit under the lock.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean c() {
    // True while any dirty bit is still set.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
}
