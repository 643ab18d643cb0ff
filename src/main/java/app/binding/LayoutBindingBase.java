/*
 * Base for a binding over a layout with an ad FrameLayout and five ImageViews. The constructor
 * stores each in a public final field after the ViewDataBinding constructor runs, and subclasses
 * decide which mapped view fills each parameter.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
  public final FrameLayout frameAdNative;

  public final ImageView imageGift;

  public final ImageView imagePrivacy;

  public final ImageView imageRate;

  public final ImageView imageShare;

  public final ImageView imageStart;

  public LayoutBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout adNative, ImageView gift, ImageView privacy, ImageView rate, ImageView share, ImageView start, RelativeLayout toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.frameAdNative = adNative;
    this.imageGift = gift;
    this.imagePrivacy = privacy;
    this.imageRate = rate;
    this.imageShare = share;
    this.imageStart = start;
  }
}
