/*
 * Handles a dialog button press by copying RegisterProductFragment's form into the given
 * ProductFastRaw and handing it to the fragment's ProductStockRepository. The name, price, tax,
 * selected commerces, session warehouse and product type are written onto the product. The picture
 * bitmap, when there is one, and the stock value go with the product into a
 * ProductImageUploadTask, which runs on the repository's executor. Nothing is sent when the
 * repository no longer references a fragment.
 */
package com.dorsaren.makipos.app.ui.fragment;

import app.flow.TextFormatUtils;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.callback.ProductImageUploadTask;
import app.callback.ProductStockRepository;

import com.dorsaren.makipos.app.courier.entities.SACommerce;
import com.dorsaren.makipos.data.entity.CatalogSunatEntity;
import com.dorsaren.makipos.data.rest.entity.raw.ProductFastRaw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ProductSaveListener implements DialogInterface.OnClickListener {
    public final RegisterProductFragment fragment;
    public final ProductFastRaw product;

    public ProductSaveListener(RegisterProductFragment fragment, ProductFastRaw product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RegisterProductFragment fragment = this.fragment;
        fragment.getClass();
        ProductFastRaw product = this.product;
        product.setOriginPlatform(3);
        // The code is sent only while eteCode is enabled, which EteCodeCheckListener controls;
        // otherwise it is null.
        product.setCode(fragment.eteCode.isEnabled() ? fragment.eteCode.getText().toString() : null);
        product.setName(fragment.eteName.getText().toString());
        // The description is filled with the name text, the same as the name.
        product.setDescription(fragment.eteName.getText().toString());
        ArrayList<Integer> warehouseIds = new ArrayList<>();
        // The list always holds exactly one id, the warehouse from the fragment's session.
        warehouseIds.add(Integer.valueOf(fragment.session.getWarWarehousesId()));
        product.setWarehouseId(warehouseIds);
        product.setPrice(TextFormatUtils.INSTANCE.parseFloatSafe(fragment.etePrice.getText().toString().trim()));
        ArrayList<SACommerce> commerces = fragment.selectedCommerces;
        // flagEcommerce is true only when at least one commerce is selected; with none, commerces
        // is sent as null below.
        product.setFlagEcommerce(!commerces.isEmpty());
        product.setType(fragment.productType);
        CatalogSunatEntity catalogSunatEntity = fragment.selectedTax;
        // With no tax selected, taxes is null. Otherwise it is a one-element list built from the
        // selected catalog entry, which uses the catalog code for both code arguments.
        if (catalogSunatEntity == null) {
            product.setTaxes(null);
        } else {
            product.setTaxes(new ArrayList<>(Collections.singleton(new ProductFastRaw.TaxesRaw(catalogSunatEntity.getDescription(), catalogSunatEntity.getCode(), catalogSunatEntity.getCode(), "TABLA16", catalogSunatEntity.getPercentage(), true))));
        }
        if (commerces.isEmpty()) {
            product.setCommerces(null);
        } else {
            ArrayList<ProductFastRaw.CommerceRaw> commerceRaws = new ArrayList<>();
            Iterator<SACommerce> it = commerces.iterator();
            while (it.hasNext()) {
                SACommerce commerce = it.next();
                ProductFastRaw.CommerceRaw commerceRaw = new ProductFastRaw.CommerceRaw();
                commerceRaw.setId(commerce.getId());
                commerceRaw.setCode(commerce.getCode());
                // The price list id is copied only when the commerce has settings and that id is
                // non-null.
                if (commerce.getSettings() != null && commerce.getSettings().getSalPriceListId() != null) {
                    commerceRaw.setSalPriceListId(commerce.getSettings().getSalPriceListId());
                }
                commerceRaws.add(commerceRaw);
            }
            product.setCommerces(commerceRaws);
        }
        Drawable drawable = fragment.iviPicture.getDrawable();
        float stock = TextFormatUtils.INSTANCE.parseFloatSafe(fragment.eteStock.getText().toString());
        Bitmap bitmap = null;
        // Only a BitmapDrawable yields a bitmap; any other picture, or none, passes null to the
        // upload task.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        ProductStockRepository productStockRepository = fragment.presenter;
        RegisterProductFragment registerProductFragment = productStockRepository.fragment;
        // When the repository has no fragment, the method returns with the product already changed
        // but nothing queued.
        if (registerProductFragment == null) {
            return;
        }
        registerProductFragment.showProgress();
        ProductImageUploadTask uploadTask = new ProductImageUploadTask(productStockRepository, bitmap, product, stock);
        // The upload task runs on the repository's executor, off the dialog click callback.
        productStockRepository.executor.execute(uploadTask);
    }
}
