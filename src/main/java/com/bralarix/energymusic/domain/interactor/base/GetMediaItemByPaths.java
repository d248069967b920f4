package com.bralarix.energymusic.domain.interactor.base;

public abstract class GetMediaItemByPaths<T, Params> extends GetMediaItem<T, Params> {

    protected GetMediaItemByPaths() {
        super(null, null, null);
    }

    public static final class Params {

        protected String[] paths;

        /**
         * The public constructor and forMediaItem are equivalent. The array is kept without
         * copying.
         */
        public Params(String[] paths) {
            this.paths = paths;
        }

        public static Params forMediaItem(String[] paths) {
            return new Params(paths);
        }

        public String[] getPaths() {
            return paths;
        }

    }

}
