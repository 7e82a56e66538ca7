// STAND-IN seed: the data the stand-in backend (StandInServer) holds when it starts, standing for
// what the real back end already knows before the app's first call: one resident (with the password
// they sign in with, their payment account and balance, two passports with the images of their faces)
// with units in two buildings, the buildings' modules, contacts and repair request settings, the bulletin board's category types
// and categories, the repair request categories and one request of the resident's, and the
// app's version record. Everything else is created by the app's own calls. Not part of the app.
package com.welravia.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Seed {
    private Seed() {
    }

    static JsonObject load() {
        return JsonParser.parseString(DATA).getAsJsonObject();
    }

    private static final String DATA = """
        {
          "users": [
            {"id": "user-1001", "email": "resident@example.com", "password": "Harbour-101", "firstName": "Alex", "lastName": "Morgan",
             "parentUserId": "parent-1001", "betaFlags": [82], "paymentProvider": "VQA",
             "payments": {"accountId": "account-1001", "balance": 1250.00, "currencyCode": "CAD", "dueDate": "2027-01-01"},
             "passports": [
               {"id": "passport-1", "name": "Resident card",
                "frontImage": "iVBORw0KGgoAAAANSUhEUgAAACgAAAA8CAIAAACb22+3AAAAOElEQVR42u3NQQkAAAgEsEtiMBMa0xgiDPZfqudExGKxWCwWi8VisVgsFovFYrFYLBaLxWLxp3gB+gyMl/hiuRkAAAAASUVORK5CYII=",
                "backImage": "iVBORw0KGgoAAAANSUhEUgAAACgAAAA8CAIAAACb22+3AAAAOUlEQVR42u3NQQkAAAgEsOtfxyBWMYIxRBjsv1TPiYjFYrFYLBaLxWKxWCwWi8VisVgsFovF4k/xAvfr7gsdP0h/AAAAAElFTkSuQmCC"},
               {"id": "passport-2", "name": "Parking permit",
                "frontImage": "iVBORw0KGgoAAAANSUhEUgAAACgAAAA8CAIAAACb22+3AAAAN0lEQVR42u3NQQkAAAgEsEvkw352N4YIg/2Xmj4RsVgsFovFYrFYLBaLxWKxWCwWi8VisVj8KV464xhZ1z5n8wAAAABJRU5ErkJggg==",
                "backImage": "iVBORw0KGgoAAAANSUhEUgAAACgAAAA8CAIAAACb22+3AAAAOElEQVR42u3NQQkAAAgEsOufTIuYwxgiDPZfavpExGKxWCwWi8VisVgsFovFYrFYLBaLxWLxp3gB/cAc+pOK5ToAAAAASUVORK5CYII="}
             ],
             "occupancies": [
               {"id": "occupancy-1", "propertyId": "property-1", "unitId": "unit-101", "unitName": "101", "isPrimary": true},
               {"id": "occupancy-2", "propertyId": "property-2", "unitId": "unit-7b", "unitName": "7B", "isPrimary": false}
             ]}
          ],
          "properties": [
            {"remoteId": "property-1", "loginId": "harbour-view", "name": "Harbour View", "streetAddress": "1 Quay Street",
             "city": "Springfield", "state": "ON", "zipCode": "K1A 0A1", "country": "CA", "latitude": "45.42", "longitude": "-75.69",
             "phone": "555-0100", "imageUrl": null, "currencyCode": "CAD", "useInternationalPhoneFormat": false,
             "timeZoneCode": "America/Toronto",
             "building": {"isAllowedToChangeMaintenanceRequestStatus": false, "isAllowedToSubmitMaintenanceRequests": true,
               "isBulletinBoardModuleActive": true, "isDoorModuleActive": false, "isMaintRequestConfirmationMessageLineActive": false,
               "isMaintRequestResidentPhoneRequired": false, "isMaintRequestUrgencyFieldActive": true,
               "maintRequestConfirmationMessageLineText": null, "PTE": 1, "allowResidentsToAddRepairRequestPhotos": true,
               "allowResidentsToDeleteRepairRequestPhotos": true, "isUpdatingContactInfoAllowed": true,
               "postingDisclaimerText": "Postings are visible to every resident.",
               "managementCompany": {"remoteId": "company-1", "name": "Harbour Property Management", "streetAddress": "9 Bay Road",
                 "city": "Springfield", "state": "ON", "zipCode": "K1A 0A2", "phoneNumber": "555-0199"}},
             "modules": [
               {"id": "module-1", "appType": "ResidentApp", "kind": "BULLETIN_BOARD", "name": "Bulletin board", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-2", "appType": "ResidentApp", "kind": "MAINT_REQUEST", "name": "Repair requests", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-3", "appType": "ResidentApp", "kind": "AMENITY_RESERVATIONS", "name": "Amenities", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-4", "appType": "ResidentApp", "kind": "EVENTS_CALENDAR", "name": "Events", "iconUrl": null, "url": null, "isActive": false},
               {"id": "module-5", "appType": "StaffApp", "kind": "FRONT_DESK", "name": "Front desk", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-8", "appType": "ResidentApp", "kind": "WEB", "name": "Resident portal", "iconUrl": null, "url": "https://portal.example/harbour-view", "isActive": true},
               {"id": "module-9", "appType": "ResidentApp", "kind": "BUILDING_CONTACTS", "name": "Building contacts", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-11", "appType": "ResidentApp", "kind": "RESIDENT_PASSPORT", "name": "Passport", "iconUrl": null, "url": null, "isActive": true}
             ],
             "maintenanceSettings": {"enabled": true, "waiverText": "I allow building staff to enter my unit to make this repair."},
             "contacts": [
               {"remoteId": "contact-101", "name": "Front desk", "title": "Open around the clock", "phoneNumber": "555-0101",
                "link": null, "address": "1 Quay Street, Springfield", "latitude": "45.42", "longitude": "-75.69", "sortOrder": 1},
               {"remoteId": "contact-102", "name": "Dana Price", "title": "Property manager", "phoneNumber": "555-0102",
                "link": "https://harbour-view.example/team", "address": null, "latitude": null, "longitude": null, "sortOrder": 2},
               {"remoteId": "contact-103", "name": "Emergency maintenance", "title": null, "phoneNumber": "555-0109",
                "link": null, "address": null, "latitude": null, "longitude": null, "sortOrder": 3}
             ]},
            {"remoteId": "property-2", "loginId": "maple-court", "name": "Maple Court", "streetAddress": "77 Maple Avenue",
             "city": "Riverton", "state": "ON", "zipCode": "K2B 3C4", "country": "CA", "latitude": "45.35", "longitude": "-75.80",
             "phone": "555-0200", "imageUrl": null, "currencyCode": "CAD", "useInternationalPhoneFormat": true,
             "timeZoneCode": "America/Toronto",
             "building": {"isAllowedToChangeMaintenanceRequestStatus": false, "isAllowedToSubmitMaintenanceRequests": true,
               "isBulletinBoardModuleActive": false, "isDoorModuleActive": true, "isMaintRequestConfirmationMessageLineActive": true,
               "isMaintRequestResidentPhoneRequired": true, "isMaintRequestUrgencyFieldActive": false,
               "maintRequestConfirmationMessageLineText": "We will call you before we enter.", "PTE": 0,
               "allowResidentsToAddRepairRequestPhotos": true, "allowResidentsToDeleteRepairRequestPhotos": false,
               "isUpdatingContactInfoAllowed": false, "postingDisclaimerText": null, "managementCompany": null},
             "modules": [
               {"id": "module-6", "appType": "ResidentApp", "kind": "MAINT_REQUEST", "name": "Repair requests", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-7", "appType": "ResidentApp", "kind": "DELIVERY", "name": "Deliveries", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-10", "appType": "ResidentApp", "kind": "BUILDING_CONTACTS", "name": "Building contacts", "iconUrl": null, "url": null, "isActive": true}
             ],
             "maintenanceSettings": {"enabled": true, "waiverText": "I allow building staff to enter my unit to make this repair."},
             "contacts": [
               {"remoteId": "contact-201", "name": "Leasing office", "title": "Weekdays 9 to 5", "phoneNumber": "555-0201",
                "link": null, "address": "75 Maple Avenue, Riverton", "latitude": "45.351", "longitude": "-75.801", "sortOrder": 1},
               {"remoteId": "contact-202", "name": "Sam Okafor", "title": "Superintendent", "phoneNumber": "555-0202",
                "link": null, "address": null, "latitude": null, "longitude": null, "sortOrder": 2}
             ]}
          ],
          "categoryTypes": [
            {"id": "type-board", "name": "Bulletin board", "groupName": "Community", "sortOrder": 1, "isActive": true},
            {"id": "type-market", "name": "Marketplace", "groupName": "Marketplace", "sortOrder": 2, "isActive": true},
            {"id": "type-archive", "name": "Archive", "groupName": "Community", "sortOrder": 3, "isActive": false}
          ],
          "categories": [
            {"id": "category-general", "categoryName": "General", "typeId": "type-board", "isActive": true, "isBoardCategory": true,
             "moderationOption": "None", "allowPhotos": true, "expirationDaysDefault": 30, "expirationDaysMax": 90},
            {"id": "category-for-sale", "categoryName": "For sale", "typeId": "type-market", "isActive": true, "isBoardCategory": false,
             "moderationOption": "PreApproval", "allowPhotos": true, "expirationDaysDefault": 14, "expirationDaysMax": 60},
            {"id": "category-lost-found", "categoryName": "Lost and found", "typeId": "type-board", "isActive": false, "isBoardCategory": true,
             "moderationOption": "None", "allowPhotos": false, "expirationDaysDefault": 7, "expirationDaysMax": 30}
          ],
          "maintenanceCategories": [
            {"remoteId": "mcat-plumbing", "name": "Plumbing", "parentId": null, "workTypeId": 1, "hasSubcategories": true,
             "instructions": "Turn off the water valve under the sink if you can."},
            {"remoteId": "mcat-leak", "name": "Leak", "parentId": "mcat-plumbing", "workTypeId": 1, "hasSubcategories": false, "instructions": null},
            {"remoteId": "mcat-drain", "name": "Blocked drain", "parentId": "mcat-plumbing", "workTypeId": 1, "hasSubcategories": false, "instructions": null},
            {"remoteId": "mcat-electrical", "name": "Electrical", "parentId": null, "workTypeId": 2, "hasSubcategories": false, "instructions": null},
            {"remoteId": "mcat-appliances", "name": "Appliances", "parentId": null, "workTypeId": 3, "hasSubcategories": false, "instructions": null}
          ],
          "maintenanceRequests": [
            {"remoteId": "request-seed-1", "userId": "user-1001", "propertyId": "property-1", "targetId": null,
             "categoryId": "mcat-electrical", "workType": "2", "description": "The hallway light flickers.", "urgency": 2,
             "phoneNumber": "555-0777", "accessInstructions": "Anytime", "entryNotes": null, "location": null,
             "status": 2, "statusDescription": "OnHold", "createDate": "2026-11-02T10:00:00Z", "attachments": []}
          ],
          "maintenanceActions": [
            {"remoteId": "action-seed-1", "requestId": "request-seed-1", "actionType": "Comment", "title": "Parts ordered",
             "notes": "A new fixture arrives next week.", "comment": null, "createdBy": "Dana Price", "details": null,
             "datePosted": "2026-11-03T09:00:00Z", "statusId": 2}
          ],
          "applicationVersions": [
            {"platformId": 8, "groupId": 2, "propertyId": null, "minimumVersionCode": 700, "latestVersionCode": 799,
             "storeUrl": "market://details?id=com.welravia.savills"}
          ]
        }
        """;
}
