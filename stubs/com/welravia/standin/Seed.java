// STAND-IN seed: the data the stand-in backend (StandInServer) holds when it starts, standing for
// what the real back end already knows before the app's first call: one resident in the beta (with the password
// they sign in with, a phone number and notification subscriptions, their payment account and balance, two passports with the images of their faces)
// with units in two buildings, a second resident outside the beta with a unit in Harbour View, the buildings' modules, contacts and door unlock (Harbour View's Cynefen locks, Maple
// Court's TLJ keys), Harbour View's services, local businesses and offers, the bulletin board's category types, categories and three postings (one the resident's), repair request settings and categories and one request of the
// resident's, the front-desk instruction types and two instructions, the buildings' units (for the unit lookup), the units' deliveries
// (event log), a building's calendar, the buildings' announcements, Harbour View's amenities and the resident's
// reservation of the amenities module's v2, and the app's version record.
// Everything else is created by the app's own calls. Not part of the app.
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
             "phoneNumbers": [{"id": "phone-1", "userId": "user-1001", "contactTypeId": 1, "name": "Mobile", "number": "+1 555 0101", "isPrimary": true}],
             "subscriptionDetails": [
               {"id": "subscription-announcements", "name": "Announcements", "isEnabled": true, "frequency": "Daily"},
               {"id": "subscription-deliveries", "name": "Deliveries", "isEnabled": true, "frequency": "AsOccurs"},
               {"id": "subscription-repairs", "name": "Repair requests", "isEnabled": false, "frequency": "AsOccurs"}
             ],
             "occupancies": [
               {"id": "occupancy-1", "propertyId": "property-1", "unitId": "unit-101", "unitName": "101", "isPrimary": true},
               {"id": "occupancy-2", "propertyId": "property-2", "unitId": "unit-7b", "unitName": "7B", "isPrimary": false}
             ]},
            {"id": "user-1002", "email": "priya@example.com", "password": "Harbour-201", "firstName": "Priya", "lastName": "Patel",
             "parentUserId": "parent-1002", "betaFlags": [], "phoneNumbers": [], "subscriptionDetails": [],
             "occupancies": [{"id": "occupancy-3", "propertyId": "property-1", "unitId": "unit-201", "unitName": "201", "isPrimary": true}]}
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
             "accessControl": {"providerTypeId": 1,
               "clientCredentials": {"remoteId": "cynefen-client-1", "clientId": "harbour-view-app", "clientSecret": "harbour-view-secret"},
               "locks": [{"remoteId": "lock-1", "name": "Main entrance"}, {"remoteId": "lock-2", "name": "Parking gate"},
                 {"remoteId": "lock-3", "name": "Gym"}],
               "mobileKey": ["lock-1", "lock-2"]},
             "modules": [
               {"id": "module-1", "appType": "ResidentApp", "kind": "BULLETIN_BOARD", "name": "Bulletin board", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-2", "appType": "ResidentApp", "kind": "MAINT_REQUEST", "name": "Repair requests", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-3", "appType": "ResidentApp", "kind": "AMENITY_RESERVATIONS", "name": "Amenities", "iconUrl": null, "url": "https://api-host.example/amenity-portal/", "isActive": true},
               {"id": "module-4", "appType": "ResidentApp", "kind": "EVENTS_CALENDAR", "name": "Events", "iconUrl": null, "url": null, "isActive": false},
               {"id": "module-5", "appType": "ResidentApp", "kind": "FRONT_DESK", "name": "Front desk", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-8", "appType": "ResidentApp", "kind": "WEB", "name": "Resident portal", "iconUrl": null, "url": "https://portal.example/harbour-view", "isActive": true},
               {"id": "module-9", "appType": "ResidentApp", "kind": "BUILDING_CONTACTS", "name": "Building contacts", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-11", "appType": "ResidentApp", "kind": "RESIDENT_PASSPORT", "name": "Passport", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-15", "appType": "ResidentApp", "kind": "SMART_HOME", "name": "Smart home", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-16", "appType": "ResidentApp", "kind": "SERVICES", "name": "Services", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-17", "appType": "ResidentApp", "kind": "LOCAL_OFFERS", "name": "Local offers", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-18", "appType": "ResidentApp", "kind": "LOCAL_BUSINESSES", "name": "Local businesses", "iconUrl": null, "url": null, "isActive": true}
             ],
             "amenities": [
               {"remoteId": "amenity-1", "name": "Party room", "description": "Seats 40, with a kitchen.", "imageUrl": null,
                "instructions": "Pick up the key at the front desk.", "waiver": "I leave the room clean and quiet by 23:00.",
                "startTimes": ["09:00:00", "12:00:00", "15:00:00", "18:00:00"], "durations": [60, 120, 180], "price": null},
               {"remoteId": "amenity-2", "name": "Tennis court", "description": "One court, lit after dark.", "imageUrl": null,
                "instructions": null, "waiver": "I play at my own risk.",
                "startTimes": ["08:00:00", "09:00:00", "10:00:00", "17:00:00"], "durations": [60], "price": 10.0}
             ],
             "reservationsV2": [
               {"id": "reservation-v2-1", "userId": "user-1001", "amenityId": "amenity-2", "title": "Tennis court", "date": "2026-12-28 17:00:00"}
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
             "accessControl": {"providerTypeId": 2,
               "keys": [
                 {"keyId": "key-1", "userId": "user-1001", "authCode": "maple-court", "publicDoorId": "lobby"},
                 {"keyId": "key-2", "userId": "user-1001", "authCode": "maple-court", "buildingId": "A", "floorId": "7", "roomId": "7B"}
               ]},
             "modules": [
               {"id": "module-6", "appType": "ResidentApp", "kind": "MAINT_REQUEST", "name": "Repair requests", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-7", "appType": "ResidentApp", "kind": "DELIVERY", "name": "Deliveries", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-10", "appType": "ResidentApp", "kind": "BUILDING_CONTACTS", "name": "Building contacts", "iconUrl": null, "url": null, "isActive": true},
               {"id": "module-12", "appType": "ResidentApp", "kind": "EVENTS_CALENDAR", "name": "Events", "iconUrl": null, "url": null, "isActive": true}
             ],
             "maintenanceSettings": {"enabled": true, "waiverText": "I allow building staff to enter my unit to make this repair."},
             "contacts": [
               {"remoteId": "contact-201", "name": "Leasing office", "title": "Weekdays 9 to 5", "phoneNumber": "555-0201",
                "link": null, "address": "75 Maple Avenue, Riverton", "latitude": "45.351", "longitude": "-75.801", "sortOrder": 1},
               {"remoteId": "contact-202", "name": "Sam Okafor", "title": "Superintendent", "phoneNumber": "555-0202",
                "link": null, "address": null, "latitude": null, "longitude": null, "sortOrder": 2}
             ]}
          ],
          "eventLogs": [
            {"id": "event-log-1", "unitId": "unit-7b", "openComment": "Parcel from Northwind, 2 boxes", "openUtc": "2026-12-14T15:20:00Z",
             "eventType": {"id": "type-parcel", "groupId": "1", "abbreviatedDescription": "Parcel", "iconUrl": null, "isActive": true,
               "isOnCloseAuthorizationEnabled": true},
             "eventLocation": {"id": "location-parcel-room", "description": "Parcel room"}, "pickupAuthorization": null},
            {"id": "event-log-2", "unitId": "unit-7b", "openComment": "Locker: amorgan|Alex Morgan|1Z999AA10123456784|Small box|Lobby lockers",
             "openUtc": "2026-12-15T10:05:00Z",
             "eventType": {"id": "type-locker", "groupId": "22", "abbreviatedDescription": "Locker delivery", "iconUrl": null, "isActive": true,
               "isOnCloseAuthorizationEnabled": true},
             "eventLocation": {"id": "location-lockers", "description": "Lobby lockers"}, "pickupAuthorization": null},
            {"id": "event-log-3", "unitId": "unit-7b", "openComment": "Dry cleaning, picked up", "openUtc": "2026-12-10T08:45:00Z",
             "eventType": {"id": "type-dry-cleaning", "groupId": "1", "abbreviatedDescription": "Dry cleaning", "iconUrl": null, "isActive": true,
               "isOnCloseAuthorizationEnabled": false},
             "eventLocation": {"id": "location-front-desk", "description": "Front desk"}, "pickupAuthorization": null},
            {"id": "event-log-4", "unitId": "unit-101", "openComment": "Flowers", "openUtc": "2026-12-12T12:00:00Z",
             "eventType": {"id": "type-parcel", "groupId": "1", "abbreviatedDescription": "Parcel", "iconUrl": null, "isActive": true,
               "isOnCloseAuthorizationEnabled": true},
             "eventLocation": {"id": "location-concierge", "description": "Concierge"}, "pickupAuthorization": null}
          ],
          "calendarCategories": [
            {"id": "calendar-social", "communityId": "property-2", "name": "Social", "backgroundColor": "#FFE0B2", "borderColor": "#FB8C00"},
            {"id": "calendar-maintenance", "communityId": "property-2", "name": "Maintenance", "backgroundColor": "#BBDEFB", "borderColor": "#1E88E5"}
          ],
          "calendarEvents": [
            {"id": "calendar-event-1", "communityId": "property-2", "categoryId": "calendar-social", "title": "Rooftop movie night",
             "description": "Bring a blanket; popcorn is on us.", "startUtc": "2030-06-05T23:30:00Z", "endUtc": "2030-06-06T02:00:00Z"},
            {"id": "calendar-event-2", "communityId": "property-2", "categoryId": "calendar-maintenance", "title": "Fire alarm test",
             "description": "Alarms sound for about ten minutes.", "startUtc": "2030-06-12T14:00:00Z", "endUtc": "2030-06-12T15:00:00Z"}
          ],
          "categoryTypes": [
            {"id": "type-board", "name": "Bulletin board", "groupName": "Community", "sortOrder": 1, "isActive": true},
            {"id": "type-market", "name": "Marketplace", "groupName": "Marketplace", "sortOrder": 2, "isActive": true},
            {"id": "type-archive", "name": "Archive", "groupName": "Community", "sortOrder": 3, "isActive": false}
          ],
          "categories": [
            {"id": "category-general", "categoryName": "General", "typeId": "type-board", "isActive": true, "isBoardCategory": true,
             "postPermission": "ResidentAndStaff", "moderationOption": "None", "allowPhotos": true, "expirationDaysDefault": 30, "expirationDaysMax": 90},
            {"id": "category-for-sale", "categoryName": "For sale", "typeId": "type-market", "isActive": true, "isBoardCategory": false,
             "postPermission": "ResidentAndStaff", "moderationOption": "PreApproval", "allowPhotos": true, "expirationDaysDefault": 14, "expirationDaysMax": 60},
            {"id": "category-lost-found", "categoryName": "Lost and found", "typeId": "type-board", "isActive": false, "isBoardCategory": true,
             "moderationOption": "None", "allowPhotos": false, "expirationDaysDefault": 7, "expirationDaysMax": 30}
          ],
          "postings": [
            {"id": "posting-bike", "categoryId": "category-for-sale", "title": "Road bike", "text": "Barely ridden, 54 cm frame",
             "price": "120", "posterName": "Dana Lee", "posterContactEmail": "dana@example.com", "posterUserId": "user-2002",
             "status": "Current", "postedDate": "2026-12-01T09:00:00Z", "isUnitNumberVisible": false},
            {"id": "posting-book-club", "categoryId": "category-general", "title": "Book club on Thursdays", "text": "Lobby lounge at 7 pm",
             "posterName": "Sam Ortiz", "posterUserId": "user-2003", "status": "Current", "postedDate": "2026-12-03T18:00:00Z",
             "relatedWebLink": "https://example.com/book-club",
             "isUnitNumberVisible": false},
            {"id": "posting-boxes", "categoryId": "category-general", "title": "Free moving boxes", "text": "Twenty boxes, flat-packed",
             "posterName": "Alex Morgan", "posterUserId": "user-1001", "status": "Current", "postedDate": "2026-12-05T10:00:00Z",
             "isUnitNumberVisible": false}
          ],
          "instructionTypes": [
            {"id": "type-entry", "name": "Entry permission", "description": "Who may enter your unit while you are out", "isLocked": true,
             "requirementLevel": "REQUIRED_LIMITED", "expirationAmount": 1, "expirationUnit": "YEARS", "defaultAmount": 3, "defaultUnit": "MONTHS",
             "hasExpiry": true, "isExpiryOptional": false, "fieldTypeId": null},
            {"id": "type-parcels", "name": "Parcel holding", "description": "Parcels the front desk keeps for you", "isLocked": true,
             "requirementLevel": "REQUIRED", "expirationAmount": null, "expirationUnit": null, "defaultAmount": 14, "defaultUnit": "DAYS",
             "hasExpiry": true, "isExpiryOptional": false, "fieldTypeId": null},
            {"id": "type-note", "name": "General note", "description": "Anything else the front desk should know", "isLocked": true,
             "requirementLevel": "OPTIONAL", "expirationAmount": null, "expirationUnit": null, "defaultAmount": null, "defaultUnit": null,
             "hasExpiry": false, "isExpiryOptional": true, "fieldTypeId": null}
          ],
          "instructions": [
            {"remoteId": "instruction-seed-1", "userId": "user-1001", "propertyId": "property-1", "typeId": "type-entry",
             "text": "Let the cleaner in on Tuesdays", "issueDate": "2026-12-01T09:00:00Z", "expirationDate": "2027-03-01T09:00:00Z",
             "createdAt": "2026-12-01T09:00:00Z", "createdBy": "Alex Morgan", "buildingName": "Harbour View"},
            {"remoteId": "instruction-seed-2", "userId": "user-1001", "propertyId": "property-1", "typeId": "type-parcels",
             "text": "Hold my parcels while I am away", "issueDate": "2026-12-10T09:00:00Z", "expirationDate": "2026-12-24T09:00:00Z",
             "createdAt": "2026-12-10T09:00:00Z", "createdBy": "Alex Morgan", "buildingName": "Harbour View"}
          ],
          "units": [
            {"remoteId": "unit-101", "propertyId": "property-1", "unitName": "101", "residentName": "Alex Morgan"},
            {"remoteId": "unit-102", "propertyId": "property-1", "unitName": "102", "residentName": "Sam Lee"},
            {"remoteId": "unit-201", "propertyId": "property-1", "unitName": "201", "residentName": "Priya Patel"},
            {"remoteId": "unit-202", "propertyId": "property-1", "unitName": "202", "residentName": "Jordan Lee"},
            {"remoteId": "unit-7b", "propertyId": "property-2", "unitName": "7B", "residentName": "Alex Morgan"}
          ],
          "announcements": [
            {"id": "announcement-1", "propertyId": "property-1", "title": "Water shut-off on Friday",
             "text": "The water is off from 9 to 11 while the pipes are flushed.", "startDate": "2026-01-01", "endDate": "2099-12-31"},
            {"id": "announcement-2", "propertyId": "property-1", "title": "Lobby repainting",
             "text": "The lobby is repainted this week; use the side door.", "startDate": "2026-01-01", "endDate": "2098-06-30"},
            {"id": "announcement-3", "propertyId": "property-1", "title": "Summer barbecue",
             "text": "Ended last year.", "startDate": "2020-07-01", "endDate": "2020-07-31"},
            {"id": "announcement-4", "propertyId": "property-2", "title": "Parking lot sweeping",
             "text": "Move your car by 8 on Monday.", "startDate": "2026-01-01", "endDate": "2099-12-31"}
          ],
          "services": [
            {"id": "service-cleaning", "propertyId": "property-1", "name": "Home cleaning", "description": "A two-hour clean of your unit.",
             "providerId": "vendor-sparkle", "providerName": "Sparkle Cleaners", "website": "https://sparkle.example", "phone": "555-0301"},
            {"id": "service-dog-walking", "propertyId": "property-1", "name": "Dog walking", "description": "A 45-minute walk, weekdays.",
             "providerId": "vendor-paws", "providerName": "Happy Paws", "website": "https://paws.example", "phone": "555-0302"}
          ],
          "vendors": [
            {"id": "vendor-sparkle", "propertyId": "property-1", "name": "Sparkle Cleaners", "description": "Cleaning for homes and offices.",
             "category": "Cleaning", "phone": "555-0301", "website": "https://sparkle.example", "address": "4 Quay Street, Springfield"},
            {"id": "vendor-paws", "propertyId": "property-1", "name": "Happy Paws", "description": "Dog walking and pet sitting.",
             "category": "Pets", "phone": "555-0302", "website": "https://paws.example", "address": "12 Bay Road, Springfield"}
          ],
          "offers": [
            {"id": "offer-coffee", "propertyId": "property-1", "name": "Two coffees for one", "description": "Bring a neighbour.",
             "providerId": "vendor-bean", "providerName": "The Bean Cafe", "category": "Food", "startDate": "2026-12-01",
             "expirationDate": "2027-01-31", "promoCode": "HARBOUR2", "url": "https://bean.example", "contactInfo": "555-0311",
             "latitude": 45.421, "longitude": -75.691},
            {"id": "offer-gym", "propertyId": "property-1", "name": "First month free", "description": "For residents of Harbour View.",
             "providerId": "vendor-fit", "providerName": "Fit Harbour Gym", "category": "Fitness", "startDate": "2026-11-15",
             "expirationDate": "2027-02-28", "promoCode": "FITHV", "url": "https://fit.example", "contactInfo": "555-0312",
             "latitude": 45.5, "longitude": -75.7}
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
