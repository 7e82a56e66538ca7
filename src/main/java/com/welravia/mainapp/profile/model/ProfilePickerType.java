package com.welravia.mainapp.profile.model;

/**
 * What a profile picker lists: the kinds of phone number, or the phone country codes.
 */
public enum ProfilePickerType {
    PHONE_NUMBER_TYPE,
    COUNTRY_CODE
}
