/*
 * Converts price data from the entity form into Realm storage and from storage into the model
 * form. The map-based toPriceRealms turns each (id, price) entry into a PriceRealm with its
 * commission, quantity ranges and unit prices. It calls itself on the units, so prices nested at
 * any depth become nested RealmLists. toPriceModels walks back through the same nesting and builds
 * HashMaps keyed by price id.
 */
package app.convert;

import android.util.Pair;

import com.dorsaren.makipos.data.entity.PriceEntity;
import com.dorsaren.makipos.data.entity.RangeEntity;
import com.dorsaren.makipos.data.model.CommissionRealm;
import com.dorsaren.makipos.data.model.Price;
import com.dorsaren.makipos.data.model.PriceRealm;
import com.dorsaren.makipos.data.model.Range;
import com.dorsaren.makipos.data.model.RangeRealm;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class PriceConverter {

    /**
     * The same for the (id, price) pairs a category's price map is copied into; the output keeps
     * the pairs' order.
     */
    public static RealmList<PriceRealm> toPriceRealms(List<Pair<String, PriceEntity>> pairs) {
        // A LinkedHashMap keeps first-insertion order, so a repeated id keeps its first position
        // but takes the value of its last pair. For example, (a,p1),(b,p2),(a,p3) become a→p3,
        // b→p2 in that order.
        Map<String, PriceEntity> priceEntityMap = new LinkedHashMap<>();
        for (Pair<String, PriceEntity> pair : pairs) {
            priceEntityMap.put(pair.first, pair.second);
        }
        return toPriceRealms(priceEntityMap);
    }

    /**
     * Returns one PriceRealm per entry, in the map's iteration order, with the entry key as its
     * id; a null map gives an empty list rather than null.
     */
    public static RealmList<PriceRealm> toPriceRealms(Map<String, PriceEntity> priceEntityMap) {
        RealmList<PriceRealm> realmRanges = new RealmList<>();

        if (priceEntityMap == null)
            return realmRanges;

        for (Map.Entry<String, PriceEntity> priceEntityEntry : priceEntityMap.entrySet()) {
            PriceRealm priceRealm = new PriceRealm();
            priceRealm.setId(priceEntityEntry.getKey());
            priceRealm.setPrice(priceEntityEntry.getValue().getPrice());
            priceRealm.setDiscount(priceEntityEntry.getValue().getDiscount());
            priceRealm.setQuantity(priceEntityEntry.getValue().getQuantity());
            priceRealm.setWholeSalePrice(priceEntityEntry.getValue().getWholeSalePrice());

            PriceEntity.Commission commission = priceEntityEntry.getValue().getCommissions();
            // A price without a commission leaves the realm commission unset. A
            // NullPointerException raised while building the CommissionRealm is swallowed, so the
            // price is still stored, just without a commission.
            if (commission != null)
                try {
                    priceRealm.setCommission(
                            new CommissionRealm(commission.type(), commission.amount(), commission.appliedTo())
                    );
                } catch (NullPointerException ignored) {
                }

            // Ranges are copied in their original order; a null or empty range list still yields
            // an empty RealmList, so this field is never null.
            RealmList<RangeRealm> ranges = new RealmList<>();
            if (priceEntityEntry.getValue().getRanges() != null) {
                int size = priceEntityEntry.getValue().getRanges().size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        RangeEntity entity = priceEntityEntry.getValue().getRanges().get(i);
                        RangeRealm rangeRealm = new RangeRealm();
                        rangeRealm.setFrom(entity.getFrom());
                        rangeRealm.setTo(entity.getTo());
                        rangeRealm.setPrice(entity.getPrice());
                        ranges.add(rangeRealm);
                    }

                }
            }
            priceRealm.setRanges(ranges);

            // Unit prices go through this same method, so a unit may carry its own ranges and
            // units. The empty-list default is where the recursion stops, and it gives
            // toPriceModels a non-null units list to recurse into.
            Map<String, PriceEntity> unitsE = priceEntityEntry.getValue().getUnits();
            if (unitsE != null && !unitsE.isEmpty()) {
                priceRealm.setUnits(toPriceRealms(unitsE));
            } else {
                priceRealm.setUnits(new RealmList<>());
            }

            realmRanges.add(priceRealm);
        }

        return realmRanges;
    }


    /**
     * Expects a non-null list. Results go into a HashMap keyed by each realm id, so list order is
     * lost and a repeated id keeps only the last price.
     */
    public static HashMap<String, Price> toPriceModels(RealmList<PriceRealm> priceRealmMap) {
        HashMap<String, Price> priceModelMap = new HashMap<>();
        for (PriceRealm realmR : priceRealmMap) {
            Price price = new Price();
            price.setQuantity(realmR.getQuantity());
            price.setWholeSalePrice(realmR.getWholeSalePrice());
            price.setDiscount(realmR.getDiscount());

            if (realmR.getCommission() != null) {
                CommissionRealm commission = realmR.getCommission();
                price.setCommissions(
                        new Price.Commission(commission.getType(), commission.getAmount(), commission.getAppliedTo())
                );
            }

            ArrayList<Range> rangesN = new ArrayList<>();
            if (realmR.getRanges() != null) {
                for (RangeRealm rangeRealm : (java.util.List<RangeRealm>) realmR.getRanges()) {
                    Range range = new Range();
                    range.setFrom(rangeRealm.getFrom());
                    range.setPrice(rangeRealm.getPrice());
                    range.setTo(rangeRealm.getTo());
                    rangesN.add(range);
                }
            }

            // Recurses into units; lists written by toPriceRealms always hold a non-null, possibly
            // empty units list, which ends the recursion.
            price.setUnits(toPriceModels(realmR.getUnits()));
            price.setRanges(rangesN);
            price.setPrice(realmR.getPrice());
            priceModelMap.put(realmR.getId(), price);
        }

        return priceModelMap;
    }

}
