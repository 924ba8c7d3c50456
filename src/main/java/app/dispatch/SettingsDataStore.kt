/*
 * Keeps the app's settings in one Preferences DataStore file, keyed by each FieldSpec's name. The
 * three readers map the store's data to a flow of one typed value, with a fallback for a missing
 * key, and the writer picks the key type from the value's runtime type inside a single edit.
 */
package app.dispatch

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.prefs.FieldSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The settings DataStore. One instance serves the app (a single in the Koin module); the application
 * context is taken so the store does not hold the caller's context.
 */
class SettingsDataStore(context: Context) {
    /**
     * DataStore permits one active instance per file in a process, which is why only one object of
     * this class may exist.
     */
    private val store = PreferenceDataStoreFactory.create {
        context.applicationContext.preferencesDataStoreFile("settings")
    }

    /** A default that is not an Integer, including null, becomes 0. */
    fun toIntField(spec: FieldSpec): Flow<Int> {
        val key = intPreferencesKey(spec.name)
        val fallback = spec.defaultValue as? Int ?: 0
        return store.data.map { it[key] ?: fallback }
    }

    /**
     * The fallback is the caller's argument; spec.defaultValue is not read here.
     */
    fun toLongField(spec: FieldSpec, default: Long): Flow<Long> {
        val key = longPreferencesKey(spec.name)
        return store.data.map { it[key] ?: default }
    }

    /** Only Boolean.TRUE gives true; null or a non-Boolean default gives false. */
    fun toBooleanField(spec: FieldSpec): Flow<Boolean> {
        val key = booleanPreferencesKey(spec.name)
        val enabledByDefault = spec.defaultValue == true
        return store.data.map { it[key] ?: enabledByDefault }
    }

    suspend fun toDataStoreField(spec: FieldSpec, value: Any) {
        store.edit {
            // An unsupported type throws inside the edit, so that edit writes nothing and the
            // error reaches the caller.
            when (value) {
                is Long -> it[longPreferencesKey(spec.name)] = value
                is Int -> it[intPreferencesKey(spec.name)] = value
                is Boolean -> it[booleanPreferencesKey(spec.name)] = value
                else -> error("Unsupported setting value for ${spec.name}: $value")
            }
        }
    }
}
