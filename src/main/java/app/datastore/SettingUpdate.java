/*
 * Wraps one settings write as a coroutine block. The constructor captures the store, the key and
 * the value, and invoke, run in a CoroutineScope, passes them with the given continuation to the
 * store's update and returns update's result unchanged.
 */
package app.datastore;

import app.prefs.FieldSpec;
import app.viewmodel.SettingsStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The suspend block that saves one setting; the settings actions launch it. */
public final class SettingUpdate implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsStore store;
    public final FieldSpec field;
    public final Object value;

    public SettingUpdate(SettingsStore store, FieldSpec field, Object value, Continuation<?> completion) {
        this.store = store;
        this.field = field;
        this.value = value;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return store.update(field, value, continuation);
    }
}
