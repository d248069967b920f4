package com.bralarix.energymusic.android.view;

/**
 * View contract for the equalizer screen: on and off state, one level setter per named band from
 * Band31 to Band16K, and bass boost and gain.
 */
public interface EqualizerView extends LoadDataView {
    void showEqualizerStateOn();
    void showEqualizerStateOff();
    void setBand31Level(short level);
    void setBand62Level(short level);
    void setBand125Level(short level);
    void setBand250Level(short level);
    void setBand500Level(short level);
    void setBand1KLevel(short level);
    void setBand2KLevel(short level);
    void setBand4KLevel(short level);
    void setBand8KLevel(short level);
    void setBand16KLevel(short level);
    void setBassBoostLevel(short level);
    void setGainLevel(short level);
    /**
     * The preset is picked by its int list position, unlike the short levels above.
     */
    void setPreset(int position);
}
