/*
 * Looks up the category row's text view and content view by id when constructed and assigns them
 * to the holder, then clears both fields on unbind.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;
import com.dorsaren.makipos.R;

public class CategoriesAdapter$CategoriesViewHolder_ViewBinding implements Unbinder {
    public CategoriesAdapter$CategoriesViewHolder target;

    public CategoriesAdapter$CategoriesViewHolder_ViewBinding(CategoriesAdapter$CategoriesViewHolder categoriesViewHolder, View view) {
        this.target = categoriesViewHolder;
        categoriesViewHolder.tviCategories = ViewFinder.findRequiredViewAsType(view, R.id.tviCategories, "field 'tviCategories'", TextView.class);
        categoriesViewHolder.llaContent = ViewFinder.findRequiredView(view, R.id.llaContent, "field 'llaContent'");
    }

    @Override
    public final void unbind() {
        CategoriesAdapter$CategoriesViewHolder target = this.target;
        // Calling unbind twice throws, because the first call sets target to null before it clears
        // the view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tviCategories = null;
        target.llaContent = null;
    }
}
