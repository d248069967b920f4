package com.bralarix.energymusic.domain.interactor.base;

public abstract class PlayMediaItemsByPath<Params> extends PlayMediaItem<Params> {

    protected PlayMediaItemsByPath() {
        super(null, null, null, null);
    }

    /**
     * Carries a single path string. The private constructor limits creation to forMediaItem.
     */
    public static final class Params {

        protected String path;

        private Params(String path) {
            this.path = path;
        }

        public static Params forMediaItem(String path) {
            return new Params(path);
        }

        public String getPath() {
            return path;
        }

    }

}
