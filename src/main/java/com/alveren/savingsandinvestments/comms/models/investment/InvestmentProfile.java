package com.alveren.savingsandinvestments.comms.models.investment;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The investor's profile with the investment provider, as loaded and as sent back when edited
 * (the same keys as the edit request's fields). The client id is set once the provider has
 * registered the investor; the CBA number is the provider's account number for them.
 */
public class InvestmentProfile {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("title")
    private String title;

    @SerializedName("dob")
    private String dob;

    @SerializedName("bvn")
    private String bvn;

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("cba_number")
    private String cbaNumber;

    @SerializedName("sex")
    private String sex;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    @SerializedName("nationality")
    private String nationality;

    @SerializedName("nok_first_name")
    private String nextOfKinFirstName;

    @SerializedName("nok_last_name")
    private String nextOfKinLastName;

    @SerializedName("nok_phone")
    private String nextOfKinPhone;

    @SerializedName("nok_email")
    private String nextOfKinEmail;

    @SerializedName("mother_maiden_name")
    private String motherMaidenName;

    public boolean hasClientId() {
        return !TextUtils.isEmpty(clientId);
    }

    /**
     * dob ("yyyy-MM-dd") as a Date; null when absent or unreadable.
     */
    public Date getDateOfBirth() {
        if (TextUtils.isEmpty(dob)) return null;
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dob);
        } catch (Exception e) {
            return null;
        }
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getBvn() {
        return bvn;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCbaNumber() {
        return cbaNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNextOfKinFirstName() {
        return nextOfKinFirstName;
    }

    public void setNextOfKinFirstName(String nextOfKinFirstName) {
        this.nextOfKinFirstName = nextOfKinFirstName;
    }

    public String getNextOfKinLastName() {
        return nextOfKinLastName;
    }

    public void setNextOfKinLastName(String nextOfKinLastName) {
        this.nextOfKinLastName = nextOfKinLastName;
    }

    public String getNextOfKinPhone() {
        return nextOfKinPhone;
    }

    public void setNextOfKinPhone(String nextOfKinPhone) {
        this.nextOfKinPhone = nextOfKinPhone;
    }

    public String getNextOfKinEmail() {
        return nextOfKinEmail;
    }

    public void setNextOfKinEmail(String nextOfKinEmail) {
        this.nextOfKinEmail = nextOfKinEmail;
    }

    public String getMotherMaidenName() {
        return motherMaidenName;
    }

    public void setMotherMaidenName(String motherMaidenName) {
        this.motherMaidenName = motherMaidenName;
    }
}
