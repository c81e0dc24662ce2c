package com.elmeza.spin.Utils

import android.content.Context
import android.content.SharedPreferences

/**
 * A singleton class for managing shared preferences in the app.
 * It provides simple methods to write and read data of different types
 * (e.g., String, Boolean, Int) from SharedPreferences.
 */
class AppPreference private constructor() {

    /**
     * The preferences and a single shared editor live in the companion, so all callers read and
     * write the same file through the same editor.
     */
    companion object {

        private var appPreference: AppPreference? = null  // Singleton instance
        private var sharedPreferences: SharedPreferences? = null  // SharedPreferences instance
        private var editor: SharedPreferences.Editor? = null  // Editor for modifying preferences
        private const val SHARED_PREF_NAME = "SharedPreferenceSpinWheel"  // Name of the shared preferences file

        /**
         * Method to get the singleton instance of AppPreference.
         * It initializes the SharedPreferences if it hasn't been initialized already.
         * @param context The context to initialize SharedPreferences.
         * @return The singleton instance of AppPreference.
         */
        fun getInstance(context: Context): AppPreference {
            // Only the first context passed is used; later calls return the existing instance and
            // ignore their context.
            if (appPreference == null) {
                appPreference = AppPreference()
                sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                editor = sharedPreferences!!.edit()
            }
            return appPreference!!
        }
    }

    /**
     * Writes a string value to the shared preferences.
     * @param key The key associated with the value.
     * @param text The string value to store.
     */
    fun writeString(key: String, text: String) {
        // The constructor is private, so getInstance has always run and the !! on editor holds.
        // commit() writes synchronously on the calling thread; its success result is ignored.
        editor!!.putString(key, text)
        editor!!.commit()
    }

    /**
     * Writes a boolean value to the shared preferences.
     * @param key The key associated with the value.
     * @param bool The boolean value to store.
     */
    fun writeBoolean(key: String, bool: Boolean) {
        editor!!.putBoolean(key, bool)
        editor!!.commit()
    }

    /**
     * Reads a boolean value from the shared preferences.
     * @param key The key associated with the value.
     * @param value The default value to return if the key doesn't exist.
     * @return The boolean value stored in preferences or the default value.
     */
    fun readBoolean(key: String, value: Boolean): Boolean {
        // If a value of another type is stored under key, this throws ClassCastException instead
        // of returning the default.
        return sharedPreferences!!.getBoolean(key, value)
    }

    /**
     * Reads a string value from the shared preferences.
     * @param key The key associated with the value.
     * @param defaultText The default value to return if the key doesn't exist.
     * @return The string value stored in preferences or the default value.
     */
    fun readString(key: String, defaultText: String): String {
        // defaultText is non-null and writeString never stores null, so getString returns a value
        // and the !! holds for keys written here.
        return sharedPreferences!!.getString(key, defaultText)!!
    }

    /**
     * Writes an integer value to the shared preferences.
     * @param key The key associated with the value.
     * @param value The integer value to store.
     */
    fun writeInt(key: String, value: Int) {
        editor!!.putInt(key, value)
        editor!!.commit()
    }

    /**
     * Checks if the shared preferences contains a specific key.
     * @param key The key to check for.
     * @return True if the key exists, false otherwise.
     */
    fun contains(key: String): Boolean {
        return sharedPreferences!!.contains(key)
    }

    /**
     * Reads an integer value from the shared preferences.
     * @param key The key associated with the value.
     * @param value The default value to return if the key doesn't exist.
     * @return The integer value stored in preferences or the default value.
     */
    fun readInt(key: String, value: Int): Int {
        return sharedPreferences!!.getInt(key, value)
    }
}
