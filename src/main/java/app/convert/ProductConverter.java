/*
 * Converts product data among three shapes: the ProductEntity, the ProductRealm kept in Realm
 * storage and the Product model. toProductRealm and toProduct both start from the entity, while
 * toProductFromRealm reads the stored form back. Price lists in either direction, including each
 * warehouse's prices, go through PriceConverter. Nullable integer flags become booleans that are
 * true only when the value is 1, and missing numbers such as weight or total cost fall back to 0.
 */
package app.convert;

import com.dorsaren.makipos.data.entity.ConversionEntity;
import com.dorsaren.makipos.data.entity.FeatureEntity;
import com.dorsaren.makipos.data.entity.ProductAttributeEntity;
import com.dorsaren.makipos.data.entity.ProductEntity;
import com.dorsaren.makipos.data.entity.TaxesEntity;
import com.dorsaren.makipos.data.entity.WarehouseProductDetail;
import com.dorsaren.makipos.data.model.CategoryFeatureRealm;
import com.dorsaren.makipos.data.model.CodeRealm;
import com.dorsaren.makipos.data.model.Conversion;
import com.dorsaren.makipos.data.model.ConversionRealm;
import com.dorsaren.makipos.data.model.FeatureDescriptor;
import com.dorsaren.makipos.data.model.FeatureDescriptorRealm;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductAttributeModel;
import com.dorsaren.makipos.data.model.ProductImageRealm;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.dorsaren.makipos.data.model.ProductStockRealm;
import com.dorsaren.makipos.data.model.Rate;
import com.dorsaren.makipos.data.model.TaxesRealm;

import io.realm.RealmList;

