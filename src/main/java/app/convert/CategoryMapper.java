/*
 * Converts a CategoryProductEntity tree into CategoryRealm objects, calling itself on each
 * subcategory so the result mirrors the entity's nesting. Name, features with their items, price
 * list and subcategories are copied. Null feature and subcategory collections become empty
 * RealmLists, while a null price list is left unset.
 */
package app.convert;

import android.util.Pair;

import com.dorsaren.makipos.data.entity.CategoryProductEntity;
import com.dorsaren.makipos.data.entity.PriceEntity;
import com.dorsaren.makipos.data.model.CategoryRealm;
import com.dorsaren.makipos.data.model.Feature;
import com.dorsaren.makipos.data.model.ItemFeature;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class CategoryMapper {
    public static CategoryRealm toRealm(CategoryProductEntity categoryEntity) {
        CategoryRealm categoryRealm = new CategoryRealm();
        categoryRealm.setId(categoryEntity.getId());
        categoryRealm.setCategoryParentId(categoryEntity.getCategoryParentId());
        // A null name becomes an empty string; id, parent id, company id and active flag are
        // copied as they are.
        categoryRealm.setName(categoryEntity.getName() != null ? categoryEntity.getName() : "");
        categoryRealm.setCompanyId(categoryEntity.getCompanyId());
        categoryRealm.setFlagActive(categoryEntity.getFlagActive());

        RealmList<Feature> featureList = new RealmList<>();
        if (categoryEntity.getFeatures() != null) {
            for (var feature : categoryEntity.getFeatures()) {
                Feature fr = new Feature();
                fr.setName(feature.getName());
                fr.setId(feature.getId());
                fr.setFilterable(feature.isFilterable());

                RealmList<ItemFeature> its = new RealmList<>();
                if (feature.getFeatures() != null) {
                    for (var x : feature.getFeatures().getFeatures()) {
                        ItemFeature itx = new ItemFeature();
                        itx.setId(x.getId());
                        itx.setName(x.getName());
                        its.add(itx);
                        // setFeatures runs once per item with the same list, so a feature whose
                        // item list is null or empty never has setFeatures called.
                        fr.setFeatures(its);
                    }
                }
                featureList.add(fr);
            }
        }
        categoryRealm.setFeatures(featureList);

        if (categoryEntity.getPriceList() != null) {
            Iterator t = categoryEntity.getPriceList().entrySet().iterator();
            ArrayList<Pair<String, PriceEntity>> ttt = new ArrayList<>();
            while (t.hasNext()) {
                Map.Entry<String, PriceEntity> n = (Map.Entry<String, PriceEntity>) t.next();
                // Entries become Pairs in the map's iteration order, which is the order
                // PriceConverter receives them; a null price list leaves setPriceList uncalled.
                ttt.add(new Pair<>(n.getKey(), n.getValue()));
            }

            categoryRealm.setPriceList(PriceConverter.toPriceRealms(ttt));
        }

        RealmList<CategoryRealm> subCategories = new RealmList<>();
        if (categoryEntity.getSubCategories() != null) {
            for (CategoryProductEntity categoryProduct : categoryEntity.getSubCategories()) {
                // Recursion depth equals the subcategory nesting depth.
                subCategories.add(toRealm(categoryProduct));
            }
        }
        categoryRealm.setSubCategories(subCategories);
        return categoryRealm;
    }

}
