package unnamed;

import com.arellomobile.mvp.MvpView;
import com.welravia.mainapp.profile.model.ProfilePickerType;

import java.util.List;

/**
 * The profile: its rows, and the screens it opens.
 */
public interface ProfileView extends MvpView {
    void showProfile(List<ListItem> rows);

    void openPicker(String updatedItemId, ProfilePickerType type);

    void pickPhoto();

    void openNotificationPreferences();
}
