/*
 * A PreferenceKey whose getKey always returns the fixed string "setting_api_branch".
 */
package unnamed;

public final class BranchSettingKey extends PreferenceKey {
    private final String settingKey;

    public BranchSettingKey() {
        this.settingKey = "setting_api_branch";
    }

    @Override
    protected String getKey() {
        return this.settingKey;
    }
}
