// Stand-in for the module class that Realm's annotation processor generates beside DefaultRealmModuleMediator
// (the processor does not run in this build): the default module, which holds every model class.
package io.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true)
class DefaultRealmModule {
}
