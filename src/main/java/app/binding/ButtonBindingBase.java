/*
 * Base for a binding that exposes one ImageView as imageDone; the remaining constructor arguments
 * go straight to the ViewDataBinding superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {
  public final ImageView imageDone;
  
  public ButtonBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageDone) {
    super(bindingComponent, root, localFieldCount);
    this.imageDone = imageDone;
  }
}
