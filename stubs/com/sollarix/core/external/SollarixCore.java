// STAND-IN for the Sollarix smart-home SDK's entry point (com.sollarix.core.external.SollarixCore),
// which is not served from any registry here and talks to a cloud that commands real devices. The
// application creates one and AppUtilities.getSollarixCore() hands it out; no member of it is called
// by the code that builds yet. Not part of the app.
package com.sollarix.core.external;

import android.content.Context;

public final class SollarixCore {
    public SollarixCore(Context context) {
    }
}
