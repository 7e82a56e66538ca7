package unnamed;

import com.arellomobile.mvp.MvpView;
import com.welravia.mainapp.core.view.adapters.ImageViewerItem;

import java.util.List;

/**
 * A view that can show images full screen, opening from an anchor view.
 */
public interface ImageViewerView extends MvpView {
    void showImages(ImageViewerAnchor anchor, List<ImageViewerItem> images);
}
