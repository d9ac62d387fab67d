/*
 * Binding base for a list screen with a back button, a progress bar, title, subtitle, empty, count
 * and error texts, and a RecyclerView. The constructor only stores the views it is handed. It
 * tracks no observable values, as the zero passed to ViewDataBinding shows.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class AbstractLoadingListBinding extends ViewDataBinding
{

  public final ImageButton backButton;
  public final ProgressBar progressBar;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView emptyView;
  public final TextView countView;
  public final TextView errorView;
  public final RecyclerView listView;

  public AbstractLoadingListBinding(DataBindingComponent paramBindingComponent, View paramView, ImageButton backButton, ProgressBar progressBar, TextView titleView, TextView subtitleView, TextView emptyView, TextView countView,
                                                     TextView errorView, RecyclerView listView)
  {
    super(paramBindingComponent, paramView, 0);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.emptyView = emptyView;
    this.countView = countView;
    this.errorView = errorView;
    this.listView =listView;
  }

  public static final int DEFAULT_INDEX;
  

 static {
	 
	 // Set once in the static block; because the field is final, DEFAULT_INDEX stays 0 for every
	 // reader.
	 DEFAULT_INDEX = 0;
	  
 };
}
