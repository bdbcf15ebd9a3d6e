/*
 * Holds one category's budget as Gson maps it from JSON: either a single amount string or lower
 * and upper bounds, plus a weight. baseAmount and basePeriod keep the reference figure, and
 * convertToPeriod rewrites amount from them using the PeriodConversionRate that Prefs returns.
 * When parceled, a leading flag picks one of two field layouts, so writeToParcel and CREATOR must
 * list fields in the same order for each layout. equals and hashCode depend on category alone.
 */
package com.alveren.core.comms.data.budgets;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alveren.core.utils.Period;
import com.alveren.core.utils.Prefs;
import com.google.gson.annotations.SerializedName;

public class FinancialPlanSmartBudget implements Parcelable, Cloneable {

    @SerializedName("category")
    private String category;
    @SerializedName("category_id")
    private String categoryId;

    /**
     * Defaults to "0", and writeToParcel uses the amount layout whenever this is non-null and
     * non-empty.
     */
    @SerializedName("amount")
    private String amount = "0";
    /**
     * These are boxed, so the JSON may leave them out. The bounds layout in writeToParcel unboxes
     * both, so both must be non-null when that layout is written.
     */
    @SerializedName("lower_bound_amount")
    private Long lowerBound;
    @SerializedName("upper_bound_amount")
    private Long upperBound;
    @SerializedName("weight")
    private String weight;

    private String baseAmount = "0";
    private String basePeriod = Period.MONTHLY.getValue();

    public FinancialPlanSmartBudget(String category) {
        this.category = category;
    }

    public static final Creator<FinancialPlanSmartBudget> CREATOR = new Creator<FinancialPlanSmartBudget>() {
        @Override
        public FinancialPlanSmartBudget createFromParcel(Parcel in) {
            FinancialPlanSmartBudget budget = new FinancialPlanSmartBudget();
            // Flag 1 means the amount layout, with weight before amount, and any other value means
            // the bounds layout, with the bounds before weight. In the amount layout the bounds
            // stay null. In the bounds layout amount keeps its default "0", so the next write uses
            // the amount layout.
            if (in.readInt() == 1) {
                budget.category = in.readString();
                budget.categoryId = in.readString();
                budget.weight = in.readString();
                budget.amount = in.readString();
            } else {
                budget.category = in.readString();
                budget.categoryId = in.readString();
                budget.lowerBound = in.readLong();
                budget.upperBound = in.readLong();
                budget.weight = in.readString();
            }
            // These are read last in both layouts, and a null base field comes back as an empty
            // string because writeToParcel writes "" for it.
            budget.baseAmount = in.readString();
            budget.basePeriod = in.readString();

            return budget;
        }

        @Override
        public FinancialPlanSmartBudget[] newArray(int size) {
            return new FinancialPlanSmartBudget[size];
        }
    };

    /**
     * Recomputes amount from baseAmount. With monthly base "100", target yearly and a
     * month-to-year factor of 12, amount becomes "1200.0". When the periods already match, amount
     * is set back to baseAmount. Leaves amount unchanged when no rates are stored.
     */
    public void convertToPeriod(Period toPeriod, Prefs prefs) {
        // Compares raw strings, so a match needs basePeriod to hold exactly the text
        // Period.getValue returns.
        if (basePeriod.equals(toPeriod.getValue())) {
            setAmount(baseAmount);
            return;
        }

        PeriodConversionRate conversionRate =
                prefs.getPeriodConversionRateData();
        // Parsing happens before the rate check, so a non-numeric baseAmount, including "" after a
        // parcel round trip, throws NumberFormatException even when no rates are stored.
        double baseAmountD = Double.parseDouble(baseAmount);
        if (conversionRate != null) {
            double convertedAmount = baseAmountD * conversionRate.getConversionFactor
                    (Period.fromValue(basePeriod), toPeriod);
            setAmount(String.valueOf(convertedAmount));
        }
    }

    /**
     * Makes a shallow copy through Object.clone, and every field is a String or Long. It returns
     * null only if clone throws, which the Cloneable declaration on this class rules out.
     */
    public FinancialPlanSmartBudget copy() {
        FinancialPlanSmartBudget budget = null;
        try {
            budget = (FinancialPlanSmartBudget) clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return budget;
    }

    /**
     * Two budgets match when their categories are equal ignoring case, so Food and food count as
     * one budget. A null category on this object throws NullPointerException, and an argument that
     * is not a budget is compared by identity.
     */
    @Override
    public boolean equals (@Nullable Object obj) {
        if (obj instanceof  FinancialPlanSmartBudget) {
            return this.getCategory().equalsIgnoreCase(((FinancialPlanSmartBudget) obj).getCategory());
        }
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(getAmount() != null && !getAmount().isEmpty() ? 1 : 0);
        if (getAmount() != null && !getAmount().isEmpty()) {
            parcel.writeString(category);
            parcel.writeString(categoryId);
            parcel.writeString(weight);
            parcel.writeString(amount);
        } else {
            parcel.writeString(category);
            parcel.writeString(categoryId);
            parcel.writeLong(lowerBound);
            parcel.writeLong(upperBound);
            parcel.writeString(weight);
        }
        // Null or empty base fields are written as "", so the reading side never gets null for
        // them.
        parcel.writeString(TextUtils.isEmpty(baseAmount)? "" : baseAmount);
        parcel.writeString(TextUtils.isEmpty(basePeriod)? "" : basePeriod);
    }

    public FinancialPlanSmartBudget() {}

    public String getAmount() {
        return amount;
    }

    public String getBaseAmount() {
        return baseAmount;
    }

    /**
     * Falls back to monthly when null, matching the field's initial value.
     */
    public String getBasePeriod() {
        return basePeriod == null ? Period.MONTHLY.getValue() : basePeriod;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Long getLowerBound() {
        return lowerBound;
    }

    public Long getUpperBound() {
        return upperBound;
    }

    public String getWeight() {
        return weight;
    }

    @Override
    public int hashCode() {
        // Uses category only, and a null category throws NullPointerException.
        return category.hashCode();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setBasePeriod(String basePeriod) {
        this.basePeriod = basePeriod;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setLowerBound(Long lowerBound) {
        this.lowerBound = lowerBound;
    }

    public void setUpperBound(Long upperBound) {
        this.upperBound = upperBound;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

}
