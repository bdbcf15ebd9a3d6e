/*
 * Keeps the reader's book password, progress and last update time in an encrypted preferences file
 * named reader_prefs. Keys are encrypted with AES256-SIV and values with AES256-GCM under a master
 * key at the default alias. Getters return an empty string for a missing entry, and each save or
 * clear is written asynchronously through apply.
 */
package com.alveren.moneybrain.utils

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class SharedPrefsUtils (context: Context) {

    private val prefName = "reader_prefs"
    private val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    private val encryptedSharedPrefs = EncryptedSharedPreferences.create(
        context,
        prefName,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    private val progressKey = "key_progress"
    private val passwordKey = "key_password"
    private val updateTimeKey = "key_update_time"

    fun clearPreferences() {
        encryptedSharedPrefs.edit().clear().apply()
    }

    fun getBookPassword(): String {
        // The non-null default guarantees the !! holds when the key is absent.
        return encryptedSharedPrefs.getString(passwordKey, "")!!
    }

    fun getReaderProgress(): String {
        return encryptedSharedPrefs.getString(progressKey, "")!!
    }

    fun getUpdateTime(): String {
        return encryptedSharedPrefs.getString(updateTimeKey, "")!!
    }

    fun saveBookPassword(password: String) {
        encryptedSharedPrefs.edit().putString(passwordKey, password).apply()
    }

    fun saveReaderProgress(progress: String?) {
        // Passing null removes the entry, so getReaderProgress then returns an empty string.
        encryptedSharedPrefs.edit().putString(progressKey, progress).apply()
    }

    fun saveUpdateTime(dateTime: String) {
        encryptedSharedPrefs.edit().putString(updateTimeKey, dateTime).apply()
    }
}
