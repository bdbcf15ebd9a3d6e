/*
 * Renders one survey question inside a card and records the user's answer to it. Construction
 * inflates either the answering layout or the read-only preview layout. setSurveyQuestion then
 * binds a question: it sets which sections are visible for the question type, passes option and
 * file-upload rendering to helper objects, and finally wires the free-text field. The answer
 * methods each update the shared mSurveyAnswer, store it back on the question and notify the
 * AnswerListener. In preview mode, stored answers are shown as text or images instead of inputs.
 */
package com.alveren.android.survey.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.surveyengine.data.db.helpers.SurveyDao;
import com.alveren.surveyengine.listeners.survey_custom_view_listeners.FileUploadListener;
import com.alveren.surveyengine.models.Survey;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.models.SurveyOption;
import com.alveren.surveyengine.models.SurveyQuestion;
import com.alveren.surveyengine.models.SurveyQuestionAttributes;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The three-argument constructor takes a preview flag and image listener that XML inflation cannot
 * supply. The two constructors at the end match the framework signatures.
 */
@SuppressLint("ViewConstructor")
public class QuestionCardView extends CardView {
  /**
   * May be null. Every answer change checks it before notifying.
   */
  private AnswerListener answerListener;

  public CheckboxOptionsImpl checkboxOptions;
  public LinearLayout contentContainer;
  public LinearLayout fileUploadContainer;
  public EditText etInput;
  public FileUploadImpl fileUpload;
  public ImageCheckboxOptionsImpl imageCheckboxOptions;
  public ImageView ivQuestionImage;
  public LinearLayout optionsContainer;
  /**
   * Shared answer state. It stays null until a question with an answer is bound or the first
   * change creates one through nullSafeAnswerCheck.
   */
  public SurveyAnswer mSurveyAnswer;
  /**
   * Starts as an empty question, but setSurveyQuestion(null) makes it null again. getQuestion
   * replaces null lazily.
   */
  public SurveyQuestion mSurveyQuestion = new SurveyQuestion();
  public RadiobuttonOptionsImpl radiobuttonOptions;
  /**
   * Re-read from the current question on every hasAttributes call, so it never reflects an earlier
   * question.
   */
  private SurveyQuestionAttributes mAttributes;

  /**
   * The greedy group runs from the first '[' to the last ']' on a line. For "see [a] and [b]" it
   * captures "a] and [b".
   */
  private final static String IMAGE_URL_REGEX = "\\[(.*)]";
  public TextView tvPrompt;
  public TextView previewText;
  public TextView previewPrompt;
  public TextView tvQuestionText;
  private FileUploadListener mFileUploadListener;
  /**
   * Fixed at construction. The XML constructors leave it false.
   */
  private boolean isPreviewMode;
  private ViewPreviewImageListener previewImageListener;
  /**
   * Last non-empty text that passed validation. setSurveyQuestion resets it, and setInputForOption
   * writes it back into the answer.
   */
  private String inputValue;
  /**
   * Kept so a later setup can detach it; otherwise each rebind would add another watcher firing
   * answer updates.
   */
  private TextWatcher inputWatcher;

  public QuestionCardView(@NonNull Context context, boolean isPreviewMode, ViewPreviewImageListener previewImageListener) {
    super(context);
    this.isPreviewMode = isPreviewMode;
    this.previewImageListener = previewImageListener;
    init();
  }

  public interface ViewPreviewImageListener {
    void onViewImage(String imageUrl);
  }

  public static boolean containsImageUrl(String text) {
    Pattern pattern = Pattern.compile(IMAGE_URL_REGEX);
    Matcher matcher = pattern.matcher(text);
    return matcher.find();
  }

  /**
   * Returns the first bracketed capture, or the whole input when there are no brackets. For
   * example "[x]" gives "x".
   */
  public static String getImageUrlFromText(String text) {
    Pattern pattern = Pattern.compile(IMAGE_URL_REGEX);
    Matcher matcher = pattern.matcher(text);
    if (matcher.find()) {
      return matcher.group(1);
    }
    return text;
  }

