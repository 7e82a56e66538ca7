/*
 * Maps a building name to a drawable resource id using a JSON index kept in the app assets. The
 * asset is read into memory, parsed with Gson into BuildingImageIndex, and scanned for the first
 * entry whose name matches exactly. That entry's image name is then resolved to a resource id.
 * When no entry matches, the index's default image is used instead. If the asset cannot be read
 * (an IOException), the result is 0.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BuildingImages {

    public static final int getBuildingImageId(String name) {
        int i;
        BuildingImageIndex imageIndex = null;
        try {
            InputStream is = AppUtilities.getContext().getAssets().open("buildings_images");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String json = new String(buffer, Charsets.UTF_8);
            imageIndex = new Gson().fromJson(json, BuildingImageIndex.class);
        } catch (IOException ignored) {
        }

        if (imageIndex != null) {
            List<BuildingImageEntry> imageEntities = imageIndex.getEntries();
            if (imageEntities != null) {
                BuildingImageEntry match = null;
                Iterator<BuildingImageEntry> it = imageEntities.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    BuildingImageEntry entity = it.next();
                    // Intrinsics.areEqual is null-safe, so a null name matches an entry whose name
                    // is also null.
                    if (Intrinsics.areEqual(entity.getName(), name)) {
                        match = entity;
                        break;
                    }
                }
                if (match != null) {
                    i = AppUtilities.getResourceIdByName(match.getImage());
                    return i;
                }
            }
            // Reached both when no entry matches and when the entry list is null.
            i = AppUtilities.getResourceIdByName(imageIndex.getDefaultImage());
        } else {
            i = 0;
        }

        return i;
    }
}
