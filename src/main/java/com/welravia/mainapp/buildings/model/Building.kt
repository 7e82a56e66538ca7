/*
 * Holds one building's identity, address, location, permission and feature flags, and display
 * settings as a mutable data class. The secondary constructor builds an instance from two sources,
 * a property record and an older building record. Callers then read the string latitude and
 * longitude as map coordinates and check the list of mobile modules to decide which features to
 * show.
 */
package com.welravia.mainapp.buildings.model

import com.welravia.mainapp.core.model.Photo
import com.welravia.mainapp.modules.model.Module
import com.google.android.gms.maps.model.LatLng
import java.util.TimeZone
import java.util.UUID
import unnamed.LocalIdentifiable
import unnamed.TimeZoneProvider

/**
 * Equality and copy cover every primary-constructor field, and localId defaults to a fresh random
 * UUID, so two otherwise default-built instances are never equal.
 */
data class Building(
		override var localId: String = UUID.randomUUID().toString(),

		var remoteId: String? = null,

		var address: String? = null,

		var city: String? = null,

		var country: String? = null,

		var isAllowedToChangeMaintenanceRequestStatus: Boolean = false,

		var isAllowedToSubmitMaintenanceRequests: Boolean = false,

		var isBulletinBoardModuleActive: Boolean = false,

		var isDoorModuleActive: Boolean = false,

		var isMaintRequestConfirmationMessageLineActive: Boolean = false,

		var isMaintRequestResidentPhoneRequired: Boolean = false,

		var isMaintRequestUrgencyFieldActive: Boolean = false,

		var latitude: String? = null,

		var longitude: String? = null,

		var maintRequestConfirmationMessageLineText: String? = null,

		var managementCompany: ManagementCompany? = null,

		var name: String? = null,

		var pte: Int? = null,

		var phoneNumber: String? = null,

		var photo: Photo? = null,

		var state: String? = null,

		var zipCode: String? = null,

		var allowResidentsToAddRepairRequestPhotos: Boolean = false,

		var allowResidentsToDeleteRepairRequestPhotos: Boolean = false,

		var mobileModules: List<Module>? = null,

		var isUpdatingContactInfoAllowed: Boolean = false,

		var currencyCode: String? = null,

		var useInternationalPhoneFormat: Boolean = false,

		var timeZone: TimeZone = TimeZoneProvider.defaultTimeZone(),

		var postingDisclaimerText: String? = null

) : LocalIdentifiable { 
	/**
	 * Identity, address, coordinates, phone, image, currency and time zone come from property,
	 * while permission flags, module switches, pte and texts come from blBuildingOld. A null
	 * management company or image URL stays null instead of being wrapped. A null timeZoneCode
	 * falls back to the device default, and an unrecognised code yields GMT through
	 * TimeZone.getTimeZone.
	 */
	constructor(property: BLAuthorizedProperty, blBuildingOld: BLBuildingOld, mobileModules: List<Module>?) : this(

			localId = property.localId,
			remoteId = property.remoteId,
			address = property.streetAddress,
			city = property.city,
			country = property.country,
			isAllowedToChangeMaintenanceRequestStatus = blBuildingOld.isAllowedToChangeMaintenanceRequestStatus,
			isAllowedToSubmitMaintenanceRequests = blBuildingOld.isAllowedToSubmitMaintenanceRequests,
			isBulletinBoardModuleActive = blBuildingOld.isBulletinBoardModuleActive,
			isDoorModuleActive = blBuildingOld.isDoorModuleActive,
			isMaintRequestConfirmationMessageLineActive = blBuildingOld.isMaintRequestConfirmationMessageLineActive,
			isMaintRequestResidentPhoneRequired = blBuildingOld.isMaintRequestResidentPhoneRequired,
			isMaintRequestUrgencyFieldActive = blBuildingOld.isMaintRequestUrgencyFieldActive,
			latitude = property.latitude,
			longitude = property.longitude,
			maintRequestConfirmationMessageLineText = blBuildingOld.maintRequestConfirmationMessageLineText,
			managementCompany = if (blBuildingOld.managementCompany == null) null else ManagementCompany(blBuildingOld.managementCompany!!),
			name = property.name,
			pte = blBuildingOld.pte,
			phoneNumber = property.phone,
			photo = if (property.imageUrl == null) null else Photo(null, null, property.imageUrl, null, 11, null),
			state = property.state,
			zipCode = property.zipCode,
			allowResidentsToAddRepairRequestPhotos = blBuildingOld.allowResidentsToAddRepairRequestPhotos,
			allowResidentsToDeleteRepairRequestPhotos = blBuildingOld.allowResidentsToDeleteRepairRequestPhotos,
			mobileModules = mobileModules,
			isUpdatingContactInfoAllowed = blBuildingOld.isUpdatingContactInfoAllowed,
			currencyCode = property.currencyCode,
			useInternationalPhoneFormat = property.useInternationalPhoneFormat,
			timeZone = if(property.timeZoneCode == null) TimeZone.getDefault() else TimeZone.getTimeZone(property.timeZoneCode),
			postingDisclaimerText = blBuildingOld.postingDisclaimerText
	)

	/**
	 * Returns null unless both coordinate strings have content, so a building with only latitude
	 * set has no location.
	 */
	fun getCoordinates(): LatLng? {
		return if (latitude.isNullOrBlank() || longitude.isNullOrBlank()) {
			null
		}
		else {
			// Both strings must parse as decimal numbers, for example "40.7" and "-74.0" give
			// LatLng(40.7, -74.0).
			LatLng(latitude!!.toDouble(), longitude!!.toDouble())
		}
	}

	/**
	 * Event log availability is decided by the DELIVERY module kind.
	 */
	fun isEventLogModuleAvailable(): Boolean = isModuleAvailable(Module.ModuleKind.DELIVERY)

	fun isModuleAvailable(type: Module.ModuleKind): Boolean {
		// This is false when mobileModules is null or empty, and duplicate entries of a kind count
		// the same as one.
		return mobileModules?.find { it.kind == type } != null
	}

}