  /**
   * Refreshes mAttributes from the bound question before testing, so validation uses the current
   * question's limits.
   */
  private boolean hasAttributes() {
    initAttributes();
    return mAttributes != null && !mAttributes.isEmpty();
  }

  /**
   * Chooses the layout from the preview flag, then binds every view field before the helpers are
   * created, so they receive a card whose fields are already assigned.
   */
  private void init() {
    int layoutId;

    if (isPreviewMode) {
      layoutId = R.layout.survey_review_other_card;
    } else {
      layoutId = R.layout.survey_question_card;
    }

    inflate(getContext(), layoutId, this);

    contentContainer = findViewById(com.alveren.android.R.id.content_container);
    optionsContainer = findViewById(com.alveren.android.R.id.options_container);
    fileUploadContainer = findViewById(R.id.file_input_container);
    previewText = findViewById(R.id.tv_survey_review_text);
    previewPrompt = findViewById(R.id.tv_review_prompt);
    tvPrompt = findViewById(R.id.tv_prompt);
    tvQuestionText = findViewById(R.id.question_text);
    ivQuestionImage = findViewById(R.id.question_img);
    etInput = findViewById(R.id.input_text);

    checkboxOptions = new CheckboxOptionsImpl(this);
    radiobuttonOptions = new RadiobuttonOptionsImpl(this);
    imageCheckboxOptions = new ImageCheckboxOptionsImpl(this);
    fileUpload = new FileUploadImpl(this);
  }

  /**
   * Falls back to an empty attributes object, so mAttributes is never null after this runs.
   */
  private void initAttributes() {
    if (mSurveyQuestion != null && mSurveyQuestion.getAttributes() != null) {
      mAttributes = mSurveyQuestion.getAttributes();
    } else {
      mAttributes = new SurveyQuestionAttributes();
    }
  }

  /**
   * Creates an answer keyed by the question id. This requires a non-null mSurveyQuestion.
   */
  private void nullSafeAnswerCheck() {
    if (mSurveyAnswer == null) {
      mSurveyAnswer = new SurveyAnswer(mSurveyQuestion.getId());
    }
  }

  private void prepopulateInputText() {
    if (mSurveyAnswer != null && mSurveyAnswer.hasTextValue()) {
      etInput.setText(mSurveyAnswer.getTextValue());
    }
  }

  /**
   * In preview mode the given prompt is ignored and a fixed string is shown. Otherwise the prompt
   * serves as both the field hint and the label.
   */
  private void setPrompt(String prompt) {
    if (isPreviewMode) {
      TextView[] textViews = {tvPrompt};

      for (TextView view : textViews) {
        view.setText(getContext().getString(R.string.your_answer));
      }
    } else {
      etInput.setHint(prompt);
      tvPrompt.setText(prompt);
    }
  }

  private void setQuestionImage(String imageUrl, ImageView imageView) {
    Glide.with(getContext())
        .load(imageUrl)
        .into(imageView);
  }

  /**
   * Loads the first bracketed capture as the image and removes every bracketed match from the
   * visible text. "Pick one [u]" shows the image "u" and the text "Pick one ".
   */
  private void setQuestionText(String text) {
    if (containsImageUrl(text)) {
      String imageUrl = getImageUrlFromText(text);
      setQuestionImage(imageUrl, ivQuestionImage);
      text = text.replaceAll(IMAGE_URL_REGEX, "");
    }

    tvQuestionText.setText(text);
  }

