package com.bralarix.energymusic.android.exception;

import android.content.Context;

import com.bralarix.energymusic.android.R;

/**
 * Factory used to create error messages from an Exception as a condition.
 */
public class ErrorMessageFactory {

    /**
     * Static use only; no instances.
     */
    private ErrorMessageFactory()
    {

    }

  /**
   * Every exception, of any type, yields the same generic localized message.
   */
  public static String create(Context context, Exception exception) {
    return context.getString(R.string.exception_message_generic);
  }

}
