/*
 * Base for a binding over a screen with a toolbar, four ImageViews and an ad FrameLayout. The
 * constructor hands bindingComponent, root and localFieldCount to ViewDataBinding and keeps the
 * frame as frameContainer.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBindingBase extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public ScreenBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, ImageView back, ImageView gallery, ImageView myCreation, ImageView gift, RelativeLayout toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.frameContainer = frameContainer;
  }
}
