/*
 * Copies a native LV_PhoneKey's eight values into a TljKeyRealmEntity in constructor order. The
 * private constructor leaves it static only.
 */
package unnamed;

import com.davy.ndk_sc.LV_PhoneKey;

/**
 * A TLJ phone key as it is stored.
 */
public final class PhoneKeyConverter {
    private PhoneKeyConverter() {
    }

    public static TljKeyRealmEntity convert(LV_PhoneKey key) {
        return new TljKeyRealmEntity(key.getKeyId(), key.getAuthCode(), key.getPublicDoorId(), key.getAreaId(),
                key.getBuildingId(), key.getFloorId(), key.getRoomId(), key.getSuiteId());
    }
}
