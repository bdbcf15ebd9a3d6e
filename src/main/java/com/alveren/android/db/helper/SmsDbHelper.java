/*
 * Stores SMS-derived expense records as SmsDataModel rows in the default Realm and returns them as
 * ExpenseData. One Realm instance is opened by the constructor and used by all methods. clearDb
 * opens a new instance if that one has been closed.
 */
package com.alveren.android.db.helper;

import android.content.Context;

import com.alveren.android.db.models.expense.SmsDataModel;
import com.alveren.core.comms.data.expenses.ExpenseData;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.List;


public class SmsDbHelper {
    private Realm realm;

    public SmsDbHelper(Context context){
        if(realm == null || realm.isClosed()) {
            try {
                this.realm = Realm.getDefaultInstance();
            } catch (RealmMigrationNeededException e) {
                Realm.deleteRealm(Realm.getDefaultConfiguration());
                realm = Realm.getDefaultInstance();
            } catch(Exception e) {
                Realm.init(context);
                this.realm = Realm.getDefaultInstance();
            }
        }
    }


    /**
     * Every stored SMS is removed in one transaction.
     */
    public void deleteAllSmses() {
        RealmResults<SmsDataModel> results = realm.where(SmsDataModel.class).findAll();
        realm.beginTransaction();
        results.deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Copies each row into a new ExpenseData holding the content, date and address. Returns an
     * empty list when nothing is stored.
     */
    public List<ExpenseData> getAllCoreSmses() {
        RealmResults<SmsDataModel> results = realm.where(SmsDataModel.class).findAll();

        List<ExpenseData> smses = new ArrayList<>();

        for(SmsDataModel dataModel : results){
            ExpenseData sms = new ExpenseData(
                    dataModel.getSmsContent(),
                    dataModel.getTransactionDate(),
                    dataModel.getAddress()
            );
            smses.add(sms);
        }

        return smses;
    }


    public List<ExpenseData> getAllSmses() {
        RealmResults<SmsDataModel> results = realm.where(SmsDataModel.class).findAll();

        List<ExpenseData> smses = new ArrayList<>();

        for(SmsDataModel dataModel : results){
            ExpenseData sms = new ExpenseData(
                    dataModel.getSmsContent(),
                    dataModel.getTransactionDate(),
                    dataModel.getAddress()
            );
            smses.add(sms);
        }

        return smses;
    }

    /**
     * The record's bank is stored as the row's address. copyToRealmOrUpdate replaces a row with
     * the same primary key.
     */
    public void insertOrUpdateSms(ExpenseData expenseData){
        SmsDataModel dataModel = new SmsDataModel();
        dataModel.setTransactionDate(expenseData.getDate());
        dataModel.setSmsContent(expenseData.getSms());
        dataModel.setAddress(expenseData.getBank());

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(dataModel);
        realm.commitTransaction();
    }

    /**
     * Synchronised on this helper, but each SMS still commits in its own transaction.
     */
    public synchronized void insertSmses(List<ExpenseData> expenseDataList){
        for(ExpenseData data : expenseDataList){
            insertOrUpdateSms(data);
        }
    }


    /**
     * Removes all SMS rows and returns the Realm instance now in use. If the current instance is
     * closed, it opens a new default one first; on a schema mismatch the whole Realm is deleted
     * and reopened empty.
     */
    public Realm clearDb(){
        if(!realm.isClosed()) {
            realm.beginTransaction();
            realm.delete(SmsDataModel.class);
            realm.commitTransaction();
        } else {
            try {
                this.realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.delete(SmsDataModel.class);
                realm.commitTransaction();
            } catch (RealmMigrationNeededException e) {
                Realm.deleteRealm(realm.getConfiguration());
                realm = Realm.getDefaultInstance();
            }
        }

        return realm;
    }

    public void close(){
        if(!realm.isClosed())
        realm.close();
    }

    public boolean isClosed(){
        return this.realm.isClosed();
    }

}
