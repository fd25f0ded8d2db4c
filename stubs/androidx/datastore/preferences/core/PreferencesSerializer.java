// Stand-in for the datastore's preferences serializer: a type only.
package androidx.datastore.preferences.core;

public final class PreferencesSerializer {
}
