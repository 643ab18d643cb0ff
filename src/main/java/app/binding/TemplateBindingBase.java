/*
 * Base for a binding over two CardViews and two TemplateView instances; its constructor passes
 * bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telralia.royalphotoframeeditor.TemplateView;

public abstract class TemplateBindingBase extends ViewDataBinding {
  public TemplateBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cardLargeTemplate, CardView cardSmallTemplate, TemplateView largeTemplate, TemplateView smallTemplate) {
    super(bindingComponent, root, localFieldCount);
  }
}
