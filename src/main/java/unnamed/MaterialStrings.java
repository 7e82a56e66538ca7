/*
 * Holds 56 named int constants with no instances or methods. Each is static final with a constant
 * value, so Java inlines it into every referencing class at compile time, and changing a value
 * here needs those classes recompiled. Values rise by one in declaration order, which is also name
 * order, from 2131886862 to 2131886917.
 */
package unnamed;

public final class MaterialStrings {
    /**
     * Five bottom_sheet constants, 2131886862 to 2131886866.
     */
    public static final int m3c_bottom_sheet_collapse_description = 2131886862;
    public static final int m3c_bottom_sheet_dismiss_description = 2131886863;
    public static final int m3c_bottom_sheet_drag_handle_description = 2131886864;
    public static final int m3c_bottom_sheet_expand_description = 2131886865;
    public static final int m3c_bottom_sheet_pane_title = 2131886866;
    /**
     * Eight date_input constants, 2131886867 to 2131886874.
     */
    public static final int m3c_date_input_headline = 2131886867;
    public static final int m3c_date_input_headline_description = 2131886868;
    public static final int m3c_date_input_invalid_for_pattern = 2131886869;
    public static final int m3c_date_input_invalid_not_allowed = 2131886870;
    public static final int m3c_date_input_invalid_year_range = 2131886871;
    public static final int m3c_date_input_label = 2131886872;
    public static final int m3c_date_input_no_input_description = 2131886873;
    public static final int m3c_date_input_title = 2131886874;
    /**
     * Fifteen date_picker constants, 2131886875 to 2131886889.
     */
    public static final int m3c_date_picker_headline = 2131886875;
    public static final int m3c_date_picker_headline_description = 2131886876;
    public static final int m3c_date_picker_navigate_to_year_description = 2131886877;
    public static final int m3c_date_picker_no_selection_description = 2131886878;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2131886879;
    public static final int m3c_date_picker_scroll_to_later_years = 2131886880;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2131886881;
    public static final int m3c_date_picker_switch_to_day_selection = 2131886882;
    public static final int m3c_date_picker_switch_to_input_mode = 2131886883;
    public static final int m3c_date_picker_switch_to_next_month = 2131886884;
    public static final int m3c_date_picker_switch_to_previous_month = 2131886885;
    public static final int m3c_date_picker_switch_to_year_selection = 2131886886;
    public static final int m3c_date_picker_title = 2131886887;
    public static final int m3c_date_picker_today_description = 2131886888;
    public static final int m3c_date_picker_year_picker_pane_title = 2131886889;
    /**
     * Two date_range_input constants followed by six date_range_picker constants, together
     * 2131886890 to 2131886897.
     */
    public static final int m3c_date_range_input_invalid_range_input = 2131886890;
    public static final int m3c_date_range_input_title = 2131886891;
    public static final int m3c_date_range_picker_day_in_range = 2131886892;
    public static final int m3c_date_range_picker_end_headline = 2131886893;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2131886894;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2131886895;
    public static final int m3c_date_range_picker_start_headline = 2131886896;
    public static final int m3c_date_range_picker_title = 2131886897;
    /**
     * Six single constants, dialog through suggestions_available, 2131886898 to 2131886903.
     */
    public static final int m3c_dialog = 2131886898;
    public static final int m3c_dropdown_menu_collapsed = 2131886899;
    public static final int m3c_dropdown_menu_expanded = 2131886900;
    public static final int m3c_search_bar_search = 2131886901;
    public static final int m3c_snackbar_dismiss = 2131886902;
    public static final int m3c_suggestions_available = 2131886903;
    /**
     * Twelve time_picker constants, 2131886904 to 2131886915.
     */
    public static final int m3c_time_picker_am = 2131886904;
    public static final int m3c_time_picker_hour = 2131886905;
    public static final int m3c_time_picker_hour_24h_suffix = 2131886906;
    public static final int m3c_time_picker_hour_selection = 2131886907;
    public static final int m3c_time_picker_hour_suffix = 2131886908;
    public static final int m3c_time_picker_hour_text_field = 2131886909;
    public static final int m3c_time_picker_minute = 2131886910;
    public static final int m3c_time_picker_minute_selection = 2131886911;
    public static final int m3c_time_picker_minute_suffix = 2131886912;
    public static final int m3c_time_picker_minute_text_field = 2131886913;
    public static final int m3c_time_picker_period_toggle_description = 2131886914;
    public static final int m3c_time_picker_pm = 2131886915;
    /**
     * The last two, for tooltip, take 2131886916 and 2131886917.
     */
    public static final int m3c_tooltip_long_press_label = 2131886916;
    public static final int m3c_tooltip_pane_description = 2131886917;
}
