package unnamed;

import java.util.List;

/**
 * The buildings_images asset: each building's image by name, and the image for any other building.
 */
public final class BuildingImageIndex {
    private String defaultImage;
    private List<BuildingImageEntry> entries;

    public String getDefaultImage() {
        return defaultImage;
    }

    public List<BuildingImageEntry> getEntries() {
        return entries;
    }
}
