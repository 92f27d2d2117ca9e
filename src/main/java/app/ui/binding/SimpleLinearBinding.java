/*
 * Binds a layout whose only bound view is its LinearLayout root, which getRoot returns unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {
  public final LinearLayout root;

  public SimpleLinearBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
