/*
 * Holds the Realm-stored form of one vision board message, keyed by visionBoardMessageId. The
 * public getters and setters go through the realmGet$ and realmSet$ accessors. On an unmanaged
 * instance these read and write the plain fields; for a managed object, Realm's proxy subclass
 * supplies them. setCreatedDate turns the createdAt string into a Date so that queries can sort on
 * it.
 */
package com.alveren.savingsandinvestments.db.models;

import com.alveren.core.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_alveren_savingsandinvestments_db_models_VisionBoardMessageModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VisionBoardMessageModel extends RealmObject
        implements com_alveren_savingsandinvestments_db_models_VisionBoardMessageModelRealmProxyInterface {

    /**
     * Parsed from the createdAt string and used as the sort key by the per-board query in
     * VisionBoardMessageDbHelper.
     */
    private Date createdDate;
    private String type;
    private String image;
    private String message;
    private String userId;
    private String userProfileImage;
    private String userName;
    private int visionBoardId;
    /**
     * copyToRealmOrUpdate matches existing rows on this id and replaces them.
     */
    @PrimaryKey
    private String visionBoardMessageId;
    private String createdAt;

    /**
     * Lets a Realm proxy instance set up its object context; a plain instance skips this step.
     */
    public VisionBoardMessageModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default locale and time zone, creating a new formatter
     * on each call. A null string stores a null date. A string that does not match falls back to
     * the date from AppUtils.getCalEarliestDay(), so the row still has a sortable value. There is
     * no public setter that takes a Date.
     */
    public void setCreatedDate(String date) {
        Date createdDate = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        if(date !=  null) {
            try {
                createdDate = format.parse(date);
            } catch (ParseException e) {
                createdDate = AppUtils.getCalEarliestDay().getTime();
                e.printStackTrace();
            }
        }
        realmSet$createdDate(createdDate);
    }

    public String getCreatedAt() { return realmGet$createdAt();}

    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public String getUserProfileImage() {
        return realmGet$userProfileImage();
    }

    public int getVisionBoardId() {
        return realmGet$visionBoardId();
    }

    public String getVisionBoardMessageId() {
        return realmGet$visionBoardMessageId();
    }

    public void setCreatedAt(String createdAt) { realmSet$createdAt(createdAt);}

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public void setUserName(String userName) {
       realmSet$userName(userName);
    }

    public void setUserProfileImage(String userProfileImage) {
        realmSet$userProfileImage(userProfileImage);
    }

    public void setVisionBoardId(int visionBoardId) {
        realmSet$visionBoardId(visionBoardId);
    }

    public void setVisionBoardMessageId(String visionBoardMessageId) {
        realmSet$visionBoardMessageId(visionBoardMessageId);
    }

    //Realm fetch methods

    @Override
    public String realmGet$createdAt() {
        // These getters return the Java field directly; they reflect stored data only when Realm's
        // proxy overrides them for a managed object.
        return createdAt;
    }

    @Override
    public Date realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public String realmGet$userProfileImage() {
        return userProfileImage;
    }

    @Override
    public int realmGet$visionBoardId() {
        return visionBoardId;
    }

    @Override
    public String realmGet$visionBoardMessageId() {
        return visionBoardMessageId;
    }

    //Realm put methods

    @Override
    public void realmSet$createdAt(String createdAt) {
        // The setters only assign the field here; on a managed object, Realm requires changes to
        // happen inside a write transaction.
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$createdDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public void realmSet$userProfileImage(String userProfileImage) {
        this.userProfileImage = userProfileImage;
    }

    @Override
    public void realmSet$visionBoardId(int visionBoardId) {
        this.visionBoardId = visionBoardId;
    }

    @Override
    public void realmSet$visionBoardMessageId(String visionBoardMessageId) {
        this.visionBoardMessageId = visionBoardMessageId;
    }

}
