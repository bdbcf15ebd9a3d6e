/*
 * Holds a user's profile as the server sends it. Gson maps each JSON key named in @SerializedName
 * onto a field, and nested objects onto the inner DashboardMessages, Employer and Location
 * classes. Most accessors only read or replace one field, so a key missing from the response shows
 * up as null, zero or false. A few accessors derive a value instead: three methods turn date
 * strings into Date objects with fallbacks when parsing fails, getFullName joins the names, getSex
 * capitalizes, and getCurrencyCode turns null into an empty string.
 */
package com.alveren.core.comms.data.user;

import android.text.TextUtils;

import com.alveren.core.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Scores, counts and money amounts are mostly kept as strings, so callers must parse them. Only
 * invitesCount, verified and friendsCount are ints, and facesAnswered, is_secured and deletedCard
 * are booleans.
 */
public class UserData implements Serializable {

   /**
    * One formatter for full timestamps of the form year-month-day hour:minute:second, used by
    * getLastSmsDate and getSignupDate. The English locale keeps parsing independent of the device
    * language. getDobDate builds its own date-only formatter instead.
    */
   private static SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

   @SerializedName("first_name")
   public String firstName;

   @SerializedName("last_name")
   public String lastName;

   @SerializedName("email")
   public String email;

   @SerializedName("phone")
   public String phone;

   @SerializedName("access_token")
   public String accessToken;

   @SerializedName("currency_code")
   private String currencyCode;

   @SerializedName("status")
   public String status;

   @SerializedName("industry")
   public String industry;

   @SerializedName("job_title")
   public String jobTitle;

   @SerializedName("city")
   public String city;

   @SerializedName("country_code")
   public String countryCode;

   @SerializedName("country_name")
   public String countryName;

   /**
    * The server's region key lands in a field named state, read through getState.
    */
   @SerializedName("region")
   public String state;

   @SerializedName("invites_count")
   public int invitesCount;

   @SerializedName("academic_institution")
   public String academicInstitution;

   @SerializedName("education_level")
   public String educationLevel;

   @SerializedName("dob")
   public String dob;

   /**
    * Parses dob as year-month-day with a fresh formatter. The result starts as the current moment
    * and is replaced only when parsing succeeds, so a missing, empty or badly formed dob yields
    * now rather than null. The exception is printed and swallowed. A dob with extra text after the
    * date still parses, because SimpleDateFormat.parse(String) reads from the start and ignores
    * what is left over.
    */
   public Date getDobDate() {
      Date dobDate= new Date();
      try {
         SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
         dobDate= sdf.parse(dob);
      }
      catch (Exception e) {
         if ( !TextUtils.isEmpty(e.getMessage()) )
            e.getMessage();
         e.printStackTrace();
      }

      return dobDate;
   }

   /**
    * Stored as sent under the gender key. getSex capitalizes it on the way out, while setSex
    * stores whatever it is given.
    */
   @SerializedName("gender")
   public String sex;

   @SerializedName("verified")
   public int verified;

   @SerializedName("user_image_url")
   public String userImageUrl;

   /**
    * The total_score key is read as a string into reachScore and returned unchanged by
    * getReachScore.
    */
   @SerializedName("total_score")
   public String reachScore;

   @SerializedName("default_invite_count")
   public String defaultInviteCount;

   /**
    * JSON boolean for the faces key, read through isFacesAnswered; false when the key is absent.
    */
   @SerializedName("faces")
   private boolean facesAnswered;

   @SerializedName("registration_date")
   private String registrationDate;

   @SerializedName("latest_sms_expense_date")
   private String latestSmsDate;

   @SerializedName("last_loan_account_number")
   private String lastLoanAccountNum;

   @SerializedName("last_loan_account_name")
   private String loanAccountName;

   /**
    * The has_set_security key maps here and is read through get_is_secured.
    */
   @SerializedName("has_set_security")
   private boolean is_secured;

