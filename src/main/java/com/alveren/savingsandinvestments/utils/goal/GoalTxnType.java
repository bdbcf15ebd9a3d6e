package com.alveren.savingsandinvestments.utils.goal;

/*
The kinds of goal transaction, with the label the history list shows for each
 */
public enum GoalTxnType {
    DEPOSIT("Deposit"),
    TRF_IN("Transfer In"),
    TRF_OUT("Transfer Out");

    private final String desc;

    GoalTxnType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
