/*
 * First step of building a vision board. It collects a name and a short description, shows preset
 * names as wrapping chips, and passes both texts to step two when Next is tapped. onViewCreated
 * sets up the name field, the description field, the chips and then the Next button, in that
 * order. setupNext runs verifyInput at once, so both fields must already be bound. The two text
 * watchers copy each edit into visionBoardName and visionBoardDesc, which the Next click reads,
 * and they re-check whether Next may be enabled. onStart and onStop change the host's toolbar and
 * bottom navigation and undo each other.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.core.custom.views.EditText;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.databinding.FragmentNewVisionBoardStepOneBinding;
import com.alveren.savingsandinvestments.ui.adapters.visionboard.VisionBoardTextAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class NewVisionBoardStepOneFragment extends BaseFragment {

    private FragmentNewVisionBoardStepOneBinding stepOneBinding;
    /**
     * Holds the word-limit length filter currently set on the name field, or null when none is
     * set, so that removeFilter only clears filters after setCharLimit has added one.
     */
    private InputFilter filter;
    private DisplayUtil displayUtil;
    /**
     * Kept in step with the fields by the text watchers and forwarded to step two. They start
     * empty until the first edit.
     */
    private String visionBoardName = "";
    private String visionBoardDesc = "";
    /**
     * Not read on this screen, only forwarded to step two.
     */
    private boolean isOnboarding;
    private static final int MAX_WORDS = 4;

    private AppInteractionListener appInteractionListener;

    /**
     * Trims the text, then counts runs of non-whitespace. For example, "  Trip  to Dubai " gives
     * 3. Blank or empty text gives 0 rather than the 1 that splitting an empty string would
     * return.
     */
    private int countWords(String s){
        String trim = s.trim();
        if (trim.isEmpty())
            return 0;
        return trim.split("\\s+").length;
    }

    private List<String> getVisionBoardNames() {
        List<String> allVisionBoardNames = new ArrayList<>();
        allVisionBoardNames.add("Trip to Dubai");
        allVisionBoardNames.add("My perfect wedding");
        allVisionBoardNames.add("The Big Carnival 2020");
        allVisionBoardNames.add("David’s Birthday");
        allVisionBoardNames.add("5 Year Plan");
        allVisionBoardNames.add("My First Car");
        allVisionBoardNames.add("Google Pixel");
        return allVisionBoardNames;
    }

    /**
     * The Bundle stays empty. The listener and the onboarding flag are set straight on the new
     * instance's fields.
     */
    public static NewVisionBoardStepOneFragment newInstance(AppInteractionListener appInteractionListener, boolean isOnboarding) {

        Bundle args = new Bundle();
        NewVisionBoardStepOneFragment fragment = new NewVisionBoardStepOneFragment();
        fragment.setArguments(args);
        fragment.appInteractionListener = appInteractionListener;
        fragment.isOnboarding = isOnboarding;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because the setup methods need it for text sizes once the view exists.
        displayUtil = new DisplayUtil(appCompatActivity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stepOneBinding = FragmentNewVisionBoardStepOneBinding.inflate(inflater, container, false);
        return stepOneBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener may be null, so the host's toolbar and navigation are only changed when one
        // was supplied.
        if (appInteractionListener != null) {
            appInteractionListener.showOrHideToolBar(View.GONE);
            appInteractionListener.toggleBottomNav(true);
        }
    }

    @Override
    public void onStop() {
        // Reverses onStart's two calls before the superclass stops.
        if (appInteractionListener != null){
            appInteractionListener.toggleBottomNav(false);
            appInteractionListener.showOrHideToolBar(View.VISIBLE);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupInputName();
        setupInputDesc();
        setupAdapter();
        setupNext();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    private void setupAdapter() {
        VisionBoardTextAdapter visionBoardTextAdapter = new VisionBoardTextAdapter(appCompatActivity, getVisionBoardNames());
        // A row direction with wrapping and left alignment makes the chips flow like words and
        // wrap onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(appCompatActivity);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        stepOneBinding.rvVisionBoardTypes.setLayoutManager(flexboxLayoutManager);
        stepOneBinding.rvVisionBoardTypes.setAdapter(visionBoardTextAdapter);
    }

    private void removeFilter(EditText editText){
        if (filter != null) {
            // Clears every filter on the field, not only the word-limit one.
            editText.setFilters(new InputFilter[]{});
            filter = null;
        }
    }

    private void setCharLimit(EditText editText, int limit) {
        // Replaces any filters already on the field with this single length filter.
        filter = new InputFilter.LengthFilter(limit);
        editText.setFilters(new InputFilter[]{ filter });
    }

    private void setupInputDesc() {
        stepOneBinding.inputVisionDesc.getmEditTextView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        stepOneBinding.inputVisionDesc.getmEditTextView().setTextSize(displayUtil.px(16));
        stepOneBinding.inputVisionDesc.getmLabelTextView().setVisibility(View.GONE);
        stepOneBinding.inputVisionDesc.getmEditTextView().setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Caps the description at 50 characters. This filter is not stored in the filter field, so
        // removeFilter does not touch it.
        stepOneBinding.inputVisionDesc.getmEditTextView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        stepOneBinding.inputVisionDesc.getmEditTextView().setSingleLine(false);
        stepOneBinding.inputVisionDesc.getmEditTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                visionBoardDesc = s.toString();
                // An empty description disables Next at once. Otherwise the full check also looks
                // at the name field.
                if (TextUtils.isEmpty(s)) {
                    toggleButton(false);
                } else {
                    verifyInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupInputName() {
        stepOneBinding.inputVisionName.getmEditTextView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        stepOneBinding.inputVisionName.getmEditTextView().setTextSize(displayUtil.px(16));
        stepOneBinding.inputVisionName.getmLabelTextView().setVisibility(View.GONE);
        // The keyboard's action key moves to the next field, the description, instead of
        // finishing.
        stepOneBinding.inputVisionName.getmEditTextView().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        stepOneBinding.inputVisionName.getmEditTextView().setSingleLine(true);
        stepOneBinding.inputVisionName.getmEditTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Once the word limit is reached, lock the length so no further text can be typed
                int word = countWords(s.toString());
                // count is 0 for an insertion that replaces nothing. If the text already has
                // MAX_WORDS or more words, the length filter is set to the current length. For
                // example, "My First Big Car" has 4 words, so typing more sets a cap of 16. Any
                // edit that replaces characters, or text under the limit, removes the cap.
                if (count == 0 && word >= MAX_WORDS) {
                    setCharLimit(stepOneBinding.inputVisionName.getmEditTextView(),
                            stepOneBinding.inputVisionName.getmEditTextView().getText().length());
                } else {
                    removeFilter(stepOneBinding.inputVisionName.getmEditTextView());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the description watcher: empty text disables Next, otherwise both
                // fields are checked.
                visionBoardName = s.toString();
                if (TextUtils.isEmpty(s)) {
                    toggleButton(false);
                } else {
                    verifyInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        stepOneBinding.tvInputVisionNameDesc.setText(appCompatActivity.getString(R.string.text_3_words_or_less));
    }

    private void setupNext() {
        // Sets the button's starting state, disabled while either field is empty.
        verifyInput();
        stepOneBinding.layoutBottomVisionBoard.nextBtnOnboard.setOnClickListener(view -> {
            // Without a listener the tap does nothing.
            if (appInteractionListener == null)
                return;
            appInteractionListener.startFragment(NewVisionBoardStepTwoFragment.newInstance(appInteractionListener,
                    isOnboarding, visionBoardName, visionBoardDesc), true);
            // Disabled after opening step two so a repeated tap does not push another step. The
            // next edit to either field re-checks the input.
            toggleButton(false);
        });
    }

    private void toggleButton(boolean show) {
        stepOneBinding.layoutBottomVisionBoard.nextBtnOnboard.setEnabled(show);
        // A disabled button is dimmed to half opacity.
        stepOneBinding.layoutBottomVisionBoard.nextBtnOnboard.setAlpha((show) ? 1f : 0.5f);
    }

    private void verifyInput() {
        Editable nameText = stepOneBinding.inputVisionName.getmEditTextView().getText();
        Editable descText = stepOneBinding.inputVisionDesc.getmEditTextView().getText();
        // The name must have non-space text and be at least 4 characters long untrimmed. "Car"
        // fails, while "Cars" or "   a" pass. The description then only needs non-space text.
        if (nameText == null || TextUtils.isEmpty(nameText.toString().trim())) {
            toggleButton(false);
        } else if (nameText.toString().length() < 4) {
            toggleButton(false);
        } else if (descText == null || TextUtils.isEmpty(descText.toString().trim())) {
            toggleButton(false);
        } else {
            toggleButton(true);
        }
    }
}
