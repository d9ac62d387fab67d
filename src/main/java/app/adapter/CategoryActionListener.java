package app.adapter;

import com.dorsaren.makipos.data.model.CategoryRealm;

public interface CategoryActionListener {
  /**
   * Vuelve al nivel superior de la categoría del catálogo de productos.
   */
  void onBackToParent();

  /**
   * Receives the chosen category; the return entry uses onBackToParent instead.
   */
  void onCategorySelected(CategoryRealm category);
}
