/*
 * Unbinder for the abstract holder. Its constructor resolves the required tviCode TextView from
 * the source view, and unbind always reports the bindings as already cleared.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class TypeDocumentAdapter$ViewHolder_ViewBinding
  implements Unbinder {

  public TypeDocumentAdapter$ViewHolder_ViewBinding(TypeDocumentAdapter$ViewHolder target,
      View source) {
    TextView tviCode = Utils.findRequiredViewAsType(source, R.id.tviCode, "field 'tviCode'", TextView.class);
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
