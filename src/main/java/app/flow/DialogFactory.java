/*
 * Builds the app's custom dialogs: an option picker, a quantity editor, an expense detail view, a
 * transfer accept/reject prompt, a sale-void form and a message box, plus cached price text. Each
 * builder inflates a layout, attaches listener objects that carry the dialog and a callback, sets
 * the content view and then sizes the window; the caller shows the returned dialog. Only
 * showMessageDialog and buildPriceText use instance state: the first hands this factory to its
 * listeners, and the second keeps built text in priceTextCache under the caller's key.
 */
package app.flow;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.dorsaren.makipos.data.entity.CatalogSunatEntity;
import com.dorsaren.makipos.data.entity.ExpenseEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.TransfersEntity;
import com.dorsaren.makipos.data.model.Price;
import com.dorsaren.makipos.data.model.Range;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.ui.listener.MenuActionListener;
import app.density.StringUtils;

public final class DialogFactory {
    public String currentKey;
    /**
     * Maps a caller key to the StringBuilder that buildPriceText built. Nothing here removes
     * entries, so a key keeps its first text even if a later call passes a different price.
     */
    public HashMap priceTextCache;
    public Object productAdapter;
    public Object documentAdapter;
    public Object presenter;
    public SelectionCallback host;

    /**
     * buildPriceText needs an instance made with this constructor, because the no-argument
     * constructor leaves priceTextCache null.
     */
    public DialogFactory(SelectionCallback host) {
        this.currentKey = null;
        this.priceTextCache = new HashMap<>();
        this.host = host;
    }

    /**
     * options maps an Integer key to the row text. Tapping a row reports that key and text to
     * callback through SelectItemClickListener, and the cancel button goes through
     * DismissClickListener.
     */
    public static Dialog showSelectionDialog(Context context, HashMap options, IndexCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        View view = View.inflate(context, 2131558516, null);
        ViewGroup container = (LinearLayout) view.findViewById(2131362202);
        View cancelButton = (Button) view.findViewById(2131361954);
        Resources resources = context.getResources();
        int itemHeight = resources.getDimensionPixelSize(2131165288);
        int itemMargin = resources.getDimensionPixelSize(2131165289);
        // With an empty map the loop adds no rows, and the dialog shows only the cancel button.
        int size = options.entrySet().size();
        int index = -1;

        // Rows appear in the map's iteration order, which a HashMap does not sort by key.
        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
            // At the start of each pass, index is the zero-based position of the previous row, so
            // index + 2 in the check is the one-based count of the current row. With three options
            // the check sees 1, 2 and 3, and only the third row's divider is hidden.
            int nextIndex = index + 1;
            Integer key = (Integer) entry.getKey();
            String value = (String) entry.getValue();
            View item = View.inflate(context, 2131558517, null);
            TextView label = (TextView) item.findViewById(2131363952);
            View divider = item.findViewById(2131364176);
            label.setText(value);
            // Each row's listener gets the option's key, its text and the dialog, so the callback
            // learns both values from one tap.
            item.setOnClickListener(new SelectItemClickListener(callback, key, value, dialog));
            index += 2;
            // The last item gets no divider below it
            if (size == index) {
                divider.setVisibility(View.GONE);
            }
            container.addView(item);
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
            // The vertical margin is one fifth of the side margin, using integer division: a side
            // margin of 12 px gives 2 px above and below.
            int verticalMargin = itemMargin / 5;
            params.setMargins(itemMargin, verticalMargin, itemMargin, verticalMargin);
            item.setLayoutParams(params);
            index = nextIndex;
        }

