/*
 * Drives the customer registration form in RegisterCustomerFragment. It copies the session's
 * person types and country, then either reads an existing customer from Realm into the view or
 * shows a given document for a new one. flagTypePerson ties the steps together: the constructors
 * set it, showDocument maps it to one of two person categories, and filterTypePersons preselects
 * the list entry with that id. The static helpers use Retrofit's blocking execute, so they hold up
 * the calling thread until the server replies.
 */
package app.callback;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;

public final class CustomerRegistrationPresenter {
    
    public final ArrayList typePersons = new ArrayList();
    public final int flagMode;
    public int typeIndex = 0;
    public final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    /**
     * Set only when a session exists; filterTypePersons compares it with "PER" and needs it set
     * before it runs.
     */
    public String countryCode;
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final com.dorsaren.makipos.data.entity.CompanyEntity company;
    public com.dorsaren.makipos.app.customer.RegisterCustomerFragment view;
    /**
     * Person-type id: showDocument maps 2 and 7 to category 1 and any other value to 0.
     */
    public int flagTypePerson;
    public Long customerId;
    public final int flagSource;
    /**
     * Entities matching the names sent to the view, in the same order, so a position chosen in the
     * view indexes this list.
     */
    public final java.util.ArrayList<com.dorsaren.makipos.data.entity.TypePersonEntity> filteredTypePersons = new ArrayList<>();

    /**
     * Creates the presenter for editing an existing customer.
     */
    public CustomerRegistrationPresenter(com.dorsaren.makipos.app.customer.RegisterCustomerFragment view,
        Long customerId, int flagMode, int flagSource) {
        super();
        this.view = view;
        this.company = app.storage.PrefsStore.getCompany();
        this.customerId = customerId;
        this.flagMode = flagMode;
        this.flagSource = flagSource;
        // Without a session nothing further is set: countryCode stays null and flagTypePerson
        // keeps its default 0.
        com.dorsaren.makipos.data.entity.UserSession session = app.storage.PrefsStore.getUserSession();
        
        if (session != null) {
            this.countryCode = session.getCountry().getCountryCode();
            this.typePersons.addAll(session.getTypePersons());
            
            if (customerId != null) {
                // The Realm instance lives only for this lookup and is closed in finally. fillView
                // copies every value out first, since managed Realm objects cannot be read once
                // their instance is closed.
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                try {
                io.realm.RealmQuery<com.dorsaren.makipos.data.model.CustomerRealm> q = realm.where(com.dorsaren.makipos.data.model.CustomerRealm.class);
                q.equalTo("id", customerId);
                com.dorsaren.makipos.data.model.CustomerRealm customer = q.findFirst();
                
                // An id with no record leaves flagTypePerson at 0 and the form empty, without any
                // error.
                if (customer != null) {
                    this.flagTypePerson = customer.getFlagTypePerson();
                    this.fillView(customer);
                }
                } finally {
                    realm.close();
                }
            } else {
                // A new customer starts at person type 1, which showDocument places in category 0.
                this.flagTypePerson = 1;
            }
        }
    }

    /**
     * Creates the presenter for a new customer with the given document.
     */
    public CustomerRegistrationPresenter(com.dorsaren.makipos.app.customer.RegisterCustomerFragment view,
        String document, int flagTypePerson, int flagMode, int flagSource) {
        super();
        this.view = view;
        this.company = app.storage.PrefsStore.getCompany();
        this.flagSource = flagSource;
        this.customerId = null;
        this.flagMode = flagMode;
        this.flagTypePerson = flagTypePerson;
        com.dorsaren.makipos.data.entity.UserSession session = app.storage.PrefsStore.getUserSession();
        
        if (session != null) {
            this.typePersons.addAll(session.getTypePersons());
            this.countryCode = session.getCountry().getCountryCode();
            
            // The category is selected here and again inside showDocument with the same flag, so
            // the view receives the same selectPersonType value twice.
            if (flagTypePerson == 2 || flagTypePerson == 7) {
                if (view != null) {
                    view.selectPersonType(1);
                }
            } else {
                if (view != null) {
                    view.selectPersonType(0);
                }
            }
            
            this.showDocument(this.flagTypePerson, document);
        }
    }