  /**
   * The old watcher is removed and the field is prefilled before the new watcher attaches, so
   * restoring saved text does not re-run validation or fire answer events.
   */
  private void setupInputTextField() {
    if (inputWatcher != null) etInput.removeTextChangedListener(inputWatcher);
    prepopulateInputText();
    inputWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Preview cards never write answers from typing.
        if (isPreviewMode) return;
        String text = s.toString();
        String error = null;

        // Empty text skips every check. It then clears any stored answer text.
        if (hasAttributes() && (text.length() > 0)) {
          // min and max apply only to the "number" type; minLength and maxLength apply only to the
          // exact "text" type.
          int min = mAttributes.getMin();
          int max = mAttributes.getMax();
          int minLength = mAttributes.getMinLength();
          int maxLength = mAttributes.getMaxLength();

          String type = mAttributes.getType();
          // A missing type is validated as plain text.
          if (type == null) type = "text";

          // "name", "email" and "address" get no length message here, though the length filter
          // below still caps them.
          if (type.equals("text")) {
            // A zero limit disables the check. With minLength 3, typing "ab" gives "Min 3 chars".
            if (minLength > 0 && text.length() < minLength) {
              error = String.format(Locale.getDefault(), "Min %d chars", minLength);
            } else if (maxLength > 0 && text.length() > maxLength) {
              error = String.format(Locale.getDefault(), "Max %d chars", maxLength);
            }
          } else if (type.equals("number")) {

            // Preset so that a parse failure keeps this message. "12a" throws and stays "Number
            // required"; "5" with min 1 and max 10 clears it.
            error = "Number required";
            try {
              int n = Integer.valueOf(text);

              if (n < min) {
                error = String.format(Locale.getDefault(), "Min: %d", min);
              } else if (n > max) {
                error = String.format(Locale.getDefault(), "Max: %d", max);
              } else {
                error = null;
              }

            } catch (NumberFormatException e) {
              // ignore
            }
          }
        }

        // Invalid text is never left in the answer: both the cached value and the stored text are
        // cleared.
        if (error != null) {
          etInput.setError(error);
          etInput.setTextColor(Color.RED);
          inputValue = null;
          removeAnswerText();
        } else {
          etInput.setError(null);
          etInput.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_1));

          if (text.length() > 0) {
            inputValue = text;
            setAnswerText(text);
          } else {
            // Clears stored text only when some exists, so an empty field does not create an
            // answer or send a needless notification.
            inputValue = null;
            if (mSurveyAnswer != null && mSurveyAnswer.hasTextValue()) removeAnswerText();
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    etInput.addTextChangedListener(inputWatcher);
    // Drops any length filter left from a previously bound question before new limits apply.
    etInput.setFilters(new InputFilter[0]);

    if (hasAttributes()) {
      int maxLength = mAttributes.getMaxLength();
      String type = mAttributes.getType();

      int inputType = etInput.getInputType();

      // A positive max length hard-caps typing and also turns off suggestions.
      if (maxLength > 0) {
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        etInput.setFilters(fArray);

        inputType = inputType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
      }
      if (type == null) type = "text";

      // Unknown types keep the input type as read from the field.
      switch (type) {
        case "text":
        case "name":
        case "email":
        case "address":
          // Text-like types replace the class and variation of the field's current input type.
          inputType = (inputType & ~(InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION)) | InputType.TYPE_CLASS_TEXT;

          if (type.equals("email")) {
            inputType = inputType | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
          }
          if (type.equals("name")) {
            inputType = inputType | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
          }
          if (type.equals("address")) {
            inputType = inputType | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
          }

          break;

        case "number":
        case "phone":
          // Numeric types replace the whole input type, which drops the no-suggestions flag added
          // above. "phone" then overrides "number".
          inputType = InputType.TYPE_CLASS_NUMBER;

          if (type.equals("phone")) {
            inputType = InputType.TYPE_CLASS_PHONE;
          }

          break;
      }

      etInput.setInputType(inputType);
    }
  }

  /**
   * Adds to the selected set for multi-select questions. Analytics fire only for the first option,
   * and the jump target becomes that of the option added last.
   */
  public void addAnswerOption(SurveyOption option) {
    nullSafeAnswerCheck();
    if (!mSurveyAnswer.hasOptionValue()) {
      // track survey_question_answered
      Survey currentSurvey = SurveyDao.getInstance().getSurvey(mSurveyQuestion.getSurveyId());
      // question_number is one-based: position 0 is reported as "1". The name is empty when no
      // survey is found.
      new AnalyticsEvent("survey_question_answered").setProperty("survey_name", currentSurvey != null ? currentSurvey.getSurveyName() : "")
          .setProperty("question_number", String.valueOf(mSurveyQuestion.getPosition() + 1)).track();
    }
    mSurveyAnswer.addOption(option);
    mSurveyAnswer.setJumpSurveyGroupQuestionId(option.getJumpSurveyQuestionGroupId());
    setInputForOption(option);
    mSurveyQuestion.setAnswer(mSurveyAnswer);

    if (answerListener != null) answerListener.onAnswer(mSurveyAnswer);
  }

