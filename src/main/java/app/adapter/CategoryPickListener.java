package app.adapter;

import com.dorsaren.makipos.data.model.CategoryRealm;

/**
 * Receives the category tapped in the filter screen's category list (CategoriesAdapter rows);
 * FilterProductActivity implements it.
 */
public interface CategoryPickListener {
  void clicked(CategoryRealm category);
}
