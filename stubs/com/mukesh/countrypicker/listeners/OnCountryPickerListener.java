// Stand-in for the country picker library (com.mukesh:country-picker), which no registry serves:
// told of the country the user selects in the picker.
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {

    void onSelectCountry(Country country);
}
