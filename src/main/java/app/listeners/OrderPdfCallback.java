package app.listeners;

import app.callback.OrderDetailsPresenter;
import app.flow.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Receives an order's contract PDF: writes it to the given local file and opens it. Nothing
 * happens once the presenter's screen is gone; a failed download shows the error message.
 */
public final class OrderPdfCallback implements Callback<ResponseBody> {
    public final OrderDetailsPresenter presenter;
    public final File file;

    public OrderPdfCallback(OrderDetailsPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (presenter.activity == null) {
            return;
        }
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            presenter.activity.showMessage(AppUtils.parseError(new HttpException(response)));
            return;
        }
        try (InputStream input = body.byteStream(); FileOutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A partly written file would be taken as the local copy next time.
            file.delete();
            presenter.activity.showMessage(AppUtils.parseError(e));
            return;
        }
        AppUtils.openPdf(presenter.activity, file);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (presenter.activity != null) {
            presenter.activity.showMessage(AppUtils.parseError(t));
        }
    }
}
