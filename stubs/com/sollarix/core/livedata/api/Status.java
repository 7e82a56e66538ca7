// STAND-IN for the Sollarix smart-home SDK (not served): a Resource's loading status.
package com.sollarix.core.livedata.api;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
