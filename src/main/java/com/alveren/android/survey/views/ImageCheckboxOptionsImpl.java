/*
 * Lays out image options for a survey question as a two-column grid of ImageCheckboxView tiles,
 * sized once the grid has been measured. For checkbox questions, each tap adds or removes that
 * tile's option from the card's answer. For radio questions, a tap selects only that tile and sets
 * its option as the single answer. Initial selection comes from the card's current answer.
 */
package com.alveren.android.survey.views;

import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alveren.android.utils.DisplayUtil;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.models.SurveyOption;
import com.alveren.surveyengine.models.SurveyQuestion;

import java.util.ArrayList;
import java.util.List;

class ImageCheckboxOptionsImpl extends InputImpl {

    /**
     * Supplies the density and the dp conversion used when sizing tiles.
     */
    private DisplayUtil displayUtil;
    /**
     * Every created tile, kept so a radio tap can clear the others.
     */
    private List<ImageCheckboxView> imageCheckBoxViews = new ArrayList<>();

    public ImageCheckboxOptionsImpl(QuestionCardView customView) {
        super(customView);
        displayUtil = new DisplayUtil(customView.getContext());
    }

    @Override
    public void setup(@NonNull final SurveyQuestion surveyQuestion) {

        GridLayout gridLayout = new GridLayout(questionCardView.getContext());
        // The grid takes the options container's own LayoutParams object, with gravity set to
        // center it horizontally.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) questionCardView.getOptionsContainer().getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        gridLayout.setLayoutParams(layoutParams);
        gridLayout.setColumnCount(2);
        gridLayout.setAlignmentMode(GridLayout.ALIGN_BOUNDS);

        questionCardView.getOptionsContainer().addView(gridLayout);

        // Posted so it runs after layout, when getWidth() returns the measured grid width rather
        // than zero.
        gridLayout.post(() -> {

            float density = displayUtil.getDensity();
            // Converts the grid width to density-independent units. For example, 720 px at density
            // 2.0 gives 360, so each tile gets displayUtil.dp(180) on both sides after integer
            // division by two.
            int width = (int) (gridLayout.getWidth() / density);
            final List<SurveyOption> options = surveyQuestion.getOptions();
            if (options != null) {
                for (final SurveyOption option : options) {
                    ImageCheckboxView imageCheckboxView = new ImageCheckboxView(questionCardView.getContext());
                    imageCheckboxView.setTag(option);
                    imageCheckboxView.setSize((int) displayUtil.dp(width / 2), (int) displayUtil.dp(width / 2));
                    imageCheckboxView.setUrl(option.getUrl());
                    gridLayout.addView(imageCheckboxView);
                    imageCheckBoxViews.add(imageCheckboxView);
                    // This initial state taken from the option is replaced in the second loop by
                    // the answer-based state.
                    imageCheckboxView.setSelected(option.isSelected());
                }

                for (final ImageCheckboxView imageCheckboxView : imageCheckBoxViews) {

                    switch (surveyQuestion.getType()) {
                        case OPTION_IMAGE_CHECKBOX:
                            // The tile's touch handler toggles selection before calling this
                            // listener, so isSelected() already reflects the new state.
                            imageCheckboxView.setOnClickListener(v -> {
                                SurveyOption option = imageCheckboxView.getOptionFromTag();
                                if (imageCheckboxView.isSelected()) {
                                    questionCardView.addAnswerOption(option);
                                } else {
                                    questionCardView.removeAnswerOption(option);
                                }
                            });

                            break;
                        case OPTION_IMAGE_RADIO:
                            imageCheckboxView.setOnClickListener(v -> {
                                SurveyOption option = imageCheckboxView.getOptionFromTag();
                                // Selects only the tile whose option equals the tapped one and
                                // clears every other, so at most one tile stays selected.
                                for (int i = 0; i < imageCheckBoxViews.size(); i++) {
                                    ImageCheckboxView otherView = imageCheckBoxViews.get(i);
                                    SurveyOption tempOption = otherView.getOptionFromTag();
                                    if (option.equals(tempOption)) {
                                        otherView.setSelected(true);
                                    } else {
                                        otherView.setSelected(false);
                                    }
                                }

                                questionCardView.setRadioAnswerOption(option);
                            });
                            break;
                        default:
                            break;
                    }

                    // A tile ends selected only when the current answer contains its option. With
                    // no answer, every tile is cleared.
                    SurveyAnswer answer = questionCardView.getAnswer();
                    if (answer != null) {
                        if (answer.hasOption(imageCheckboxView.getOptionFromTag())) {
                            imageCheckboxView.setSelected(true);
                            continue;
                        }
                    }
                    imageCheckboxView.setSelected(false);

                }
            }
        });

    }
}
