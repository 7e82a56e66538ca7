package com.welravia.mainapp.requests.model;

/**
 * Permission to enter: whether staff may enter the unit without the resident (the building's PTE
 * setting shows the choice). The form's selector lists the options in this order; Hidden is none.
 */
public enum PteOption {
    Yes,
    No,
    Hidden
}
