/*
 * Persists Survey objects in Realm by wrapping each in a SurveyRealm, and reads them back by
 * parsing the stored JSON. A single lazily created instance uses the realm field inherited from
 * BaseDbHelper. Every write runs inside one executeTransaction call, and reads query that same
 * realm directly.
 */
package com.alveren.surveyengine.data.db.helpers;

import com.alveren.core.data.db.helpers.BaseDbHelper;
import com.alveren.surveyengine.data.db.models.SurveyRealm;
import com.alveren.surveyengine.models.Survey;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SurveyDao extends BaseDbHelper<SurveyRealm> {

    private static SurveyDao instance;

    private SurveyDao() {
        super();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SurveyDao getInstance() {
        if (instance == null) {
            instance = new SurveyDao();
        }
        return instance;
    }

    /**
     * copyToRealmOrUpdate replaces any stored row with the same surveyId primary key, so saving a
     * survey that is already stored overwrites its JSON instead of adding a second row.
     */
    public void saveSurvey(final Survey survey) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(new SurveyRealm(survey));
            }
        });
    }

    /**
     * All surveys are written in one transaction, so an exception partway through cancels the
     * whole batch. When the list holds two surveys with the same id, the later one is what stays
     * stored.
     */
    public void saveSurveys(final List<Survey> surveys) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Survey survey : surveys) {
                    realm.copyToRealmOrUpdate(new SurveyRealm(survey));
                }
            }
        });
    }

    public void deleteSurvey(Survey survey) {
        deleteSurvey(survey.getSurveyId());
    }

    /**
     * Looks up the row by primary key and deletes it; an unknown id matches nothing and is ignored
     * without error.
     */
    public void deleteSurvey(final String surveyId) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SurveyRealm surveyRealm = realm.where(SurveyRealm.class)
                        .equalTo("surveyId", surveyId)
                        .findFirst();
                if (surveyRealm != null) {
                    surveyRealm.deleteFromRealm();
                }
            }
        });
    }

    /**
     * Deletes every stored survey row in a single transaction.
     */
    public void clearSurveys() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(SurveyRealm.class)
                        .findAll()
                        .deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns null when no row matches, and also when the stored JSON is empty or fails to parse,
     * because SurveyRealm.getSurvey returns null in those cases.
     */
    public Survey getSurvey(String surveyId) {
        Survey survey = null;
        SurveyRealm surveyRealm = realm.where(SurveyRealm.class)
                .equalTo("surveyId", surveyId)
                .findFirst();
        if (surveyRealm != null) {
            survey = surveyRealm.getSurvey();
        }
        return survey;
    }

    /**
     * Builds a plain list in query order from the live results; an entry can be null when that
     * row's JSON is empty or malformed.
     */
    public List<Survey> fetchSurveys() {
        List<Survey> surveys = new ArrayList<>();
        RealmResults<SurveyRealm> surveyRealms = realm.where(SurveyRealm.class).findAll();

        for (SurveyRealm surveyRealm : surveyRealms) {
            surveys.add(surveyRealm.getSurvey());
        }
        return surveys;
    }
}
