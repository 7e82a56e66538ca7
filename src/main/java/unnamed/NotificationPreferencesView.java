package unnamed;

import com.arellomobile.mvp.MvpView;

import java.util.List;

/**
 * The notification preferences: a title, one row per preference, and where they are delivered.
 */
public interface NotificationPreferencesView extends MvpView {
    void showPreferences(List<NotificationPreferenceItem> prefs);
}
