package com.welravia.mainapp.buildings.model

/**
 * The company that manages the current building, from the legacy building data.
 */
data class ManagementCompany(var name: String? = null,
                             var phoneNumber: String? = null) {

    constructor(company: BLManagementCompanyOld) : this(company.name, company.phoneNumber)
}
