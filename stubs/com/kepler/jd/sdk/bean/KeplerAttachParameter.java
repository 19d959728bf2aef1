// Stand-in for JD Kepler's KeplerAttachParameter (not rebuilt): the extra-parameters type callers pass.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
