// Stands in for the app's backend: the CMS catalogue (seed collection cms-products), where a mini-market company's
// onboarding scan looks up a code the company's own catalogue lacks (GET cms-products/{code}); a code it does not hold
// answers PRODUCTS_NOT_EXIST, the error on which the app opens a blank product with the code.
package makipos.backend;

import com.google.gson.JsonObject;

import makipos.backend.BackendServer.Reply;

final class Cms {

    private final Store store;

    Cms(Store store) {
        this.store = store;
    }

    /** The CMS product of that code. */
    Reply product(String code) {
        JsonObject product = Store.find(store.collection("cms-products"), "code", code);
        return product == null ? Reply.error(404, "PRODUCTS_NOT_EXIST", code) : Reply.ok(product);
    }
}
