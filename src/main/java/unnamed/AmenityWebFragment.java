package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.modules.model.Module;

/**
 * An amenity's page of the amenities module on the web (v2), shown by the web module screen: the
 * module's address (on the local server while the developer settings name one) and amenities/{id}.
 */
public final class AmenityWebFragment {
    public static final Companion Companion = new Companion();

    private AmenityWebFragment() {
    }

    /**
     * The page at path under the module's address.
     */
    static String modulePage(Module module, String path) {
        String url = module.getUrl() != null ? module.getUrl() : "";
        String base = ApiConfig.INSTANCE.baseUrl(url);
        String localPath = Uri.parse(url).getPath() != null ? Uri.parse(url).getPath().replaceFirst("^/", "") : "";
        String root = base.equals(url) ? url : base + localPath;
        return root.replaceFirst("/$", "") + "/" + path;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Fragment newInstance(String amenityId, Module module) {
            return WebModuleFragment.Companion.newInstance(modulePage(module, "amenities/" + amenityId));
        }
    }
}
