// Stand-in for Google's consent library (com.google.ads.consent), which no registry serves: the
// user's consent to personalized ads.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