        cancelButton.setOnClickListener(new DismissClickListener(dialog, 2));
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps every other window setting, so only width
            // and height change.
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = -1;
            params.height = -2;
            window.setAttributes(params);
        }

        return dialog;
    }

    public static Dialog showQuantityDialog(String title, String subtitle, Context context, int position, String mode,
            ProgressCallback callback, float amount, String detail, String label, boolean detailEditable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        View view = View.inflate(context, 2131558518, null);
        View detailContainer = view.findViewById(2131362730);
        TextView titleView = (TextView) view.findViewById(2131364032);
        TextView subtitleView = (TextView) view.findViewById(2131363948);
        Button okButton = (Button) view.findViewById(2131362007);
        View cancelButton = (Button) view.findViewById(2131362011);
        EditText amountText = (EditText) view.findViewById(2131362305);
        EditText detailText = (EditText) view.findViewById(2131362304);
        View stepContainer = view.findViewById(2131362752);
        View firstStepButton = (ImageButton) view.findViewById(2131362786);
        View secondStepButton = (ImageButton) view.findViewById(2131362791);
        TextView labelView = (TextView) view.findViewById(2131362775);
        if (label != null) {
            labelView.setText(label);
        }

        if (title != null && !title.isEmpty()) {
            titleView.setVisibility(View.VISIBLE);
            // Titles longer than 25 characters go through a format call instead of being set as
            // they are.
            if (title.length() > 25) {
                titleView.setText(String.format("", title));
            } else {
                titleView.setText(title);
            }
        } else {
            titleView.setVisibility(View.GONE);
        }

        // Only a null subtitle hides the view; an empty string leaves it visible.
        subtitleView.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
        subtitleView.setText(subtitle);
        // A null detail clears the detail field and hides its container. Any non-null detail, even
        // an empty one, keeps the container shown.
        if (detail != null) {
            detailText.setText(detail);
        } else {
            detailText.setText("");
            detailContainer.setVisibility(View.GONE);
        }

        detailText.setEnabled(detailEditable);
        // A position of -1 replaces the OK button text with another string resource.
        if (position == -1) {
            okButton.setText(context.getString(2131951647));
        }

        // Only the modes INV, REQUEST and TRANSFER keep the step row visible. Those modes also
        // schedule a ThreadRunner on the amount field to run after 500 ms.
        if (!mode.equals("INV") && !mode.equals("REQUEST") && !mode.equals("TRANSFER")) {
            stepContainer.setVisibility(View.GONE);
        } else {
            stepContainer.setVisibility(View.VISIBLE);
            amountText.postDelayed(new ThreadRunner(amountText, context, 2), 500L);
        }

        // The current amount appears only as hint text, so the field itself starts empty. The
        // confirm listener receives amount separately, together with the field, the detail text,
        // the position and the dialog.
        amountText.setHint(TextFormatUtils.INSTANCE.formatQuantity(amount));
        // Both step buttons share one listener class and are told apart by 0 and 1.
        firstStepButton.setOnClickListener(new StepClickListener(amountText, 0));
        secondStepButton.setOnClickListener(new StepClickListener(amountText, 1));
        okButton.setOnClickListener(
                new QuantityConfirmListener(mode, amountText, amount, callback, detailText, position, dialog));
        cancelButton.setOnClickListener(new QuantityCancelListener(dialog, callback));
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        // The width comes from a dimension resource and is cast from float to whole pixels.
        float width = context.getResources().getDimension(2131165341);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = (int) width;
        params.height = -2;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    public static Dialog showExpenseDetailDialog(FragmentActivity activity, ExpenseEntity expense) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        View view = View.inflate(activity, 2131558604, null);
        View closeButton = (TextView) view.findViewById(2131362012);
        TextView descriptionView = (TextView) view.findViewById(2131363624);
        TextView nameView = (TextView) view.findViewById(2131363639);
        TextView typeView = (TextView) view.findViewById(2131363673);
        TextView amountView = (TextView) view.findViewById(2131363613);
        // A null name or description falls back to a dash. A null expense type leaves the type
        // view with whatever text the layout holds.
        if (expense.getName() != null) {
            nameView.setText(expense.getName());
        } else {
            nameView.setText("-");
        }

        if (expense.getDescription() != null) {
            descriptionView.setText("Descripción: " + expense.getDescription());
        } else {
            descriptionView.setText("-");
        }

        if (expense.getTypeExpense() != null) {
            typeView.setText(expense.getTypeExpense().getName());
        }

        amountView.setText(AppUtils.formatAmount(expense.getAmount()));
        closeButton.setOnClickListener(new DismissClickListener(dialog, 2));
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = -2;
        params.height = -2;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    public static Dialog showTransferDialog(Context context, boolean single, boolean withNote, String title,
            String subtitle, TransfersEntity transfer, TransfersEntity.ProductTransferEntity productTransfer,
            TransferCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        View view = View.inflate(context, 2131558606, null);
        TextView titleView = (TextView) view.findViewById(2131364046);
        EditText noteText = (EditText) view.findViewById(2131362360);
        ConstraintLayout transferLayout = (ConstraintLayout) view.findViewById(2131364224);
        View acceptButton = (TextView) view.findViewById(2131361941);
        View rejectButton = (TextView) view.findViewById(2131361948);
        ConstraintLayout confirmationLayout = (ConstraintLayout) view.findViewById(2131363412);
        View acceptUniqueButton = (TextView) view.findViewById(2131361979);
        View rejectUniqueButton = (TextView) view.findViewById(2131361949);
        // single hides only the accept-unique button; its reject-unique counterpart stays visible.
        if (single) {
            acceptUniqueButton.setVisibility(View.GONE);
        }

        if (!withNote) {
            noteText.setVisibility(View.GONE);
        }

        // subtitle must be non-null. An empty subtitle shows the title alone; otherwise the view
        // shows the text joined from title, a newline and subtitle.
        String joined = StringUtils.join(title, "\n", subtitle);
        titleView.setText(subtitle.equals("") ? title : joined);
        // Both accept buttons use TransferActionListener with the note field and both transfer
        // objects, and are told apart by 0 and 1. The reject buttons share
        // DialogCancelClickListener, which tells them apart by 1 and 0 in the same way.
        acceptButton.setOnClickListener(new TransferActionListener(callback, noteText, transfer, productTransfer, dialog, 0));
        acceptUniqueButton.setOnClickListener(new TransferActionListener(callback, noteText, transfer, productTransfer, dialog, 1));
        rejectButton.setOnClickListener(new DialogCancelClickListener(callback, dialog, 1));
        rejectUniqueButton.setOnClickListener(new DialogCancelClickListener(callback, dialog, 0));
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = -1;
        params.height = -2;
        dialog.getWindow().setAttributes(params);
        // Not cancelable, so the back key and touches outside the dialog do not close it.
        dialog.setCancelable(false);
        return dialog;
    }

    public static Dialog showVoidSaleDialog(Context context, SalesDocumentEntity document, ArrayList reasons,
            String userName, MenuActionListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        View view = View.inflate(context, 2131558600, null);
        TextView titleView = (TextView) view.findViewById(2131363668);
        Spinner typeSpinner = (Spinner) view.findViewById(2131363519);
        EditText notesText = (EditText) view.findViewById(2131362335);
        CheckBox confirmBox = (CheckBox) view.findViewById(2131362076);
        View rejectButton = (Button) view.findViewById(2131361948);
        View acceptButton = (Button) view.findViewById(2131361941);
        RadioButton creditNoteButton = (RadioButton) view.findViewById(2131362812);
        RadioButton voidOnlyButton = (RadioButton) view.findViewById(2131362813);
        // The notes are pre-filled with the user name only when one is given; otherwise they start
        // as the layout leaves them.
        if (userName != null && !userName.equals("")) {
            notesText.setText("Factura anulada por: " + userName);
        }

        // A null document number shows as a dash in the title.
        titleView.setText(new StringBuilder("ANULAR VENTA #")
                .append(document.getDocumentNumber() != null ? document.getDocumentNumber() : "-").toString());
        // reasons must hold CatalogSunatEntity items. Their descriptions fill the spinner in list
        // order, and an empty list leaves the spinner without an adapter.
        if (!reasons.isEmpty()) {
            ArrayList<String> descriptions = new ArrayList<>();
            for (CatalogSunatEntity reason : (ArrayList<CatalogSunatEntity>) reasons) {
                descriptions.add(reason.getDescription());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, descriptions);
            adapter.setDropDownViewResource(2131558819);
            typeSpinner.setAdapter(adapter);
            typeSpinner.getSelectedItem();
        }

        // Each radio button's listener is given the other button, with 0 or 1 telling the two
        // apart.
        creditNoteButton.setOnClickListener(new RadioSelectListener(voidOnlyButton, 0));
        voidOnlyButton.setOnClickListener(new RadioSelectListener(creditNoteButton, 1));
        // The confirm listener is handed the views themselves rather than values copied now, so it
        // can read the user's entries when it runs.
        acceptButton.setOnClickListener(new VoidSaleConfirmListener(dialog, listener, document, notesText, confirmBox, typeSpinner, creditNoteButton));
        rejectButton.setOnClickListener(new DismissClickListener(dialog, 5));
        dialog.setCancelable(false);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = -1;
        params.height = -2;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /**
     * Both button listeners get this factory, position and the dialog.
     */
    public final Dialog showMessageDialog(String message, Context context, int position, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        View view = View.inflate(context, 2131558599, null);
        TextView messageView = (TextView) view.findViewById(2131363948);
        View okButton = (TextView) view.findViewById(2131362007);
        View cancelButton = (TextView) view.findViewById(2131362011);
        if (messageView == null) {
            messageView.setVisibility(View.GONE);
        }

        // cancelable only controls whether the cancel button is visible; the dialog itself is not
        // made non-cancelable here.
        if (!cancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        okButton.setOnClickListener(new DialogDismissClickListener(this, position, dialog));
        cancelButton.setOnClickListener(new DialogActionClickListener(this, position, dialog));
        messageView.setTextColor(Color.BLACK);
        messageView.setText(message);
        dialog.setContentView(view);
        // The animation style is set on the live attributes before they are copied below, so the
        // copied attributes keep it.
        dialog.getWindow().getAttributes().windowAnimations = 2132017448;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = -2;
        params.height = -2;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /**
     * Returns text that lists the base price and each wholesale range, caching the builder under
     * key. A unit of "-1" formats price directly. Any other unit looks up that unit's price in
     * price.getUnits() and recurses with "-1", or, when there is no unit map, recurses with the
     * same price. For example, key "A" with unit "BOX" formats units["BOX"], and the inner call
     * caches it under "A". A null price, a missing unit entry, or a "-1" unit with null ranges
     * caches and returns an empty string. unit must be non-null whenever price is non-null.
     */
    public final String buildPriceText(String key, Price price, String unit) {
        HashMap cache = this.priceTextCache;
        StringBuilder builder = (StringBuilder) cache.get(key);
        // A key already built gives its cached text; appending to it again would repeat the block.
        if (builder != null) return builder.toString();
        builder = new StringBuilder();

        if (price != null) {
            if (unit.equals("-1")) {
                if (price.getRanges() != null) {
                    // The base price is printed with two decimals in the device locale, so 12.5
                    // becomes 12.50, or 12,50 where a comma is the decimal mark.
                    builder.append(String.format(Locale.getDefault(), "Precio\n%.2f\n\nPrecio por mayor\n",
                            Float.valueOf(price.getPrice())));
                    // One formatted piece is appended per range, in list order, using that range's
                    // price, start and end.
                    for (Range range : price.getRanges()) {
                        builder.append(String.format(Locale.getDefault(), "",
                                Float.valueOf(range.getPrice()), Float.valueOf(range.getFrom()),
                                Float.valueOf(range.getTo())));
                    }
                }
            } else if (price.getUnits() != null) {
                return buildPriceText(key, price.getUnits().get(unit), "-1");
            } else {
                return buildPriceText(key, price, "-1");
            }
        }

        // The builder is stored before returning, so later calls with the same key skip all
        // formatting, whatever price or unit they pass.
        cache.put(key, builder);
        return builder.toString();
    }

    public DialogFactory() {}
}
