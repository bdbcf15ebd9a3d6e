/*
 * Gson-mapped wallet transaction whose fields all stay raw JSON strings. getCreatedAtDate parses
 * created_at with the pattern yyyy-MM-dd HH:mm:ss and passes the Date to convertDateToUIDate,
 * which uses Helper date checks to pick a relative or dated label. On an empty or unparseable
 * value the raw created_at string comes back unchanged, and a parse failure is also recorded with
 * Crashlytics.
 */
package com.alveren.android.comms.data.wallet;

import android.text.TextUtils;

import com.alveren.android.utils.Helper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WalletTransactionData {

    @SerializedName("wallet_type")
    private String walletType;

    @SerializedName("direction")
    private String direction;

    @SerializedName("narration")
    private String narration;

    @SerializedName("amount_in_units")
    private String amountInUnits;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Branches are tried in a fixed order (yesterday, current week, current year, older), so a
     * date that is both yesterday and in the current week gets the yesterday label. Every pattern
     * uses hh with a, a 12-hour clock, so 14:30 shows as 02:30 PM.
     */
    private String convertDateToUIDate(Date createDate) {
        // If createDate is null, the raw created_at text is returned as is.
        String uiDate = createdAt;
        if(createDate != null) {
            // The trailing comma and space are literal. The word yesterday is appended after
            // formatting, so 14:30 gives "02:30 PM, yesterday".
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a, ", Locale.ENGLISH);

            Calendar calendar = Calendar.getInstance();

            if(Helper.isDateYesterday(createDate)) {
                uiDate = dateFormat.format(createDate) + "yesterday";
            } else if (Helper.isDateInCurrentWeek(createDate)) {
                // E prints the short English day name, for example "02:30 PM, Tue".
                SimpleDateFormat dayOfWeek = new SimpleDateFormat("hh:mm a, E", Locale.ENGLISH);
                uiDate = dayOfWeek.format(createDate);
            } else if(Helper.isDateInCurrentYear(createDate)) {
                calendar.setTime(createDate);
                String monthPositionSuffix = com.alveren.core.utils.Helper.getDayPositionSuffix(calendar.get(Calendar.DAY_OF_MONTH));

                // The day suffix is wrapped in single quotes so that SimpleDateFormat prints it
                // literally instead of reading its letters as pattern symbols. d prints the day
                // without zero padding.
                SimpleDateFormat monthDateFormat = new SimpleDateFormat("hh:mm a, d'" + monthPositionSuffix+"' MMM", Locale.ENGLISH);
                uiDate = monthDateFormat.format(createDate);
            } else {
                // Older dates repeat the current-year branch but append the four-digit year.
                calendar.setTime(createDate);
                String monthPositionSuffix = com.alveren.core.utils.Helper.getDayPositionSuffix(calendar.get(Calendar.DAY_OF_MONTH));
                SimpleDateFormat monthYearDateFormat = new SimpleDateFormat("hh:mm a, d'" + monthPositionSuffix+"' MMM yyyy", Locale.ENGLISH);
                uiDate = monthYearDateFormat.format(createDate);
            }
        }
        return uiDate;
    }

    public String getCreatedAtDate() {
        // Parsing uses HH, a 24-hour clock, unlike the 12-hour display patterns. A new formatter
        // per call means no SimpleDateFormat state is shared between calls.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // TextUtils.isEmpty treats null and "" alike, and both skip straight to returning
        // createdAt.
        if(!TextUtils.isEmpty(createdAt)) {
            try {
                Date createDate = dateFormat.parse(createdAt);

                return convertDateToUIDate(createDate);
            } catch (ParseException e) {
                // The exception is recorded but not rethrown, so control falls through to return
                // the unparsed string.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return createdAt;
    }
    public String getAmountInUnits() {
        return amountInUnits;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDirection() {
        return direction;
    }

    public String getNarration() {
        return narration;
    }

    public String getWalletType() {
        return walletType;
    }

    public void setAmountInUnits(String amountInUnits) {
        this.amountInUnits = amountInUnits;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
