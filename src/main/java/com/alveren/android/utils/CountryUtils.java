/*
 * Reads the raw country codes resource line by line into a LinkedHashMap keyed by
 * Country.toString(), keeping the file order. The result is also stored in a static field that is
 * replaced on each call.
 */
package com.alveren.android.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alveren.android.R;
import com.alveren.core.models.Country;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

public class CountryUtils {
    private static final String TAG = "CountryUtils";
    public static final String GHANA = "Ghana";
    public static final String NIGERIA = "Nigeria";
    public static final String KENYA = "Kenya";

    private static LinkedHashMap<String, Country> mMapCountries;

    /**
     * @param mContext the interface to global information about an application environment.
     * @return the countries read from the raw country codes resource, keyed by country.
     */
    public static LinkedHashMap<String, Country> buildCountriesList(Context mContext) {
        mMapCountries = new LinkedHashMap<>();

        InputStream dataFile = mContext.getResources().
                openRawResource(R.raw.countrycodes);
        InputStreamReader inputStreamReader = new InputStreamReader(dataFile);
        BufferedReader mBufferedReader = new BufferedReader(inputStreamReader);

        try {
            String currentLine;
            while ((currentLine = mBufferedReader.readLine()) != null) {
                if (TextUtils.isEmpty(currentLine)) {
                    // The first empty line ends parsing, so entries after a blank line are never
                    // read.
                    break;
                }

                // The code is the text before the first |, and the name runs from there to the
                // last -. For example, +233|Ghana-GH gives +233 and Ghana. A line missing either
                // separator throws, and the catch below returns the entries read so far.
                int indexOfSeparator = currentLine.indexOf("|");
                String mCountryCode = currentLine.substring(0, indexOfSeparator);
                String country = currentLine.substring(indexOfSeparator + 1, currentLine.lastIndexOf("-"));
                Country currentCountry = new Country(country, mCountryCode);
                mMapCountries.put(currentCountry.toString(), currentCountry);
            }

        } catch (final Exception mException) {
            if (!TextUtils.isEmpty(mException.getMessage())) {
                mException.getMessage();
            }
        }

        return mMapCountries;
    }
}
