package unnamed;

/**
 * One building of the buildings_images asset: its name and its image's resource name ("drawable/...").
 */
public final class BuildingImageEntry {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
