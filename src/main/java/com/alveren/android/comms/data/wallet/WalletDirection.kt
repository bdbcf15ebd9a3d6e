/*
 * Shared string constants for the two wallet directions, kept lowercase.
 */
package com.alveren.android.comms.data.wallet

object WalletDirection{
    const val CREDIT: String = "credit"
    const val DEBIT: String = "debit"
}