    /**
     * Updates the customer in the local database and sends the changes to the server.
     */
    public static com.dorsaren.makipos.data.model.CustomerRealm updateCustomer(
        long id, com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw data, io.realm.Realm db) throws Exception {
        // The caller owns db; Realm rejects changes to managed objects outside a write
        // transaction, so the caller must have one open on db.
        io.realm.RealmQuery<com.dorsaren.makipos.data.model.CustomerRealm> q = db.where(com.dorsaren.makipos.data.model.CustomerRealm.class);
        q.equalTo("id", id);
        com.dorsaren.makipos.data.model.CustomerRealm customer = q.findFirst();
        
        if (customer == null) {
            throw new Exception("Customer Not Found");
        }
        
        // Only these nine fields are copied from data; other fields of the local record keep their
        // values.
        customer.setAddress(data.getAddress());
        customer.setDni(data.getDni());
        customer.setName(data.getName());
        customer.setLastname(data.getLastname());
        customer.setPhone(data.getPhone());
        customer.setEmail(data.getEmail());
        customer.setFlagTypePerson(data.getFlagTypePerson());
        customer.setRuc(data.getRuc());
        customer.setRzSocial(data.getRzSocial());
        // The local write comes before the network call, so on a failed request the record already
        // holds the new values in the caller's transaction and the thrown exception is the only
        // signal.
        db.insertOrUpdate(customer);
        // The route id is cleared on the caller's own CustomerRaw object, so it stays null after
        // this returns.
        data.setRouteId(null);
        Call call = app.api.ApiFactory.getSalesDateApi().updateCustomer(id, data);
        retrofit2.Response response = call.execute();
        
        if (!response.isSuccessful()) {
            // Non-2xx replies become an HttpException carrying the response, so callers can read
            // its status code; I/O errors from execute propagate through the throws clause.
            throw new retrofit2.HttpException(response);
        }
        
        return customer;
    }

    /**
     * This method provide information about the client identified with RUC or DNI document
     */
    public static HashMap fetchCustomerData(String number, String rateCode, app.document.DocumentType type)
        throws Exception {
        // Filled with the keys name, phone, lastName and address; a failed lookup throws instead
        // of returning a partial map.
        HashMap map = new HashMap();
        retrofit2.Response dniResponse;
        retrofit2.Response rucResponse;
        com.dorsaren.makipos.data.rest.entity.response.CustomerRucResponse ruc;
        com.dorsaren.makipos.data.rest.entity.response.CustomerDniResponse dni;
        
        if (type == app.document.DocumentType.RUC) {
            rucResponse = app.api.ApiFactory.getCustomerApi().getRuc(number, rateCode).execute();
            ruc = (com.dorsaren.makipos.data.rest.entity.response.CustomerRucResponse) rucResponse.body();
            if (rucResponse.isSuccessful() && (ruc != null)) {
                map.put("name", ruc.getData().getNombre());
                map.put("phone", ruc.getData().getTelefono());
                map.put("lastName", "");
                map.put("address", ruc.getData().getDomicilio());
            } else {
                // A 2xx reply with a null body also counts as failure; the NO_RUC and NO_DNI
                // messages tell callers which lookup failed.
                throw new Exception("NO_RUC");
            }
            
        } else {
            dniResponse = app.api.ApiFactory.getCustomerApi().getDni(number, rateCode).execute();
            dni = (com.dorsaren.makipos.data.rest.entity.response.CustomerDniResponse) dniResponse.body();
            
            if (dniResponse.isSuccessful() && (dni != null)) {
                com.dorsaren.makipos.data.rest.entity.response.ClientDniResponse data = dni.getData();
                // Both surnames are removed to leave the given names: name "A B X Y" with paternal
                // "X" and maternal "Y" becomes "A B". replace removes every occurrence, so a given
                // name equal to a surname is removed too.
                String name = data.getName().replace(data.getMaternalLastName(), "").replace(data.getPaternalLastName(), "").trim();
                map.put("name", name);
                map.put("phone", data.getPhone());
                map.put("lastName", data.getPaternalLastName() + " " + dni.getData().getMaternalLastName());
                map.put("address", data.getAddress());
            } else {
                throw new Exception("NO_DNI");
            }
        }
        
        return map;
    }

