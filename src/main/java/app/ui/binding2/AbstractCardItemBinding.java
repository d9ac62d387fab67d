/*
 * Holds the views of one card list item for data binding. The constructor takes the buttons, card
 * and text views already found and keeps them in final public fields, so callers reach each view
 * directly without looking it up.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


public abstract class AbstractCardItemBinding extends ViewDataBinding
{
  
    public final ImageButton menuButton;
    public final CardView cardView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView detailView;
    public final ImageButton moreButton;
    /**
     * Passes 0 as the observable-field count to ViewDataBinding because this binding watches no
     * observable values. The eight views are stored exactly as given.
     */
    public AbstractCardItemBinding(DataBindingComponent component, View view, ImageButton menuButton, CardView cardView, TextView nameView, TextView priceView, TextView dateView, TextView statusView, TextView detailView, ImageButton moreButton){super(component, view, 0); this.menuButton = menuButton; this.cardView=cardView; this.nameView=nameView; this.priceView = priceView; this.dateView=dateView; this.statusView=statusView; this.detailView=detailView; this.moreButton=moreButton;}
    
    public static final int DEFAULT_INDEX;
  
  

   static
  {
	  DEFAULT_INDEX = 0;
    
  }
}
