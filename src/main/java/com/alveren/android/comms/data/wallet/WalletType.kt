/*
 * Shared string constants for the two wallet types, spelled with a leading capital.
 */
package com.alveren.android.comms.data.wallet

object WalletType{
    const val STANDARD: String = "Standard"
    const val TOKEN: String = "Token"
}