   @SerializedName("budget")
   private String budget;

   @SerializedName("reviews")
   private String numberOfReviews;

   @SerializedName("average_community_score")
   private String averageCommunityScore;

   //savings Info...
   @SerializedName("num_goals_ongoing")
   private String totalGoalsOngoing;

   @SerializedName("num_goals_completed")
   private String totalGoalsCompleted;

   @SerializedName("ongoing_savings_amount")
   private String totalOngoingSavingsAmount;

   @SerializedName("completed_savings_amount")
   private String totalCompletedSavingsAmount;

   //Expense Info...
   @SerializedName("total_week_expense")
   private String totalWeekExpense;

   @SerializedName("free_to_spend")
   private String freeToSpend;

   @SerializedName("latest_expense_date")
   private String latestExpenseDate;

   //current employer...
   @SerializedName("employer")
   private Employer employer;

   @SerializedName("user_id")
   private String userId;

   @SerializedName("password")
   public String password;

   @SerializedName("otp_verification_request_id")
   public String otpVerificationRequestId;

   @SerializedName("security_question")
   private String secretQuestion;

   /**
    * Kept as the server's string, not a boolean; isProfilePublic returns it unchanged and
    * setProfilePublic replaces it.
    */
   @SerializedName("public_view")
   private String isProfilePublic;

   @SerializedName("middle_name")
   private String middleName;

   @SerializedName("bvn")
   private String bvn;

   @SerializedName("title")
   private String title;

   @SerializedName("home_address")
   private String homeAddress;

   @SerializedName("dashboard_messages")
   private DashboardMessages dashboardMessages;

   /**
    * Read-only holder for the dashboard_messages object. Gson fills the private fields and only
    * getters are offered, so a key that is absent reads as null.
    */
   public class DashboardMessages implements Serializable {
      @SerializedName("reach_fact")
      private String reachFact;

      @SerializedName("savings_message")
      private String savingsMessage;

      @SerializedName("expense_message")
      private String expenseMessage;

      @SerializedName("community_score_message")
      private String communityScoreMessage;

      @SerializedName("reach_score_message")
      private String reachScoreMessage;

      public String getReachFact() {
         return reachFact;
      }

      public String getSavingsMessage() {
         return savingsMessage;
      }

      public String getExpenseMessage() {
         return expenseMessage;
      }

      public String getCommunityScoreMessage() {
         return communityScoreMessage;
      }

      public String getReachScoreMessage() {
         return reachScoreMessage;
      }

   }

   public class Employer implements Serializable {
      @Expose
      @SerializedName("user_id")
      private String employeeId;

      @Expose
      @SerializedName("linked")
      private String linked;

      @Expose
      @SerializedName("employer")
      private String employer;

      @Expose
      @SerializedName("country")
      private String country;

      @Expose
      @SerializedName("status")
      private String status;

      public String getEmployeeId() {
         return employeeId;
      }

      public String getLinked() {
         return linked;
      }

      public String getEmployer() {
         return employer;
      }

      public String getCountry() {
         return country;
      }

      public String getStatus() {
         return status;
      }

      public void setEmployeeId(String employeeId) {
         this.employeeId = employeeId;
      }

      public void setLinked(String linked) {
         this.linked = linked;
      }

      public void setEmployer(String employer) {
         this.employer = employer;
      }

      public void setCountry(String country) {
         this.country = country;
      }

      public void setStatus(String status) {
         this.status = status;
      }

   }

   /**
    * Nested location object. Only its city key is mapped, and it is separate from the top-level
    * city field that getCity returns.
    */
   public class Location {
      @SerializedName("city")
      public String city;

      public String getCity() {
         return city;
      }
   }

   @SerializedName("deleted_card")
   private boolean deletedCard;

   //friends count..
   @SerializedName("friends_count")
   public int friendsCount;

   @SerializedName("location")
   private Location location;


