// Stand-in for JD Kepler's KeplerBufferOverflowException (not rebuilt): the checked error callers catch.
package com.kepler.jd.sdk.exception;

public class KeplerBufferOverflowException extends Exception {
}
