package unnamed;

import com.welravia.mainapp.sollarix.model.DaysOfWeek;

/**
 * What the guest access form's row hears: its four buttons, the access time and days toggles and the
 * chosen days.
 */
public interface GuestAccessListener {
    void onFirstAction();

    void onSecondAction();

    void onThirdAction();

    void onFourthAction();

    void onAccessTimeToggled(boolean enabled);

    void onAccessDaysToggled(boolean enabled);

    void onAccessDaysChanged(DaysOfWeek daysOfWeek);
}
