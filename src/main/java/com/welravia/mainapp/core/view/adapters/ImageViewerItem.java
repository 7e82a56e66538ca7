package com.welravia.mainapp.core.view.adapters;

/**
 * One image of the image viewer: its address and an optional caption.
 */
public final class ImageViewerItem {
    private final String url;
    private final String caption;

    public ImageViewerItem(String url, String caption) {
        this.url = url;
        this.caption = caption;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getCaption() {
        return this.caption;
    }
}
