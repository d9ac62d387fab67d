/*
 * Handles two clicks on the inventory recount screen. Code 0 closes the dashboard drawer, and any
 * other code opens product creation for a result.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.CreateProductActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.fragment.RecountInventoryFragment;

public final class RecountInventoryClickListener implements View.OnClickListener {
   public final int action;
   public final RecountInventoryFragment fragment;

   public RecountInventoryClickListener(RecountInventoryFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         ((DashboardActivity)this.fragment.listener).closeDrawer();
         break;
      default:
         RecountInventoryFragment host = this.fragment;
         Intent intent = new Intent(host.getContext(), CreateProductActivity.class);
         Bundle extras = new Bundle();
         extras.putInt("create_product", 11);
         intent.putExtras(extras);
         // The activity is started from the fragment, so the result comes back to the fragment's
         // onActivityResult with request code 11.
         host.startActivityForResult(intent, 11);
      }

   }
}