   public boolean isFacesAnswered() {
      return facesAnswered;
   }

   public String getAccessToken() {
      return accessToken;
   }

   public String getLatestSmsDateString() {
      return latestSmsDate;
   }

   public String getLatestExpenseDate() {
      return latestExpenseDate;
   }

   /**
    * Stores the raw string without checking it; nothing in this class parses it.
    */
   public void setLatestExpenseDate(String latestExpenseDate) {
      this.latestExpenseDate = latestExpenseDate;
   }

   /**
    * Stores the raw string. getLastSmsDate parses it later, so it must match the shared timestamp
    * pattern to be read back as a date.
    */
   public void setLatestSmsDateString(String latestSmsDate) {
      this.latestSmsDate = latestSmsDate;
   }

   /**
    * Falls back to the time of the calendar returned by AppUtils.getCalEarliestDay(). The fallback
    * is used when latestSmsDate is null or empty (the parse is skipped) and when parsing throws
    * (the exception is printed). A successful parse replaces it.
    */
   public Date getLastSmsDate(){
      Date d = AppUtils.getCalEarliestDay().getTime();

      if(!TextUtils.isEmpty(latestSmsDate))
      try {
         d = sdf.parse(latestSmsDate);
      } catch (Exception e) {
         if(!TextUtils.isEmpty(e.getMessage()))
            e.getMessage();
         e.printStackTrace();
      }

      return d;
   }

   public int getFriendsCount() {
      return friendsCount;
   }

   /**
    * Adds each non-empty part in turn. The first name always carries a trailing space, so first
    * "Ann" with last "Lee" gives "Ann Lee", first only gives "Ann " and last only gives "Lee".
    * With both empty or null the result is "".
    */
   public String getFullName() {
      String fullName= "";

      if ( !TextUtils.isEmpty(firstName) )
         fullName= fullName.concat(firstName).concat(" ");

      if ( !TextUtils.isEmpty(lastName) )
         fullName= fullName.concat(lastName);

      return fullName;
   }

   public int getVerified() {
      return verified;
   }

   public String getDob() {
      return dob;
   }

   /**
    * StringUtils.capitalize upper-cases only the first character and leaves the rest, so "male"
    * gives "Male" and "mALE" gives "MALE". It returns null for null and "" for an empty string.
    */
   public String getSex() {
      return StringUtils.capitalize(sex);
   }

   public String getEducationLevel() {
      return educationLevel;
   }

   public String getAcademicInstitution() {
      return academicInstitution;
   }

   public String getUserImageUrl() {
      return userImageUrl;
   }

   public int getInvitesCount() {
      return invitesCount;
   }

   public String getDefaultInviteCount() {
      return defaultInviteCount;
   }

   public String getEmail() {
      return email;
   }

   public String getPhone() {
      return phone;
   }

   public String getReachScore() {
      return reachScore;
   }

   public String getIndustry() {
      return industry;
   }

   public String getCity() {
      return city;
   }

   public String getJobTitle() {
      return jobTitle;
   }

   public String getBudget() {
      return budget;
   }

   public String getNumberOfReviews() {
      return numberOfReviews;
   }

   public String getAverageCommunityScore() {
      return averageCommunityScore;
   }

   public String getTotalGoalsOngoing() {
      return totalGoalsOngoing;
   }

   public String getTotalGoalsCompleted() {
      return totalGoalsCompleted;
   }

   public String getTotalOngoingSavingsAmount() {
      return totalOngoingSavingsAmount;
   }

   public String getTotalCompletedSavingsAmount() {
      return totalCompletedSavingsAmount;
   }

   public String getTotalWeekExpense() {
      return totalWeekExpense;
   }

   public String getFreeToSpend() {
      return freeToSpend;
   }

   public Employer getEmployer() {
      return employer;
   }

   public String getPassword() {
      return password;
   }

