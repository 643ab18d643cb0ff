/*
 * Binds a list item whose LinearLayout root holds a small and a large card, each wrapping a
 * TemplateView, all found by id. The views are mapped once into a five-slot array, cast and handed
 * to TemplateBindingBase. The root is then tagged with this binding and pending bindings run at
 * once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telralia.royalphotoframeeditor.R;
import com.telralia.royalphotoframeeditor.TemplateView;

public class TemplateListBinding extends TemplateBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public final LinearLayout mboundView0;
  
  static {
    sViewsWithIds.put(R.id.cardSmallTemplate, 1);
    sViewsWithIds.put(R.id.my_template_small, 2);
    sViewsWithIds.put(R.id.cardLargeTemplate, 3);
    sViewsWithIds.put(R.id.my_template_large, 4);
  }
  
  public TemplateListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }
  
  // Views are mapped once and handed over here.
  private TemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The large card and view come first: slots 3, 1, 4 and 2 match cardLargeTemplate,
    // cardSmallTemplate, my_template_large and my_template_small.
    super(bindingComponent, root, 0, (CardView)bindings[3], (CardView)bindings[1], (TemplateView)bindings[4], (TemplateView)bindings[2]);
    this.mboundView0 = (LinearLayout)bindings[0];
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
      // Cleared under the lock that hasPendingBindings also takes, so a reader never sees a
      // half-written long.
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
