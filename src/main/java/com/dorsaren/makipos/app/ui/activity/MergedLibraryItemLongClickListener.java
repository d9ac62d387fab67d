// The bubble-actions menu library (BubbleActions: an overlay of action bubbles a long press drags to), which the shrinker
// merged into ItemLongClickListener's product-row branch for devices below API 28, moved here unchanged: library code,
// left out of the build. ItemLongClickListener shows the edit/delete selection dialog on every version instead.
package com.dorsaren.makipos.app.ui.activity;

import app.binding.adapters.ByteArrayCache;
import bubble.BubbleController;
import bubble.BubbleDragListener;
import bubble.BubbleItem;
import bubble.BubbleLayout;
import bubble.BubbleLayoutListener;

/**
 * Puts a bubble-actions overlay over one product row, with an edit bubble and a delete bubble for
 * that product, and shows it.
 */
final class MergedLibraryItemLongClickListener {
    /**
     * The view's root must exist and be a ViewGroup, since the overlay is added to that root.
     * Otherwise an IllegalArgumentException is thrown and nothing is built.
     */
    static void showBubbleActions(View view, RealmProductAdapter adapter, ProductsActivity$ProductAdapter$ProductViewHolder viewHolder, Product product) {
                        BubbleController bubbleManager = null;
                        View view2 = view.getRootView();
                        if (view2 != null) {
                            if (view2 instanceof ViewGroup) {
                                // The two colours the overlay background animates between.
                                // colors[0] is also the starting background, set at 547.
                                int[] colors = new int[2];
                                ViewGroup root = (ViewGroup) view2;
                                bubbleManager = new BubbleController();
                                bubbleManager.lastTouchPoint = new Point();
                                bubbleManager.dismissed = false;
                                // Five slots, matching the five bubble views built in the loop at
                                // 553 and the five-element coordinate arrays at 530-533.
                                bubbleManager.items = new ByteArrayCache[5];
                                bubbleManager.selectedIndex = 0;
                                // The controller's listener, kind 0, goes on the whole layout at
                                // 571. Each icon gets its own kind-1 listener at 556.
                                bubbleManager.dragListener = new BubbleDragListener(bubbleManager, 0);
                                Resources res = root.getResources();
                                Resources.Theme theme = root.getContext().getTheme();
                                // Passing the root's theme lets the drawable resolve themed
                                // attributes against that context.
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
                                // The drag's label, its single MIME type and its one item text are
                                // all the same string.
                                bubbleLayout.dragShadowBuilder = new View.DragShadowBuilder();
                                String[] mimeTypes = {"me.samthompson.bubbleactions.BubbleActions"};
                                ClipData.Item clipItem = new ClipData.Item("me.samthompson.bubbleactions.BubbleActions");
                                bubbleLayout.dragData = new ClipData("me.samthompson.bubbleactions.BubbleActions", mimeTypes, clipItem);
                                // The indicator is inflated without attaching (false), then
                                // appended with index -1. Alpha 0 keeps it invisible until it is
                                // animated in.
                                ImageView indicatorView = (ImageView) LayoutInflater.from(context).inflate(2131558506, bubbleLayout, false);
                                bubbleLayout.indicatorView = indicatorView;
                                indicatorView.setAlpha(0.0F);
                                bubbleLayout.addView(indicatorView, -1);
                                // A tension of 1.5 makes the motion pass its target before
                                // settling back.
                                bubbleLayout.overshootInterpolator = new OvershootInterpolator(1.5F);
                                int startColor = colors[0] = context.getColor(2131099694);
                                colors[1] = context.getColor(2131099693);
                                bubbleLayout.setBackgroundColor(startColor);
                                // ofArgb interpolates each ARGB channel, so the fade from
                                // colors[0] to colors[1] passes through real in-between colours
                                // rather than mixed integer bits.
                                bubbleLayout.backgroundAnimator = ObjectAnimator.ofArgb(bubbleLayout, "backgroundColor", colors);
                                bubbleLayout.animationDuration = 150L;
                                bubbleLayout.itemSize = (int) bubbleLayout.getResources().getDimension(2131165272);
                                bubbleLayout.itemSpacing = bubbleLayout.getResources().getDimension(2131165273);
                                bubbleLayout.arcRadius = bubbleLayout.getResources().getDimension(2131165274);
                                // Builds exactly five bubbles, one per slot, even though only two
                                // actions are added at 587 and 590.
                                for (int index = 0; index < 5; index++) {
                                    Context itemContext = bubbleLayout.getContext();
                                    BubbleItem bubbleItem = new BubbleItem(itemContext);
                                    BubbleDragListener itemDragListener = new BubbleDragListener(bubbleItem, 1);
                                    bubbleItem.setOrientation(LinearLayout.VERTICAL);
                                    // With attachToRoot true, the inflated children land directly
                                    // in bubbleItem. That is why the label can be read as child 0
                                    // and the icon as child 1.
                                    LayoutInflater.from(itemContext).inflate(2131558505, bubbleItem, true);
                                    bubbleItem.label = (TextView) bubbleItem.getChildAt(0);
                                    ImageView icon = (ImageView) bubbleItem.getChildAt(1);
                                    bubbleItem.icon = icon;
                                    icon.setOnDragListener(itemDragListener);
                                    // Each icon starts at 85% size, and each bubble starts hidden
                                    // and fully transparent.
                                    icon.setScaleX(0.85F);
                                    icon.setScaleY(0.85F);
                                    bubbleItem.setVisibility(View.INVISIBLE);
                                    bubbleItem.setAlpha(0.0F);
                                    // Both -2 values mean WRAP_CONTENT, so each bubble takes its
                                    // own measured size.
                                    bubbleLayout.addView(bubbleItem, -1, new FrameLayout.LayoutParams(-2, -2));
                                }
                                bubbleManager.layout = bubbleLayout;

                                // This has to come after 569, because it reads
                                // bubbleManager.layout.
                                bubbleManager.layout.setOnDragListener(bubbleManager.dragListener);
                                try {
                                    // Reflection fetches the root's getViewRootImpl result and
                                    // looks up its getLastTouchPoint(Point) method. The three
                                    // checked reflective exceptions are printed and building
                                    // continues.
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

                                // Edit uses ProductActionListener kind 1 and delete uses kind 2,
                                // both for this view holder and product.
                                bubbleManager.addAction(adapter.context.getString(R.string.edit),
                                        adapter.context.getResources().getDrawable(R.drawable.ic_edit),
                                        new ProductActionListener(viewHolder, product, 1));
                                bubbleManager.addAction(adapter.context.getString(R.string.delete),
                                        adapter.context.getResources().getDrawable(R.drawable.ic_delete),
                                        new ProductActionListener(viewHolder, product, 2));

                                // dismissed was set false at 518 on this fresh controller, so this
                                // branch runs on the first show.
                                if (!bubbleManager.dismissed) {
                                    View layout = bubbleManager.layout;
                                    // Adds the overlay to the root only when it has no parent yet,
                                    // so it is never added twice.
                                    if (layout.getParent() == null) {
                                        bubbleManager.parent.addView(layout);
                                    }

                                    // The overlay was created in this call and only just added, so
                                    // it is normally not yet laid out. Showing then waits for the
                                    // layout pass.
                                    if (layout.isLaidOut()) {
                                        bubbleManager.show();
                                    } else {
                                        // Show once the overlay has been laid out.
                                        layout.addOnLayoutChangeListener(new BubbleLayoutListener(bubbleManager, 0));
                                    }
                                }

                            } else {
                                // Reached when the root is a plain View, which cannot hold the
                                // overlay.
                                throw new IllegalArgumentException("View argument must have a ViewGroup root view");
                            }
                        } else {
                            // Reached when getRootView returned null.
                            throw new IllegalArgumentException("View argument must have a root view.");
                        }

    }
}
