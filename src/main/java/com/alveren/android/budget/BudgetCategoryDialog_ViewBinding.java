/*
 * Connects the dialog's annotated fields and its Done click to views in the inflated layout, and
 * undoes this on unbind. The constructor finds each view by id and fails if one is missing. The
 * Done click goes through a debouncing listener to populateCategories. unbind clears the fields
 * and the click listener; a second call throws IllegalStateException.
 */
package com.alveren.android.budget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class BudgetCategoryDialog_ViewBinding
  implements Unbinder
{
  private BudgetCategoryDialog target;
  private View doneBtnView;
  
  @UiThread
  public BudgetCategoryDialog_ViewBinding(final BudgetCategoryDialog target, View source)
  {
    this.target = target;
    // The description text is used in the error message if the view is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.btn_done, "field 'doneBtn' and method 'populateCategories'");
    target.doneBtn = Utils.castView(view, R.id.btn_done, "field 'doneBtn'", Button.class);
    // Kept so that unbind can later remove the click listener from this view.
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.populateCategories();
      }
    });
    target.categoryRecycler = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'categoryRecycler'", RecyclerView.class);
    target.numSelectedView = Utils.findRequiredViewAsType(source, R.id.tv_num_selected_value, "field 'numSelectedView'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    BudgetCategoryDialog boundTarget = target;
    if (boundTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first so that a repeated unbind hits the guard above.
    target = null;
    boundTarget.doneBtn = null;
    boundTarget.categoryRecycler = null;
    boundTarget.numSelectedView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
