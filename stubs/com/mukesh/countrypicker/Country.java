// Stand-in for the country picker library (com.mukesh:country-picker), which no registry serves:
// a country by its ISO 3166 code (upper case, e.g. "US") with its international dial code (e.g.
// "+1"). The real library's flags are drawables that the stand-in does not have, so flag is 0,
// meaning no flag drawable.
package com.mukesh.countrypicker;

public class Country {

    private final String code;
    private final String dialCode;

    Country(String code, String dialCode) {
        this.code = code;
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlag() {
        return 0;
    }
}
