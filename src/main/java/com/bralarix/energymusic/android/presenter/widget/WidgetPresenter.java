package com.bralarix.energymusic.android.presenter.widget;

/**
 * Presenter slot of the home screen {@link com.bralarix.energymusic.android.view.widget.Widget}.
 * The widget receives the play state from PlayerService broadcasts and sends its controls to
 * PlayerService as intents, so nothing goes through here, and WidgetComponent injects nothing.
 */
public class WidgetPresenter {
}