   public String getSecretQuestion() {
      return secretQuestion;
   }

   /**
    * Returns the raw public_view string rather than a boolean despite the is prefix.
    */
   public String isProfilePublic() {
      return isProfilePublic;
   }

   public boolean getBooleanForDeletedCard() {
      return deletedCard;
   }

   public String getOtpVerificationRequestId() {
      return otpVerificationRequestId;
   }

   /**
    * Defaults to the current moment, so a missing, empty or unparsable registrationDate reads as
    * signed up now. Otherwise it parses with the shared timestamp formatter. getRegistrationDate
    * gives the unparsed string.
    */
   public Date getSignupDate() {
      Date d = new Date();//today if no date
      if(!TextUtils.isEmpty(registrationDate))
         try{
            d = sdf.parse(registrationDate);
         }catch (Exception e){
            if(!TextUtils.isEmpty(e.getMessage()))
               e.getMessage();
            e.printStackTrace();
         }
      return d;
   }

   public Location getLocation() {
      return location;
   }

   public String getAboutMe() {
      return aboutMe;
   }

   /**
    * Declared below its getter; field order does not affect how Gson maps the description key.
    */
   @SerializedName("description")
   private String aboutMe;

   public String getLastLoanAccountNum() {
      return lastLoanAccountNum;
   }

   public String getLoanAccountName() {
      return loanAccountName;
   }

   public DashboardMessages getDashboardMessages() {
      return dashboardMessages;
   }

   public String getBvn() {
      return bvn;
   }

   public String getRegistrationDate() {
      return registrationDate;
   }

   /**
    * The only getter that guards against null: a missing currency_code gives "" so callers can
    * concatenate or compare without a null check. setCurrencyCode can still store null, which this
    * getter turns back into "".
    */
   public String getCurrencyCode() {
      return currencyCode == null ? "" : currencyCode;
   }

   public String getUserId() {
      return userId;
   }

   public String getTitle() {
      return title;
   }

   public String getMiddleName() {
      return middleName;
   }

   public String getHomeAddress() {
      return homeAddress;
   }

   public String getLastName() {
      return lastName;
   }

   public String getStatus() {
      return status;
   }

   public String getState() {
      return state;
   }

   public boolean get_is_secured() {
      return is_secured;
   }

   public String getCountryName() {
      return countryName;
   }

   public String getCountryCode() {
      return countryCode;
   }

   public String getFirstName() {
      return firstName;
   }



   public void setAboutMe(String aboutMe) {
      this.aboutMe = aboutMe;
   }

   public void setBudget(String budget) {
      this.budget = budget;
   }

   public void setNumberOfReviews(String numberOfReviews) {
      this.numberOfReviews = numberOfReviews;
   }

   public void setAverageCommunityScore(String averageCommunityScore) {
      this.averageCommunityScore = averageCommunityScore;
   }

   public void setTotalWeekExpense(String totalWeekExpense) {
      this.totalWeekExpense = totalWeekExpense;
   }

   public void setFreeToSpend(String freeToSpend) {
      this.freeToSpend = freeToSpend;
   }

   public void setEmployer(Employer employer) {
      this.employer = employer;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public void setSex(String sex) {
      this.sex = sex;
   }

   public void setSecretQuestion(String secretQuestion) {
      this.secretQuestion = secretQuestion;
   }

   public void setProfilePublic(String profilePublic) {
      isProfilePublic = profilePublic;
   }

   public void setMiddleName(String middleName) {
      this.middleName = middleName;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setHomeAddress(String homeAddress) {
      this.homeAddress = homeAddress;
   }

   public void setDefaultInviteCount(String defaultInviteCount) {
      this.defaultInviteCount = defaultInviteCount;
   }

   public void setInvitesCount(int invitesCount) {
      this.invitesCount = invitesCount;
   }

   public void setCity(String city) {
      this.city = city;
   }

   public void setCurrencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
   }
}
