package app.drafts

import com.google.gson.Gson
import io.realm.Realm

/**
 * Where the drafts are kept: the Realm of the signed-in user, opened on first use, and the Gson
 * that reads a draft's products back from JSON.
 */
class DraftRepository {
    val realm: Lazy<Realm?> = lazy { com.bumptech.glide.getRealm() }

    /** The same holder under the name the delete action reads. */
    val realmHolder: Lazy<Realm?> get() = realm

    val gson = Gson()
}
