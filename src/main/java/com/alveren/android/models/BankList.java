/*
 * Wraps a list of bank entries; the getter returns the same list object given to the constructor
 * or setter, not a copy.
 */
package com.alveren.android.models;

import com.alveren.android.comms.data.expense.BankListData;

import java.util.ArrayList;

public class BankList {
    private ArrayList<BankListData> banks;

    public BankList(ArrayList<BankListData> banks){
        this.banks = banks;

    }

    public ArrayList<BankListData> getBanks() {
        return banks;
    }

    public void setBanks(ArrayList<BankListData> banks) {
        this.banks = banks;
    }
}
