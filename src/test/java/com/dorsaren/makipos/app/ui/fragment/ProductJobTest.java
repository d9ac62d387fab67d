/*
 * Robolectric tests that drive the app's product screens against the backend reached through
 * `server`, checking both what the screens show and what the backend stored. Each test restarts
 * the backend and signs in through the app's own form. It then opens a dashboard entry by number
 * or through the menu and works the views by their fields or by the words they show. Screens the
 * app starts are captured as intents and built as new activities, and results are handed back by
 * hand with `receiveResult`. The helpers form chains that the tests rely on: `option` goes through
 * `rowMenu`, `popupChoice` and `dialogChoice`, and `scan` feeds codes to a scanner that the
 * calling screen has already started.
 */
package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity;
import com.dorsaren.makipos.app.ui.activity.CreateProductActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity;
import com.dorsaren.makipos.app.ui.activity.FileRequirementActivity;
import com.dorsaren.makipos.app.ui.activity.FilterProductActivity;
import com.dorsaren.makipos.app.ui.activity.FullScreenImageActivity;
import com.dorsaren.makipos.app.ui.activity.ProductsActivity;
import com.dorsaren.makipos.app.ui.activity.RegisterProductFeatureActivity;
import com.dorsaren.makipos.app.ui.activity.RequestProductActivity;
import com.dorsaren.makipos.app.ui.activity.ScannerActivity;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.dorsaren.makipos.data.model.Warehouse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The product list (dashboard entry 6) and the product form's save, after the app's own sign-in; a product's detail
 * and its picture, the list's filter, the form's new category and brand, scanned codes in each screen that scans,
 * the row's options and the products of a requirement (entry 14).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobTest extends JobTests {
    /** Each test starts on the seed (a product one test saves is active and listed): the stand-in starts afresh. */
    @org.junit.Before
    public void seededBackend() throws Exception {
        // Runs before the sign-in of every test, so the four products that `productList` waits for
        // are the seeded ones, whatever an earlier test saved, deleted or added.
        restartBackend();
    }

    /** Each test starts the application again and signs in anew: the preferences kept for the process go. */
    @After
    public void forgetProcessState() throws Exception {
        // The condition is never true, so the wait runs to its full limit of 20, letting work
        // still queued by the test run before the preferences are dropped.
        waitOnClock(() -> false, 20);
        // Dropped only after that wait, so work that was still queued cannot write preferences
        // back once they are gone.
        forgetPreferences();
    }

    /**
     * Covers entry 6 opened by an intent extra and then the standalone form screen, ending on the
     * backend's record rather than on anything the screen shows.
     */
    @Test
    public void listShowsSeededProductsAndFormSendsNewProduct() throws Exception {
        signInOnTheForm();

        // The menu entry opens the dashboard with num_fragment 6, as the drawer does.
        Intent open = new Intent().putExtra("num_fragment", 6);
        // Closing the controller at the end of the block ends the dashboard's life before the
        // form's activity is built, so the two screens never run together.
        try (ActivityController<DashboardActivity> dash =
                     Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            // The fragment is looked up by its class name used as a tag, so a null here means
            // entry 6 added no product list under that tag.
            ProductFragment list = (ProductFragment) dash.get().getSupportFragmentManager()
                    .findFragmentByTag(ProductFragment.class.getName());
            assertNotNull("entry 6 did not show the product list", list);
            // The wait's boolean is asserted, and the message counts the Realm's stored products
            // beside the adapter's rows, so a failure shows whether the sync stored data that the
            // list did not show.
            boolean shown = waitOnClock(() -> list.productAdapter.getItemCount() == 4);
            assertTrue("the product list shows " + list.productAdapter.getItemCount() + " of "
                    + list.realm.where(ProductRealm.class).count() + " stored products", shown);
            List<String> names = new ArrayList<>();
            // Names are read from the adapter's data, not from the rows on screen, so rows that
            // are not laid out still count.
            for (ProductRealm p : list.productAdapter.getData()) names.add(p.getName());
            assertTrue(names.toString(), names.contains("Agua mineral 625 ml") && names.contains("Arroz 1 kg"));
        }

        // The product form, filled and saved as the user does: register button, then "Si".
        try (ActivityController<CreateProductActivity> create =
                     Robolectric.buildActivity(CreateProductActivity.class).setup()) {
            RegisterProductFragment form = (RegisterProductFragment) create.get().getSupportFragmentManager()
                    .findFragmentByTag(RegisterProductFragment.class.getName());
            assertNotNull(form);
            // The category, unit and brand lists come from the backend; the user picks the first of each.
            assertTrue("the form's lists did not load", waitOnClock(() -> form.presenter.pendingItems.isEmpty()));
            form.spinnerCategory.setSelection(1);
            form.spinnerUnit.setSelection(1);
            form.spinnerBrand.setSelection(1);
            // The code is typed only when the field takes input, so the test works whether or not
            // the form fills the code itself.
            if (form.eteCode.isEnabled()) form.eteCode.setText("PRD-9001");
            form.eteName.setText("Leche evaporada 400 g");
            form.etePrice.setText("4.20");
            form.eteStock.setText("12");
            // The taxes spinner is set only when its row is visible; when hidden it is left alone.
            if (form.rlaTaxes.getVisibility() == android.view.View.VISIBLE) form.spinnerTaxes.setSelection(1);
            // A store is needed: the online-stores test shows that registering with none is
            // refused with a toast.
            pickStore(form, "Bodega Demo");
            // Lets queued main-thread work run, so the selections and texts have taken effect
            // before the register button reads them.
            idle();
            form.tviRegister.performClick();
            idle();
            // The confirmation is expected to be the newest dialog; it is cast to `AlertDialog` so
            // its positive button can be reached.
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull("the form did not ask to confirm", dialog);
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The save goes to the backend asynchronously, so the lookup by name is polled until
            // it finds a record.
            assertTrue("the backend did not receive the product", waitOnClock(() -> stored("products", "name", "Leche evaporada 400 g") != null));
        }
    }

    /** The app's own sign-in, then entry 6, whose sync brings the catalogue onto the device. */
    private static void signInWithCatalogue() throws Exception {
        // The dashboard is closed once its list has four rows; the tests that call this then open
        // other screens that use the catalogue already synced.
        signInOnTheForm();
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            ProductFragment list = shown(dash.get(), ProductFragment.class);
            assertTrue("the catalogue did not load", waitOnClock(() -> list.productAdapter.getItemCount() == 4));
        }
    }

    /** The list of entry 6 with its four products on screen. */
    private static ProductFragment productList(ActivityController<DashboardActivity> dash) throws Exception {
        // Shared by the tests that open entry 6; it returns only after all four seeded rows are in
        // the adapter, so callers can index by name at once.
        ProductFragment list = shown(dash.get(), ProductFragment.class);
        assertNotNull("entry 6 did not show the product list", list);
        assertTrue("the product list did not load", waitOnClock(() -> list.productAdapter.getItemCount() == 4));
        return list;
    }

    /**
     * The order follows the adapter's data, so `indexOf` on the result gives the adapter position
     * that `rowMenu` and `findViewHolderForAdapterPosition` expect; an absent name gives -1.
     */
    private static List<String> names(ProductFragment list) {
        List<String> names = new ArrayList<>();
        for (ProductRealm p : list.productAdapter.getData()) names.add(p.getName());
        return names;
    }

    /**
     * A holder exists only for a position that is laid out, so the list is passed through
     * `laidOut` first, and a missing row fails with its position.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        return row.itemView;
    }

    /** Taps the entry of the popup menu on screen (the row's menu opens in a window of its own). */
    @SuppressWarnings("unchecked")
    private static void popupChoice(String title) throws Exception {
        // A short wait lets the popup's window be attached before the windows are searched.
        waitOnClock(() -> false, 1);
        // The popup is not inside the activity's view tree, so the hidden `WindowManagerGlobal`
        // singleton is reached by reflection and its `mViews` field, the root views of the
        // process's windows, is read.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> found = new ArrayList<>();
        // Every view of every window is collected before any match is tried.
        for (View root : new ArrayList<>((List<View>) views.get(global))) all(root, found);
        // The first `ListView` in any window that has an item whose string form equals the title
        // gets the click, matched exactly, case included.
        for (View v : found) {
            if (v instanceof ListView) {
                ListView menu = (ListView) v;
                for (int i = 0; i < menu.getAdapter().getCount(); i++) {
                    if (title.equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                        // The click is delivered with a null view, with the item's position and
                        // its adapter id, which is enough for the list's item-click listener.
                        menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
                        waitOnClock(() -> false, 1);
                        return;
                    }
                }
            }
        }
        // Reached when no list in any window had that title.
        throw new AssertionError("no menu entry " + title);
    }

    /** Taps the choice of that label in the latest dialog (the row's selection dialogs). */
    private static void dialogChoice(String label) throws Exception {
        List<View> found = new ArrayList<>();
        // Only the newest dialog's view tree is searched, so the choice must be in the dialog
        // opened last.
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), found);
        for (View v : found) {
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
                View item = v;
                while (!item.hasOnClickListeners()) item = (View) item.getParent();
                item.performClick();
                waitOnClock(() -> false, 1);
                return;
            }
        }
        throw new AssertionError("no choice " + label);
    }

    /**
     * Depth-first and in pre-order: each view is added before its children, so a parent's text
     * comes before the texts inside it.
     */
    private static void all(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The row's "..." button, then an entry of its menu. */
    private static void rowMenu(ProductFragment list, int position, String entry) throws Exception {
        // The row as the screen lays it out, its options tapped by their word.
        list.rviProducts.scrollToPosition(position);
        // Scrolling takes a layout pass before the holder for that position exists, which this
        // short wait allows.
        waitOnClock(() -> false, 1);
        pressed(list.rviProducts.findViewHolderForAdapterPosition(position).itemView, "Opciones");
        // The "..." button opens a popup in its own window, so the entry is looked up through
        // `popupChoice` and not inside the row.
        popupChoice(entry);
    }

    /** The backend holds a picture of the product: the stand-in's upload, then the product's image. */
    private static String pictureOnTheBackend(int productId) throws Exception {
        // The picture is put on the backend directly over HTTP with the JDK's client, before
        // sign-in, so the app first sees the product with its image already set.
        HttpClient http = HttpClient.newHttpClient();
        // The upload takes a JSON body holding a file name and a data URL, and its reply is read
        // as text.
        String upload = http.send(HttpRequest.newBuilder(URI.create(server.url() + "upload-files"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"name\":\"foto.jpg\",\"base64data\":\"data:image/jpeg;base64,/9j/2wBD\"}"))
                .build(), HttpResponse.BodyHandlers.ofString()).body();
        // The reply's `Location` is the picture's address; it becomes the product's `urlImage` and
        // is also the value the test expects the app to pass on.
        String location = JsonParser.parseString(upload).getAsJsonObject().get("Location").getAsString();
        // The reply to the PUT is not checked; the detail's full-screen intent shows below whether
        // the image was set.
        http.send(HttpRequest.newBuilder(URI.create(server.url() + "products/" + productId + "/image"))
                .header("Content-Type", "application/json")
                .PUT(HttpRequest.BodyPublishers.ofString("{\"urlImage\":\"" + location + "\"}"))
                .build(), HttpResponse.BodyHandlers.ofString());
        // Returned so the test can compare it with the `URL_IMAGE` extra of the full-screen
        // screen.
        return location;
    }

    /**
     * A row's "Ver Detalle" shows the product as the backend holds it; its picture opens full screen; its "Agregar" adds
     * it to the list, which the detail opened again shows by "Eliminar".
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void detailOfARowAndItsPicture() throws Exception {
        // Product id 3 is the one the detail below shows as "Arroz 1 kg"; the delete test also
        // treats id 3 as the rice.
        String picture = pictureOnTheBackend(3);
        signInOnTheForm();
        Intent detail;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            ProductFragment list = productList(dash);
            // The row is found by name, so the test does not depend on the order in which the list
            // shows its products.
            rowMenu(list, names(list).indexOf("Arroz 1 kg"), "Ver Detalle");
            // `started` returns the intent the dashboard started for the detail; it is kept and
            // used twice below, after the dashboard is closed.
            detail = started(dash.get(), DetailProductActivity.class, 10);
        }
        assertNotNull("the detail did not open", detail);
        try (ActivityController<DetailProductActivity> screen = Robolectric.buildActivity(DetailProductActivity.class, detail).setup()) {
            DetailProductActivity product = screen.get();
            assertEquals("Arroz 1 kg", product.toolbar.getTitle().toString());
            // The seeded price 4.20 is shown with the "S/ " prefix.
            assertEquals("S/ 4.20", product.toolbar.getSubtitle().toString());
            assertEquals("Stock: 20", product.tviStock.getText().toString());
            assertEquals("7750001000035", product.tviCodeProduct.getText().toString());

            pressed(product, "Ver imagen");
            Intent full = started(product, FullScreenImageActivity.class, 5);
            assertNotNull("the picture did not open full screen", full);
            // The extra must equal the `Location` from the upload exactly, so the app passes on
            // the stored address unchanged.
            assertEquals(picture, full.getStringExtra("URL_IMAGE"));
            try (ActivityController<FullScreenImageActivity> image = Robolectric.buildActivity(FullScreenImageActivity.class, full).setup()) {
                pressed(image.get(), "Cerrar");
                // "Cerrar" must finish the full-screen activity, not just hide the image.
                assertTrue(image.get().isFinishing());
            }
            pressed(product, "Agregar");
            // The message is read from the dialog's own `mMessage` view, so the check does not
            // depend on any toast.
            assertEquals("Producto agregado a la lista", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mMessage)).getText().toString());
            // The toolbar's arrow goes back.
            for (int i = 0; i < product.toolbar.getChildCount(); i++) {
                if (product.toolbar.getChildAt(i) instanceof android.widget.ImageButton) product.toolbar.getChildAt(i).performClick();
            }
            assertTrue("the arrow did not go back", product.isFinishing());
        }
        // A new activity is built from the same intent, so whatever now offers "Eliminar" has to
        // come from the list kept outside the first activity instance.
        try (ActivityController<DetailProductActivity> again = Robolectric.buildActivity(DetailProductActivity.class, detail).setup()) {
            assertNotNull("the listed product offers no Eliminar", inSight(again.get().getWindow().getDecorView(), "Eliminar"));
            assertNull("the listed product offers Agregar", shownWith(again.get().getWindow().getDecorView(), "Agregar"));
        }
    }

    /** The list's filter, its category tapped and accepted; the filter's result goes back to the list. */
    private static void filter(ActivityController<DashboardActivity> dash, ProductFragment list, String category) throws Exception {
        // Tapping the filter view only starts `FilterProductActivity`; the screen itself is built
        // from the intent captured next.
        list.mViewFilter.performClick();
        Intent open = started(dash.get(), FilterProductActivity.class, 10);
        assertNotNull("the filter did not open", open);
        try (ActivityController<FilterProductActivity> screen = Robolectric.buildActivity(FilterProductActivity.class, open).setup()) {
            FilterProductActivity filter = screen.get();
            // A null category stands for the user clearing the filter with "Limpiar" and not
            // picking one.
            if (category == null) {
                pressed(filter, "Limpiar");
            } else {
                RecyclerView categories = filter.findViewById(R.id.rviCategories);
                // Every category row is visited and the match is clicked on its `llaContent`;
                // `row` asserts each holder, so every category must be laid out on the screen.
                for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
                    View row = row(categories, i);
                    if (category.equals(((TextView) row.findViewById(R.id.tviCategories)).getText().toString())) {
                        row.findViewById(R.id.llaContent).performClick();
                    }
                }
                // The filter's header has to show the picked category before it is accepted.
                assertEquals(category, ((TextView) filter.findViewById(R.id.tviCategory)).getText().toString());
            }
            filter.findViewById(R.id.tviOk).performClick();
            assertTrue(filter.isFinishing());
            // Robolectric does not deliver activity results by itself: the filter's result code
            // and intent are handed to the dashboard as the answer to the intent it started, which
            // runs the list's result handling.
            shadowOf(dash.get()).receiveResult(open, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        }
    }

    /** A category picked in the filter narrows the list to its products; clearing the filter shows them all. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void filterNarrowsTheListAndClearingShowsAll() throws Exception {
        signInOnTheForm();
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            ProductFragment list = productList(dash);
            filter(dash, list, "Bebidas");
            // "Bebidas" holds two of the four seeded products, so the filtered list waits for
            // exactly two names.
            assertTrue("the list shows " + names(list), waitOnClock(() -> names(list).size() == 2));
            assertTrue(names(list).containsAll(List.of("Agua mineral 625 ml", "Gaseosa 500 ml")));
            filter(dash, list, null);
            // After clearing, the list goes back to all four seeded products.
            assertTrue("the list shows " + names(list), waitOnClock(() -> names(list).size() == 4));
        }
    }

    /**
     * The form's word of that kind ("Nueva categoría", "Nueva marca") opens its feature screen: an empty one is refused
     * there, a filled one is sent and comes back to the form as its id.
     */
    private static int newFeature(ActivityController<DashboardActivity> dash, RegisterProductFragment form, String word,
            String name, String code) throws Exception {
        // The word is looked for in the form's own view, so it must be visible on the form as a
        // tappable text.
        pressed(form.requireView(), word);
        Intent open = started(dash.get(), RegisterProductFeatureActivity.class, 10);
        assertNotNull("the feature screen did not open", open);
        try (ActivityController<RegisterProductFeatureActivity> screen =
                     Robolectric.buildActivity(RegisterProductFeatureActivity.class, open).setup()) {
            RegisterProductFeatureActivity feature = screen.get();
            EditText first = feature.findViewById(R.id.eteFeatureOne);
            EditText second = feature.findViewById(R.id.eteFeatureTwo);
            // Registering with both fields empty must set an error on each and send nothing; the
            // filled attempt comes after.
            feature.findViewById(R.id.tviRegister).performClick();
            assertNotNull(first.getError());
            assertNotNull(second.getError());
            idle();
            first.setText(name);
            second.setText(code);
            feature.findViewById(R.id.tviRegister).performClick();
            // The message carries the newest toast, which is where a refusal by the screen or the
            // backend would show.
            assertTrue("the feature was not registered: " + ShadowToast.getTextOfLatestToast(), waitOnClock(feature::isFinishing));
            // The feature's result is handed to the dashboard, after which the form reloads its
            // lists; `pendingItems` empty again means that reload finished.
            shadowOf(dash.get()).receiveResult(open, shadowOf(feature).getResultCode(), shadowOf(feature).getResultIntent());
            assertTrue("the form's lists did not reload", waitOnClock(() -> form.presenter.pendingItems.isEmpty()));
            // The new record's id travels back as `ID_FEATURE`; a missing extra gives -1, which
            // would then fail the caller's lookups in the backend.
            return shadowOf(feature).getResultIntent().getIntExtra("ID_FEATURE", -1);
        }
    }

    /**
     * Every item whose string form matches is selected in turn, so the last match wins; with no
     * match the spinner's selection stays as it was.
     */
    private static void choose(Spinner spinner, String shown) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (shown.equals(String.valueOf(spinner.getAdapter().getItem(i)))) spinner.setSelection(i);
        }
    }

    /** A new category and a new brand made from the product form (entry 18) reach the backend with the new product. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void newCategoryAndBrandReachTheBackendWithTheProduct() throws Exception {
        signInOnTheForm();
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(18)).setup()) {
            RegisterProductFragment form = shown(dash.get(), RegisterProductFragment.class);
            assertNotNull("entry 18 did not show the product form", form);
            assertTrue("the form's lists did not load", waitOnClock(() -> form.presenter.pendingItems.isEmpty()));
            // The category is made first; each new feature makes the form reload, and the
            // assertion that follows checks the spinner then shows the new name.
            int category = newFeature(dash, form, "Nueva categor\u00eda", "L\u00e1cteos", "LAC");
            assertEquals("L\u00e1cteos", String.valueOf(form.spinnerCategory.getSelectedItem()));
            int brand = newFeature(dash, form, "Nueva marca", "Gloria", "GLO");
            assertEquals("Gloria", String.valueOf(form.spinnerBrand.getSelectedItem()));
            // The backend records are fetched by the ids the feature screens returned, so the name
            // and code checks are on exactly the records created.
            assertEquals("L\u00e1cteos", stored("categories", category).get("name").getAsString());
            assertEquals("GLO", stored("brands", brand).get("code").getAsString());

            // The category is picked again by its shown name, so it does not depend on what the
            // brand's reload left selected.
            choose(form.spinnerCategory, "L\u00e1cteos");
            // The brand spinner is left alone here, so the new brand stays selected.
            form.spinnerUnit.setSelection(1);
            if (form.eteCode.isEnabled()) form.eteCode.setText("PRD-9002");
            form.eteName.setText("Yogur natural 1 l");
            form.etePrice.setText("6.50");
            form.eteStock.setText("8");
            if (form.rlaTaxes.getVisibility() == View.VISIBLE) form.spinnerTaxes.setSelection(1);
            pickStore(form, "Bodega Demo");
            idle();
            form.tviRegister.performClick();
            idle();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue("the backend did not receive the product", waitOnClock(() -> stored("products", "name", "Yogur natural 1 l") != null));
            JsonObject product = stored("products", "name", "Yogur natural 1 l");
            // The product's `categoryId` and `brandId` must be the ids of the records just
            // created, not those of any seeded category or brand.
            assertEquals(product.toString(), category, product.get("categoryId").getAsInt());
            assertEquals(product.toString(), brand, product.get("brandId").getAsInt());
        }
    }

    /** The row's "Más" offers its options; the quantity dialog of an option saves what is typed. */
    private static void option(ProductFragment list, String product, String choice, String quantity) throws Exception {
        // "Más" opens the row's options dialog, and `dialogChoice` taps one of them.
        rowMenu(list, names(list).indexOf(product), "M\u00e1s");
        dialogChoice(choice);
        // A null quantity is for options that open no quantity dialog, such as "Eliminar" and
        // "Kardex".
        if (quantity != null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.dialog_quantity)).setText(quantity);
            dialog.findViewById(R.id.dialog_save).performClick();
            // A short wait lets the save update the counter and the total before the caller reads
            // them.
            waitOnClock(() -> false, 1);
        }
    }

    /**
     * The row's options: "Editar producto" sets a quantity in the list, "Eliminar" takes the product out, "Kardex"
     * shows its stock in each warehouse and asks another warehouse for some ("Solicitar", nothing with no quantity),
     * "Agregar venta" (the quotation flow) adds it with a quantity.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void rowOptionsDoWhatTheirLabelsSay() throws Exception {
        signInOnTheForm();
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            ProductFragment list = productList(dash);
            option(list, "Agua mineral 625 ml", "Agregar venta", "2");
            option(list, "Arroz 1 kg", "Agregar venta", "3");
            // The counter shows the sum of the quantities, not the number of rows: 2 for the water
            // plus 3 for the rice gives "5".
            assertEquals("5", list.tviCountCar.getText().toString());
            option(list, "Agua mineral 625 ml", "Eliminar", null);
            // Taking the water out removes its 2, so 5 - 2 = 3, and the rice becomes the first
            // product in the list.
            assertEquals("3", list.tviCountCar.getText().toString());
            assertEquals("Arroz 1 kg", ((Product) list.productAdapter.products.get(0)).getName());

            option(list, "Gaseosa 500 ml", "Kardex", null);
            Intent kardex = started(dash.get(), RequestProductActivity.class, 10);
            assertNotNull("Kardex opened nothing", kardex);
            // The number of transfers before the request, so the test can show that an empty
            // quantity sends nothing and that a filled one adds exactly one.
            int before = stored("transfers").size();
            try (ActivityController<RequestProductActivity> screen = Robolectric.buildActivity(RequestProductActivity.class, kardex).setup()) {
                RequestProductActivity stock = screen.get();
                // One warehouse row is expected: "Almacén 2", the one the request is sent to.
                assertTrue("the warehouses' stock did not load", waitOnClock(() -> stock.adapter.getItemCount() == 1));
                View warehouse = row(stock.findViewById(R.id.rviWarehouses), 0);
                assertEquals("Almac\u00e9n 2", ((TextView) warehouse.findViewById(R.id.tviNameWarehouse)).getText().toString());
                warehouse.findViewById(R.id.btnRequest).performClick();
                // The wait gives a request that was wrongly sent time to arrive, before the count
                // is checked as unchanged.
                waitOnClock(() -> false, 5);
                assertEquals(before, stored("transfers").size());
                ((EditText) warehouse.findViewById(R.id.eteSales)).setText("4");
                warehouse.findViewById(R.id.btnRequest).performClick();
                assertTrue("the request was not sent", waitOnClock(() -> stored("transfers").size() == before + 1));
                // After a successful request, the screen's request field shows the quantity sent.
                assertTrue(waitOnClock(() -> "4".equals(((TextView) stock.findViewById(R.id.tviRequest)).getText().toString())));
                pressed(stock, "Atr\u00e1s");
                assertTrue("Atr\u00e1s did not leave the stock screen", stock.isFinishing());
            }
            // The new transfer is read at index `before`, the place it takes when appended after
            // the existing ones.
            JsonObject request = stored("transfers").get(before).getAsJsonObject();
            // The request goes from warehouse 2 to warehouse 1, and its single line is product 2
            // with quantity 4, which is what the test typed.
            assertEquals(2, request.get("warehouseOriginId").getAsInt());
            assertEquals(1, request.get("warehouseSourceId").getAsInt());
            JsonObject line = request.getAsJsonArray("details").get(0).getAsJsonObject();
            assertEquals(2, line.get("productId").getAsInt());
            assertEquals(4, line.get("quantity").getAsInt());

            // Switching to the inventory flow gives the list a different set of products, as the
            // counter below shows: only the water's 2 remain.
            list.tviInventoryFlow.performClick();
            waitOnClock(() -> false, 5);
            option(list, "Agua mineral 625 ml", "Editar producto", "2");
            assertEquals("2", list.tviCountCar.getText().toString());
            // 3.00 for a quantity of 2 puts the water at 1.50 each; the scan test's 5.70 is that
            // 1.50 plus the rice's 4.20.
            assertEquals("3.00", list.tviTotal.getText().toString());
        }
    }

    /**
     * On a phone's screen entry 14 shows its two requirements; the first one's "Detalle" shows it ("Cerrar" closes it),
     * its "Archivos" opens its files. Its products: two tapped, one taken out ("Eliminar"), "Editar" opens a detail.
     * The catalogue's express product, which the device keeps inactive, is not among them.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void requirementProductsAndADetailFromTheRow() throws Exception {
        // The record fetched for id 1 is given id 5, its own codes, a name and a type, and is
        // added to the backend's products before sign-in.
        JsonObject express = stored("products", 1);
        express.addProperty("id", 5);
        express.addProperty("code", "7750001000059");
        express.addProperty("autoBarcode", "20000005");
        express.addProperty("name", "Combo express");
        express.addProperty("type", 8);
        // The addition is made while holding the store's monitor, so it does not interleave with
        // other code that locks the same store.
        synchronized (server.store()) {
            server.store().collection("products").add(express);
        }
        // The catalogue is synced after the fifth record exists; the list below still counts four,
        // so the added product is left out.
        signInWithCatalogue();
        Intent open;
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Requerimientos", "Requerimientos")) {
            RequirementFragment requirements = shown(dash.get(), RequirementFragment.class);
            assertNotNull("entry 14 did not show the requirements", requirements);
            // Both requirements must be in the adapter, and then `rowsShown` asks for both to be
            // on screen on this phone-sized layout.
            assertTrue("the requirements did not load", waitOnClock(() -> requirements.adapter.requirements.size() == 2));
            rowsShown(requirements.rviRequirement, 2);
            View first = requirements.rviRequirement.findViewHolderForAdapterPosition(0).itemView;
            pressed(first, "Detalle");
            Dialog detail = ShadowDialog.getLatestDialog();
            List<String> shown = new ArrayList<>();
            texts(detail.getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), shown.contains("Mantenimiento de equipos"));
            pressed(detail.getWindow().getDecorView(), "Cerrar");
            // "Cerrar" must dismiss the dialog, not just hide its content.
            assertTrue("Cerrar left the detail open", !detail.isShowing());
            pressed(first, "Archivos");
            assertNotNull("Archivos opened no files", started(dash.get(), FileRequirementActivity.class, 5));
            // The row's quotation button is what opens the requirement's products in
            // `ProductsActivity`.
            row(requirements.rviRequirement, 0).findViewById(R.id.btnAddQuotation).performClick();
            open = started(dash.get(), ProductsActivity.class, 10);
        }
        assertNotNull("the requirement's products did not open", open);
        try (ActivityController<ProductsActivity> screen = Robolectric.buildActivity(ProductsActivity.class, open).setup()) {
            ProductsActivity products = screen.get();
            RecyclerView rows = products.findViewById(R.id.rvi_products);
            // Four rows, not five: the added product is not among the requirement's products.
            assertTrue("the products are not listed", waitOnClock(() -> rows.getAdapter().getItemCount() == 4));
            TextView count = products.findViewById(R.id.tvi_count_car);
            rowsShown(rows, 2);
            pressed(rows.findViewHolderForAdapterPosition(0).itemView, "Agregar");
            pressed(rows.findViewHolderForAdapterPosition(1).itemView, "Agregar");
            // Each "Agregar" counts one, so two taps give "2".
            assertEquals("2", count.getText().toString());
            // A long press on the product's view opens the dialog with "Eliminar" and "Editar";
            // taking one out brings the count from 2 to 1.
            row(rows, 0).findViewById(R.id.view_product).performLongClick();
            dialogChoice("Eliminar");
            assertEquals("1", count.getText().toString());
            row(rows, 1).findViewById(R.id.view_product).performLongClick();
            dialogChoice("Editar");
            Intent detail = started(products, DetailProductActivity.class, 5);
            assertNotNull("Editar opened no detail", detail);
            try (ActivityController<DetailProductActivity> shown = Robolectric.buildActivity(DetailProductActivity.class, detail).setup()) {
                // The detail's title must match the row's model text as it is shown on the screen.
                assertEquals(((TextView) row(rows, 1).findViewById(R.id.tvi_model)).getText().toString(), shown.get().toolbar.getTitle().toString());
                // In this flow the detail hides its add area as `INVISIBLE`, so the space it takes
                // stays reserved.
                assertEquals(View.INVISIBLE, shown.get().rlaAddProduct.getVisibility());
            }
            pressed(products, "Filtrar");
            assertNotNull("Filtrar opened no filter", started(products, FilterProductActivity.class, 5));
            pressed(products, "Atr\u00e1s");
            assertTrue("Atr\u00e1s did not go back", products.isFinishing());
        }
    }

    /**
     * On a phone's screen the product list (from the sidebar) deletes the products ticked: "Editar", the tick of the
     * rice's row, "Eliminar" and its "S\u00ed". The backend keeps the rice deleted; right after, the list shows the three
     * products left with no ticks, and pulled down it still does.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tickedProductsAreDeleted() throws Exception {
        signInOnTheForm();
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Productos", "Productos")) {
            ProductFragment list = productList(dash);
            // Three rows must be on screen before the tick is looked for, so the rice's holder
            // exists.
            rowsShown(list.rviProducts, 3);
            View screen = dash.get().getWindow().getDecorView();
            // "Editar" puts the list into its selection mode, which shows each row's tick.
            pressed(screen, "Editar");
            View tick = list.rviProducts.findViewHolderForAdapterPosition(names(list).indexOf("Arroz 1 kg")).itemView
                    .findViewById(R.id.mCheckSelection);
            // The tick must be wholly on screen, not just laid out, before it is tapped.
            assertTrue("the row's tick is not on the screen", wholeOnScreen(tick));
            tick.performClick();
            pressed(screen, "Eliminar");
            pressed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "S\u00ed");
            // The backend marks the rice with a non-null `deletedAt`; product 1 must keep a null
            // one, so only the ticked product was deleted.
            assertTrue("the backend did not delete the rice", waitOnClock(() -> !stored("products", 3).get("deletedAt").isJsonNull()));
            assertTrue(stored("products", 1).toString(), stored("products", 1).get("deletedAt").isJsonNull());
            assertTrue("the list: " + names(list), waitOnClock(() -> names(list).size() == 3 && !names(list).contains("Arroz 1 kg")));
            rowsShown(list.rviProducts, 3);
            // Every row on screen is checked for both things: it is not the rice, and its tick is
            // cleared.
            for (int i = 0; i < list.rviProducts.getChildCount(); i++) {
                List<String> shown = new ArrayList<>();
                texts(list.rviProducts.getChildAt(i), shown);
                assertTrue("a row: " + shown, !shown.contains("Arroz 1 kg")
                        && !((android.widget.CheckBox) list.rviProducts.getChildAt(i).findViewById(R.id.mCheckSelection)).isChecked());
            }
            // "Editar" being on screen again is taken to mean the list has left its selection
            // mode.
            assertNotNull("the list stays in its delete mode", shownWith(screen, "Editar"));
            // The list is pulled down, and the wait ends only when refreshing has stopped and the
            // list still holds three products without the rice.
            pulled(list.refreshLayout);
            assertTrue("the list: " + names(list), waitOnClock(() -> !list.refreshLayout.isRefreshing()
                    && names(list).size() == 3 && !names(list).contains("Arroz 1 kg")));
        }
    }

    /**
     * Opens the scanner the screen started and hands it each code as its zxing result, accepting the quantity
     * dialog of a found product; then the user leaves it and a caller that waits for it gets its result. Returns the
     * dialogs' texts.
     */
    private static List<String> scan(Activity from, boolean forResult, String... codes) throws Exception {
        // The scanner must already have been started by the caller, since `started` only picks up
        // its intent.
        Intent open = started(from, ScannerActivity.class, 10);
        assertNotNull("the scanner did not open", open);
        List<String> shown = new ArrayList<>();
        try (ActivityController<ScannerActivity> screen = Robolectric.buildActivity(ScannerActivity.class, open).setup()) {
            ScannerActivity scanner = screen.get();
            for (String code : codes) {
                // The camera is not used: each code goes straight to `barcodeResult` as an EAN-13
                // zxing result, with no raw bytes, points or source data.
                scanner.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.EAN_13), null));
                // Each code is expected to open a dialog, a quantity for a found product or a
                // message for an unknown one; its texts are kept and its OK button is pressed.
                Dialog dialog = ShadowDialog.getLatestDialog();
                texts(dialog.getWindow().getDecorView(), shown);
                dialog.findViewById(R.id.okButton).performClick();
                waitOnClock(() -> false, 1);
            }
            // The scanner is left as the user would leave it, unless a result has already finished
            // it.
            if (!scanner.isFinishing()) scanner.onBackPressed();
            // Only a caller that waits for the scanner's result gets it handed back; the product
            // list's scans pass false here.
            if (forResult) shadowOf(from).receiveResult(open, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        }
        return shown;
    }

    /**
     * Codes scanned from the product list go to its list, an unknown one says so; in the inventory flow the scanned
     * product goes to the new inventory (CreateInventoryActivity, from the list's cart), whose own scanner adds one more.
     */
    @Test
    public void scannedCodesReachTheListAndTheInventory() throws Exception {
        signInOnTheForm();
        // Camera permission is granted first, so the screens start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent inventory;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            ProductFragment list = productList(dash);
            pressed(list.requireView(), "Escanear");
            // The dashboard is paused while the scanner is on top and resumed after, as it would
            // be when another screen covers it.
            dash.pause();
            // The water's code, the rice's automatic barcode and a third code that matches no
            // product are scanned; only the third brings the "not found" message.
            List<String> shown = scan(dash.get(), false, "7750001000011", "20000003", "0000000000000");
            dash.resume();
            assertTrue(shown.toString(), shown.contains("Producto no encontrado"));
            // Two products reach the list, and their total 5.70 is 1.50 for the water plus 4.20
            // for the rice.
            assertTrue("the list holds " + list.productAdapter.products, waitOnClock(() -> "2".equals(list.tviCountCar.getText().toString())));
            assertEquals("5.70", list.tviTotal.getText().toString());

            list.tviInventoryFlow.performClick();
            waitOnClock(() -> false, 3);
            pressed(list.requireView(), "Escanear");
            dash.pause();
            scan(dash.get(), false, "7750001000011");
            dash.resume();
            // In the inventory flow a single scan leaves the list holding one product.
            assertTrue(waitOnClock(() -> list.productAdapter.products.size() == 1));
            list.mViewCarShop.performClick();
            // The cart view in the inventory flow opens the new inventory and not a sale.
            inventory = started(dash.get(), CreateInventoryActivity.class, 10);
        }
        assertNotNull("the inventory flow's cart did not open the new inventory", inventory);
        try (ActivityController<CreateInventoryActivity> screen = Robolectric.buildActivity(CreateInventoryActivity.class, inventory).setup()) {
            CreateInventoryActivity entry = screen.get();
            // The new inventory starts with the single product scanned in the list.
            assertEquals(1, entry.productAdapter.getItemCount());
            entry.findViewById(R.id.handleCameraView).performClick();
            // This scanner is started by the inventory screen, so its result is handed back to
            // that screen, which adds the rice as a second product.
            scan(entry, true, "7750001000035");
            assertTrue(waitOnClock(() -> entry.productAdapter.getItemCount() == 2));
            idle();
            entry.findViewById(R.id.handleCameraView).performClick();
            List<String> shown = scan(entry, true, "9999999");
            // An unknown code gives the screen's message naming the code, and the product count
            // stays at 2.
            assertTrue(shown.toString(), shown.contains("El codigo 9999999 no esta registrado el sistema."));
            assertEquals(2, entry.productAdapter.getItemCount());
        }
    }

    /** A code scanned for a request (entry 8) finds its product in the other warehouse's list; one for an income (17) is added. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void scannedCodesReachTheRequestAndTheIncome() throws Exception {
        signInWithCatalogue();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Transferencias", "Solicitud de transferencia")) {
            ProductRequestFragment request = shown(dash.get(), ProductRequestFragment.class);
            assertTrue("the warehouses did not load", waitOnClock(() -> !request.products.isEmpty()));
            // The spinner position is taken as one past warehouse 2's index in `request.products`;
            // if no warehouse has id 2, the position stays 0.
            int position = 0;
            for (int i = 0; i < request.products.size(); i++) {
                if (((Warehouse) request.products.get(i)).getId() == 2) position = i + 1;
            }
            select(request.mWarehouseSpinner, position);
            assertTrue("the products of Almac\u00e9n 2 did not load", waitOnClock(() -> !request.adapter.items.isEmpty()));
            request.requireView().findViewById(R.id.openCamera).performClick();
            // The rice's automatic barcode is scanned; the search field then shows the rice's own
            // code, and the list narrows to the rice alone.
            scan(dash.get(), true, "20000003");
            assertEquals("7750001000035", request.mSearchField.getText().toString());
            assertTrue(waitOnClock(() -> request.adapter.items.size() == 1));
            assertEquals("Arroz 1 kg", ((Product) request.adapter.items.get(0)).getName());
            // Its row's "Ver" opens that product's detail.
            pressed(laidOut(request.mRecyclerView).getChildAt(0), "Ver");
            Intent detail = started(dash.get(), com.dorsaren.makipos.app.ui.activity.DetailProductActivity.class, 5);
            // The detail receives the product as a serializable `product_detail` extra, so its
            // name can be read straight from the intent.
            assertEquals("Arroz 1 kg", ((Product) detail.getSerializableExtra("product_detail")).getName());
        }
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Inventario", "Ingreso de productos")) {
            IncomeProductsFragment income = shown(dash.get(), IncomeProductsFragment.class);
            View screen = income.requireView();
            Spinner brands = screen.findViewById(R.id.spinner_brands);
            // The wait needs more than one entry in the brands spinner, since position 1 is
            // selected next.
            assertTrue("the brands did not load", waitOnClock(() -> brands.getAdapter() != null && brands.getAdapter().getCount() > 1));
            select(brands, 1);
            pressed(screen, "Escanear");
            scan(dash.get(), true, "20000002");
            // The scanned automatic barcode is replaced in the product field by that product's
            // code.
            assertEquals("7750001000028", ((EditText) screen.findViewById(R.id.ete_product)).getText().toString());
            ((EditText) screen.findViewById(R.id.ete_quantity)).setText("2");
            // Adding with a quantity of 2 must put one row in the income's adapter.
            screen.findViewById(R.id.btn_add_product).performClick();
            assertTrue(waitOnClock(() -> income.productAdapter.getItemCount() == 1));
        }
    }

    /** The form's store button, then a store of its popup (the company's online stores). */
    private static void pickStore(RegisterProductFragment form, String store) throws Exception {
        // Each call opens the popup again and picks one entry, so two stores take two calls.
        form.commercePopupButton.performClick();
        popupChoice(store);
    }

    /**
     * The product form (entry 18) offers the company's two online stores: a product for none of them is refused, one
     * picked for both reaches the backend with them.
     */
    @Test
    public void aProductForTheOnlineStoresReachesTheBackendWithThem() throws Exception {
        signInOnTheForm();
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(18)).setup()) {
            RegisterProductFragment form = shown(dash.get(), RegisterProductFragment.class);
            assertTrue("the form's lists did not load", waitOnClock(() -> form.presenter.pendingItems.isEmpty()));
            // The store button must be visible, because the test cannot pick a store through a
            // hidden one.
            assertEquals(View.VISIBLE, form.commercePopupButton.getVisibility());
            form.spinnerCategory.setSelection(1);
            form.spinnerUnit.setSelection(1);
            form.spinnerBrand.setSelection(1);
            if (form.eteCode.isEnabled()) form.eteCode.setText("PRD-9003");
            form.eteName.setText("Galletas de avena 6 u");
            form.etePrice.setText("3.80");
            form.eteStock.setText("20");
            if (form.rlaTaxes.getVisibility() == View.VISIBLE) form.spinnerTaxes.setSelection(1);
            idle();
            form.tviRegister.performClick();
            idle();
            // With no store picked, registering is refused by this toast, and no confirmation is
            // answered.
            assertEquals("Debe seleccionar al menos un comercio", ShadowToast.getTextOfLatestToast());
            pickStore(form, "Bodega Demo");
            pickStore(form, "Bodega Demo Express");
            form.tviRegister.performClick();
            idle();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue("the backend did not receive the product", waitOnClock(() -> stored("products", "name", "Galletas de avena 6 u") != null));
            JsonObject product = stored("products", "name", "Galletas de avena 6 u");
            // The product is sent with `flagEcommerce` set to 1 and a `commerces` list whose codes
            // are read in the order the backend stored them.
            assertEquals(product.toString(), 1, product.get("flagEcommerce").getAsInt());
            List<String> stores = new ArrayList<>();
            for (JsonElement store : product.getAsJsonArray("commerces")) stores.add(store.getAsJsonObject().get("code").getAsString());
            // Both stores must be there, C001 first and C002 second.
            assertEquals(List.of("C001", "C002"), stores);
        }
    }
}