  /**
   * Returns the listener only for file-upload questions, null for any other type.
   */
  public FileUploadListener getFileUploadListener() {
    if (mSurveyQuestion.getType() == SurveyQuestion.Type.FILE_UPLOAD) return mFileUploadListener;
    return null;
  }

  public SurveyQuestion getQuestion() {
    if(mSurveyQuestion == null) {
      mSurveyQuestion = new SurveyQuestion();
    }
    return mSurveyQuestion;
  }

  private void hide(View view) {
    view.setVisibility(GONE);
  }

  /**
   * Does nothing without an answer. Removing an "other" option, matched case-insensitively, also
   * discards its typed text and restores the option-list layout.
   */
  public void removeAnswerOption(SurveyOption option) {
    if (mSurveyAnswer == null) return;
    mSurveyAnswer.removeOption(option);

    if (option.getValue().equalsIgnoreCase("other")) {
      inputValue = null;
      mSurveyAnswer.setTextValue(null);
      etInput.setText("");
      hide(etInput);
      hide(fileUploadContainer);
      show(optionsContainer);

      if (isPreviewMode) {
        hide(tvPrompt);
        show(previewPrompt);
      } else {
        show(tvPrompt);
        hide(previewPrompt);
      }
      hide(previewText);
    }

    mSurveyQuestion.setAnswer(mSurveyAnswer);

    if (answerListener != null) answerListener.onAnswer(mSurveyAnswer);
  }

  /**
   * Creates an answer if needed so the cleared state can still be stored and reported.
   */
  public void removeAnswerText() {
    nullSafeAnswerCheck();
    mSurveyAnswer.setTextValue(null);
    mSurveyQuestion.setAnswer(mSurveyAnswer);

    if (answerListener != null) answerListener.onAnswer(mSurveyAnswer);
  }

  /**
   * Analytics fire only when the answer had no text before. The text is stored trimmed, so "  hi "
   * becomes "hi".
   */
  public void setAnswerText(String answerText) {
    nullSafeAnswerCheck();
    if (!mSurveyAnswer.hasTextValue()) {
      // track survey_question_answered
      Survey currentSurvey = SurveyDao.getInstance().getSurvey(mSurveyQuestion.getSurveyId());
      new AnalyticsEvent("survey_question_answered").setProperty("survey_name", currentSurvey != null ? currentSurvey.getSurveyName() : "")
          .setProperty("question_number", String.valueOf(mSurveyQuestion.getPosition() + 1)).track();
    }

    mSurveyAnswer.setTextValue(answerText.trim());
    mSurveyQuestion.setAnswer(mSurveyAnswer);

    if (answerListener != null) answerListener.onAnswer(mSurveyAnswer);
  }

  /**
   * Called after the option is stored, so hasOptionValue is normally true here. An "other" choice
   * reveals the text field, or in preview shows its stored text; any other choice returns to the
   * option list.
   */
  public void setInputForOption(SurveyOption option) {
    nullSafeAnswerCheck();
    if (!mSurveyAnswer.hasOptionValue()) return;

    if (option.getValue().equalsIgnoreCase("other")) {
      etInput.setHint("");
      hide(fileUploadContainer);
      hide(tvPrompt);

      if (isPreviewMode) {
        show(previewPrompt);
        show(previewText);
        hide(etInput);
        previewText.setText(mSurveyAnswer.getTextValue());
      } else {
        show(etInput);
        hide(previewPrompt);
        hide(previewText);
      }

    } else {
      hide(etInput);
      hide(fileUploadContainer);
      show(optionsContainer);
      if (isPreviewMode) {
        hide(tvPrompt);
        show(previewPrompt);
      } else {
        show(tvPrompt);
        hide(previewPrompt);
      }
      hide(previewText);
    }
    // The last valid typed text is written back into the answer whichever option was chosen.
    if (inputValue != null) {
      mSurveyAnswer.setTextValue(inputValue);
    }
  }