    /**
     * Fills the form with the data of the customer being edited.
     */
    public final void fillView(com.dorsaren.makipos.data.model.CustomerRealm customer) {
        if (this.view != null) {
            // Branches on the presenter's flag while showDocument gets the record's flag. Only 2
            // shows RUC and business name, so flag 7 fills the DNI and name fields here.
            if (this.flagTypePerson == 2) {
                this.showDocument(customer.getFlagTypePerson(), customer.getRuc());
                this.view.setName(customer.getRzSocial());
            } else {
                this.showDocument(customer.getFlagTypePerson(), customer.getDni());
                this.view.setName(customer.getName());
                this.view.setLastName(customer.getLastname());
            }
            
            String address = customer.getAddress();
            if (address == null) {
                address = "";
            }
            
            this.view.setAddress(address);
            String phone = customer.getPhone();
            if (phone == null) {
                phone = "";
            }
            
            this.view.setPhone(phone);
            String email = customer.getEmail();
            if (email == null) {
                email = "";
            }
            
            this.view.setEmail(email);
            // Edit mode is switched on and the record id goes into both the view and this
            // presenter, overriding any customerId passed to the constructor.
            this.view.setCheckVisible(true);
            this.view.setEditMode(true);
            this.view.customerId = customer.getId();
            this.customerId = customer.getId();
        }
    }

    /**
     * Selects the person type matching the document type and shows the document number.
     */
    public final void showDocument(int type, String document) {
        if (this.view == null) {
            return;
        }
        
        if (type == 2 || type == 7) {
            this.view.selectPersonType(1);
        } else {
            this.view.selectPersonType(0);
        }
        
        this.view.setDocumentNumber(document);
    }

    /**
     * Posts the registration task to the main thread.
     */
    public final void scheduleUpdate() {
        // The task is posted rather than run, so it executes later on the main thread and this
        // method returns at once.
        RegisterCustomerTask task = new RegisterCustomerTask(this, 1);
        this.mainHandler.post(task);
    }

    /**
     * Fills the person type list for the given legal flag and selects the current type.
     */
    public final void filterTypePersons(int type) {
        if (this.view == null) return;
        
        ArrayList filtered = new ArrayList();
        this.filteredTypePersons.clear();
        
        ArrayList source = this.typePersons;
        int selected = 0;
        
        for (com.dorsaren.makipos.data.entity.TypePersonEntity t : (ArrayList<com.dorsaren.makipos.data.entity.TypePersonEntity>) source) {
            if (t.getFlagLegal() == type) {
                filtered.add(t.getName());
                this.filteredTypePersons.add(t);
            }
        }
        
        // Fallback when no type has that flag, taking fixed ids in the session's order: for 0, ids
        // 1, 3, 4 and 6 in PER or 7, 8 and 9 elsewhere; otherwise id 2 in PER or 7 elsewhere. The
        // last-name field is toggled only on this path.
        if (filtered.isEmpty()) {
            if (type == 0) {
                this.view.showLastNameField();
                
                for (com.dorsaren.makipos.data.entity.TypePersonEntity t : (ArrayList<com.dorsaren.makipos.data.entity.TypePersonEntity>) source) {
                    if (this.countryCode.equals("PER")) {
                        int tid = t.getId();
                        
                        if (tid != 1 && tid != 6 && tid != 3 && tid != 4) {
                            continue;
                        }
                        
                        filtered.add(t.getName());
                        this.filteredTypePersons.add(t);
                        continue;
                    }
                    
                    int id = t.getId();
                    
                    if (id != 7 && id != 8 && id != 9) {
                        continue;
                    }
                    
                    filtered.add(t.getName());
                    this.filteredTypePersons.add(t);
                }
            } else {
                this.view.hideLastNameField();
                
                for (com.dorsaren.makipos.data.entity.TypePersonEntity t : (ArrayList<com.dorsaren.makipos.data.entity.TypePersonEntity>) source) {
                    if (this.countryCode.equals("PER")) {
                        if (2 == t.getId()) {
                            filtered.add(t.getName());
                            this.filteredTypePersons.add(t);
                        }
                        
                        continue;
                    }
                    
                    if (7 == t.getId()) {
                        filtered.add(t.getName());
                        this.filteredTypePersons.add(t);
                    }
                }
            }
        }
        
        // Counts the entries before the one whose id equals flagTypePerson; e.g. with ids 7, 8, 9
        // and flagTypePerson 8, selected ends at 1.
        for (com.dorsaren.makipos.data.entity.TypePersonEntity t : this.filteredTypePersons) {
            if (t.getId() == this.flagTypePerson) {
                break;
            }
            
            selected++;
        }
        
        // No match leaves selected equal to the size, so the first entry is chosen; an empty list
        // already gives 0.
        if (selected == this.filteredTypePersons.size()) {
            selected = 0;
        }
        
        this.view.setDocumentTypes(filtered);
        this.view.selectDocumentType(selected);
    }
}
