package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The developer settings, kept in their own shared preferences: the chosen environment, the known
 * and selected branches of the web services and of the other services, and the port of a local
 * stand-in server that every service can be pointed at.
 */
public final class DevSettingsStore {
    public static final DevSettingsStore INSTANCE = new DevSettingsStore();
    /** The port a local stand-in server listens on unless told otherwise. */
    public static final int LOCAL_SERVER_DEFAULT_PORT = 8765;
    /** A system property that points every service at a local server on this port, whatever is stored. */
    public static final String LOCAL_SERVER_PORT_PROPERTY = "mainapp.localServerPort";

    private static final String KEY_ENVIRONMENT = "environment";
    private static final String KEY_WEB_SERVICE_BRANCHES = "web_service_branches";
    private static final String KEY_SERVICE_BRANCHES = "service_branches";
    private static final String KEY_WEB_SERVICE_BRANCH = "web_service_branch";
    /** The selected branch of the APIs that ApiConfig configures: BranchSettingKey's "setting_api_branch". */
    private static final String KEY_SERVICE_BRANCH = new BranchSettingKey().getKey();
    private static final String KEY_LOCAL_SERVER_PORT = "local_server_port";

    private DevSettingsStore() {
    }

    private static SharedPreferences preferences() {
        return AppContextHolder.INSTANCE.getAppContext().getSharedPreferences("dev_settings", Context.MODE_PRIVATE);
    }

    public final EnvironmentSetting environment() {
        return new EnvironmentSetting();
    }

    public final BranchList webServiceBranches() {
        return new BranchList(KEY_WEB_SERVICE_BRANCHES);
    }

    public final BranchList serviceBranches() {
        return new BranchList(KEY_SERVICE_BRANCHES);
    }

    public final BranchSelection selectedWebServiceBranch() {
        return new BranchSelection(KEY_WEB_SERVICE_BRANCH);
    }

    public final BranchSelection selectedServiceBranch() {
        return new BranchSelection(KEY_SERVICE_BRANCH);
    }

    public final void resetBranches() {
        preferences().edit()
                .remove(KEY_WEB_SERVICE_BRANCHES).remove(KEY_SERVICE_BRANCHES)
                .remove(KEY_WEB_SERVICE_BRANCH).remove(KEY_SERVICE_BRANCH)
                .apply();
    }

    public final void reset() {
        preferences().edit().clear().apply();
    }

    /**
     * The port of the local stand-in server every service is sent to, or null to use the
     * environment's hosts. The system property wins over the stored setting.
     */
    public final Integer localServerPort() {
        String property = System.getProperty(LOCAL_SERVER_PORT_PROPERTY);
        if (property != null) {
            return property.isEmpty() ? LOCAL_SERVER_DEFAULT_PORT : Integer.parseInt(property);
        }
        Context context = AppContextHolder.INSTANCE.getAppContext();
        if (context == null || !preferences().contains(KEY_LOCAL_SERVER_PORT)) {
            return null;
        }
        return preferences().getInt(KEY_LOCAL_SERVER_PORT, LOCAL_SERVER_DEFAULT_PORT);
    }

    /**
     * Points every service at a local server on this port; null goes back to the environment's hosts.
     */
    public final void setLocalServerPort(Integer port) {
        SharedPreferences.Editor editor = preferences().edit();
        (port == null ? editor.remove(KEY_LOCAL_SERVER_PORT) : editor.putInt(KEY_LOCAL_SERVER_PORT, port)).apply();
    }

    public static final class EnvironmentSetting {
        public final Environment getEnvironment() {
            return Environment.valueOf(preferences().getString(KEY_ENVIRONMENT, Environment.LIVE.name()));
        }

        public final void setEnvironment(Environment environment) {
            preferences().edit().putString(KEY_ENVIRONMENT, environment.name()).apply();
        }
    }

    public static final class BranchList {
        private final String key;

        BranchList(String key) {
            this.key = key;
        }

        public final List<Branch> getBranches() {
            List<Branch> branches = new ArrayList<>();
            String stored = preferences().getString(key, "");
            for (String name : stored.split("\n")) {
                if (!name.isEmpty()) {
                    branches.add(new Branch(name));
                }
            }
            return branches;
        }

        public final void add(Branch branch) {
            List<String> names = names();
            if (!names.contains(branch.getName())) {
                names.add(branch.getName());
            }
            save(names);
        }

        public final void remove(Branch branch) {
            List<String> names = names();
            names.remove(branch.getName());
            save(names);
        }

        private List<String> names() {
            List<String> names = new ArrayList<>();
            for (Branch branch : getBranches()) {
                names.add(branch.getName());
            }
            return names;
        }

        private void save(List<String> names) {
            preferences().edit().putString(key, String.join("\n", names)).apply();
        }
    }

    public static final class BranchSelection {
        private final String key;

        BranchSelection(String key) {
            this.key = key;
        }

        public final Branch getBranch() {
            String name = preferences().getString(key, null);
            return name == null ? null : new Branch(name);
        }

        public final void setBranch(Branch branch) {
            preferences().edit().putString(key, branch.getName()).apply();
        }
    }
}