  /**
   * Clears the options before adding, so exactly one option stays selected. Analytics fire only
   * when nothing was selected before.
   */
  public void setRadioAnswerOption(SurveyOption option) {
    nullSafeAnswerCheck();
    if (!mSurveyAnswer.hasOptionValue()) {
      // track survey_question_answered
      Survey currentSurvey = SurveyDao.getInstance().getSurvey(mSurveyQuestion.getSurveyId());
      new AnalyticsEvent("survey_question_answered").setProperty("survey_name", currentSurvey != null ? currentSurvey.getSurveyName() : "")
          .setProperty("question_number", String.valueOf(mSurveyQuestion.getPosition() + 1)).track();
    }

    mSurveyAnswer.clearOptions();
    mSurveyAnswer.addOption(option);
    mSurveyAnswer.setJumpSurveyGroupQuestionId(option.getJumpSurveyQuestionGroupId());
    setInputForOption(option);
    mSurveyQuestion.setAnswer(mSurveyAnswer);

    if (answerListener != null) answerListener.onAnswer(mSurveyAnswer);
  }

  /**
   * Main binding entry. Visibility is set first, then text and prompt, then the type helpers. The
   * text field is wired last so its watcher sees the new answer. The view tag is set even for
   * null.
   */
  public void setSurveyQuestion(SurveyQuestion question) {
    mSurveyQuestion = question;
    this.setTag(question);

    if (question == null) {
      hide(contentContainer);
      return;
    }

    show(contentContainer);

    initAttributes();
    // May be null for an unanswered question. Later steps check it, or create one on demand.
    mSurveyAnswer = question.getAnswer();
    inputValue = null;

    switch (mSurveyQuestion.getType()) {
      case INPUT_TEXT:
        hide(optionsContainer);
        hide(fileUploadContainer);
        hide(tvPrompt);
        if (isPreviewMode) {
          show(previewPrompt);
          show(previewText);
          hide(etInput);
          previewText.setText(mSurveyAnswer != null ? mSurveyAnswer.getTextValue() : null);
        } else {
          show(etInput);
          hide(previewPrompt);
          hide(previewText);
        }
        break;

      case OPTION_RADIO:
      case OPTION_CHECKBOX:
      case OPTION_IMAGE_RADIO:
      case OPTION_IMAGE_CHECKBOX:
        hide(etInput);
        hide(fileUploadContainer);
        show(optionsContainer);
        if (isPreviewMode) {
          hide(tvPrompt);
          show(previewPrompt);
        } else {
          show(tvPrompt);
          hide(previewPrompt);
        }
        hide(previewText);

        // Removes option views left from an earlier question before the helper rebuilds them.
        optionsContainer.removeAllViews();
        break;
      case FILE_UPLOAD:
        hide(etInput);
        hide(optionsContainer);
        hide(tvPrompt);
        hide(previewText);
        hide(previewPrompt);
        show(fileUploadContainer);
        break;
    }

    setQuestionText(mSurveyQuestion.getQuestionText());
    setPrompt(mSurveyQuestion.getPrompt());

    switch (mSurveyQuestion.getType()) {
      case OPTION_RADIO:
        if (mSurveyQuestion.getType() == SurveyQuestion.Type.OPTION_RADIO) {
          if (!isPreviewMode) {
            radiobuttonOptions.setup(mSurveyQuestion);
          } else {
            if (mSurveyAnswer != null && mSurveyAnswer.hasValue()) {
              showPreviewMultipleOptionsView(mSurveyAnswer.getOptions());
            }
          }
        }
        break;

      case OPTION_CHECKBOX:
        if (mSurveyQuestion.getType() == SurveyQuestion.Type.OPTION_CHECKBOX) {
          if (!isPreviewMode) {
            checkboxOptions.setup(mSurveyQuestion);
          } else {
            if (mSurveyAnswer != null && mSurveyAnswer.hasValue()) {
              showPreviewMultipleOptionsView(mSurveyAnswer.getOptions());
            }
          }
        }
        break;
      case FILE_UPLOAD:
        // The file-upload helper is set up in both modes; preview then switches it to the preview
        // state.
        fileUpload.setup(question);
        if (isPreviewMode) {
          switchViewState(State.STATE_PREVIEW);
        }
        break;
      case OPTION_IMAGE_RADIO:
      case OPTION_IMAGE_CHECKBOX:
        // Image radio and image checkbox share the same helper.
        if (!isPreviewMode) {
          imageCheckboxOptions.setup(mSurveyQuestion);
        } else {
          if (mSurveyAnswer != null && mSurveyAnswer.hasValue()) {
            showPreviewImages(mSurveyAnswer.getOptions());
          }
        }
    }

    // Runs for every type, so the field's watcher, filters and input type are always reset for the
    // new question.
    setupInputTextField();
  }

