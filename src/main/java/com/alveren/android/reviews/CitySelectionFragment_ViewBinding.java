/*
 * Assigns CitySelectionFragment's five bound view fields from its inflated layout and clears them
 * again on unbind. ButterKnife.bind in the fragment's onCreateView runs the constructor, and each
 * lookup throws if its id is missing or the view has another type. unbind may run only once, since
 * a second call finds the target already null and throws.
 */
package com.alveren.android.reviews;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class CitySelectionFragment_ViewBinding implements Unbinder {
  private CitySelectionFragment target;

  @UiThread
  public CitySelectionFragment_ViewBinding(CitySelectionFragment target, View source) {
    this.target = target;

    target.atvCityName = Utils.findRequiredViewAsType(source, R.id.atv_city_name, "field 'atvCityName'", AutoCompleteTextView.class);
    target.botPromptText = Utils.findRequiredViewAsType(source, R.id.tv_bot_prompt, "field 'botPromptText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_progress, "field 'progressBar'", ProgressBar.class);
    target.noMatchFoundPrompt = Utils.findRequiredViewAsType(source, R.id.tv_no_match_found, "field 'noMatchFoundPrompt'", TextView.class);
    // The Add button is bound to the project's own Button type, so the layout must use that view
    // class for this id.
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.btn_add_city, "field 'addBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first lets the guard above catch any repeated unbind.
    this.target = null;

    target.atvCityName = null;
    target.botPromptText = null;
    target.progressBar = null;
    target.noMatchFoundPrompt = null;
    target.addBtn = null;
  }
}
