/*
 * Gives typed access to the profile form laid out in fragment_investment_profile. inflate builds
 * the tree and passes its root to bind. bind looks up the city auto-complete view, the save
 * button, seventeen AppCompatEditText inputs, seventeen EditTextField wrappers, the scroll
 * container and one TextView, then stores them with the root. The root doubles as
 * swipeRefreshContainer, so both fields refer to one SwipeRefreshLayout. The constructor is
 * private and bind reaches it only after every lookup has succeeded, so a caller never sees a
 * partly filled binding.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.EditTextField;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class FragmentInvestmentProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView atvCity;

  @NonNull
  public final Button btnSave;

  /**
   * Each et input and each field wrapper is found by its own id. The binding keeps no link between
   * an input and a wrapper beyond what the layout nests, and dropping either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etBvn;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etCountry;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etMothersMaidenName;

  @NonNull
  public final AppCompatEditText etNationality;

  @NonNull
  public final AppCompatEditText etNextOfKinEmail;

  @NonNull
  public final AppCompatEditText etNextOfKinFirstName;

  @NonNull
  public final AppCompatEditText etNextOfKinLastName;

  @NonNull
  public final AppCompatEditText etNextOfKinPhone;

  /**
   * Found by et_person_title, while the wrapper below it in the list is fieldTitle with id
   * field_title. The two ids are checked separately.
   */
  @NonNull
  public final AppCompatEditText etPersonTitle;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etState;

  @NonNull
  public final EditTextField fieldAddress;

  @NonNull
  public final EditTextField fieldBvn;

  @NonNull
  public final EditTextField fieldCity;

  @NonNull
  public final EditTextField fieldCountry;

  @NonNull
  public final EditTextField fieldDob;

  @NonNull
  public final EditTextField fieldEmail;

  @NonNull
  public final EditTextField fieldFirstName;

  @NonNull
  public final EditTextField fieldLastName;

  @NonNull
  public final EditTextField fieldMothersMaidenName;

  @NonNull
  public final EditTextField fieldNationality;

  @NonNull
  public final EditTextField fieldNextOfKinEmail;

  @NonNull
  public final EditTextField fieldNextOfKinFirstName;

  @NonNull
  public final EditTextField fieldNextOfKinLastName;

  @NonNull
  public final EditTextField fieldNextOfKinPhone;

  @NonNull
  public final EditTextField fieldPhone;

  @NonNull
  public final EditTextField fieldState;

  @NonNull
  public final EditTextField fieldTitle;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Not looked up by id. bind casts the root, so this is the same SwipeRefreshLayout as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  /**
   * Custom TextView from the core views package, not android.widget.TextView. It is the last child
   * bind checks.
   */
  @NonNull
  public final TextView tvFormatAxaId;

  /**
   * Parameters follow the field order. Many share the type AppCompatEditText or EditTextField, so
   * swapping two arguments in the call from bind would still compile and put one view behind
   * another's name.
   */
  private FragmentInvestmentProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatAutoCompleteTextView atvCity, @NonNull Button btnSave,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etBvn,
      @NonNull AppCompatEditText etCity, @NonNull AppCompatEditText etCountry,
      @NonNull AppCompatEditText etDob, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etFirstName, @NonNull AppCompatEditText etLastName,
      @NonNull AppCompatEditText etMothersMaidenName, @NonNull AppCompatEditText etNationality,
      @NonNull AppCompatEditText etNextOfKinEmail, @NonNull AppCompatEditText etNextOfKinFirstName,
      @NonNull AppCompatEditText etNextOfKinLastName, @NonNull AppCompatEditText etNextOfKinPhone,
      @NonNull AppCompatEditText etPersonTitle, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etState, @NonNull EditTextField fieldAddress,
      @NonNull EditTextField fieldBvn, @NonNull EditTextField fieldCity,
      @NonNull EditTextField fieldCountry, @NonNull EditTextField fieldDob,
      @NonNull EditTextField fieldEmail, @NonNull EditTextField fieldFirstName,
      @NonNull EditTextField fieldLastName, @NonNull EditTextField fieldMothersMaidenName,
      @NonNull EditTextField fieldNationality, @NonNull EditTextField fieldNextOfKinEmail,
      @NonNull EditTextField fieldNextOfKinFirstName,
      @NonNull EditTextField fieldNextOfKinLastName, @NonNull EditTextField fieldNextOfKinPhone,
      @NonNull EditTextField fieldPhone, @NonNull EditTextField fieldState,
      @NonNull EditTextField fieldTitle, @NonNull ScrollView scrollContainer,
      @NonNull SwipeRefreshLayout swipeRefreshContainer, @NonNull TextView tvFormatAxaId) {
    this.rootView = rootView;
    this.atvCity = atvCity;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etBvn = etBvn;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMothersMaidenName = etMothersMaidenName;
    this.etNationality = etNationality;
    this.etNextOfKinEmail = etNextOfKinEmail;
    this.etNextOfKinFirstName = etNextOfKinFirstName;
    this.etNextOfKinLastName = etNextOfKinLastName;
    this.etNextOfKinPhone = etNextOfKinPhone;
    this.etPersonTitle = etPersonTitle;
    this.etPhone = etPhone;
    this.etState = etState;
    this.fieldAddress = fieldAddress;
    this.fieldBvn = fieldBvn;
    this.fieldCity = fieldCity;
    this.fieldCountry = fieldCountry;
    this.fieldDob = fieldDob;
    this.fieldEmail = fieldEmail;
    this.fieldFirstName = fieldFirstName;
    this.fieldLastName = fieldLastName;
    this.fieldMothersMaidenName = fieldMothersMaidenName;
    this.fieldNationality = fieldNationality;
    this.fieldNextOfKinEmail = fieldNextOfKinEmail;
    this.fieldNextOfKinFirstName = fieldNextOfKinFirstName;
    this.fieldNextOfKinLastName = fieldNextOfKinLastName;
    this.fieldNextOfKinPhone = fieldNextOfKinPhone;
    this.fieldPhone = fieldPhone;
    this.fieldState = fieldState;
    this.fieldTitle = fieldTitle;
    this.scrollContainer = scrollContainer;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.tvFormatAxaId = tvFormatAxaId;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself when asked, so bind receives the
    // tree's own root in both cases. The parent still lets the inflater build layout params. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_investment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Every failed check breaks out of this labeled block to the throw below, carrying the failing
    // id. Only when all checks pass does control reach the return inside the block.
    missingId: {
      id = R.id.atv_city;
      // findChildViewById is generic, so the declared type makes this an unchecked cast. A view
      // with this id but of another type throws ClassCastException here instead of being reported
      // as missing.
      AppCompatAutoCompleteTextView atvCity = ViewBindings.findChildViewById(rootView, id);
      if (atvCity == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // The import resolves Button to the custom core class, so a plain Android button under
      // btn_save would fail the cast rather than the null check.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bvn;
      AppCompatEditText etBvn = ViewBindings.findChildViewById(rootView, id);
      if (etBvn == null) {
        break missingId;
      }

      id = R.id.et_city;
      AppCompatEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country;
      AppCompatEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_dob;
      AppCompatEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      AppCompatEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      AppCompatEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mothers_maiden_name;
      AppCompatEditText etMothersMaidenName = ViewBindings.findChildViewById(rootView, id);
      if (etMothersMaidenName == null) {
        break missingId;
      }

      id = R.id.et_nationality;
      AppCompatEditText etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.et_next_of_kin_email;
      AppCompatEditText etNextOfKinEmail = ViewBindings.findChildViewById(rootView, id);
      if (etNextOfKinEmail == null) {
        break missingId;
      }

      id = R.id.et_next_of_kin_first_name;
      AppCompatEditText etNextOfKinFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etNextOfKinFirstName == null) {
        break missingId;
      }

      id = R.id.et_next_of_kin_last_name;
      AppCompatEditText etNextOfKinLastName = ViewBindings.findChildViewById(rootView, id);
      if (etNextOfKinLastName == null) {
        break missingId;
      }

      id = R.id.et_next_of_kin_phone;
      AppCompatEditText etNextOfKinPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNextOfKinPhone == null) {
        break missingId;
      }

      id = R.id.et_person_title;
      AppCompatEditText etPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPersonTitle == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_state;
      AppCompatEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      // Wrapper lookups begin only after all seventeen inputs are found. A layout missing both an
      // input and a wrapper reports the input.
      id = R.id.field_address;
      EditTextField fieldAddress = ViewBindings.findChildViewById(rootView, id);
      if (fieldAddress == null) {
        break missingId;
      }

      id = R.id.field_bvn;
      EditTextField fieldBvn = ViewBindings.findChildViewById(rootView, id);
      if (fieldBvn == null) {
        break missingId;
      }

      id = R.id.field_city;
      EditTextField fieldCity = ViewBindings.findChildViewById(rootView, id);
      if (fieldCity == null) {
        break missingId;
      }

      id = R.id.field_country;
      EditTextField fieldCountry = ViewBindings.findChildViewById(rootView, id);
      if (fieldCountry == null) {
        break missingId;
      }

      id = R.id.field_dob;
      EditTextField fieldDob = ViewBindings.findChildViewById(rootView, id);
      if (fieldDob == null) {
        break missingId;
      }

      id = R.id.field_email;
      EditTextField fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.field_first_name;
      EditTextField fieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fieldFirstName == null) {
        break missingId;
      }

      id = R.id.field_last_name;
      EditTextField fieldLastName = ViewBindings.findChildViewById(rootView, id);
      if (fieldLastName == null) {
        break missingId;
      }

      id = R.id.field_mothers_maiden_name;
      EditTextField fieldMothersMaidenName = ViewBindings.findChildViewById(rootView, id);
      if (fieldMothersMaidenName == null) {
        break missingId;
      }

      id = R.id.field_nationality;
      EditTextField fieldNationality = ViewBindings.findChildViewById(rootView, id);
      if (fieldNationality == null) {
        break missingId;
      }

      id = R.id.field_next_of_kin_email;
      EditTextField fieldNextOfKinEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldNextOfKinEmail == null) {
        break missingId;
      }

      id = R.id.field_next_of_kin_first_name;
      EditTextField fieldNextOfKinFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fieldNextOfKinFirstName == null) {
        break missingId;
      }

      id = R.id.field_next_of_kin_last_name;
      EditTextField fieldNextOfKinLastName = ViewBindings.findChildViewById(rootView, id);
      if (fieldNextOfKinLastName == null) {
        break missingId;
      }

      id = R.id.field_next_of_kin_phone;
      EditTextField fieldNextOfKinPhone = ViewBindings.findChildViewById(rootView, id);
      if (fieldNextOfKinPhone == null) {
        break missingId;
      }

      id = R.id.field_phone;
      EditTextField fieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (fieldPhone == null) {
        break missingId;
      }

      id = R.id.field_state;
      EditTextField fieldState = ViewBindings.findChildViewById(rootView, id);
      if (fieldState == null) {
        break missingId;
      }

      id = R.id.field_title;
      EditTextField fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      // The ScrollView is a child found by id, unlike the root, which is never matched by
      // findChildViewById and is taken by the cast below.
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // This cast runs before the last lookup. A root that is not a SwipeRefreshLayout therefore
      // throws ClassCastException even when tv_format_axa_id is also absent, and moving it would
      // change which error a broken layout produces.
      SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.tv_format_axa_id;
      TextView tvFormatAxaId = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatAxaId == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside swipeRefreshContainer, so both fields hold the
      // same object.
      return new FragmentInvestmentProfileBinding((SwipeRefreshLayout) rootView, atvCity, btnSave,
          etAddress, etBvn, etCity, etCountry, etDob, etEmail, etFirstName, etLastName,
          etMothersMaidenName, etNationality, etNextOfKinEmail, etNextOfKinFirstName,
          etNextOfKinLastName, etNextOfKinPhone, etPersonTitle, etPhone, etState, fieldAddress,
          fieldBvn, fieldCity, fieldCountry, fieldDob, fieldEmail, fieldFirstName, fieldLastName,
          fieldMothersMaidenName, fieldNationality, fieldNextOfKinEmail, fieldNextOfKinFirstName,
          fieldNextOfKinLastName, fieldNextOfKinPhone, fieldPhone, fieldState, fieldTitle,
          scrollContainer, swipeRefreshContainer, tvFormatAxaId);
    }
    // For a layout missing only field_dob, the first 23 checks pass and the break leaves id equal
    // to R.id.field_dob. getResourceName then yields a name ending in id/field_dob for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
