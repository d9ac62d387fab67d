/*
 * Runs one of three actions chosen by kind, each against a target cast to the type that kind
 * expects. The actions deliver a sale result to a CanvasMatrix's result callback, load a customer
 * into a CreateNewCustomerActivity's presenter, or delete a customer through a CustomerPresenter
 * with the refreshing flag toggled around the delete. A target of the wrong type for its kind
 * throws ClassCastException in run.
 */
package app.sales.sync;

import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.UserSession;

import app.callback.CustomerPresenter;
import app.callback.SalesDocumentPresenter;
import app.fingerprint2.CanvasMatrix;
import app.flow.MessageException;
import app.screens.CustomerDao;
import app.storage.PrefsStore;
import ui.async.AsyncData;
import ui.async.AsyncError;

import io.realm.Realm;


import results.ListResultCallback;

/**
 * One Runnable for three actions selected by kind. The meaning of target and value depends on kind,
 * and any kind other than 0 and 1 runs the refresh path (kind 2, the date picker's, is in MergedLibrarySaleResultTask).
 */
public final class SaleResultTask implements Runnable {
    public final int kind;
    public final Object target;        // CanvasMatrix, CreateNewCustomerActivity or CustomerPresenter
    public final long value;           // sale hash, customer id or customer id

    public SaleResultTask(final Object target, final int kind, final long value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @SuppressWarnings("ConstantConditions")
    private void loadCustomer(final CreateNewCustomerActivity activity, final long customerId) {
        final SalesDocumentPresenter presenter = activity.presenter;
        // The id is narrowed to int, so values outside the int range lose their high bits.
        final int id = (int) customerId;
        final UserSession userSession = PrefsStore.getUserSession();
        // A missing session or an unattached activity returns before any Realm is opened, without
        // an error.
        if (userSession == null || presenter.activity == null) {
            return;
        }
        try (final Realm realm = com.bumptech.glide.ComposeUtilsKt.getRealmForSession(userSession)) {
            final CustomerEntity customerEntity = CustomerDao.findById(id, realm);
            // Customers flagged generic (flag 1) are never loaded; a missing entity is still
            // passed on as null.
            if (customerEntity == null || customerEntity.getFlagGeneric() != 1) {
                presenter.activity.loadCustomerData(customerEntity);
            }
        }
    }

    private void deliverResult(final CanvasMatrix matrix, final long documentId) {
        final ListResultCallback collector = new ListResultCallback(matrix.resultCallback);
        // -1 means the sale could not be stored
        if (documentId == -1) {
            final MessageException exception = new MessageException("No se pudo crear la venta, algo inesperado a sucedido, intente nuevamente");
            collector.deliver(new AsyncError(exception, null, false));
        } else {
            collector.deliver(new AsyncData(documentId, false, null));
        }
        // complete runs after the single deliver call on both branches.
        collector.complete(null);
    }

    private void runRefreshing(final CustomerPresenter presenter, final long customerId) {
        try {
            presenter.setRefreshing(true);
            // If the remote delete throws, the local delete is skipped and the exception is only
            // printed.
            presenter.deleteCustomer(customerId);
            presenter.deleteLocalCustomer(customerId);
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the refreshing flag is always cleared.
            presenter.setRefreshing(false);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                deliverResult((CanvasMatrix) target, value);
                break;
            case 1:
                loadCustomer((CreateNewCustomerActivity) target, value);
                break;
            default:
                runRefreshing((CustomerPresenter) target, value);
                break;
        }
    }
}
