// Stand-in for the country picker library (com.mukesh:country-picker), which no registry serves:
// looks countries up by ISO code among java.util.Locale's ISO countries, with dial codes from the
// ITU table below (the North American Numbering Plan countries all share "+1"). country is the
// device's country: the SIM's, else the network's, else the locale's. The listener would hear the
// country chosen in the real library's picker dialog, which no caller opens.
package com.mukesh.countrypicker;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CountryPicker {

    // ISO 3166-1 alpha-2 code followed by the dial code digits, for every code of
    // Locale.getISOCountries().
    private static final String DIAL_CODES = ""
            + "AD376AE971AF93AG1AI1AL355AM374AO244AQ672AR54AS1AT43AU61AW297AX358AZ994"
            + "BA387BB1BD880BE32BF226BG359BH973BI257BJ229BL590BM1BN673BO591BQ599BR55BS1BT975BV47"
            + "BW267BY375BZ501CA1CC61CD243CF236CG242CH41CI225CK682CL56CM237CN86CO57CR506CU53CV238"
            + "CW599CX61CY357CZ420DE49DJ253DK45DM1DO1DZ213EC593EE372EG20EH212ER291ES34ET251FI358"
            + "FJ679FK500FM691FO298FR33GA241GB44GD1GE995GF594GG44GH233GI350GL299GM220GN224GP590"
            + "GQ240GR30GS500GT502GU1GW245GY592HK852HM672HN504HR385HT509HU36ID62IE353IL972IM44"
            + "IN91IO246IQ964IR98IS354IT39JE44JM1JO962JP81KE254KG996KH855KI686KM269KN1KP850KR82"
            + "KW965KY1KZ7LA856LB961LC1LI423LK94LR231LS266LT370LU352LV371LY218MA212MC377MD373"
            + "ME382MF590MG261MH692MK389ML223MM95MN976MO853MP1MQ596MR222MS1MT356MU230MV960MW265"
            + "MX52MY60MZ258NA264NC687NE227NF672NG234NI505NL31NO47NP977NR674NU683NZ64OM968PA507"
            + "PE51PF689PG675PH63PK92PL48PM508PN64PR1PS970PT351PW680PY595QA974RE262RO40RS381RU7"
            + "RW250SA966SB677SC248SD249SE46SG65SH290SI386SJ47SK421SL232SM378SN221SO252SR597SS211"
            + "ST239SV503SX1SY963SZ268TC1TD235TF262TG228TH66TJ992TK690TL670TM993TN216TO676TR90"
            + "TT1TV688TW886TZ255UA380UG256UM1US1UY598UZ998VA39VC1VE58VG1VI1VN84VU678WF681WS685"
            + "YE967YT262ZA27ZM260ZW263";

    private static final Map<String, Country> COUNTRIES = new HashMap<>();

    static {
        Map<String, String> dialCodes = new HashMap<>();
        Matcher matcher = Pattern.compile("([A-Z]{2})(\\d+)").matcher(DIAL_CODES);
        while (matcher.find()) {
            dialCodes.put(matcher.group(1), "+" + matcher.group(2));
        }
        for (String code : Locale.getISOCountries()) {
            String dialCode = dialCodes.get(code);
            if (dialCode != null) {
                COUNTRIES.put(code, new Country(code, dialCode));
            }
        }
    }

    private final Context context;
    private final OnCountryPickerListener listener;

    private CountryPicker(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    /** The country with this ISO code, in any case, or null when there is none. */
    public Country getCountryByISO(String countryIsoCode) {
        if (countryIsoCode == null) {
            return null;
        }
        return COUNTRIES.get(countryIsoCode.toUpperCase(Locale.ROOT));
    }

    /** The device's country, or null when none of its sources names a known country. */
    public Country getCountry() {
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            Country country = getCountryByISO(telephonyManager.getSimCountryIso());
            if (country != null) {
                return country;
            }
            country = getCountryByISO(telephonyManager.getNetworkCountryIso());
            if (country != null) {
                return country;
            }
        }
        return getCountryByISO(Locale.getDefault().getCountry());
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
