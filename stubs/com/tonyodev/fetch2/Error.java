// Small working replacement for the download library, which Maven Central does not serve:
// why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE, HTTP_NOT_FOUND, REQUEST_NOT_SUCCESSFUL, CONNECTION_FAILED, WRITE_FAILED
}
