package com.dorsaren.makipos.app.ui.activity;

import app.flow.DialogFactory;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;

import app.binding.adapters.ByteArrayCache;
import app.binding.adapters.ResponseHandler;
import app.convert.ProductConverter;

import bubble.BubbleController;
import bubble.BubbleDragListener;
import bubble.BubbleItem;
import bubble.BubbleLayout;
import bubble.BubbleLayoutListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Long-click handler for list rows. Kind 0 is an inventory row, and any other kind is a product
 * row.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ItemLongClickListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        switch (kind) {
            case 0: {
                CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder viewHolder = (CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder) holder;
                // The row's ProdInvRealm is read from the tag on llaContent. Without a tag,
                // nothing is shown.
                ProdInvRealm prodInvRealm = (ProdInvRealm) viewHolder.llaContent.getTag();
                if (prodInvRealm != null) {
                    String productCod = prodInvRealm.getCode();
                    // When a barcode exists the code is shown as "code (barcode)", for example "A1
                    // (7750)".
                    if (prodInvRealm.getAutoBarcode() != null) {
                        productCod = prodInvRealm.getCode() + " (" + prodInvRealm.getAutoBarcode() + ")";
                    }
                    // The quantity is truncated to int for the dialog, so 2.75 shows as 2.
                    // Returning false reports the long click as not consumed.
                    DialogFactory.showQuantityDialog(prodInvRealm.getName(), productCod, viewHolder.adapter.context, -1, "INV", new ResponseHandler(12, viewHolder, prodInvRealm, false), (int) prodInvRealm.getQuantity(), viewHolder.eteRowLocation.getText().toString(), null, true).show();
                }
                return false;
            }
            default: {
                ProductsActivity$ProductAdapter$ProductViewHolder viewHolder = (ProductsActivity$ProductAdapter$ProductViewHolder) holder;
                RealmProductAdapter adapter = viewHolder.adapter;
                if (adapter.getData() != null) {
                    // The absolute adapter position is RecyclerView.NO_POSITION (-1) while the
                    // holder is not bound to a position.
                    Product product = ProductConverter.toProductFromRealm((ProductRealm) adapter.getData().get(viewHolder.getAbsoluteAdapterPosition()));
                    // API 28 and later get a plain edit/delete selection dialog. Older versions
                    // build the bubble overlay, which reaches the non-SDK getViewRootImpl by
                    // reflection, a kind of access that API 28 and later restrict.
                    if (Build.VERSION.SDK_INT >= 28) {
                        // Keyed by the string resource ids of the actions.
                        HashMap<Integer, String> items = new HashMap<Integer, String>();
                        items.put(R.string.edit, adapter.context.getString(R.string.edit));
                        items.put(R.string.delete, adapter.context.getString(R.string.delete));
                        DialogFactory.showSelectionDialog(adapter.context, items, new ProductActionListener(viewHolder, product, 0)).show();
                    } else {
                        BubbleController bubbleManager = null;
                        View view2 = view.getRootView();
                        if (view2 != null) {
                            if (view2 instanceof ViewGroup) {
                                // Start and end colours of the overlay background animation.
                                int[] colors = new int[2];
                                ViewGroup root = (ViewGroup) view2;
                                bubbleManager = new BubbleController();
                                bubbleManager.lastTouchPoint = new Point();
                                bubbleManager.dismissed = false;
                                // Five item slots, matching the five bubbles created below.
                                bubbleManager.items = new ByteArrayCache[5];
                                bubbleManager.selectedIndex = 0;
                                bubbleManager.dragListener = new BubbleDragListener(bubbleManager, 0);
                                Resources res = root.getResources();
                                Resources.Theme theme = root.getContext().getTheme();
                                bubbleManager.drawable = res.getDrawable(R.drawable.bubble, theme);
                                bubbleManager.parent = root;

                                // Overlay holding the indicator and five action bubbles.
                                Context context = root.getContext();
                                BubbleLayout bubbleLayout = new BubbleLayout(context);
                                bubbleLayout.itemStartX = new float[5];
                                bubbleLayout.itemStartY = new float[5];
                                bubbleLayout.itemEndX = new float[5];
                                bubbleLayout.itemEndY = new float[5];
                                bubbleLayout.itemCount = 0;
                                bubbleLayout.contentBounds = new RectF();
                                bubbleLayout.dragShadowBuilder = new View.DragShadowBuilder();
                                String[] mimeTypes = {"me.samthompson.bubbleactions.BubbleActions"};
                                ClipData.Item clipItem = new ClipData.Item("me.samthompson.bubbleactions.BubbleActions");
                                bubbleLayout.dragData = new ClipData("me.samthompson.bubbleactions.BubbleActions", mimeTypes, clipItem);
                                ImageView indicatorView = (ImageView) LayoutInflater.from(context).inflate(2131558506, bubbleLayout, false);
                                bubbleLayout.indicatorView = indicatorView;
                                // The indicator starts fully transparent.
                                indicatorView.setAlpha(0.0F);
                                bubbleLayout.addView(indicatorView, -1);
                                bubbleLayout.overshootInterpolator = new OvershootInterpolator(1.5F);
                                // The background starts at the first colour and animates toward
                                // the second over animationDuration (150 ms).
                                int startColor = colors[0] = context.getColor(2131099694);
                                colors[1] = context.getColor(2131099693);
                                bubbleLayout.setBackgroundColor(startColor);
                                bubbleLayout.backgroundAnimator = ObjectAnimator.ofArgb(bubbleLayout, "backgroundColor", colors);
                                bubbleLayout.animationDuration = 150L;
                                bubbleLayout.itemSize = (int) bubbleLayout.getResources().getDimension(2131165272);
                                bubbleLayout.itemSpacing = bubbleLayout.getResources().getDimension(2131165273);
                                bubbleLayout.arcRadius = bubbleLayout.getResources().getDimension(2131165274);
                                // All five bubbles are created up front, invisible, transparent
                                // and with icons at 85% scale.
                                for (int index = 0; index < 5; index++) {
                                    Context itemContext = bubbleLayout.getContext();
                                    BubbleItem bubbleItem = new BubbleItem(itemContext);
                                    BubbleDragListener itemDragListener = new BubbleDragListener(bubbleItem, 1);
                                    bubbleItem.setOrientation(LinearLayout.VERTICAL);
                                    LayoutInflater.from(itemContext).inflate(2131558505, bubbleItem, true);
                                    bubbleItem.label = (TextView) bubbleItem.getChildAt(0);
                                    ImageView icon = (ImageView) bubbleItem.getChildAt(1);
                                    bubbleItem.icon = icon;
                                    icon.setOnDragListener(itemDragListener);
                                    icon.setScaleX(0.85F);
                                    icon.setScaleY(0.85F);
                                    bubbleItem.setVisibility(View.INVISIBLE);
                                    bubbleItem.setAlpha(0.0F);
                                    // Index -1 appends the bubble, and -2 is
                                    // LayoutParams.WRAP_CONTENT for both width and height.
                                    bubbleLayout.addView(bubbleItem, -1, new FrameLayout.LayoutParams(-2, -2));
                                }
                                bubbleManager.layout = bubbleLayout;

                                bubbleManager.layout.setOnDragListener(bubbleManager.dragListener);
                                // Reflection failures are only logged, and the menu is still built
                                // and shown. A failure can leave viewRootImpl or
                                // lastTouchPointMethod unset.
                                try {
                                    bubbleManager.viewRootImpl =
                                            root.getClass().getMethod("getViewRootImpl").
                                                    invoke(root);
                                    Method m = bubbleManager.viewRootImpl.getClass().
                                            getMethod("getLastTouchPoint", Point.class);
                                    bubbleManager.lastTouchPointMethod = m;
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                } catch (NoSuchMethodException e) {
                                    e.printStackTrace();
                                }

                                bubbleManager.addAction(adapter.context.getString(R.string.edit),
                                        adapter.context.getResources().getDrawable(R.drawable.ic_edit),
                                        new ProductActionListener(viewHolder, product, 1));
                                bubbleManager.addAction(adapter.context.getString(R.string.delete),
                                        adapter.context.getResources().getDrawable(R.drawable.ic_delete),
                                        new ProductActionListener(viewHolder, product, 2));

                                // The overlay is attached to the root only if it has no parent
                                // yet. It is shown at once if already laid out, otherwise from the
                                // layout listener.
                                if (!bubbleManager.dismissed) {
                                    View layout = bubbleManager.layout;
                                    if (layout.getParent() == null) {
                                        bubbleManager.parent.addView(layout);
                                    }

                                    if (layout.isLaidOut()) {
                                        bubbleManager.show();
                                    } else {
                                        // Show once the overlay has been laid out.
                                        layout.addOnLayoutChangeListener(new BubbleLayoutListener(bubbleManager, 0));
                                    }
                                }

                            } else {
                                // Reached only below API 28, when the root view is not a
                                // ViewGroup.
                                throw new IllegalArgumentException("View argument must have a ViewGroup root view");
                            }
                        } else {
                            throw new IllegalArgumentException("View argument must have a root view.");
                        }

                    }
                }
                // Product rows always report the long click as consumed, even when products is
                // null.
                return true;
            }
        }

    }
}
