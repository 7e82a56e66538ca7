package com.welravia.mainapp.accesscontrol.cynefen.model;

import java.util.List;

/**
 * The resident's Cynefen mobile key: the credential their passes carry and the locks it opens.
 */
public final class BLCynefenMobileKey {
    private String credentialValue;
    private List<String> accessPointIds;

    public final String getCredentialValue() {
        return this.credentialValue;
    }

    public final List<String> getAccessPointIds() {
        return this.accessPointIds;
    }
}
