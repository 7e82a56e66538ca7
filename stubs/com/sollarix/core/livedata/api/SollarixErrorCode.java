// STAND-IN for the Sollarix smart-home SDK (not served): why a Resource failed.
package com.sollarix.core.livedata.api;

public enum SollarixErrorCode {
    NOT_FOUND
}
