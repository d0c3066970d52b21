// Stand-in for Google's consent library (com.google.ads.consent), which no registry serves. There
// is no consent server to locate the request, so the request location is the country of the
// device's locale: it counts as "in the EEA or unknown" when that country is in the EEA (or the
// UK or Switzerland, which Google's EU user consent policy also covers) or when the locale names
// no country. Nothing records a consent, so requestConsentInfoUpdate answers UNKNOWN, at once.
package com.google.ads.consent;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ConsentInformation {

    private static final Set<String> EEA_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU",
            "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK",
            "IS", "LI", "NO", "GB", "CH"));

    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        String country = Locale.getDefault().getCountry();
        return country.isEmpty() || EEA_COUNTRIES.contains(country);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // publisherIds is ignored, while the real library sends them to its consent server and
        // calls back later.
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }
}
