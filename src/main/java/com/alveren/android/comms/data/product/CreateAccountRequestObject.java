/*
 * Holds the applicant's details for an account-opening request, each in a public field that its
 * setter fills. Nothing here checks or converts a value, so a dob, mobile or bvn goes out in
 * whatever form the caller gave it.
 */
package com.alveren.android.comms.data.product;

/**
 * The details sent as the JSON body when a bank account is opened with the lender. The field
 * names are the JSON keys.
 */
public class CreateAccountRequestObject {

    /**
     * Every field starts null and stays null until it is set; each setter does no more than a
     * direct assignment to these public fields would.
     */
    public String title;
    public String first_name;
    public String middle_name;
    public String last_name;
    public String gender;
    public String dob;
    public String email;
    public String mobile;
    public String address;
    public String bvn;
    public String product_code;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }
}
