package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.model.CategoryRealm;

/**
 * Listener de clic de una categoría: el modo 0 selecciona el ítem pulsado; en otro caso, la entrada
 * de regreso (id 1 con categoría padre) pide al listener volver al nivel superior y cualquier otro
 * ítem selecciona la posición 0.
 */
public final class CategoryClickListener implements View.OnClickListener {
  public final int action;

  public final CategoryAdapter adapter;
  public final ItemViewHolder holder;

  public CategoryClickListener(CategoryAdapter categoryAdapter, ItemViewHolder itemViewHolder, int i) {
    this.action = i;
    this.adapter = categoryAdapter;
    this.holder = itemViewHolder;
  }

  @Override
  public void onClick(View view) {
    if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }
    switch (action) {
      case 0:
        adapter.selectItem(holder.getAbsoluteAdapterPosition());
        break;
      default:
        int position = holder.getAbsoluteAdapterPosition();
        CategoryAdapter ca = adapter;
        Object item = ca.getItem(position);
        if (item instanceof CategoryRealm) {
          CategoryRealm category = (CategoryRealm) item;
          // The return entry never falls through to selecting position 0, even without a listener.
          if (category.getId() == 1 && category.getCategoryParentId() > 0) {
            CategoryActionListener categoryActionListener = ca.getListener();
            if (categoryActionListener != null) {
              categoryActionListener.onBackToParent();
              return;
            }
            return;
          }
        }
        // Non-category items and ordinary categories both select position 0.
        ca.selectItem(0);
        break;
    }
  }
}
