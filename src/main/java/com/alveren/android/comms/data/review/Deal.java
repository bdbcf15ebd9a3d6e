/*
 * Models a deal record read from JSON through Gson key names and passed between Android components
 * as a Parcelable. writeToParcel and CREATOR must handle the same fields in the same order,
 * because a parcel holds values with no names. getDueDate turns the endDate text into a Date, and
 * the price and discount getters swap a null for an empty string.
 */
package com.alveren.android.comms.data.review;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Deal implements Parcelable {

    /**
     * Each constant pairs with a lowercase string returned by getValue; DEAL_CODE maps to
     * "view_code" and WEB to "website", so for those two the string differs from the constant
     * name.
     */
    public enum CTA {
        EMAIL("email"),
        PHONE("phone"),
        WHATSAPP("whatsapp"),
        DEAL_CODE("view_code"),
        WEB("website");

        private String value;

        CTA(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
  @SerializedName("business_name")
  private String businessName;

  @SerializedName("business_id")
  private String businessId;

  @SerializedName("summary")
  private String summary;

  @SerializedName("end_date")
  private String endDate;

  @SerializedName("logo_url")
  private String logoUrl;

  @SerializedName("call_to_action_value")
  private String ctaValue;

  @SerializedName("picture1")
  private String picture1;

  @SerializedName("picture2")
  private String picture2;

  @SerializedName("banner")
  private String banner;

  @SerializedName("locations")
  private String location;

  @SerializedName("deal_id")
  private String dealId;

  @SerializedName("details")
  private String fullDetails;

  @SerializedName("start_date")
  private String startDate;

  @SerializedName("call_to_action")
  private String cta;

  @SerializedName("category")
  private String category;

  @SerializedName("category_id")
  private String categoryId;

  @SerializedName("is_sponsored")
  private String isSponsored;

  /**
   * The four defaults below apply only when no value is ever assigned; a JSON null can still
   * replace them with null.
   */
  @SerializedName("discount_rate")
  private String discountRate = "";

  @SerializedName("old_price")
  private String oldPrice = "";

  @SerializedName("promo_price")
  private String promoPrice = "";

  @SerializedName("click_count")
  private String clickCount = "0";

  /**
   * Pattern expects year-month-day followed by 24-hour time with seconds, read with English locale
   * rules; the instance is static, so every Deal shares it.
   */
  private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

  /**
   * Returns the parsed endDate, or the moment of the call if parsing fails. A null endDate or text
   * that does not match the pattern throws; the exception is caught and its stack trace printed,
   * and the Date created before the attempt is returned.
   */
  public Date getDueDate() {

    Date date = new Date();
    try {
      date = sdf.parse(endDate);
    } catch (Exception e) {
      if (!TextUtils.isEmpty(e.getMessage())) {

      }
      e.printStackTrace();
    }
    return date;
  }



  public Deal()
  {



  }



  /**
   * Writes fourteen strings in a fixed order; each write here needs a read at the same position in
   * createFromParcel, or every later field shifts into the wrong slot.
   */
  @Override
  public void writeToParcel(Parcel parcel, int Flags){
    parcel.writeString(businessName);
    parcel.writeString(businessId);
    parcel.writeString(summary);
    parcel.writeString(endDate);
    parcel.writeString(logoUrl);
    parcel.writeString(ctaValue);
    parcel.writeString(picture1);
    parcel.writeString(picture2);
    parcel.writeString(banner);
    parcel.writeString(location);
    parcel.writeString(dealId);
    parcel.writeString(fullDetails);
    parcel.writeString(startDate);
    parcel.writeString(cta);
  }

  @Override
  public int describeContents(){
    return 0;
  }


  public static final Creator<Deal> CREATOR = new Creator<Deal>() {
    @Override
    public Deal createFromParcel(Parcel parcel) {
      // Uses the no-argument constructor, so the field initializers run first and any field not
      // read below keeps its initial value.
      Deal deal = new Deal();

      // Same order as writeToParcel
      deal.businessName = parcel.readString();
      deal.businessId = parcel.readString();
      deal.summary = parcel.readString();
      deal.endDate = parcel.readString();
      deal.logoUrl = parcel.readString();
      deal.ctaValue = parcel.readString();
      deal.picture1 = parcel.readString();
      deal.picture2 = parcel.readString();
      deal.banner = parcel.readString();
      deal.location = parcel.readString();
      deal.dealId = parcel.readString();
      deal.fullDetails = parcel.readString();
      deal.startDate = parcel.readString();
      deal.cta = parcel.readString();
      return deal;
    }

    @Override
    public Deal[] newArray(int i){
      return new Deal[i];
    }
  };

  // Getter Methods


  public String getBanner() {
    return banner;
  }

  public String getBusinessId() {
    return businessId;
  }

  public String getBusinessName() {
    return businessName;
  }

  public String getCategory() {
    return category;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public String getClickCount() {
    return clickCount;
  }

  public String getCta() {
    return cta;
  }

  public String getCtaValue() {
    return ctaValue;
  }

  public String getDealId() {
    return dealId;
  }

  /**
   * Replaces a null with an empty string and stores it, so the result is non-null; for example,
   * after setDiscountRate(null) this returns an empty string.
   */
  public String getDiscountRate() {

    if (discountRate == null) {
      discountRate = "";
    }

    return discountRate;
  }

  public String getEndDate() {
    return endDate;
  }

  public String getFullDetails() {
    return fullDetails;
  }

  public String getIsSponsored() {
    return isSponsored;
  }

  public String getLocation() {
    return location;
  }

  public String getLogoUrl() {
    return logoUrl;
  }

  /**
   * Same null-to-empty rule as getDiscountRate, stored back into the field.
   */
  public String getOldPrice() {

    if (oldPrice == null) {
      oldPrice = "";
    }

    return oldPrice;
  }

  public String getPicture1() {
    return picture1;
  }

  public String getPicture2() {
    return picture2;
  }

  public String getPromoPrice() {
    if (promoPrice == null) {
      promoPrice = "";
    }
    return promoPrice;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getSummary() {
    return summary;
  }

  public void setBusinessId(String businessId) {
    this.businessId = businessId;
  }

  public void setBusinessName(String businessName) {
    this.businessName = businessName;
  }

  public void setCtaValue(String ctaValue) {
    this.ctaValue = ctaValue;
  }

  public void setDiscountRate(String discountRate) {
    this.discountRate = discountRate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

}
