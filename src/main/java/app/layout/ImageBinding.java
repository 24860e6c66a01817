/*
 * Holds only the image view of a layout; the root view passed to the constructor is not kept.
 */
package app.layout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageBinding {

  public final AppCompatImageView imageView;

  public ImageBinding(ConstraintLayout rootView, AppCompatImageView rootDimView) {

    this.imageView = rootDimView;
  }
}
