package com.dorsaren.makipos.workers;

import app.screens.CustomerDao;

import sync.ExpenseViewModel;

import app.settings.PreferencesFragment;

import androidx.work.Data;

import app.media.MediaHelper;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.CustomerRealm;
import com.dorsaren.makipos.data.model.ItemSalesRealm;
import com.dorsaren.makipos.data.model.ProcessCustomer;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;

import app.api.ApiFactory;
import app.api.RemoteApi;

import app.convert.CustomerMapper;
import app.convert.SalesDocumentMapper;
import app.core.AppContext;


import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SyncSaleWorker extends Worker {

    public boolean runImmediately;

    public SyncSaleWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {

        UserSession userSession = PreferencesHelper.getUserData(getApplicationContext());

        if(userSession == null){
            return Result.failure();
        }

        Data parameters = getInputData();

        //Obtengo la venta a procesar
        Object hashValue = parameters.getKeyValueMap().get("HASH_SALE");
        // A missing or non-Long input falls back to -1, which is then looked up like any other
        // hash.
        long hash = hashValue instanceof Long ? (Long) hashValue : -1L;
        //Forzar envio de la venta
        boolean forceSend =  parameters.getBoolean("INPUT_FORCE_SEND", false);
        //Indica si la sincronizacion es inmediata
        this.runImmediately =  parameters.getBoolean("RUN_IMMEDIATELY", false);

        Log.d("TAG_WORKER", String.valueOf(hash));

        RealmConfiguration realmConfig = com.bumptech.glide.ComposeUtilsKt.createRealmConfigForSession(userSession);

        // The Realm is closed on every return path. Any exception from the processing is reported
        // and yields the same result as a missing session.
        try (Realm realm = Realm.getInstance(realmConfig)) {
            return processSaleDocument(userSession, hash, realm, forceSend);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            return Result.failure();
        }

    }

    /**
     * Proceso de subida de una venta
     */
    public final Result processSaleDocument(
            UserSession userSession, long hash, Realm realm, boolean forceSend) {

        //Obteniendo como realm entity
        RealmQuery realmQuery = realm.where(ProcessSaleDocument.class);
        realmQuery.equalTo("hash", hash);
        ProcessSaleDocument processSaleDocument = (ProcessSaleDocument) realmQuery.findFirst();

        if (processSaleDocument == null) {
            //Error al obtener registro
            return Result.failure();
        }

        // Retries stop only when all three hold: the run is not forced, the counter is above 5 (at
        // least six earlier starts, since each start adds one), and state 4 once set the error
        // flag. A forced run ignores both.
        if (!forceSend
                && processSaleDocument.getCounter() > 5
                && processSaleDocument.isErrorUploaded()) {
            //Esta venta ya ha sido enviado alguna vez y se ha recibido un error en la subida
            //No reintentar, salir de aqui

            return Result.success();
        }

        //Estado inicial de la venta
        int inicialStateId = processSaleDocument.getStateId();

        //Marco como inicio de procesamiento
        setDocumentState(processSaleDocument, 2, realm);

        // State 2 has already been set above, so the retry counter rises even when the sale only
        // needs its synced state restored. A saleId is written only by markSaleSynced, so a set id
        // means an earlier run reached the server and no second upload is made.
        if(processSaleDocument.getSaleId() != null){
            //Si tengo seteado el id de la venta es porque ya se ha sincronizado pero por un error no finalizo
            setDocumentState(processSaleDocument, 1, realm);
            return Result.success();
        }

        // The counter was just incremented, so a value above 1 means at least one earlier attempt.
        // The server is searched first so that a sale which reached it without the device
        // recording that is not sent twice.
        if(processSaleDocument.getCounter() > 1){
            //Lo he intentado pero ha fallado
            //realizo una busqueda  de la venta en el servidor

            boolean found;
            SeriesDocument seriesDocument = ExpenseViewModel.findSeriesDocument(processSaleDocument);

            // When no series document matches, -1 is still sent as the document type in the
            // search.
            int typeDocument = -1;

            if(seriesDocument != null){
                typeDocument = seriesDocument.getSalTypeDocumentsId();
            }

            // Only IOException is treated as "not found". Any other exception from the search
            // escapes to the catch in c(), leaving the document in state 2.
            try{

                //Creo el filtro de busqueda
                HashMap<String, Object> searchMap = new HashMap<>();
                searchMap.put("subsidiaryId", userSession.getComSubsidiariesId());
                searchMap.put("typeDocumentId", typeDocument);
                searchMap.put("serie", processSaleDocument.getSaleDocument().getSeries());
                searchMap.put("number", processSaleDocument.getSaleDocument().getNumber());

                RemoteApi api = ApiFactory.getSalesDateApi();

                // Only a sale with an online date is discarded from the queue when found; the
                // offline search just reports the match.
                if(processSaleDocument.getSaleDocument().getOnlineDate() != null){
                    //Buscar online

                    Response response = api.searchSaleDocumentsOnline(searchMap,
                            processSaleDocument.getSaleDocument().getOnlineDate())
                            .execute();
                    found = response.isSuccessful() && response.body() != null;

                    if (found) {
                        ExpenseViewModel.discardSale(userSession, processSaleDocument);
                    }
                }
                else{
                    //Buscar offline
                    Response response = api.searchSaleDocuments(searchMap).execute();
                    found = response.isSuccessful() && response.body() != null;
                }
            }catch (IOException e){
                // A network failure during the search falls through to a normal upload attempt.
                found = false;
            }

            if(found){
                //Si tengo el documento, marco como sincronizado

                setDocumentState(processSaleDocument, 1, realm);
                return Result.success();
            }

        }

        try {


            //Creo el cliente
            resolveCustomer(processSaleDocument, hash, realm);

            SalesDocumentRaw salesDocumentRaw =
                    SalesDocumentMapper.toRaw(processSaleDocument.getSaleDocument(), processSaleDocument.getFormattedDate());

            // -1 is the unresolved-customer marker left by resolveCustomer; the server receives
            // null instead.
            if(salesDocumentRaw.getCustomerId() != null && salesDocumentRaw.getCustomerId() == -1){
                //El cliente no se pudo resolver, envio el id como null
                salesDocumentRaw.setCustomerId(null);
            }

            //Subo la venta
            SalesDocumentEntity salesDocumentEntity =
                    uploadSale(salesDocumentRaw, processSaleDocument.getTypeDocument(), processSaleDocument, realm);


            // A null result means a failure was already stored in the message. Non-immediate runs
            // archive the sale and use state 4, which sets the error flag checked at the top of
            // this method.
            if (salesDocumentEntity == null) {
                //Ocurrio un problema al subir, no lanza excepcion pero el resultado es nulo

                if(!runImmediately){
                    //Libero el bloqueo de uso
                    ExpenseViewModel.releaseLock(realm, userSession);
                    ExpenseViewModel.archiveSale(userSession, processSaleDocument, realm);
                    //Marco como error de subida
                    setDocumentState(processSaleDocument, 4, realm);

                }
                else{
                    //Marco como error
                    setDocumentState(processSaleDocument, -1, realm);
                }

                return Result.success();
            }

            // The sale is discarded only when an earlier run flagged an upload error and this
            // upload has now succeeded.
            if (processSaleDocument.isErrorUploaded() && !runImmediately) {
                //Tengo un registro de error de subida en el servidor de esta venta
                //si todo salio bien, voy a eliminar la venta de la cola
                ExpenseViewModel.discardSale(userSession, processSaleDocument);
            }

            // Setting saleId here is what makes a later run return early instead of uploading
            // again.
            markSaleSynced(processSaleDocument, realm, salesDocumentEntity);

            //Libero el bloqueo de uso
            if(!runImmediately){
                // The lock is released only for non-immediate runs, here and in the null-result
                // and exception paths alike.
                ExpenseViewModel.releaseLock(realm, userSession);
            }

            //Le digo a la vista que ya se proceso la venta correctamente
            return Result.success();

        } catch (Exception e) {

            //Libero el bloqueo de uso
            if(!runImmediately) {
                ExpenseViewModel.releaseLock(realm, userSession);
            }

            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

            // ERROR_TIME_OUT is only produced where resolveCustomer and uploadSale turn an
            // IOException into it. Only non-immediate runs get state 3 and this separate result;
            // an immediate run with a timeout falls through to state -1.
            if(!runImmediately && "ERROR_TIME_OUT".equals(e.getMessage())){
                //Si no es una ejecucion inmediata fue por time out...
                // No tengo problemas, pues el proceso se podria ejecutar luego
                setDocumentState(processSaleDocument, 3, realm);

                return Result.retry();
            }
            else{
                //Ocurrio otro error, marco como error, mostrare el error al usuario

                setDocumentState(processSaleDocument, -1, realm);

                // uploadSale may already have stored the server's error text. The message plus
                // stack trace is written only when nothing is there, so the server text is kept.
                if(processSaleDocument.getMessage() == null || processSaleDocument.getMessage().isEmpty()){

                    //Proceso el error y adiciono data util para el usuario
                    StringBuilder errorDetail = new StringBuilder();

                    if(e.getMessage() != null){
                        errorDetail.append(e.getMessage());
                    }
                    else {
                        errorDetail.append("Error");
                    }

                    //Adiciono el traceback completo
                    StackTraceElement[] stackTraceElements = e.getStackTrace();
                    for (StackTraceElement element : stackTraceElements) {

                        errorDetail.append("\n");//Salto la linea
                        errorDetail.append(element.toString());//Almaceno el elemento del traceback
                    }

                    //Marco como error, igualmente le paso el mensaje para mostrarselo al cliente
                    realm.beginTransaction();
                    processSaleDocument.setMessage(errorDetail.toString());
                    realm.commitTransaction();
                }

                //Le digo ala vista que ya se proceso la venta correctamente
                return Result.success();
            }
        }
    }

    /**
     * Asigna el cliente a la venta
     */
    public static void resolveCustomer(ProcessSaleDocument processSaleDocument, long hash, Realm realm) throws Exception {

        // Only the marker -1 triggers resolution; any other id is sent as is.
        if (processSaleDocument.getSaleDocument().getCustomerId() != -1) {
            //No es necesario hacer una insercion del cliente
            return;
        }

        //Obteniendo como realm entity
        RealmQuery realmQuery = realm.where(ProcessCustomer.class);
        realmQuery.equalTo("hash", hash);
        ProcessCustomer processCustomer = (ProcessCustomer) realmQuery.findFirst();

        CustomerEntity customerEntity = null;

        if (processCustomer != null) {

            int type = processCustomer.getTypeDocument();
            String typeCode = processCustomer.getTypePersonCode();
            String documentNumber = processCustomer.getDocumentNumber();

            CustomerEntity resolvedEntity;

            try {

                //busco el cliente en la bbd local
                CustomerRealm customerRealm =
                        CustomerDao.findByDocument(type, realm, documentNumber);

                // The local database is checked before any network call.
                if(customerRealm != null){
                    //Ya existe el cliente
                    resolvedEntity = CustomerMapper.toEntity(customerRealm);
                }
                else {

                    //Consulto el cliente por API
                    Response response = ApiFactory.getSalesDateApi()
                            .getCustomerDetails(typeCode, documentNumber)
                            .execute();

                    // The body is cast before success is checked, so it is only trusted together
                    // with the status check below.
                    resolvedEntity = (CustomerEntity) response.body();

                    if (response.isSuccessful() && resolvedEntity != null) {
                        //Almaceno el registro en la bbd local
                        realm.beginTransaction();
                        realm.P(CustomerMapper.toRealm(resolvedEntity));
                        realm.commitTransaction();
                    }
                    else if(response.code() == 401){
                        //Manejo de casos de error
                        throw new Exception("AUTHENTICATION FAILED");
                    }
                }
            } catch (Exception e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                e.printStackTrace();

                // A 401 becomes an exception caught by this same block. It is reported and leaves
                // resolvedEntity null, so creation from stored data is still tried. Only an
                // IOException aborts the whole upload.
                if(e instanceof IOException){
                    throw new Exception("ERROR_TIME_OUT");
                }

                FirebaseCrashlytics.getInstance().recordException(e);
                resolvedEntity = null;
            }

            // Creation from the stored serialized data runs only when no customer was found. The
            // pending ProcessCustomer is deleted only in the else branch, so after a create
            // attempt, successful or not, it stays in place.
            if (resolvedEntity == null && processCustomer.getData() != null) {

                byte[] data = processCustomer.getData();
                ByteArrayInputStream bis = new ByteArrayInputStream(data);

                CustomerRaw customerRaw;
                try (ObjectInputStream ois = new ObjectInputStream(bis)) {
                    // A parse failure is not caught here. Thrown on, it reaches the
                    // generic catch in processSaleDocument, which marks the sale -1 with this
                    // message.
                    customerRaw = (CustomerRaw) ois.readObject();

                } catch (Exception e) {
                    //manejo de excepcion
                    throw new Exception("Customer RAW failed to parse");
                }

                try {

                    Response response = ApiFactory.getSalesDateApi()
                            .createCustomer(customerRaw)
                            .execute();

                    resolvedEntity = (CustomerEntity) response.body();

                    if (!response.isSuccessful() || resolvedEntity == null) {
                        //Manejo de casos de error
                        String message = "Created Failed: ";
                        if(response.errorBody() != null){
                            message += response.errorBody().string();
                        }
                        throw new Exception(message);
                    }

                    //Registro con exito

                    //Almaceno el registro en la bbd local
                    realm.beginTransaction();
                    realm.P(CustomerMapper.toRealm(resolvedEntity));
                    realm.commitTransaction();

                    customerEntity = resolvedEntity;

                } catch (Exception e) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    if(e instanceof IOException){
                        throw new Exception("ERROR_TIME_OUT");
                    }

                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            else{
                //El cliente ya fue resuelto o no hay datos para crearlo, elimino el registro pendiente
                realm.beginTransaction();
                processCustomer.deleteFromRealm();
                realm.commitTransaction();

                customerEntity = resolvedEntity;
            }
        }

        //Verifico si pude resolver la insercion del cliente
        if (customerEntity != null) {
            long customerId = customerEntity.getId();
            //Creo una transaccion ya que voy a modificar un documentos de sincronizacion para guardarlo
            realm.beginTransaction();
            processSaleDocument.getSaleDocument().setCustomerId(customerId);
            realm.commitTransaction();
        }
        else if(processSaleDocument.getSaleDocument().getCustomerId() == -1){
            //El cliente sigue siendo invalido

            realm.beginTransaction();
            // The customer id stays -1 here, so the upload later sends it as null with a generic
            // name and an empty document number.
            processSaleDocument.setCustomerName("Cliente Genérico");
            processSaleDocument.setCustomerDocumentNumber("");
            realm.commitTransaction();

            //No lanzo excepciones, solo sigo adelante
        }
    }

    /**
     * Subida de la venta
     * @return Documento que viene del servidor si todo sale bien o nulo en caso de un error
     */
    public static SalesDocumentEntity uploadSale(
            SalesDocumentRaw salesDocumentRaw, String type,
            ProcessSaleDocument processSaleDocument, Realm realm) throws Exception {

        SalesDocumentEntity salesDocumentEntity = null;

        try {

            //Si el usuario tiene activa la opcion de siempre sobreescribir la configuracion por defecto se la aplico.
            if(MediaHelper.getPreferences(PreferencesFragment.helper).getBoolean("override_auto_dispatch", false)){

                //Aplico la configuracion de despacho
                salesDocumentRaw.setFlagDispatch(MediaHelper.getPreferences(PreferencesFragment.helper).getBoolean("auto_dispatch", false));
            }

            Response response = ApiFactory.getSalesDateApi()
                    .postSalesDocument(salesDocumentRaw, type, true)
                    .execute();

            salesDocumentEntity = (SalesDocumentEntity) response.body();

            // A failure with an error body is handled first so its text is stored. A failure
            // without a body stores only the status code.
            if (!response.isSuccessful() && response.errorBody() != null) {

                String error = response.errorBody().string();

                //Guardo en mensaje como error de subida
                realm.beginTransaction();
                processSaleDocument.setMessage(error);
                realm.commitTransaction();

                // A server error carrying this marker is treated as an upload. The empty entity
                // goes on to markSaleSynced, so its id as left by the no-arg constructor becomes
                // saleId.
                if (error.contains("CORRELATIVE_DATEONLINE_EXISTS_SALES_DUPLICATE")) {

                    //Devuelvo un objeto vacio para que el sistema la tome como subida
                    return new SalesDocumentEntity();
                }

                // Null tells the caller to mark state 4 or -1.
                return null;

            } else if (!response.isSuccessful()) {

                String error = "Response Code: " + response.code();

                //Guardo en mensaje como error de subida
                realm.beginTransaction();
                processSaleDocument.setMessage(error);
                realm.commitTransaction();

                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();

            if(e instanceof IOException){
                throw new Exception("ERROR_TIME_OUT");
            }

            // The stored message may be null if the exception carries none.
            String error = e.getMessage();

            //Guardo en mensaje como error de subida
            realm.beginTransaction();
            processSaleDocument.setMessage(error);
            realm.commitTransaction();

            return null;
        }

        return salesDocumentEntity;
    }

    /**
     * Modifica el estado del documento
     */
    public static void setDocumentState(ProcessSaleDocument processSaleDocument,
                                         int newState, Realm realm) {

        //Comienzo de la transaccion para cambiar parametros en el documnento de venta a salvar
        realm.beginTransaction();

        // Only state 2 counts an attempt and only state 4 sets the error flag. Nothing in this
        // class clears that flag.
        if (newState == 2) {
            //Incrementa contador de reintentos en cada intento de enviar la venta
            processSaleDocument.setCounter(processSaleDocument.getCounter() + 1);
        }
        else if(newState == 4){
            //Marco la venta como que ya he recibido un error de subida
            processSaleDocument.setErrorUploaded(true);
        }

        // The counter or flag change and the new state are committed together in one transaction.
        processSaleDocument.setStateId(newState);
        // A failed sale (-1) is announced by the point of sale (ProductFragment.onResume).
        if (newState == -1) {
            AppContext.application.setHasFailedProcess(true);
        }

        //Finalizo la  transaccion
        realm.commitTransaction();

    }

    /**
     * Marca la venta como sincronizada
     */
    public static void markSaleSynced(
            ProcessSaleDocument processSaleDocument, Realm realm, SalesDocumentEntity salesDocumentEntity){

        //Comienzo de la transaccion para cambiar parametros en el documnento de venta a salvar
        realm.beginTransaction();

        //Actualizo el id de la venta
        processSaleDocument.setSaleId(salesDocumentEntity.getId());

        //Actualizo el estado de documento
        processSaleDocument.setStateId(1);

        //Guardo el objeto completo del servidor
        processSaleDocument.setMessage(new Gson().toJson(salesDocumentEntity));

        //Actualizo la cantidad de veces que cada producto de la venta se ha utilizado
        for(ItemSalesRealm itemSalesRealm : (RealmList<ItemSalesRealm>) processSaleDocument.getSaleDocument().getDetails()){

            RealmQuery realmQuery = realm.where(ProductRealm.class);
            realmQuery.equalTo("id", itemSalesRealm.getWarProductsId());
            ProductRealm productRealm = (ProductRealm) realmQuery.findFirst();

            // Products that are missing or no longer valid are skipped. The usage counts commit in
            // the same transaction as the synced state.
            if(productRealm != null && productRealm.isValid()){
                productRealm.setCounter(productRealm.getCounter() + 1);
            }
        }

        //Finalizo la  transaccion
        realm.commitTransaction();

    }
}
