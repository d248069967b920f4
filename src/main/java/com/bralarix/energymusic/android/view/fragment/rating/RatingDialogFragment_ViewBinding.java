/*
 * Finds the fragment's three buttons and its message text by resource id inside the given view and
 * assigns them to its fields, then clears them again on unbind. The constructor throws if a view
 * is missing or has the wrong type, and the field label is used in the error. unbind may run only
 * once, because it nulls target and a second call throws.
 */
package com.bralarix.energymusic.android.view.fragment.rating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class RatingDialogFragment_ViewBinding<T extends RatingDialogFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings have already been cleared.
   */
  protected T target;

  @UiThread
  public RatingDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.sureButton = Utils.findRequiredViewAsType(source, R.id.rating_sure_button, "field 'sureButton'", Button.class);
    target.maybeButton = Utils.findRequiredViewAsType(source, R.id.rating_maybe_button, "field 'maybeButton'", Button.class);
    target.noThanksButton = Utils.findRequiredViewAsType(source, R.id.rating_no_thanks_button, "field 'noThanksButton'", Button.class);
    target.ratingMessageTextView = Utils.findRequiredViewAsType(source, R.id.rating_message, "field 'ratingMessageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sureButton = null;
    target.maybeButton = null;
    target.noThanksButton = null;
    target.ratingMessageTextView = null;

    this.target = null;
  }
}