import java.text.Normalizer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ProductConverter {

    /**
     * Copies a ProductEntity into a new ProductRealm, turning nested lists and maps into
     * RealmLists of child realm objects. The entity, its name, its images list and its category
     * features list must be non-null, since they are used without checks. A null taxes, alternate
     * code, features, conversions or groups collection is stored as an empty list, and a null
     * warehouse detail list adds no stock rows.
     */
    public static ProductRealm toProductRealm(ProductEntity productDto) {
        ProductRealm productRealm = new ProductRealm();
        productRealm.setId(productDto.getId());
        // Storage gets an empty string instead of null for the image URL.
        if (productDto.getUrlImage() != null) {
            productRealm.setUrlImage(productDto.getUrlImage());
        } else {
            productRealm.setUrlImage("");
        }

        // Stores minimum stock minus current stock; minStock 10 and stock 4 give 6, so a positive
        // value means stock is below its minimum.
        productRealm.setDiffMinToStock(productDto.getMinStock() - productDto.getStock());

        productRealm.setMinStock(productDto.getMinStock());

        productRealm.setName(productDto.getName());
        // Strip diacritics so the name can be searched without accents
        String normalized = Normalizer.normalize(productDto.getName(), Normalizer.Form.NFD);
        // NFD splits an accented letter into a base letter plus a combining mark, and the regex
        // drops the marks: "Café" becomes "Cafe".
        String replace = normalized.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        productRealm.setNormalizedName(replace);
        productRealm.setStockd(productDto.getStock());
        productRealm.setDescription(productDto.getDescription());
        productRealm.setQuantity(productDto.getQuantity());
        // The stored price comes from the entity's update price field.
        productRealm.setPrice(productDto.getUpdatePrice());
        productRealm.setCode(productDto.getCode());
        productRealm.setUnitId(productDto.getUnitId());
        productRealm.setFlagSales(productDto.getFlagSales());
        productRealm.setFlagActive(productDto.getFlagActive());
        productRealm.setCategoryId(productDto.getCategoryId());
        productRealm.setSubCategoryId(productDto.getSubCategoryId());
        productRealm.setCategoryName(productDto.getCategoryName());
        productRealm.setDiscount(productDto.getDiscount());
        productRealm.setStateDelete(productDto.isStateDelete());
        productRealm.setStateDiscount(productDto.isStateDiscount());
        productRealm.setAdded(productDto.isAdded());
        productRealm.setItemToTransfer(productDto.getItemToTransfer());
        productRealm.setExceedTrasnfer(productDto.isExceedTrasnfer());
        productRealm.setDestinyStock(productDto.getDestinyStock());
        productRealm.setBrandId(productDto.getBrandId());
        productRealm.setAutoBarcode(productDto.getAutoBarcode());
        productRealm.setBrandName(productDto.getBrandName());
        productRealm.setModel(productDto.getModel());
        productRealm.setType(productDto.getType());
        productRealm.setInlineAlternateCode(productDto.getInlineAlternateCode());
        productRealm.setUnitName(productDto.getUnitName());
        productRealm.setUnitCode(productDto.getUnitCode());
        productRealm.setPriceCost(productDto.getPriceCost());

        productRealm.setIsPublic(productDto.isPublic());
        productRealm.setPriceSaleMax(productDto.getPriceSaleMax());
        productRealm.setPriceSaleMin(productDto.getPriceSaleMin());

        productRealm.setInlineFeatures(productDto.getInlineFeatures());
        productRealm.setBrandSpId(productDto.getBrandSpId());

        productRealm.setStoreLocation(productDto.getLocation());

        // The entity holds this flag as an Integer: null, 0 or any value other than 1 all store
        // false.
        productRealm.setFlagStockNegative(productDto.getFlagStockNegative() != null && productDto.getFlagStockNegative() == 1);

        productRealm.setFlagNotControlInventory(productDto.getFlagNotControlInventory() != null && productDto.getFlagNotControlInventory() == 1);
        productRealm.setFlagTaxCost(productDto.getFlagTaxCost() != null && productDto.getFlagTaxCost() == 1);

        // A missing percentage is stored as 0, so the realm field is never null.
        productRealm.setTaxCostPercentage(productDto.getTaxCostPercentage() != null ? productDto.getTaxCostPercentage() : 0);

        // Each warehouse detail becomes a ProductStockRealm keyed by its warehouse id as a string,
        // the key form toProductFromRealm reads back. The product id and code must already be set
        // above, because each stock copies them from productRealm.
        if (productDto.getWarehouseProductDetails() != null) {
            for (WarehouseProductDetail stock : productDto.getWarehouseProductDetails()) {
                ProductStockRealm productStock = new ProductStockRealm();
                // The stock row's own id is the warehouse-product id, while its warehouse id is
                // the detail's id.
                productStock.setId(stock.getWarWarehouseProductId());
                productStock.setCode(productRealm.getCode());
                productStock.setStock(stock.getStockWarehouse());
                productStock.setBrandId(stock.getBrandId());
                productStock.setWarehouseId(stock.getId());
                productStock.setProductId(productRealm.getId());
                productStock.setWarehouseName(stock.getName());
                productRealm.getStocksWarehouses().put(String.valueOf(stock.getId()), productStock);
                productStock.setPriceList(PriceConverter.toPriceRealms(stock.getPriceList()));

            }
        }
        // Without additional information, subsidy, the IoT flag and attributes keep the values the
        // new ProductRealm starts with.
        if (productDto.getAdditionalInformation() != null) {
            productRealm.setSubsidy(productDto.getAdditionalInformation().getSubsidy());
            productRealm.setFlagActiveIot(productDto.getAdditionalInformation().isFlagActiveIot());
            productRealm.getAttributes().addAll(ProductAttributeModel.fromListEntity(productDto.getAdditionalInformation().getAttributes()));
        }


        // Tax rows are copied field for field; a null tax list stores an empty RealmList.
        RealmList<TaxesRealm> rates = new RealmList<>();
        if (productDto.getTaxes() != null) {
            for (TaxesEntity taxesR : productDto.getTaxes()) {
                TaxesRealm taxesRealm = new TaxesRealm();
                taxesRealm.setCode(taxesR.getCode());
                taxesRealm.setCodePercentage(taxesR.getCodePercentage());
                taxesRealm.setFlagSales(taxesR.getFlagSales());
                taxesRealm.setId(taxesR.getId());
                taxesRealm.setName(taxesR.getName());
                taxesRealm.setPercentage(taxesR.getPercentage());
                rates.add(taxesRealm);
            }
        }
        productRealm.setTaxes(rates);

        // Each alternate code string is wrapped in a CodeRealm for the RealmList, and
        // toProductFromRealm unwraps them again.
        RealmList<CodeRealm> codeRealms = new RealmList<>();
        if (productDto.getAlternateCode() != null && !productDto.getAlternateCode().isEmpty()) {
            int len = productDto.getAlternateCode().size();

            for (int i = 0; i < len; i++) {
                CodeRealm codeRealm = new CodeRealm();
                codeRealm.setCode(productDto.getAlternateCode().get(i));
                codeRealms.add(codeRealm);
            }
        }
        productRealm.setAlternateCode(codeRealms);

        RealmList<FeatureDescriptorRealm> featureDescriptorRealms = new RealmList<>();

        List<FeatureEntity> featureEntities = productDto.getFeatures();
        if (featureEntities != null) {
            for (FeatureEntity feature : featureEntities) {
                FeatureDescriptorRealm featureDescriptorRealm = new FeatureDescriptorRealm();
                featureDescriptorRealm.setName(feature.getName());
                featureDescriptorRealm.setId(feature.getId());
                featureDescriptorRealm.setValue(feature.getValue());
                featureDescriptorRealm.setCode(feature.getCode());
                featureDescriptorRealms.add(featureDescriptorRealm);
            }
        }

        // Images are iterated with no null check, so the entity must supply a list, even an empty
        // one; null image URLs are stored as empty strings.
        for (ProductEntity.Image image : productDto.getImages()) {
            ProductImageRealm productImageRealm = new ProductImageRealm();
            productImageRealm.setId(image.getId());
            productImageRealm.setName(image.getName());
            productImageRealm.setUrlImage(image.getUrlImage() != null ? image.getUrlImage() : "");
            productImageRealm.setFlagPrincipal(image.getFlagPrincipal());
            productImageRealm.setFromApp(image.getFromApp());
            productRealm.getImages().add(productImageRealm);
        }



        RealmList<CategoryFeatureRealm> categoryFeatureDescriptorRealms = new RealmList<>();
        // The size is read once before the loop, and each category feature keeps only its id, name
        // and mobile visibility flag.
        for (int i = 0, size = productDto.getCategoryFeatures().size(); i < size; i++) {
            CategoryFeatureRealm categoryFeatureDescriptorRealm = new CategoryFeatureRealm();
            FeatureEntity feature = productDto.getCategoryFeatures().get(i);
            categoryFeatureDescriptorRealm.setId(feature.getId());
            categoryFeatureDescriptorRealm.setName(feature.getName());
            categoryFeatureDescriptorRealm.setShowInMobile(feature.isShowInMobile());
            categoryFeatureDescriptorRealms.add(categoryFeatureDescriptorRealm);
        }

        // The product-level price list goes through PriceConverter, which builds the nested price,
        // range and unit rows.
        productRealm.setPriceList(PriceConverter.toPriceRealms(productDto.getPriceList()));

        RealmList<ConversionRealm> conversionRealmList = new RealmList<>();
        // Conversions keep their map key as id and follow the entity map's iteration order; null
        // names, codes and barcodes are stored as empty strings.
        if (productDto.getConversions() != null) {
            for (Map.Entry<String, ConversionEntity> entry : productDto.getConversions().entrySet()) {
                ConversionRealm conversion = new ConversionRealm();
                conversion.setId(entry.getKey());

                conversion.setQuantity(entry.getValue().getQuantity());
                conversion.setBarcode(entry.getValue().getBarcode() != null ? entry.getValue().getBarcode() : "");
                conversion.setCode(entry.getValue().getCode() != null ? entry.getValue().getCode() : "");
                conversion.setName(entry.getValue().getName() != null ? entry.getValue().getName() : "");
                conversion.setQuantityTo(entry.getValue().getQuantityTo());
                conversionRealmList.add(conversion);
            }
        }
        productRealm.setConversions(conversionRealmList);




        // Attaches the feature and category feature lists built above.
        productRealm.setFeatures(featureDescriptorRealms);
        productRealm.setCategoryFeatures(categoryFeatureDescriptorRealms);

        // Groups are stored as two parallel lists: a group's product id and quantity share an
        // index, so both must be appended together. With no groups, both lists stay as they are.
        if (productDto.getGroups() != null) {
            RealmList<Integer> idIntegers = productRealm.getGroups();
            RealmList<Float> quantityF = productRealm.getQuantities();
            for (ProductEntity.Group group : productDto.getGroups()) {
                idIntegers.add(group.getProductId());
                quantityF.add(group.getQuantity());
            }
        }

        // Missing weight and total cost become 0 in storage.
        productRealm.setWeight(productDto.getWeight() != null ? productDto.getWeight() : 0);

        productRealm.setTotalCost(productDto.getTotalCost() != null ? productDto.getTotalCost() : 0);

        return productRealm;
    }


    /**
     * Builds a Product straight from the entity without going through Realm; a null entity yields
     * an empty Product. Unlike toProductRealm, it copies only some of the fields and sets no price
     * list. Name, description, code, unit id and image URL become empty strings when null.
     */
    public static Product toProduct(ProductEntity productEntity) {
        Product product = new Product();

        if (productEntity == null) return product;

        product.setId(productEntity.getId());
        product.setName(productEntity.getName() != null ? productEntity.getName() : "");
        product.setDescription(productEntity.getDescription() != null ? productEntity.getDescription() : "");
        product.setPrice(productEntity.getUpdatePrice());
        product.setStock(productEntity.getStock());
        product.setBrandId(productEntity.getBrandId());
        product.setBrandSpId(productEntity.getBrandSpId());
        product.setStoreLocation(productEntity.getLocation());
        product.setType(productEntity.getType());
        product.setMinStock(productEntity.getMinStock());
        product.setInlineFeatures(productEntity.getInlineFeatures());

        product.setFlagStockNegative(productEntity.getFlagStockNegative() != null && productEntity.getFlagStockNegative() == 1);
        product.setFlagNotControlInventory(productEntity.getFlagNotControlInventory() != null && productEntity.getFlagNotControlInventory() == 1);

        if (productEntity.getAdditionalInformation() != null) {
            product.setSubsidy(productEntity.getAdditionalInformation().getSubsidy());
            product.setFlagActiveIot(productEntity.getAdditionalInformation().isFlagActiveIot());
        }
        product.setCode(productEntity.getCode() != null ? productEntity.getCode() : "");
        product.setUnitId(productEntity.getUnitId() != null ? productEntity.getUnitId() : "");
        product.setUrlImage(productEntity.getUrlImage() != null ? productEntity.getUrlImage() : "");


        // A null element in the feature list still adds a blank FeatureDescriptor, so the result
        // keeps the same length and positions as the entity's list.
        if (productEntity.getFeatures() != null) {
            List<FeatureDescriptor> attributes = product.getFeatures();
            List<FeatureEntity> auxFeatures = productEntity.getFeatures();
            List<FeatureDescriptor> list = new ArrayList<>();
            for (FeatureEntity attribute : auxFeatures) {
                FeatureDescriptor featureDescriptor = new FeatureDescriptor();
                if (attribute != null) {
                    featureDescriptor.setId(attribute.getId());
                    featureDescriptor.setName(attribute.getName() != null ? attribute.getName() : "");
                    featureDescriptor.setValue(attribute.getValue() != null ? attribute.getValue() : "");
                }
                list.add(featureDescriptor);
            }
            attributes.addAll(list);

        }

        // Images need a non-null list here too; unlike toProductRealm, a null image URL is passed
        // through as null.
        for (ProductEntity.Image image : productEntity.getImages()) {
            Product.Image productImage = new Product.Image();
            productImage.setId(image.getId());
            productImage.setName(image.getName());
            productImage.setUrlImage(image.getUrlImage());
            productImage.setFlagPrincipal(image.getFlagPrincipal());
            productImage.setFromApp(image.getFromApp());
            product.getImages().add(productImage);
        }

        product.setFlagActive(productEntity.getFlagActive());
        product.setCategoryId(productEntity.getCategoryId());

        // Conversions are first built in a LinkedHashMap in the entity's order, then copied into
        // the product's own conversion map with putAll. Null names, codes and barcodes become
        // empty strings.
        if (productEntity.getConversions() != null) {
            AbstractMap conversion = product.getConversion();
            LinkedHashMap<String, ConversionEntity> conversions = productEntity.getConversions();
            AbstractMap<String, Conversion> conversionsMap = new LinkedHashMap<>();

            for (Map.Entry<String, ConversionEntity> entry : conversions.entrySet()) {

                String key = entry.getKey();
                ConversionEntity auxConversion = entry.getValue();
                Conversion newConversion = new Conversion(key,
                        auxConversion.getName() != null ? auxConversion.getName() : "",
                        auxConversion.getCode() != null ? auxConversion.getCode() : "",
                        auxConversion.getBarcode() != null ? auxConversion.getBarcode() : "",
                        auxConversion.getQuantity(), auxConversion.getQuantityTo());
                conversionsMap.put(key, newConversion);
            }

            conversion.putAll(conversionsMap);
        }
        product.setUnitName(productEntity.getUnitName());
        product.setUnitCode(productEntity.getUnitCode());
        product.setPriceCost(productEntity.getPriceCost());

        product.setIsPublic(productEntity.isPublic());
        product.setPriceSaleMax(productEntity.getPriceSaleMax());
        product.setPriceSaleMin(productEntity.getPriceSaleMin());

        // Taxes are read without a null check and appended to the product's rates list as Rate
        // objects.
        List<TaxesEntity> taxesEntities = productEntity.getTaxes();
        List<Rate> rates = product.getRates();

        for (TaxesEntity taxesR : taxesEntities) {
            Rate rate = new Rate();
            rate.setCode(taxesR.getCode());
            rate.setCodePercentage(taxesR.getCodePercentage());
            rate.setId(taxesR.getId());
            rate.setFlagSales(taxesR.getFlagSales());
            rate.setName(taxesR.getName());
            rate.setPercentage(taxesR.getPercentage());
            rates.add(rate);
        }


        product.setFlagTaxCost(productEntity.getFlagTaxCost() != null && productEntity.getFlagTaxCost() == 1);
        product.setTaxCostPercentage(productEntity.getTaxCostPercentage() != null ? productEntity.getTaxCostPercentage() : 0);

        product.setWeight(productEntity.getWeight() != null ? productEntity.getWeight() : 0);

        product.setTotalCost(productEntity.getTotalCost() != null ? productEntity.getTotalCost() : 0);
        // A missing warehouse detail list becomes an empty ArrayList, so callers can iterate it
        // without checking.
        product.setWarehouseProductDetails(productEntity.getWarehouseProductDetails() != null ? productEntity.getWarehouseProductDetails() : new ArrayList<WarehouseProductDetail>());
        return product;
    }

    /**
     * Reads a stored ProductRealm back into a Product; the realm must be non-null. Collections are
     * appended to the lists and maps the new Product already holds. Price lists at product and
     * warehouse level go through PriceConverter.toPriceModels.
     */
    public static Product toProductFromRealm(ProductRealm productRealm) {
        Product product = new Product();

        product.setId(productRealm.getId());

        product.setMinStock(productRealm.getMinStock());
        product.setUrlImage(productRealm.getUrlImage());
        product.setName(productRealm.getName());
        product.setStock(productRealm.getStockd());
        product.setDescription(productRealm.getDescription());
        product.setQuantity(productRealm.getQuantity());
        product.setPrice(productRealm.getPrice());
        product.setCode(productRealm.getCode());
        product.setUnitId(productRealm.getUnitId());
        product.setFlagSales(productRealm.getFlagSales());
        product.setFlagActive(productRealm.getFlagActive());
        product.setCategoryId(productRealm.getCategoryId());
        product.setCategoryName(productRealm.getCategoryName());
        product.setDiscount(productRealm.getDiscount());

        product.setStateDelete(productRealm.isStateDelete());
        product.setStateDiscount(productRealm.isStateDiscount());
        product.setAdded(productRealm.isAdded());
        product.setItemToTransfer(productRealm.getItemToTransfer());
        product.setExceedTrasnfer(productRealm.isExceedTrasnfer());
        product.setDestinyStock(productRealm.getDestinyStock());
        product.setBrandId(productRealm.getBrandId());
        product.setModel(productRealm.getModel());
        product.setAutoBarcode(productRealm.getAutoBarcode());
        product.setType(productRealm.getType());
        product.setInlineAlternateCode(productRealm.getInlineAlternateCode());
        product.setBrandName(productRealm.getBrandName());
        product.setUnitName(productRealm.getUnitName());
        product.setUnitCode(productRealm.getUnitCode());
        product.setPriceCost(productRealm.getPriceCost());
        product.setSubsidy(productRealm.getSubsidy());

        product.setIsPublic(productRealm.getIsPublic());
        product.setPriceSaleMax(productRealm.getPriceSaleMax());
        product.setPriceSaleMin(productRealm.getPriceSaleMin());

        product.setFlagActiveIot(productRealm.isFlagActiveIot());

        product.setInlineFeatures(productRealm.getInlineFeatures());
        product.setBrandSpId(productRealm.getBrandSpId());

        product.setStoreLocation(productRealm.getStoreLocation());

        product.setFlagStockNegative(productRealm.isFlagStockNegative());
        product.setFlagNotControlInventory(productRealm.isFlagNotControlInventory());

        product.setTaxCostPercentage(productRealm.getTaxCostPercentage());
        product.setFlagTaxCost(productRealm.isFlagTaxCost());

        // Clearing first limits the taxes list to exactly the stored taxes, whatever the new
        // Product already held.
        if (!product.getTaxes().isEmpty()) {
            product.getTaxes().clear();
        }
        // Each stored tax is copied twice: here as a Product.Tax, and again below as a Rate in the
        // rates list.
        for (TaxesRealm dbTax : productRealm.getTaxes()) {
            product.getTaxes().add(new Product.Tax(dbTax.getId(),
                    dbTax.getCode(),
                    dbTax.getCodePercentage(),
                    dbTax.getName(),
                    dbTax.getFlagSales(),
                    dbTax.getPercentage()));
        }

        for (ProductImageRealm productImageRealm : productRealm.getImages()) {
            Product.Image productImage = new Product.Image();
            productImage.setId(productImageRealm.getId());
            productImage.setName(productImageRealm.getName());
            productImage.setUrlImage(productImageRealm.getUrlImage());
            productImage.setFlagPrincipal(productImageRealm.getFlagPrincipal());
            productImage.setFromApp(productImageRealm.getFromApp());
            product.getImages().add(productImage);
        }


        // Unwraps the CodeRealm objects written by toProductRealm back into plain strings.
        if (productRealm.getAlternateCode() != null) {
            List<String> userCodes = product.getAlternateCode();
            for (CodeRealm code : productRealm.getAlternateCode()) {
                userCodes.add(code.getCode());
            }
        }
        List<FeatureDescriptor> attributes = product.getFeatures();
        // The feature code stored by toProductRealm is not copied back; only name, id and value
        // reach the model.
        for (FeatureDescriptorRealm featureDescriptorRealm : productRealm.getFeatures()) {
            FeatureDescriptor featureDescriptor = new FeatureDescriptor();
            featureDescriptor.setName(featureDescriptorRealm.getName());
            featureDescriptor.setId(featureDescriptorRealm.getId());
            featureDescriptor.setValue(featureDescriptorRealm.getValue());
            attributes.add(featureDescriptor);
        }

        List<FeatureDescriptor> categoryFeatures = product.getCategoryFeatures();
        // Category features also become FeatureDescriptor objects, carrying id, mobile visibility
        // and name but no value.
        for (CategoryFeatureRealm categoryFeatureDescriptorRealm : productRealm.getCategoryFeatures()) {
            FeatureDescriptor featureDescriptor = new FeatureDescriptor();
            featureDescriptor.setId(categoryFeatureDescriptorRealm.getId());
            featureDescriptor.setShowInMobile(categoryFeatureDescriptorRealm.isShowInMobile());
            featureDescriptor.setName(categoryFeatureDescriptorRealm.getName());
            categoryFeatures.add(featureDescriptor);
        }

        List<Rate> rates = product.getRates();

        for (TaxesRealm taxRealm : productRealm.getTaxes()) {
            Rate rate = new Rate();
            rate.setName(taxRealm.getName());
            rate.setFlagSales(taxRealm.getFlagSales());
            rate.setId(taxRealm.getId());
            rate.setCodePercentage(taxRealm.getCodePercentage());
            rate.setCode(taxRealm.getCode());
            rate.setPercentage(taxRealm.getPercentage());
            rates.add(rate);
        }

        // The model price list is a HashMap keyed by price id, so the stored list order is not
        // kept.
        product.setPriceList(PriceConverter.toPriceModels(productRealm.getPriceList()));

        AbstractMap conversion = product.getConversion();
        // Each conversion is put under its stored id, while the Conversion object itself gets an
        // empty string in place of a null id.
        if (productRealm.getConversions().size() > 0) {
            for (ConversionRealm conversionRealm : productRealm.getConversions()) {
                Conversion conversionModel = new Conversion(conversionRealm.getId() != null ? conversionRealm.getId() : "",
                        conversionRealm.getName(), conversionRealm.getCode(),
                        conversionRealm.getBarcode(), conversionRealm.getQuantity(), conversionRealm.getQuantityTo());

                conversion.put(conversionRealm.getId(), conversionModel);
            }
        }

        // Stored attributes are turned back into entity objects through ProductAttributeEntity
        // before being added.
        product.getAttribute().addAll(ProductAttributeEntity.fromListModel(productRealm.getAttributes()));


        // Warehouse stocks are keyed by the warehouse id as a string, the same key form
        // toProductRealm used. Each stock's price list is converted by PriceConverter.
        for (ProductStockRealm productStockRealm : productRealm.getStocksWarehouses().values()) {
            Product.Stock stock = new Product.Stock();
            stock.setWarehouseId(productStockRealm.getWarehouseId());
            stock.setWarehouseName(productStockRealm.getWarehouseName());
            stock.setStock(productStockRealm.getStock());
            stock.setBrandId(productStockRealm.getBrandId());
            stock.setPrices(PriceConverter.toPriceModels(productStockRealm.getPriceList()));
            product.getStockWarehouse().put(String.valueOf(productStockRealm.getWarehouseId()), stock);
        }


        product.setWeight(productRealm.getWeight());
        product.setTotalCost(productRealm.getTotalCost());
        product.setSubCategoryId(productRealm.getSubCategoryId());

        return product;
    }
}
