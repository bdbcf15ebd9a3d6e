/*
 * Stores vision board messages in Realm and reads them back as VisionBoardMessage objects, using
 * the Realm instance the helper inherits from BaseDbHelper. Each incoming message is copied into a
 * new VisionBoardMessageModel whose primary key is the message id, so writing the same id again
 * replaces the stored row. insertMessages and getUnreadMessagesCount both load the messages
 * already stored for one board and compare incoming messages against them by id.
 * insertOrUpdateMessages does its writes on an AsyncTask with a separate helper instance, closes
 * it, and then reports the outcome to a DbHelperListener.
 */
package com.alveren.savingsandinvestments.db.helpers;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.alveren.core.data.db.helpers.BaseDbHelper;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage;
import com.alveren.savingsandinvestments.db.models.VisionBoardMessageModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class VisionBoardMessageDbHelper extends BaseDbHelper<VisionBoardMessageModel> {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static VisionBoardMessageDbHelper instance;

    public static VisionBoardMessageDbHelper getInstance() {
        if (instance == null) {
            instance = new VisionBoardMessageDbHelper();
        }
        return instance;
    }

    /**
     * Must run inside a transaction on the given Realm; both callers pass the Realm handed to
     * their executeTransaction lambda. copyToRealmOrUpdate overwrites any row that has the same
     * visionBoardMessageId.
     */
    private void insertOrUpdateMessage(VisionBoardMessage visionBoardMessage, Realm realm) {
        VisionBoardMessageModel visionBoardMessageModel = new VisionBoardMessageModel();
        populateModel(visionBoardMessageModel, visionBoardMessage);
        realm.copyToRealmOrUpdate(visionBoardMessageModel);
    }

    /**
     * Linear search by id only. A message with a null id never counts as saved, so it is always
     * counted as unread and always inserted.
     */
    private boolean isMessageSaved(VisionBoardMessage message, List<VisionBoardMessage> allMessages) {
        if(message.getMessageId() == null) {
            return false;
        }
        for (int a = 0; a < allMessages.size(); a++) {
            VisionBoardMessage savedMessage = allMessages.get(a);
            if (message.getMessageId().equals(savedMessage.getMessageId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * createdAt is stored twice: as the raw string, and parsed into createdDate, which is the
     * field the per-board query sorts on.
     */
    private void populateModel(VisionBoardMessageModel model, VisionBoardMessage visionBoardMessage) {
        model.setUserId(visionBoardMessage.getUserId());
        model.setImage(visionBoardMessage.getImage());
        model.setMessage(visionBoardMessage.getMessage());
        model.setUserName(visionBoardMessage.getUserName());
        model.setType(visionBoardMessage.getType());
        model.setUserProfileImage(visionBoardMessage.getUserProfileImage());
        model.setCreatedAt(visionBoardMessage.getCreatedAt());
        model.setVisionBoardId(visionBoardMessage.getVisionBoardId());
        model.setVisionBoardMessageId(visionBoardMessage.getMessageId());
        model.setCreatedDate(visionBoardMessage.getCreatedAt());
    }

    /**
     * Returns the messages of every board, each model wrapped in a new VisionBoardMessage.
     */
    public List<VisionBoardMessage> getAllMessages() {
        if (realm.isClosed()) {
            realm.beginTransaction();
            realm.where(VisionBoardMessageModel.class).findAll();
            realm.commitTransaction();
        }
        RealmResults<VisionBoardMessageModel> visionBoardMessageModels = realm.where(VisionBoardMessageModel.class).findAll();
        List<VisionBoardMessage> visionBoardMessages = new ArrayList<>();
        for (VisionBoardMessageModel visionBoardMessageModel : visionBoardMessageModels) {
            visionBoardMessages.add(new VisionBoardMessage(visionBoardMessageModel));
        }
        return visionBoardMessages;
    }

    /**
     * A board id of zero or less returns an empty list without running a query; otherwise the
     * results are oldest first by createdDate.
     */
    public List<VisionBoardMessage> getAllMessagesForVisionBoard(int visionBoardId){
        List<VisionBoardMessage> visionBoardMessages = new ArrayList<>();
        if(visionBoardId > 0){
            RealmResults<VisionBoardMessageModel> visionBoardMessageModels = realm.where(VisionBoardMessageModel.class)
                    .equalTo("visionBoardId",visionBoardId).sort("createdDate", Sort.ASCENDING).findAll();
            for (VisionBoardMessageModel visionBoardMessageModel : visionBoardMessageModels) {
                visionBoardMessages.add(new VisionBoardMessage(visionBoardMessageModel));
            }
        }
        return visionBoardMessages;
    }

    /**
     * Counts incoming messages whose id is not among the board's stored ids. With stored ids x and
     * y and incoming ids x, z, z and null, the result is 3, because duplicates and null ids are
     * each counted.
     */
    public long getUnreadMessagesCount(List<VisionBoardMessage> incomingMessages, int visionBoardId) {
        List<VisionBoardMessage> allSavedMessages = getAllMessagesForVisionBoard(visionBoardId);
        long count = 0;
        for (int i = 0; i < incomingMessages.size(); i++) {
            VisionBoardMessage msg = incomingMessages.get(i);
            if (!isMessageSaved(msg, allSavedMessages)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Already-stored messages are skipped, so their rows are not overwritten. currentMessages is
     * read once before the transaction and is not refreshed, so two incoming copies of a new id
     * both reach copyToRealmOrUpdate and end up as one row. A message stored under another board
     * is not in currentMessages and is overwritten.
     */
    public synchronized void insertMessages(List<VisionBoardMessage> visionBoardMessages, int visionBoardId) {
        List<VisionBoardMessage> currentMessages = getAllMessagesForVisionBoard(visionBoardId);
        realm.executeTransaction(realm -> {
            for (VisionBoardMessage message : visionBoardMessages) {
                if(isMessageSaved(message, currentMessages)){
                    continue;
                }
                insertOrUpdateMessage(message, realm);
            }
        });
    }

    /**
     * Unlike insertMessages, this overwrites existing rows. A Realm instance can only be used on
     * the thread that opened it, so the background work opens its own helper instead of using this
     * one.
     */
    @SuppressLint("StaticFieldLeak")
    public void insertOrUpdateMessages(final List<VisionBoardMessage> boardMessages, final DbHelperListener listener) {
        new AsyncTask<Void, Void, Boolean>() {
            // Set when a write fails and passed to listener.onError after the task finishes.
            public String exceptionMessage;

            @Override
            public Boolean doInBackground(Void... voids) {
                VisionBoardMessageDbHelper helper = new VisionBoardMessageDbHelper();
                boolean success;
                try {
                    for (VisionBoardMessage boardMessage : boardMessages) {
                        helper.insertOrUpdateMessage(boardMessage);
                    }
                    success = true;
                } catch (Exception e) {
                    exceptionMessage = e.getMessage();
                    success = false;
                } finally {
                    // Closes the background helper's Realm whether or not the writes succeeded.
                    helper.close();
                }
                return success;
            }

            @Override
            public void onPostExecute(Boolean result) {
                // With a null listener, the outcome is silently dropped.
                if (listener != null && result != null) {
                    if (result) {
                        listener.onSuccess();
                    } else {
                        listener.onError(exceptionMessage);
                    }
                }
            }
        }.execute();
    }

    /**
     * Deletes the stored messages of every board in one transaction and returns the helper's
     * Realm.
     */
    public Realm clearDb() {
        realm.beginTransaction();
        realm.delete(VisionBoardMessageModel.class);
        realm.commitTransaction();
        return realm;
    }

    public void insertOrUpdateMessage(VisionBoardMessage visionBoardMessage) {
        // The lambda parameter shadows the realm field; the private overload writes through the
        // transaction's Realm.
        realm.executeTransaction(realm -> insertOrUpdateMessage(visionBoardMessage, realm));
    }
}
