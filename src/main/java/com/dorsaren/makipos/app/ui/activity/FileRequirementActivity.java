/*
 * Lists the files of a FileRequirementResponse and uploads new files as base64 data URLs, either a
 * picked document or an image. onCreate builds the list, links a FileRequirementHandler presenter
 * to this activity, starts the getTypeFiles request and, when the intent carries extras, asks the
 * presenter to load the requirement. Request codes join the steps: a granted permission under 2
 * opens the document picker under 124, one under 231 leads to the image picker under 345, and
 * onActivityResult turns either result into a SignatureRaw for uploadSignatureRx. The type request
 * and both uploads report through FileRequirementCallback with the shared presenter.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.api.ApiFactory;
import base.BaseActivity;
import app.callback.FileRequirementCallback;
import app.flow.AppUtils;
import app.flow.CourierFormViewModel;
import app.listeners.FileRequirementClickListener;
import app.listeners.FileRequirementHandler;
import view.BaseView;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.RequirementEntity;
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw;
import com.dorsaren.makipos.data.rest.entity.response.FileRequirementResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FileRequirementActivity extends BaseActivity implements BaseView, CourierFormViewModel {

    @BindView(R.id.backView)
    View backView;
    @BindView(R.id.rviFile)
    RecyclerView rviFile;
    @BindView(R.id.viewMessage)
    View viewMessage;
    @BindView(R.id.btmCreateFile)
    FloatingActionButton btmCreateFile;
    @BindView(R.id.mRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.mEteSearch)
    EditText mEteSearch;
    @BindView(R.id.mImgSearch)
    View mImgSearch;
    @BindView(R.id.mImgClear)
    View mImgClear;

    /**
     * After a non-empty response, showFiles makes files and adapter.items the same list object.
     */
    public ArrayList files = new ArrayList<>();
    public ArrayList filteredFiles = new ArrayList<>();
    public RecordListAdapter adapter;
    public FileRequirementHandler presenter;
    /**
     * Starts at -1, which is not a valid row index.
     */
    public int selectedIndex = -1;
    /**
     * Set only when the launching intent has extras; otherwise it stays null.
     */
    public RequirementEntity requirement;

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public void showRefreshing() {
        // Turns the swipe-refresh spinner on; the initial request and both uploads call this
        // before they are enqueued.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showLoading() {
        // Turns the spinner off again.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String descripcion) {
        Toast.makeText(this, descripcion, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_requirement_activity);
        ButterKnife.bind(this);
        PreferencesHelper.getUserData(this);

        rviFile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with an empty list and this activity as its callback; showFiles swaps
        // in the real list once a non-empty response arrives.
        adapter = new RecordListAdapter(0);
        adapter.items = new ArrayList<>();
        adapter.callback = this;
        rviFile.setAdapter(adapter);

        // The presenter is linked to this activity before the getTypeFiles call, whose callback
        // gets this presenter with code 2; the spinner goes on first so it shows while that call
        // runs.
        presenter = new FileRequirementHandler();
        presenter.activity = this;
        showRefreshing();
        ApiFactory.getGeneralApi().getTypeFiles().enqueue(new FileRequirementCallback(presenter, 2));

        // The serialized requirement is read under the key "requirement" only when extras exist,
        // and its id goes to the presenter; without extras, nothing is loaded.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            requirement = (RequirementEntity) extras.getSerializable("requirement");
            presenter.loadRequirement(requirement.getId());
        }

        // Pull-to-refresh goes to a second handler that also points at this activity, separate
        // from presenter.
        FileRequirementHandler refreshHandler = new FileRequirementHandler();
        refreshHandler.activity = this;
        mRefreshLayout.setOnRefreshListener(refreshHandler);
        // Codes 0 and 1 select the listener's action for the create button and for the back view.
        btmCreateFile.setOnClickListener(new FileRequirementClickListener(this, 0));
        backView.setOnClickListener(new FileRequirementClickListener(this, 1));
        mEteSearch.requestFocus();

        // Each change in the search field goes to a SearchTextWatcher with code 0, and a tap on
        // the clear icon goes to an ActionClickListener with code 1.
        mEteSearch.addTextChangedListener(new SearchTextWatcher(this, 0));

        mImgClear.setOnClickListener(new ActionClickListener(this, 1));
    }

    public String searchText = "";

    /**
     * A non-empty response replaces files and the adapter's items with the same list and redraws
     * every row. A null or empty response only swaps the list for the message view, so the
     * previous items stay in the adapter.
     */
    public void showFiles(FileRequirementResponse requirementsRaw) {
        if (requirementsRaw != null) {
            if (!requirementsRaw.isEmpty()) {
                rviFile.setVisibility(View.VISIBLE);
                viewMessage.setVisibility(View.GONE);
                files = requirementsRaw;
                adapter.items = requirementsRaw;
                adapter.notifyDataSetChanged();
            } else {
                rviFile.setVisibility(View.GONE);
                viewMessage.setVisibility(View.VISIBLE);
            }
        } else {
            rviFile.setVisibility(View.GONE);
            viewMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a chooser with an empty title for any openable content of any type; onActivityResult
     * matches request code 124 to handle the picked document.
     */
    public void openFilePicker() {
        Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setDataAndType(Uri.parse(Environment.getExternalStorageDirectory().getPath()), "*/*");
        startActivityForResult(Intent.createChooser(mIntent, ""), 124);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 345 comes from the image picker started after the camera permission. The image is
        // sent as a JPEG data URL named file_ plus the current time in milliseconds, with callback
        // code 1, the same code the document upload uses.
        if (requestCode == 345 && resultCode == RESULT_OK) {
            Bitmap bm = AppUtils.getImageFromResult(this, resultCode, data);

            SignatureRaw signatureRaw = new SignatureRaw();
            signatureRaw.setBase64data("data:image/jpeg;base64," + AppUtils.bitmapToBase64(bm));
            signatureRaw.setName("file_" + System.currentTimeMillis() + ".jpg");

            presenter.activity.showRefreshing();
            ApiFactory.getGeneralApi().uploadSignatureRx(signatureRaw).enqueue(new FileRequirementCallback(presenter, 1));
        }

        // Code 124 is the document picker. The path is resolved only to name the file; the content
        // itself is read through the resolver from the URI.
        if (requestCode == 124 && resultCode == RESULT_OK && data.getData() != null) {
            Uri uri = data.getData();
            String fullpath = "";

            // Resolve a file system path for the picked document to derive its file name
            if (uri != null && uri.getScheme() != null) {
                if (uri.getScheme().equals("file")) {
                    fullpath = uri.getPath();
                } else if (uri.getScheme().equals("content") && DocumentsContract.isDocumentUri(this, uri)) {
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {

                        // An external-storage id looks like primary:Download/report.pdf. Splitting
                        // on the colon gives the volume primary and the relative path, so the
                        // result is the external storage root plus /Download/report.pdf. Other
                        // volumes leave fullpath empty.
                        String docId = DocumentsContract.getDocumentId(uri);
                        String[] split = docId.split(":");
                        String type = split[0];

                        if ("primary".equalsIgnoreCase(type)) {
                            fullpath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        String id = DocumentsContract.getDocumentId(uri);
                        // A raw: id carries the path itself. A numeric id is a row id whose path
                        // comes from the DATA column. Other ids, or no row, leave the path empty.
                        String path = null;
                        if (id.startsWith("raw:")) {
                            path = id.substring(4);
                        } else if (id.matches("\\d+")) {
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

                            String[] projection = new String[]{MediaStore.Images.Media.DATA};
                            try (Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null)) {
                                if (cursor != null && cursor.moveToFirst()) {
                                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                    path = cursor.getString(columnIndex);
                                }
                            }
                        }

                        fullpath = path != null ? path : "";
                    }
                }
            }

            String fileName;
            // The name is the last path segment, so /storage/emulated/0/Download/report.pdf gives
            // report.pdf. An empty path splits into one empty part and gives an empty name; only a
            // path made of slashes splits into no parts.
            String[] parts = fullpath.split("/");
            if (parts.length > 0) {
                fileName = parts[parts.length - 1];
            } else {
                fileName = "";
            }

            // The resolver's type wins when it is present. Its subtype is checked against the two
            // Office Open XML types, which are rewritten: the .xlsx type becomes
            // application/vnd.ms-excel and the .pptx type becomes application/vnd.ms-powerpoint.
            // Every other type passes unchanged.
            String mimeType = getContentResolver().getType(data.getData());
            if (mimeType != null) {
                String getFile = mimeType.split("/")[1];

                if (getFile.equals("vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                    mimeType = "application/vnd.ms-excel";
                }
                if (getFile.equals("vnd.openxmlformats-officedocument.presentationml.presentation")) {
                    mimeType = "application/vnd.ms-powerpoint";
                }

            } else {
                // Without a resolver type, the type is built from the text after the last dot, so
                // report.pdf gives application/pdf. A name without a dot gives
                // application/octet-stream.
                int dot = fileName.lastIndexOf('.');
                mimeType = dot >= 0 ? "application/" + fileName.substring(dot + 1) : "application/octet-stream";
            }
            Uri archiveUri = data.getData();
            String encodedBase64 = "";

            // The whole file is read into memory in 1024-byte chunks and encoded with
            // Base64.DEFAULT, which wraps lines. If reading fails, the stack trace is printed and
            // encodedBase64 stays empty, which skips the upload below.
            try (InputStream inputStream = getContentResolver().openInputStream(archiveUri)) {

                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];

                int len = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    byteBuffer.write(buffer, 0, len);
                }

                byte[] encodeByte = Base64.encode(byteBuffer.toByteArray(), Base64.DEFAULT);
                encodedBase64 = new String(encodeByte);

            } catch (IOException e) {
                e.printStackTrace();
            }

            // Only non-empty content is uploaded, as data:<type>;base64,<data> under the derived
            // name, which is empty when no path was resolved.
            if (encodedBase64.length() > 0) {
                String base64File = "data:" + mimeType + ";base64," + encodedBase64;
                SignatureRaw signatureRaw = new SignatureRaw();
                signatureRaw.setBase64data(base64File);
                signatureRaw.setName(fileName);
                presenter.activity.showRefreshing();
                ApiFactory.getGeneralApi().uploadSignatureRx(signatureRaw).enqueue(new FileRequirementCallback(presenter, 1));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 231 checks only the first grant result. If it is granted and CAMERA is already
        // granted, the image picker starts under 345. If CAMERA is not yet granted, it is
        // requested under 231 again, so that answer returns to this same branch. A denial shows
        // the cancel message.
        if (requestCode == 231) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED) {

                    Intent i = AppUtils.createImagePickerIntent(this);
                    startActivityForResult(i, 345);
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            231);
                }
            } else {
                showError(getResources().getString(R.string.cancel_process_image_profile));
            }
        }

        // Code 2: a grant opens the document picker, and a denial shows the same cancel message as
        // the image path.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showError(getResources().getString(R.string.cancel_process_image_profile));
            }
        }
    }
}
