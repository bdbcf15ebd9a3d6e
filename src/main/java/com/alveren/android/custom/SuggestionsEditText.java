/*
 * Wraps an AutoCompleteTextView so it shows string suggestions from a list and, when remote search
 * is on, asks a listener to fetch new ones once typing pauses. Text changes, focus and a posted
 * runnable all lead into initSearch, which empties the adapter and its backing list and then
 * requests a fetch. Results come back through setAdapterData, which rebuilds the adapter, shows or
 * dismisses the dropdown and reports whether nothing matched. setHasRemoteSearch(true) must run
 * before any remote fetch, because it creates the handler and runnable that the watcher and
 * cancelSuggest use.
 */
package com.alveren.android.custom;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

import com.alveren.android.R;

import java.util.List;

public class SuggestionsEditText {
    private AutoCompleteTextView atvSuggestString;
    private SuggestionsListener suggestionsListener;
    private Handler handler;
    private Runnable suggestionsAction;
    private List<String> dataList;
    private TimeValue suggestionsTime;
    private ArrayAdapter<String> suggestionAdapter;

    public final long DELAY_MS = 350;       // milliseconds to wait for user to stop typing before searching
    public final int MIN_CHARS = 2;         // the minimum number of symbols to wait for the user to type before searching
    private boolean searchKeywordRemote = false;

    /**
     * Mutable holder so the anonymous watcher can update the last keystroke time; a value of 0
     * means nothing has been typed yet.
     */
    public static class TimeValue {
        private long lastTyped = 0;

        public long getLastTyped() {
            return lastTyped;
        }

        public void setLastTyped(long lastTyped) {
            this.lastTyped = lastTyped;
        }
    }

    public interface SuggestionsListener {

        void fetchSuggestions(String s);

        void hideOrShowNoMatchFound(boolean noMatchFound);

        void cancelSuggest();
    }

    public SuggestionsEditText(
            String modelName,
            AutoCompleteTextView nameSuggest,
            SuggestionsListener listener,
            List<String> data) {
        suggestionsTime = new TimeValue();
        this.atvSuggestString = nameSuggest;
        this.suggestionsListener = listener;
        this.dataList = data;
        setupNameField(modelName);
    }

    private void initAdapter(List<String> modelNames) {
        suggestionAdapter = new ArrayAdapter<>(
                atvSuggestString.getContext(),
                R.layout.simple_autocompletetv_dropdown_item_1line,
               modelNames);
        suggestionAdapter.setDropDownViewResource(R.layout.simple_autocompletetextview_dropdown_item);
        atvSuggestString.setAdapter(suggestionAdapter);
    }

    private void setupNameField(String modelName) {
        // The text is set before the watcher is attached, so the initial model name does not start
        // a search.
        atvSuggestString.setText(modelName);
        atvSuggestString.setThreshold(MIN_CHARS);
        initAdapter(dataList);

        atvSuggestString.addTextChangedListener(suggestionTextWatcher(suggestionsTime));

        atvSuggestString.setOnClickListener(view -> atvSuggestString.showDropDown());

        atvSuggestString.setOnItemClickListener(
                (a,v,position,id) -> {
                    atvSuggestString.dismissDropDown();
                    // Picking an item rewrites the text, which can post a search through the
                    // watcher; cancelSuggest removes that pending search when remote search is on.
                    cancelSuggest();
                    InputMethodManager imm = (InputMethodManager) atvSuggestString.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(atvSuggestString.getWindowToken(), 0);
                    }
                });
        // Runs on both focus gain and loss, and the dropdown is shown in either case; only a gain
        // with non-blank text starts a search.
        atvSuggestString.setOnFocusChangeListener((view, hasFocus) -> {
            onFocusGained(atvSuggestString.getText().toString().trim(), hasFocus);
            atvSuggestString.showDropDown();
        });
    }

    private void onFocusGained(String name, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(name)) {
            initSearch(name);
        }
    }


    private void getSuggestionsDataWith(String s) {
        if (searchKeywordRemote)
            fetchNewDataWithSearchKeyword(s.trim().toLowerCase());
    }

    private void fetchNewDataWithSearchKeyword(@NonNull String keyword) {
        clearAdapterData();
        fetchData(keyword);
    }

    private void clearAdapterData() {
        if (suggestionAdapter != null) {
            suggestionAdapter.clear();
            // A filtered adapter clears only its own copy, so the list it was built on is emptied
            // too, letting setAdapterData take the new results.
            dataList.clear();
            atvSuggestString.dismissDropDown();
        }
    }

    public void cancelSuggest() {
        if (searchKeywordRemote) {
            handler.removeCallbacks(suggestionsAction);
            suggestionsListener.cancelSuggest();
        }
    }

    private void initSearch(@NonNull String s) {
        getSuggestionsDataWith(s);
        // Runs whether or not a fetch happened, so the no-match indicator is always reset when a
        // search starts.
        hideOrShowNoMatchFound(false);
    }

    public void setAdapterData(List<String> data) {
        if (suggestionAdapter != null && data != null) {
            // A non-empty list is kept, so new data replaces it only after clearAdapterData has
            // emptied it.
            if (dataList.isEmpty()) {
                dataList = data;
            }
            initAdapter(dataList);
            showOrDismissSuggestionDropdown(dataList.isEmpty());
        }
    }

    private void showOrDismissSuggestionDropdown(boolean isDataEmpty) {
        if (isDataEmpty) {
            atvSuggestString.dismissDropDown();
        } else {
            atvSuggestString.showDropDown();
        }
        hideOrShowNoMatchFound(isDataEmpty);
    }

    private void fetchData(String keyword) {
        suggestionsListener.fetchSuggestions(keyword);
    }

    public void setDataList(List<String> list) {
        this.dataList = list;
        // Replaces the click listener from setupNameField, so each later click rebuilds the
        // adapter from this list instead of only showing the dropdown.
        atvSuggestString.setOnClickListener(view -> setAdapterData(list));
    }

    private void hideOrShowNoMatchFound(boolean isDataEmpty) {
        suggestionsListener.hideOrShowNoMatchFound(isDataEmpty);
    }

    private TextWatcher suggestionTextWatcher(TimeValue lastTyped) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchKeywordRemote) {
                    //if there was typing less than DELAY_MS milliseconds ago
                    if (System.currentTimeMillis() - lastTyped.getLastTyped() < DELAY_MS) {
                        cancelSuggest();
                    }

                    //if length of typed text is at least MIN_CHARS symbols
                    if (s.length() >= MIN_CHARS) {
                        // With no further keystrokes, the search runs 350 ms after the last
                        // qualifying change. Texts shorter than two characters post nothing.
                        handler.postDelayed(suggestionsAction, DELAY_MS);
                    }
                    lastTyped.setLastTyped(System.currentTimeMillis());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public void setHasRemoteSearch(boolean hasRemoteSearch) {
        this.searchKeywordRemote = hasRemoteSearch;
        if (searchKeywordRemote) {
            // Handler() binds to the calling thread's Looper, so this must be called on a thread
            // that has one, such as the main thread.
            handler = new Handler();
            // The text is read when the runnable runs, not when it is posted, so the search uses
            // whatever the field holds after the delay.
            suggestionsAction = () -> initSearch(atvSuggestString.getText().toString());
        }
    }
}
