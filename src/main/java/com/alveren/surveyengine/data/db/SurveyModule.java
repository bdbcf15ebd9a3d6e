/*
 * Registers the survey, question and answer storage classes as a Realm library module, so a Realm
 * configuration that includes this module gets their schema.
 */
package com.alveren.surveyengine.data.db;

import com.alveren.surveyengine.data.db.models.SurveyAnswerRealm;
import com.alveren.surveyengine.data.db.models.SurveyQuestionRealm;
import com.alveren.surveyengine.data.db.models.SurveyRealm;

import io.realm.annotations.RealmModule;

@RealmModule(
        library = true,
        classes = {
                SurveyRealm.class,
                SurveyQuestionRealm.class,
                SurveyAnswerRealm.class
        }
)
public class SurveyModule {
}
