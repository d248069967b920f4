package com.bralarix.energymusic.android.view;

/**
 * Library screen contract: one show call per section, page clearing and re-rendering, and opening
 * the rating dialog.
 */
public interface LibraryView extends BaseView {
    public void showArtistSection();
    public void showGenresSection();
    public void showPlaylistSection();
    public void showAlbumsSection();
    public void showRecentSongsSection();
    public void showSongsSection();
    public void openRatingDialog();

    void clearPages();

    void renderSections();
}