  /**
   * The container's own layout params object is modified and handed to the grid; the top margin of
   * 8 is in pixels. The grid uses two columns.
   */
  public void showPreviewImages(Map<Integer, SurveyOption> options) {
    optionsContainer.removeAllViews();
    GridLayout grid = new GridLayout(getContext());
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) optionsContainer.getLayoutParams();
    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
    layoutParams.topMargin = 8;
    grid.setLayoutParams(layoutParams);
    grid.setColumnCount(2);
    grid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
    optionsContainer.addView(grid);

    // Filling is deferred until after the grid is attached. Clearing first keeps a repeated post
    // from duplicating images.
    grid.post(() -> {
      grid.removeAllViews();

      for (Integer optionId : options.keySet()) {
        SurveyOption option = options.get(optionId);
        if (option == null) {
          continue;
        }

        // inflate view
        FrameLayout view = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.survey_question_image_checkbox, grid, false);

        ImageView imageView = view.findViewById(R.id.image);
        Glide.with(getContext())
            .load(option.getUrl())
            .into(imageView);

        grid.addView(view);
      }
    });

  }

  /**
   * One text row per selected option, skipping null entries. When the answer has text, every row
   * gets it appended: "Other" with text "blue" shows "Other - blue".
   */
  public void showPreviewMultipleOptionsView(Map<Integer, SurveyOption> options) {
    optionsContainer.removeAllViews();

    for (Integer optionId : options.keySet()) {
      SurveyOption option = options.get(optionId);
      if (option == null) {
        continue;
      }

      TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.survey_preview_text, optionsContainer, false);
      if (mSurveyAnswer.getTextValue() != null) {
        textView.setText(option.getText().concat(" - ").concat(mSurveyAnswer.getTextValue()));
      } else {
        textView.setText(option.getText());
      }

      optionsContainer.addView(textView);
    }
  }

  private void show(View view) {
    view.setVisibility(VISIBLE);
  }

  /**
   * Reads the answer stored on the question, not the mSurveyAnswer field.
   */
  public SurveyAnswer getAnswer() {
    return mSurveyQuestion != null ? mSurveyQuestion.getAnswer() : null;
  }

  public LinearLayout getOptionsContainer() {
    return optionsContainer;
  }

  public ViewPreviewImageListener getPreviewImageListener() {
    return previewImageListener;
  }

  public interface AnswerListener {
    void onAnswer(SurveyAnswer answer);
  }

  public void setAnswerListener(AnswerListener listener) {
    answerListener = listener;
  }

  public void setFileUploadListener(FileUploadListener listener) {
    this.mFileUploadListener = listener;
  }

  public void switchViewState(State state) {
    fileUpload.switchViewState(state);
  }

  /**
   * States handed to the file-upload helper; setSurveyQuestion uses STATE_PREVIEW for preview
   * cards.
   */
  public enum State {
    STATE_FILE_SELECTED,
    STATE_NO_FILE,
    STATE_PREVIEW
  }

  /**
   * Cards built this way have preview mode off and no preview image listener.
   */
  public QuestionCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public QuestionCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
}
